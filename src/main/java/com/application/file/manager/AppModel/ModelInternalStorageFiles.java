/*
 * Mutable entry for one file or folder, pairing a File with its absolute path, name, mime text,
 * size and Date, plus directory, selection, checkbox, favorite and playing flags. setFilePath is
 * the one setter that writes two fields, keeping mFile and mFilePath matched. setFile alone
 * changes only the File.
 */
package com.application.file.manager.AppModel;

import java.io.File;
import java.util.Date;

public class ModelInternalStorageFiles {

    private boolean mIsDir;
    private String mFileName;
    private String mFilePath;
    private String mMineType;
    private boolean mIsSelected;
    /**
     * mDate and mFile start null until their setters run.
     */
    Date mDate = null;
    File mFile = null;
    long mSize;
    boolean mIsCheckboxVisible = false;
    boolean mIsFavorite = false;
    /**
     * Public, so callers can change it directly as well as through setPlay.
     */
    public boolean mIsPlay;

    public boolean isFavorite() {
        return mIsFavorite;
    }

    public void setFavorite(boolean isFavorite) {
        this.mIsFavorite = isFavorite;
    }

    public boolean isCheckboxVisible() {
        return mIsCheckboxVisible;
    }

    public void setCheckboxVisible(boolean checkboxVisible) {
        this.mIsCheckboxVisible = checkboxVisible;
    }

    public boolean isPlay() {
        return mIsPlay;
    }

    public void setPlay(boolean play) {
        mIsPlay = play;
    }

    public boolean isSelected() {
        return mIsSelected;
    }

    public void setSelected(boolean selected) {
        this.mIsSelected = selected;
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

    /**
     * Takes a File rather than a String, stores it, and caches its absolute path, so getFilePath
     * returns an absolute path even when a relative File is passed. A null argument sets mFile to
     * null and then throws NullPointerException.
     */
    public void setFilePath(File path) {
        this.mFile = path;
        this.mFilePath = path.getAbsolutePath();
    }

    public File getFile() {
        return mFile;
    }

    /**
     * Leaves mFilePath as it was, so getFilePath can still report an earlier path after this call.
     */
    public void setFile(File file) {
        this.mFile = file;
    }

    public boolean isDir() {
        return mIsDir;
    }

    public void setDir(boolean dir) {
        this.mIsDir = dir;
    }

    public String getMineType() {
        return mMineType;
    }

    public void setMineType(String mMineType) {
        this.mMineType = mMineType;
    }

    public long getSize() {
        return mSize;
    }

    public void setSize(long mSize) {
        this.mSize = mSize;
    }

    public Date getDate() {
        return mDate;
    }

    public void setDate(Date mDate) {
        this.mDate = mDate;
    }

}
