/*
 * Holds one play-history record with a track's name, path, album, artist, size, several time
 * values, album id, duration text, music id and album art. The constructor fills every field
 * except mId, which stays 0 until setId is called. Each field is public and also has a getter and
 * setter, so direct writes and setter calls change the same state. Serializable lets a record be
 * passed in serialized form.
 */
package com.application.file.manager.AppMusic.MusicDatabase.MusicModels;

import java.io.Serializable;

public class MusicHistoryTable  implements Serializable {

    int mId;
    public String mName;
    public String mPath;
    public String mAlbum;
    public String mArtist;
    public long size;
    public long mDateValue;
    public long mAlbumId;
    /**
     * Duration is kept as a String, not a number, so any arithmetic on it needs parsing first.
     */
    public String mDuration;
    public long mDateAdded;
    public String mMusicid;
    public long mAddedTime;
    public String  mAlbumArt;


    /**
     * Argument order differs from field order: albumArt is the eleventh argument and addedTime the
     * twelfth, while mAddedTime is declared before mAlbumArt, so callers must follow this list and
     * not the fields. The long arguments size, dateValue, albumId, dateAdded and addedTime are not
     * told apart by type, so swapping any two of them still compiles.
     */
    public MusicHistoryTable(String name, String path, String album, String artist,
                             long size, long dateValue, long albumId, String duration,
                             long dateAdded, String musicid, String albumArt, long addedTime) {
        this.mName = name;
        this.mPath = path;
        this.mAlbum = album;
        this.mArtist = artist;
        this.size = size;
        this.mDateValue = dateValue;
        this.mAlbumId = albumId;
        this.mDuration = duration;
        this.mDateAdded = dateAdded;
        this.mMusicid = musicid;
        this.mAlbumArt = albumArt;
        this.mAddedTime = addedTime;
    }



    /**
     * mId is not a constructor argument, so this returns 0 until setId has run.
     */
    public int getId() {
        return mId;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public String getPath() {
        return mPath;
    }

    public void setPath(String path) {
        this.mPath = path;
    }

    public String getAlbum() {
        return mAlbum;
    }

    public void setAlbum(String album) {
        this.mAlbum = album;
    }

    public String getArtist() {
        return mArtist;
    }

    public void setArtist(String artist) {
        this.mArtist = artist;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getDateValue() {
        return mDateValue;
    }

    public void setDateValue(long dateValue) {
        this.mDateValue = dateValue;
    }

    public long getAlbumId() {
        return mAlbumId;
    }

    public void setAlbumId(long albumId) {
        this.mAlbumId = albumId;
    }

    public String getDuration() {
        return mDuration;
    }

    public void setDuration(String duration) {
        this.mDuration = duration;
    }

    public long getDateAdded() {
        return mDateAdded;
    }

    public void setDateAdded(long dateAdded) {
        this.mDateAdded = dateAdded;
    }

    public String getMusicid() {
        return mMusicid;
    }

    public void setMusicid(String musicid) {
        this.mMusicid = musicid;
    }

    public String getAlbumArt() {
        return mAlbumArt;
    }

    public void setAlbumArt(String albumArt) {
        this.mAlbumArt = albumArt;
    }

    public long getAddedTime() {
        return mAddedTime;
    }

    public void setAddedTime(long addedTime) {
        this.mAddedTime = addedTime;
    }
}
