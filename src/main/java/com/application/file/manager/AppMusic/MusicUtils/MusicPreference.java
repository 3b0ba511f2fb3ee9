/*
 * Stores the music screens' view choices in one private SharedPreferences file: sort order for
 * songs, albums and artists, and grid-or-list flags for albums, artists and playlists. Each
 * setting has a save and get pair that reopens the file by name on every call. Saves use commit(),
 * which writes synchronously and returns a success flag that is discarded here. Sort orders are
 * stored as enum ordinals, so reordering constants in SortSong, SortAlbum or SortArtist changes
 * what already-stored values mean.
 */
package com.application.file.manager.AppMusic.MusicUtils;

import android.content.Context;
import android.content.SharedPreferences;

import com.application.file.manager.AppMusic.MusicEnumclass.SortAlbum;
import com.application.file.manager.AppMusic.MusicEnumclass.SortArtist;
import com.application.file.manager.AppMusic.MusicEnumclass.SortSong;

public class MusicPreference {

    /**
     * File name shared by every method here; changing it leaves previously saved settings
     * unreadable through this class.
     */
    private static final String PREF_NAME = "my_file_manager_music";
    private static final String PREF_MUSIC_SONG_SORT_TYPE = "PREF_MUSIC_SONG_SORT_TYPE";
    private static final String PREF_MUSIC_ALBUM_SORT_TYPE = "PREF_MUSIC_ALBUM_SORT_TYPE";
    private static final String PREF_MUSIC_ARTIST_SORT_TYPE = "PREF_MUSIC_ARTIST_SORT_TYPE";
    private static final String PREF_MUSIC_ALBUM_ISGRID = "PREF_MUSIC_ALBUM_ISGRID";

    private static final String PREF_MUSIC_ARTIST_ISGRID = "PREF_MUSIC_ARTIST_ISGRID";

    private static final String PREF_MUSIC_PLAYLIST_ISGRID = "PREF_MUSIC_PLAYLIST_ISGRID";


    /**
     * Stores sortType without checking it; the getter's default is a SortSong ordinal, so values
     * are expected in that range.
     */
    public static void saveSongSortType(Context applicationContext, int sortType) {
        SharedPreferences sharedPref = applicationContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt(PREF_MUSIC_SONG_SORT_TYPE, sortType);
        editor.commit();
    }

    /**
     * Returns the stored int boxed as Integer; with nothing saved it falls back to the ordinal of
     * SONG_SORTBY_NAME_AS.
     */
    public static Integer getSongSortType(Context applicationContext) {
        SharedPreferences sharedPref = applicationContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

        return sharedPref.getInt(PREF_MUSIC_SONG_SORT_TYPE, SortSong.SONG_SORTBY_NAME_AS.ordinal());
    }


    public static void saveAlbumSortType(Context applicationContext, int sortType) {
        SharedPreferences sharedPref = applicationContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt(PREF_MUSIC_ALBUM_SORT_TYPE, sortType);
        editor.commit();


    }

    /**
     * Falls back to the ALBUM_SORT_BY_ALBUMNAME_AS ordinal when no album sort has been saved.
     */
    public static Integer getAlbumSortType(Context applicationContext) {
        SharedPreferences sharedPref = applicationContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

        return sharedPref.getInt(PREF_MUSIC_ALBUM_SORT_TYPE, SortAlbum.ALBUM_SORT_BY_ALBUMNAME_AS.ordinal());
    }


    public static void saveAlbumGrid(Context applicationContext, boolean isGrid) {
        SharedPreferences sharedPref = applicationContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(PREF_MUSIC_ALBUM_ISGRID, isGrid);
        editor.commit();


    }

    /**
     * Grid layout is the default until saveAlbumGrid stores false.
     */
    public static boolean getAlbumIsGRID(Context applicationContext) {
        SharedPreferences sharedPref = applicationContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

        return sharedPref.getBoolean(PREF_MUSIC_ALBUM_ISGRID, true);
    }


    public static void saveArtistSortType(Context applicationContext, int sortType) {
        SharedPreferences sharedPref = applicationContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt(PREF_MUSIC_ARTIST_SORT_TYPE, sortType);
        editor.commit();


    }

    /**
     * Uses its own key, separate from the song sort, with the SONG_SORTBY_ARTISTNAME_AS ordinal as
     * default.
     */
    public static Integer getArtistSortType(Context applicationContext) {
        SharedPreferences sharedPref = applicationContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

        return sharedPref.getInt(PREF_MUSIC_ARTIST_SORT_TYPE, SortArtist.SONG_SORTBY_ARTISTNAME_AS.ordinal());
    }


    public static void saveArtistGrid(Context applicationContext, boolean isGrid) {
        SharedPreferences sharedPref = applicationContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(PREF_MUSIC_ARTIST_ISGRID, isGrid);
        editor.commit();


    }

    /**
     * Defaults to true, like the album flag.
     */
    public static boolean getArtistISGRID(Context applicationContext) {
        SharedPreferences sharedPref = applicationContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

        return sharedPref.getBoolean(PREF_MUSIC_ARTIST_ISGRID, true);
    }


    public static void savePlayListGrid(Context applicationContext, boolean isGrid) {
        SharedPreferences sharedPref = applicationContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(PREF_MUSIC_PLAYLIST_ISGRID, isGrid);
        editor.commit();


    }

    /**
     * Playlist grid flag, also defaulting to true until savePlayListGrid stores false.
     */
    public static boolean getPlayListISGRID(Context applicationContext) {
        SharedPreferences sharedPref = applicationContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

        return sharedPref.getBoolean(PREF_MUSIC_PLAYLIST_ISGRID, true);
    }


}
