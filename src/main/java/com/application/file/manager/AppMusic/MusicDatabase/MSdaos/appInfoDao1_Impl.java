/*
 * Stores the music app's playlists, playlist songs, favourites and play history in four SQLite
 * tables, with tables reached through the shared SQLiteOpenHelper. Reads follow one pattern: a
 * query through a private helper or inline, each row mapped to a model object whose id is set from
 * the row, and the cursor closed in finally. Songs are matched by musicId and path, with ifnull on
 * both and arg turning null into "", so a null value and an empty string count as the same key.
 * Favourites and history use a transaction so their check-then-write steps run as one unit. A
 * playlist's name is kept both in its info row and in each of its song rows.
 */
package com.application.file.manager.AppMusic.MusicDatabase.MSdaos;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.application.file.manager.AppMusic.MusicDatabase.MusicModels.MusicFavListInfoTable;
import com.application.file.manager.AppMusic.MusicDatabase.MusicModels.MusicHistoryTable;
import com.application.file.manager.AppMusic.MusicDatabase.MusicModels.MusicplayListDataTable;
import com.application.file.manager.AppMusic.MusicDatabase.MusicModels.MusicplayListInfoTable;

import java.util.ArrayList;
import java.util.List;

/**
 * appInfoDao1 on SQLite. Ids are assigned by the database; every value goes in as a bound
 * argument.
 */
public class appInfoDao1_Impl implements appInfoDao1 {
    private static final String TABLE_PLAY_LIST_INFO = "MusicplayListInfoTable";
    private static final String TABLE_PLAY_LIST_DATA = "MusicplayListDataTable";
    private static final String TABLE_FAV_LIST = "MusicFavListInfoTable";
    private static final String TABLE_HISTORY = "MusicHistoryTable";

    /**
     * Every call asks this helper for a database instead of holding one open connection.
     */
    private final SQLiteOpenHelper mOpenHelper;

    public appInfoDao1_Impl(SQLiteOpenHelper openHelper) {
        this.mOpenHelper = openHelper;
    }

    /**
     * A song is a favourite at most once (musicId and path together), so adding it again does
     * nothing.
     */
    public static void createTables(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_PLAY_LIST_INFO + " (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT)");
        // playlistName repeats the playlist's name in each song row, so renaming a playlist needs
        // both updatePlayListName and updatePlayListDataName to keep the two copies equal.
        db.execSQL("CREATE TABLE " + TABLE_PLAY_LIST_DATA + " (id INTEGER PRIMARY KEY AUTOINCREMENT, playListId INTEGER,"
                + " playlistName TEXT, path TEXT, albumId INTEGER, musicId TEXT)");
        // SQLite treats NULLs as distinct in a UNIQUE constraint, so rows with a null musicId or
        // path are only deduplicated by the ifnull check in addFavListData.
        db.execSQL("CREATE TABLE " + TABLE_FAV_LIST + " (id INTEGER PRIMARY KEY AUTOINCREMENT, playlistName TEXT, path TEXT,"
                + " albumId INTEGER, musicId TEXT, UNIQUE (musicId, path) ON CONFLICT IGNORE)");
        db.execSQL("CREATE TABLE " + TABLE_HISTORY + " (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, path TEXT, album TEXT,"
                + " artist TEXT, size INTEGER, dateValue INTEGER, albumId INTEGER, duration TEXT, dateAdded INTEGER,"
                + " musicId TEXT, albumArt TEXT, addedTime INTEGER)");
    }

    @Override
    public long createNewPlayList(MusicplayListInfoTable playList) {
        ContentValues values = new ContentValues();
        values.put("name", playList.getName());
        // SQLiteDatabase.insert returns the new row id, or -1 if the insert failed.
        return mOpenHelper.getWritableDatabase().insert(TABLE_PLAY_LIST_INFO, null, values);
    }

    @Override
    public List<MusicplayListInfoTable> getAllPlayList() {
        List<MusicplayListInfoTable> list = new ArrayList<>();
        // Ordered by id, so playlists come back in creation order.
        Cursor cursor = mOpenHelper.getReadableDatabase().query(TABLE_PLAY_LIST_INFO, null, null, null, null, null, "id");
        try {
            while (cursor.moveToNext()) {
                MusicplayListInfoTable table = new MusicplayListInfoTable(cursor.getString(cursor.getColumnIndexOrThrow("name")));
                table.setId(cursor.getInt(cursor.getColumnIndexOrThrow("id")));
                list.add(table);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    @Override
    public void addFavListData(MusicFavListInfoTable favourite) {
        ContentValues values = new ContentValues();
        values.put("playlistName", favourite.getPlaylistName());
        values.put("path", favourite.getPath());
        values.put("albumId", favourite.getAlbumId());
        values.put("musicId", favourite.getMusicId());
        SQLiteDatabase db = mOpenHelper.getWritableDatabase();
        // The existence check and the insert share one transaction, so no other write can land
        // between them.
        db.beginTransaction();
        try {
            // Example: adding musicId "7" with path "/a.mp3" twice inserts once; the second call
            // finds the first row and writes nothing.
            if (getFavFromMusicId(favourite.getMusicId(), favourite.getPath()).isEmpty()) {
                db.insert(TABLE_FAV_LIST, null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public List<MusicFavListInfoTable> getAllFavourite() {
        return queryFavourites(null, null);
    }

    @Override
    public List<MusicFavListInfoTable> getFavFromMusicId(String musicId, String path) {
        // Both values go through arg, so a null musicId finds rows stored with NULL or "" in that
        // column.
        return queryFavourites("ifnull(musicId, '') = ? AND ifnull(path, '') = ?", new String[]{arg(musicId), arg(path)});
    }

    @Override
    public void removeSinglePlayList(int playListId) {
        // Only the info row is deleted; the playlist's song rows are removed by removePlayList.
        mOpenHelper.getWritableDatabase().delete(TABLE_PLAY_LIST_INFO, "id = ?", new String[]{String.valueOf(playListId)});
    }

    @Override
    public void removeFavListData(String id, String path, long albumid) {
        // musicId and path are matched null-insensitively, but albumId must match exactly as well,
        // so a favourite stored with a different albumId stays.
        mOpenHelper.getWritableDatabase().delete(TABLE_FAV_LIST, "ifnull(musicId, '') = ? AND ifnull(path, '') = ? AND albumId = ?",
                new String[]{arg(id), arg(path), String.valueOf(albumid)});
    }

    @Override
    public void updatePlayListName(int id, String name) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        mOpenHelper.getWritableDatabase().update(TABLE_PLAY_LIST_INFO, values, "id = ?", new String[]{String.valueOf(id)});
    }

    @Override
    public void updatePlayListDataName(int id, String name) {
        ContentValues values = new ContentValues();
        values.put("playlistName", name);
        // Renames the copy of the name in every song row of playlist id, matched by playListId,
        // not by row id.
        mOpenHelper.getWritableDatabase().update(TABLE_PLAY_LIST_DATA, values, "playListId = ?", new String[]{String.valueOf(id)});
    }

    @Override
    public void addPlayListData(MusicplayListDataTable playListEntry) {
        ContentValues values = new ContentValues();
        values.put("playListId", playListEntry.getPlayListId());
        values.put("playlistName", playListEntry.getPlaylistName());
        values.put("path", playListEntry.getPath());
        values.put("albumId", playListEntry.getAlbumId());
        values.put("musicId", playListEntry.getMusicId());
        mOpenHelper.getWritableDatabase().insert(TABLE_PLAY_LIST_DATA, null, values);
    }

    @Override
    public List<MusicplayListDataTable> getAllPlayListData(int playListId) {
        // Returns the playlist's songs in insertion order; an unknown id gives an empty list.
        return queryPlayListData("playListId = ?", new String[]{String.valueOf(playListId)});
    }

    @Override
    public List<MusicplayListDataTable> getIfAlreadyAddedMusicId(int playListId, String musicId, String path) {
        // A non-empty result means the song is already in this playlist, which lets a caller skip
        // a duplicate add.
        return queryPlayListData("playListId = ? AND ifnull(musicId, '') = ? AND ifnull(path, '') = ?",
                new String[]{String.valueOf(playListId), arg(musicId), arg(path)});
    }

    @Override
    public void removePlayList(int playListId) {
        // Deletes every song row of the playlist; the info row stays until removeSinglePlayList
        // deletes it.
        mOpenHelper.getWritableDatabase().delete(TABLE_PLAY_LIST_DATA, "playListId = ?", new String[]{String.valueOf(playListId)});
    }

    @Override
    public void removeSinglePlayListItemData(int id) {
        // id here is the song row's own id, not the playlist id, so exactly one entry is removed.
        mOpenHelper.getWritableDatabase().delete(TABLE_PLAY_LIST_DATA, "id = ?", new String[]{String.valueOf(id)});
    }

    @Override
    public void removeSinglePlayListData(String musicId, String path, long albumiId) {
        // Removes the song, matched by musicId, path and albumId, from every playlist at once,
        // since playListId is not part of the filter.
        mOpenHelper.getWritableDatabase().delete(TABLE_PLAY_LIST_DATA, "ifnull(musicId, '') = ? AND ifnull(path, '') = ? AND albumId = ?",
                new String[]{arg(musicId), arg(path), String.valueOf(albumiId)});
    }

    /**
     * A song keeps one history row: playing it again refreshes that row, so it moves to the top
     * and keeps its id.
     */
    @Override
    public void addHistoryData(MusicHistoryTable musicHistoryTable) {
        ContentValues values = new ContentValues();
        values.put("name", musicHistoryTable.getName());
        values.put("path", musicHistoryTable.getPath());
        values.put("album", musicHistoryTable.getAlbum());
        values.put("artist", musicHistoryTable.getArtist());
        values.put("size", musicHistoryTable.getSize());
        values.put("dateValue", musicHistoryTable.getDateValue());
        values.put("albumId", musicHistoryTable.getAlbumId());
        values.put("duration", musicHistoryTable.getDuration());
        values.put("dateAdded", musicHistoryTable.getDateAdded());
        values.put("musicId", musicHistoryTable.getMusicid());
        values.put("albumArt", musicHistoryTable.getAlbumArt());
        values.put("addedTime", musicHistoryTable.getAddedTime());
        SQLiteDatabase db = mOpenHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            // update returns the number of rows changed; with musicId and path held unique by this
            // method, that is 0 or 1.
            int updated = db.update(TABLE_HISTORY, values, "ifnull(musicId, '') = ? AND ifnull(path, '') = ?",
                    new String[]{arg(musicHistoryTable.getMusicid()), arg(musicHistoryTable.getPath())});
            // Example: the first play of a song updates nothing and inserts; the second play
            // updates that row's addedTime and the other columns, and nothing is inserted.
            if (updated == 0) {
                db.insert(TABLE_HISTORY, null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Newest first.
     */
    @Override
    public List<MusicHistoryTable> getAllHistory() {
        List<MusicHistoryTable> list = new ArrayList<>();
        // When two rows share an addedTime, the one with the higher id, inserted later, comes
        // first.
        Cursor cursor = mOpenHelper.getReadableDatabase().query(TABLE_HISTORY, null, null, null, null, null, "addedTime DESC, id DESC");
        try {
            while (cursor.moveToNext()) {
                // Arguments are passed by position, so this order must match MusicHistoryTable's
                // constructor.
                MusicHistoryTable table = new MusicHistoryTable(
                        cursor.getString(cursor.getColumnIndexOrThrow("name")),
                        cursor.getString(cursor.getColumnIndexOrThrow("path")),
                        cursor.getString(cursor.getColumnIndexOrThrow("album")),
                        cursor.getString(cursor.getColumnIndexOrThrow("artist")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("size")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("dateValue")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("albumId")),
                        cursor.getString(cursor.getColumnIndexOrThrow("duration")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("dateAdded")),
                        cursor.getString(cursor.getColumnIndexOrThrow("musicId")),
                        cursor.getString(cursor.getColumnIndexOrThrow("albumArt")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("addedTime")));
                table.setId(cursor.getInt(cursor.getColumnIndexOrThrow("id")));
                list.add(table);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    @Override
    public void removeHistory(int id) {
        mOpenHelper.getWritableDatabase().delete(TABLE_HISTORY, "id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * Selection arguments cannot be null; a null text value is matched as "" through ifnull.
     */
    private static String arg(String value) {
        // Example: a null path becomes "", which ifnull(path, '') also yields for a stored NULL,
        // so the two match.
        return value == null ? "" : value;
    }

    /**
     * A null selection with null arguments returns every favourite, which is how getAllFavourite
     * uses it.
     */
    private List<MusicFavListInfoTable> queryFavourites(String selection, String[] selectionArgs) {
        List<MusicFavListInfoTable> list = new ArrayList<>();
        Cursor cursor = mOpenHelper.getReadableDatabase().query(TABLE_FAV_LIST, null, selection, selectionArgs, null, null, "id");
        try {
            while (cursor.moveToNext()) {
                MusicFavListInfoTable table = new MusicFavListInfoTable(
                        cursor.getString(cursor.getColumnIndexOrThrow("playlistName")),
                        cursor.getString(cursor.getColumnIndexOrThrow("path")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("albumId")),
                        cursor.getString(cursor.getColumnIndexOrThrow("musicId")));
                table.setId(cursor.getInt(cursor.getColumnIndexOrThrow("id")));
                list.add(table);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    private List<MusicplayListDataTable> queryPlayListData(String selection, String[] selectionArgs) {
        List<MusicplayListDataTable> list = new ArrayList<>();
        // Ordered by id, so a playlist's songs come back in the order they were added.
        Cursor cursor = mOpenHelper.getReadableDatabase().query(TABLE_PLAY_LIST_DATA, null, selection, selectionArgs, null, null, "id");
        try {
            while (cursor.moveToNext()) {
                MusicplayListDataTable table = new MusicplayListDataTable(
                        cursor.getInt(cursor.getColumnIndexOrThrow("playListId")),
                        cursor.getString(cursor.getColumnIndexOrThrow("playlistName")),
                        cursor.getString(cursor.getColumnIndexOrThrow("path")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("albumId")),
                        cursor.getString(cursor.getColumnIndexOrThrow("musicId")));
                table.setId(cursor.getInt(cursor.getColumnIndexOrThrow("id")));
                list.add(table);
            }
        } finally {
            cursor.close();
        }
        return list;
    }
}
