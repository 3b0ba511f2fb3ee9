/*
 * Opens music_database.db through a single process-wide SQLiteOpenHelper and hands out one shared
 * appInfoDao1_Impl built on it. The first use creates the file, and onCreate then builds all four
 * tables through appInfoDao1_Impl.createTables. Callers get the database from getInstance and the
 * DAO from taskDao.
 */
package com.application.file.manager.AppMusic.MusicDatabase.MusicModels;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.application.file.manager.AppMusic.MusicDatabase.MSdaos.appInfoDao1;
import com.application.file.manager.AppMusic.MusicDatabase.MSdaos.appInfoDao1_Impl;

/**
 * The music database (playlists, favourites, history), one instance per process. Its calls block,
 * so callers run them off the UI thread.
 */
public class AppDatabase extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "music_database.db";
    private static final int DATABASE_VERSION = 1;
    private static AppDatabase mInstance;
    private appInfoDao1 mTaskDao;

    private AppDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * synchronized so that two threads calling at once cannot build two helpers; the application
     * context is kept, not the caller's, so no activity is held for the life of the process.
     */
    public static synchronized AppDatabase getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new AppDatabase(context.getApplicationContext());
        }
        return mInstance;
    }

    /**
     * Built on first use and reused afterwards; synchronized for the same reason as getInstance.
     */
    public synchronized appInfoDao1 taskDao() {
        if (mTaskDao == null) {
            mTaskDao = new appInfoDao1_Impl(this);
        }
        return mTaskDao;
    }

    /**
     * Called only when the database file does not exist yet, so the tables are created once.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        appInfoDao1_Impl.createTables(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
