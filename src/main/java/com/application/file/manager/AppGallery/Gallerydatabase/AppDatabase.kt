/*
 * Keeps one Room database over the file "pin.db", whose only table is DataPin, reached through
 * pinDAO(); getInstance builds it once and returns that same object to every later caller.
 */
package com.application.file.manager.AppGallery.Gallerydatabase

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [DataPin::class], version = 1)
abstract class AppDatabase : RoomDatabase() {

    abstract fun pinDAO(): DAOPin

    companion object {
        @Volatile
        private var instance: AppDatabase? = null
        private val LOCK = Any()

        fun getInstance(context: Context): AppDatabase =
            instance ?: synchronized(LOCK) {
                instance ?: buildDatabase(context).also { instance = it }
            }

        private fun buildDatabase(context: Context): AppDatabase {
            return Room.databaseBuilder(context, AppDatabase::class.java, "pin.db").build()
        }
    }
}
