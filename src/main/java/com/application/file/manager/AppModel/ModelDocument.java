/*
 * Mutable holder for one document entry in a list. It stores a name and path, a date value and
 * size as longs, an app type string, and selection, checkbox and favorite flags. Values arrive
 * through setters after creation and nothing is computed.
 */
package com.application.file.manager.AppModel;

public class ModelDocument {

    String mName;
    String mPath;
    long mDateValue;
    long mSize;
    /**
     * Free text set by the caller; this class does not derive it from the name or path.
     */
    String mAppType;

    /**
     * All three flags start false, so a new entry shows unselected, unmarked and without a
     * checkbox.
     */
    boolean mIsSelected;
    boolean mIsCheckboxVisible = false;
    boolean mIsFavorite = false;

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

    public boolean isCheckboxVisible() {
        return mIsCheckboxVisible;
    }

    public void setCheckboxVisible(boolean checkboxVisible) {
        this.mIsCheckboxVisible = checkboxVisible;
    }

    public boolean isSelected() {
        return mIsSelected;
    }

    public void setSelected(boolean mIsSelected) {
        this.mIsSelected = mIsSelected;
    }

    public String getName() {
        return mName;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public String getPath() {
        return mPath;
    }

    public void setPath(String mPath) {
        this.mPath = mPath;
    }

    public String getAppType() {
        return mAppType;
    }

    public void setAppType(String mAppType) {
        this.mAppType = mAppType;
    }
}
