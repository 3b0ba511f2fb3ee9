/*
 * Declares the Room operations on the DataPin table: insert, delete and update of a single entity,
 * deletion by folder name, and reading every row.
 */
package com.application.file.manager.AppGallery.Gallerydatabase;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface DAOPin {

    @Insert
    long insertPin(DataPin dataPin);

    @Delete
    int deletePin(DataPin dataPin);

    @Update
    int updatePin(DataPin dataPin);

    /**
     * Removes all rows whose folderName matches and returns how many were deleted.
     */
    @Query("DELETE FROM DataPin WHERE folderName = :folderName")
    int deleteByName(String folderName);

    @Query("SELECT * FROM DataPin")
    List<DataPin> getAllPin();

}
