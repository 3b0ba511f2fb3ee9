/*
 * Holds one entry of a storage folder listing in mutable package-private fields that are filled
 * only through setters. The class has no getters, so code elsewhere in the package reads the
 * fields directly.
 */
package com.fenvoRio.sharing.appUI.appModels;

import java.io.File;

/**
 * One entry of a storage folder listing.
 */
public class ModalInternalStorageFiles {
    String fileName, filePath, mineType;
    /**
     * isCheckboxVisible and isSelected are list UI state kept beside the file facts. All three
     * flags stay false until a setter changes them.
     */
    boolean isDir, isCheckboxVisible, isSelected;
    long lastModifiedDate;
    /**
     * An int count that the caller supplies; it stays 0 on entries that never get one.
     */
    int folderItemsSize;
    File file;

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setMineType(String mineType) {
        this.mineType = mineType;
    }

    public void setDir(boolean dir) {
        isDir = dir;
    }

    public void setCheckboxVisible(boolean checkboxVisible) {
        isCheckboxVisible = checkboxVisible;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setLastModifiedDate(long lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    public void setFolderItemsSize(int folderItemsSize) {
        this.folderItemsSize = folderItemsSize;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
