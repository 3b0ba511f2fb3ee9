/*
 * Serializable mutable holder for one audio track. It stores a name, path, album, artist, album
 * id, id, duration text, size and two date values, plus an album-art Uri and a Bitmap. Flags track
 * selection, playing state, checkbox visibility and favorite. Each value has a plain getter and
 * setter pair with no validation or derived values.
 */
package com.application.file.manager.AppModel;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.Serializable;

public class ModelAudio implements Serializable {

    String mArtist;
    String mAlbum;
    long mAlbumId;
    boolean mIsSelected;
    /**
     * Playing-state flag read by isPlay; it starts false.
     */
    boolean mIsPlay;
    String mName;
    String mPath;
    /**
     * Favorite and checkbox-visibility flags both start false, so a new track shows unmarked until
     * a setter changes them.
     */
    boolean mIsFavorite = false;
    /**
     * mDateAdded and mDateValue are separate longs, each with its own setter; setting one leaves
     * the other unchanged.
     */
    long mDateAdded;
    long mDateValue;
    Bitmap mBitmap;
    long mSize;
    boolean mIsCheckboxVisible = false;
    private String mId;

    public long getAlbumId() {
        return mAlbumId;
    }

    public void setAlbumId(long mAlbumId) {
        this.mAlbumId = mAlbumId;
    }

    public long getDateValue() {
        return mDateValue;
    }

    public void setDateValue(long mDateValue) {
        this.mDateValue = mDateValue;
    }

    public long getSize() {
        return mSize;
    }

    public void setSize(long mSize) {
        this.mSize = mSize;
    }

    public boolean isFavorite() {
        return mIsFavorite;
    }

    public void setFavorite(boolean mIsFavorite) {
        this.mIsFavorite = mIsFavorite;
    }


    public Bitmap getBitmap() {
        return mBitmap;
    }

    public void setBitmap(Bitmap mBitmap) {
        this.mBitmap = mBitmap;
    }

    public boolean isCheckboxVisible() {
        return mIsCheckboxVisible;
    }

    public void setCheckboxVisible(boolean checkboxVisible) {
        this.mIsCheckboxVisible = checkboxVisible;
    }


    public String getName() {
        return mName;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public String getAlbum() {
        return mAlbum;
    }

    public void setAlbum(String mAlbum) {
        this.mAlbum = mAlbum;
    }

    public String getArtist() {
        return mArtist;
    }

    public void setArtist(String mArtist) {
        this.mArtist = mArtist;
    }

    public String getPath() {
        return mPath;
    }

    public void setPath(String mPath) {
        this.mPath = mPath;
    }


    public boolean isPlay() {
        return mIsPlay;
    }

    public void setPlay(boolean mIsPlay) {
        this.mIsPlay = mIsPlay;
    }

    public boolean isSelected() {
        return mIsSelected;
    }

    public void setSelected(boolean mIsSelected) {
        this.mIsSelected = mIsSelected;
    }

    public long getDateAdded() {
        return mDateAdded;
    }

    public void setDateAdded(long mDateAdded) {
        this.mDateAdded = mDateAdded;
    }

    /**
     * Declared above mDuration, which Java allows because field order does not matter to instance
     * methods.
     */
    public void setDuration(String mDuration) {
        this.mDuration = mDuration;
    }

    /**
     * Duration is kept as text, so whatever format the caller supplies is returned unchanged by
     * getDuration.
     */
    private String mDuration;

    public String getDuration() {
        return mDuration;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        this.mId = id;
    }

    /**
     * Starts null and stays null until setAlbumArt is called.
     */
    private Uri mAlbumArt;

    public Uri getAlbumArt() {
        return mAlbumArt;
    }

    public void setAlbumArt(Uri mAlbumArt) {
        this.mAlbumArt = mAlbumArt;
    }
}
