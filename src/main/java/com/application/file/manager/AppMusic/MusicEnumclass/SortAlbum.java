/*
 * Lists album sort orders, each pairing a string key with a number from 0 to 3.
 */
package com.application.file.manager.AppMusic.MusicEnumclass;

public enum SortAlbum {
    ALBUM_SORT_BY_ALBUMNAME_AS("song_sortby_albumname_as", 0),
    ALBUM_SORT_BY_ALBUMNAME_DS("song_sortby_albumname_ds", 1),
    ALBUM_SORT_BY_SONGCOUNT_AS("ALBUM_SORT_BY_SONGCOUNT_AS", 2),
    ALBUM_SORT_BY_SONGCOUNT_DS("ALBUM_SORT_BY_SONGCOUNT_DS", 3);

    private String stringValue;
    private int intValue;

    SortAlbum(String toString, int value) {
        stringValue = toString;
        intValue = value;
    }

    /**
     * Returns the key, so printing or concatenating a constant yields the key instead of the
     * constant name.
     */
    public String toString() {
        return stringValue;
    }

}
