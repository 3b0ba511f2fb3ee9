/*
 * Manages a SQLite database holding send and receive history tables that share one schema: an
 * autoincrement ID plus PATH, DATE and DEVICEDATA text columns. SQLiteOpenHelper calls onCreate
 * for a new database and onUpgrade when the stored version is below 2. The upgrade checks
 * sqlite_master for each table first. It then creates any missing table or adds the DEVICEDATA
 * column to an existing one.
 */
package com.fenvoRio.sharing.helper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DataBaseHelper  extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "MyFilesSharing.db";
    public static final String TABLE_NAME_RECEIVE = "receivehistory";
    public static final String TABLE_NAME_SEND = "sendhistory";
    public static final String ID = "ID";
    public static final String PATH = "PATH";
    public static final String DATE = "DATE";
    public static final String DEVCIEDATA = "DEVICEDATA";
    private String CREATE_RECEIVE_TABLE = "CREATE TABLE " + TABLE_NAME_RECEIVE + "(" + ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + PATH + " TEXT," + DATE + " TEXT" + "," + DEVCIEDATA + " TEXT" + ")";
    private String CREATE_SEND_TABLE = "CREATE TABLE " + TABLE_NAME_SEND + "(" + ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + PATH + " TEXT," + DATE + " TEXT" + "," + DEVCIEDATA + " TEXT" + ")";
    /**
     * The ALTER statements are only run from onUpgrade, for tables that already exist.
     */
    private String UPDATE_RECEIVE_TABLE = "ALTER TABLE " + TABLE_NAME_RECEIVE + " ADD COLUMN " + DEVCIEDATA + " TEXT" + " DEFAULT 10 ";
    private String UPDATE_SEND_TABLE = "ALTER TABLE " + TABLE_NAME_SEND + " ADD COLUMN " + DEVCIEDATA + " TEXT" + " DEFAULT 10 ";


    public DataBaseHelper(Context context) {
        // Version 2 here means a database stored at version 1 is passed to onUpgrade(db, 1, 2).
        super(context, DATABASE_NAME, null, 2);

    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_SEND_TABLE);
        db.execSQL(CREATE_RECEIVE_TABLE);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion < newVersion) {
            // Both tables are looked up before any statement runs, so the create-or-alter choice
            // reflects the schema as it was on entry.
            boolean isSend = checkTable(db, TABLE_NAME_SEND);
            boolean isReceive = checkTable(db, TABLE_NAME_RECEIVE);

            if (!isReceive) {
                // A missing table is built from the full current schema, so it already has
                // DEVICEDATA and needs no ALTER.
                db.execSQL(CREATE_RECEIVE_TABLE);
            } else {
                // An existing table gains the DEVICEDATA column, and its existing rows take the
                // declared default.
                db.execSQL(UPDATE_RECEIVE_TABLE);
            }

            if (!isSend) {
                db.execSQL(CREATE_SEND_TABLE);
            } else {
                db.execSQL(UPDATE_SEND_TABLE);
            }

            Log.d("TAG54656", "onUpgrade: spam table created");
        }
    }

    public boolean checkTable(SQLiteDatabase db, String table) {
        // The table name is bound as a parameter rather than concatenated into the SQL.
        String query = "select DISTINCT tbl_name from sqlite_master where tbl_name = ?";
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(table)});
        // Any matching row counts as present; the cursor is closed before returning.
        try {
            if (cursor.getCount() > 0) {
                return true;
            }
            return false;
        } finally {
            cursor.close();
        }
    }

    public void clearTableReceiveHistory() {
        final SQLiteDatabase db = getWritableDatabase();

        // A null where clause deletes every row while keeping the table.
        db.delete(TABLE_NAME_RECEIVE, null, null);
    }

    public void clearTableSendHistory() {
        final SQLiteDatabase db = getWritableDatabase();

        db.delete(TABLE_NAME_SEND, null, null);
    }
}
