/*
 * Lists six artist sort orders, each pairing a lowercase string key with a number from 0 to 5,
 * with ascending and descending alternating.
 */
package com.application.file.manager.AppMusic.MusicEnumclass;

public enum SortArtist {
    SONG_SORTBY_ARTISTNAME_AS("song_sortby_artistname_as", 0),SONG_SORTBY_ARTISTNAME_DS("song_sortby_artistname_ds", 1),
    SONG_SORTBY_ARTISTSongCount_AS("song_sortby_artistsongcount_as", 2),SONG_SORTBY_ARTISTSongCount_DS("song_sortby_artistsongcount_ds", 3),
    SONG_SORTBY_ARTIST_ALBUMCount_AS("song_sortby_artist_albumsongcount_as",4),SONG_SORTBY_ARTIST_ALBUMCount_DS("song_sortby_artist_albumsongcount_ds",5);


    private String stringValue;

    private int intValue;

    private SortArtist(String toString, int value) {

        stringValue = toString;

        intValue = value;

    }

    /**
     * Gives the key rather than the enum name; for example SONG_SORTBY_ARTISTNAME_DS prints as
     * song_sortby_artistname_ds.
     */
    public String toString() {

        return stringValue;

    }

}
