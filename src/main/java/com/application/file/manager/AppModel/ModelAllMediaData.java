/*
 * Mutable holder for one media entry with no constructor logic; every field starts at its Java
 * default or initializer and is filled through setters. It carries a file name and path, a size as
 * text and as a number, a date as text and as longs, and a mime code. It also holds thumbnail and
 * duration strings, album, artist and id metadata, and selection, checkbox-visibility and favorite
 * flags for list display. toString reports the file and state fields but not the album, artist,
 * id, file or bitmap fields.
 */
package com.application.file.manager.AppModel;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;

public class ModelAllMediaData {

    String mFileName;
    String mFilePath;
    String mFileSize;
    /**
     * mDate and mFile start null, so getDate and getFile return null until their setters run.
     */
    String mDate = null;
    File mFile = null;
    /**
     * Public and initialized to an empty string rather than null, so callers can read or
     * concatenate it before setFolderName runs.
     */
    public String mFolderName = "";
    String mThumbnails;
    String mDuration;
    /**
     * Numeric size kept beside the text mFileSize; this class does nothing to keep the two in
     * step.
     */
    long mSize;
    int mMime;
    long mDateValue;
    long mCreateDate;

    String album;
    String id;
    long album_id;
    String mArtist;
    private Uri albumArt;
    Bitmap mBitmap;


    /**
     * Selection starts false, as do the checkbox-visibility and favorite flags below it.
     */
    boolean mIsSelected;
    boolean mIsCheckboxVisible = false;
    boolean mIsFavorite = false;

    public long getAlbum_id() {
        return album_id;
    }

    public void setAlbum_id(long album_id) {
        this.album_id = album_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getmArtist() {
        return mArtist;
    }

    public void setmArtist(String mArtist) {
        this.mArtist = mArtist;
    }

    public String getAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public int getMime() {
        return mMime;
    }

    public void setMime(int mime) {
        this.mMime = mime;
    }

    public long getCreateDate() {
        return mCreateDate;
    }

    public void setCreateDate(long mCreateDate) {
        this.mCreateDate = mCreateDate;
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

    public String getDate() {
        return mDate;
    }

    public void setDate(String mDate) {
        this.mDate = mDate;
    }

    public boolean isFavorite() {
        return mIsFavorite;
    }

    public void setFavorite(boolean isFavorite) {
        this.mIsFavorite = isFavorite;
    }

    public boolean isSelected() {
        return mIsSelected;
    }

    public void setSelected(boolean selected) {
        this.mIsSelected = selected;
    }

    public boolean isCheckboxVisible() {
        return mIsCheckboxVisible;
    }

    public void setCheckboxVisible(boolean checkboxVisible) {
        this.mIsCheckboxVisible = checkboxVisible;
    }


    public String getFileName() {
        return mFileName;
    }

    public void setFileName(String mFileName) {
        this.mFileName = mFileName;
    }

    public String getFilePath() {
        return mFilePath;
    }

    public void setFilePath(String mFilePath) {
        this.mFilePath = mFilePath;
    }

    public String getFileSize() {
        return mFileSize;
    }

    public void setFileSize(String mFileSize) {
        this.mFileSize = mFileSize;
    }

    public String getFolderName() {
        return mFolderName;
    }

    public void setFolderName(String mFolderName) {
        this.mFolderName = mFolderName;
    }

    public String getThumbnails() {
        return mThumbnails;
    }

    public void setThumbnails(String mThumbnails) {
        this.mThumbnails = mThumbnails;
    }

    public String getDuration() {
        return mDuration;
    }

    public void setDuration(String mDuration) {
        this.mDuration = mDuration;
    }

    @Override
    public String toString() {

        // The label reads PhotoData, the same label ModelPhotoData prints, so log lines from the
        // two classes start alike; null strings print as "null".
        return "PhotoData{" +
                "fileName='" + mFileName + '\'' +
                ", filePath='" + mFilePath + '\'' +
                ", fileSize='" + mFileSize + '\'' +
                ", folderName='" + mFolderName + '\'' +
                ", thumbnails='" + mThumbnails + '\'' +
                ", duration='" + mDuration + '\'' +
                ", size=" + mSize +
                ", date='" + mDate + '\'' +
                ", mime=" + mMime +
                ", dateValue=" + mDateValue +
                ", createDate=" + mCreateDate +
                ", isSelected=" + mIsSelected +
                ", isCheckboxVisible=" + mIsCheckboxVisible +
                ", isFavorite=" + mIsFavorite +
                '}';
    }

    /**
     * Independent of mFilePath: setting one does not change the other, so the path and the File
     * can disagree.
     */
    public File getFile() {
        return mFile;
    }

    public void setFile(File file) {
        this.mFile = file;
    }
}
