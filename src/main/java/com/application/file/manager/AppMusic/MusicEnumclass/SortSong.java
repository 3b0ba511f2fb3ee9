/*
 * Lists fourteen song sort orders numbered 0 to 13, each with a lowercase string key; each sort
 * field takes an even number for ascending and the next odd number for descending, from name at 0
 * and 1 to date added at 12 and 13.
 */
package com.application.file.manager.AppMusic.MusicEnumclass;

public enum SortSong {

    SONG_SORTBY_NAME_AS("song_sortby_name_as", 0), SONG_SORTBY_NAME_DS("song_sortby_name_ds", 1),SONG_SORTBY_ALBUM_AS("song_sortby_album_as", 2),
    SONG_SORTBY_ALBUM_DS("song_sortby_album_ds", 3),SONG_SORTBY_ARTIST_AS("song_sortby_artist_as", 4),SONG_SORTBY_ARTIST_DS("song_sortby_artist_ds", 5),
    SONG_SORTBY_DURATION_AS("song_sortby_duration_as", 6),SONG_SORTBY_DURATION_DS("song_sortby_duration_ds", 7),SONG_SORTBY_YEAR_AS("song_sortby_year_as", 8),
    /**
     * The DATE pair's keys name date_modified, while the DATE_ADDED pair below uses date_added, so
     * these are two separate orders.
     */
    SONG_SORTBY_YEAR_DS("song_sortby_year_ds", 9),SONG_SORTBY_DATE_AS("song_sortby_date_modified_as", 10),SONG_SORTBY_DATE_DS("song_sortby_date_modified_ds", 11),
    SONG_SORTBY_DATE_ADDED_AS("song_sortby_date_added_as", 12),SONG_SORTBY_DATE_ADDED_DS("song_sortby_date_added_ds", 13);


    private String stringValue;

    private int intValue;

    SortSong(String toString, int value) {

        stringValue = toString;

        intValue = value;

    }

    public String toString() {

        return stringValue;

    }

}
