/*
 * Groups items under one header that has a title and a folder path. It carries a list of
 * ModelPhotoData, a separate list of ModelAllMediaData, and three selection-related flags. Both
 * lists start empty, so their getters return non-null lists unless a setter was given null.
 */
package com.application.file.manager.AppModel;

import java.util.ArrayList;

public class ModelPhotoHeader {

    boolean mIsSelected;
    boolean mIsCheckboxVisible = false;
    /**
     * Separate from mIsSelected: isSelect reads this flag and isSelected reads the other, and
     * neither setter touches both.
     */
    boolean mIsSelect = false;

    String mTitle;
    String mFolderPath;

    /**
     * The getters hand out these lists themselves, not copies, so changes made through them alter
     * the header's contents.
     */
    ArrayList<ModelPhotoData> mPhotoList = new ArrayList<>();
    ArrayList<ModelAllMediaData> allMediaList = new ArrayList<>();

    public ArrayList<ModelAllMediaData> getAllMediaList() {
        return allMediaList;
    }

    public void setAllMediaList(ArrayList<ModelAllMediaData> allMediaList) {
        this.allMediaList = allMediaList;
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

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public ArrayList<ModelPhotoData> getPhotoList() {
        return mPhotoList;
    }

    /**
     * Stores the caller's list reference directly, so later edits to that list also show through
     * getPhotoList.
     */
    public void setPhotoList(ArrayList<ModelPhotoData> photoList) {
        this.mPhotoList = photoList;
    }

    public String getFolderPath() {
        return mFolderPath;
    }

    public void setFolderPath(String folderPath) {
        this.mFolderPath = folderPath;
    }

    public boolean isSelect() {
        return mIsSelect;
    }

    public void setSelect(boolean select) {
        this.mIsSelect = select;
    }
}
