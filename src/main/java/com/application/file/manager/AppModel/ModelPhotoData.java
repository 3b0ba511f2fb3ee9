/*
 * Mutable holder for one photo or media item with no constructor logic; values arrive through
 * setters. It carries a name and path, a size as text and as a number, a date as text and as long
 * values, and a mime code. It also holds folder, thumbnail and duration strings, a File, and
 * selection, checkbox and favorite flags. toString prints every field except the File.
 */
package com.application.file.manager.AppModel;

import java.io.File;

public class ModelPhotoData {

    String mFileName;
    String mFilePath;
    String mFileSize;
    /**
     * mDate and mFile start null, so their getters return null until set.
     */
    String mDate = null;
    File mFile = null;

    /**
     * Public and initialized to an empty string, so it is not null unless setFolderName is given
     * null.
     */
    public String mFolderName = "";

    String mThumbnails;
    String mDuration;
    /**
     * Numeric size kept beside the text mFileSize; nothing here keeps the two consistent.
     */
    long mSize;
    /**
     * Stored exactly as given; this class does not interpret the code.
     */
    int mMime;
    /**
     * mDateValue and mCreateDate are independent longs, each changed only by its own setter.
     */
    long mDateValue;
    long mCreateDate;

    /**
     * Selection starts false, as do the checkbox and favorite flags.
     */
    boolean mIsSelected;
    boolean mIsCheckboxVisible = false;
    boolean mIsFavorite = false;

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

        // Null strings print as "null", and the text fields are wrapped in single quotes.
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

    public File getFile() {
        return mFile;
    }

    /**
     * Independent of mFilePath; setting one does not change the other.
     */
    public void setFile(File file) {
        this.mFile = file;
    }

}
