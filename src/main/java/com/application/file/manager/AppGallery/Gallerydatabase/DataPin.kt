package com.application.file.manager.AppGallery.Gallerydatabase

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index makes a second insert of the same folder name fail unless the DAO picks a
 * conflict strategy.
 */
@Entity(
    tableName = "DataPin",
    indices = [Index(value = ["folderName"], unique = true)]
)
/**
 * Passing pinId 0 lets Room assign the next id on insert.
 */
data class DataPin(
    @PrimaryKey(autoGenerate = true)
    val pinId: Int,
    @ColumnInfo(name = "folderName")
    val folderName: String
)
