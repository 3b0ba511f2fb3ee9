package com.fenvoRio.sharing.appUI.appModels;

import java.io.File;
import java.util.ArrayList;

/**
 * A folder's visible children, as paths and as files, and its size in bytes (-1 when not
 * measured). The no-argument form is an empty placeholder.
 */
public class ModalFolderDetails {
    long size;
    ArrayList<String> filesList = new ArrayList<>();
    ArrayList<File> files = new ArrayList<>();

    public ModalFolderDetails() {
    }

    public ModalFolderDetails(long size, ArrayList<String> filesList, ArrayList<File> files) {
        this.size = size;
        this.filesList = filesList;
        this.files = files;
    }

    public long getSize() {
        return size;
    }

    public ArrayList<String> getFilesList() {
        return filesList;
    }
}
