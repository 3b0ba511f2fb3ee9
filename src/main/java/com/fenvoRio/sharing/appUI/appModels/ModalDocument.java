/*
 * Plain holder of one document's name, path, last-modified time, size text, selection flag, id and
 * File, all set once by the constructor. The fields are package-private and have no accessors.
 */
package com.fenvoRio.sharing.appUI.appModels;

import java.io.File;

/**
 * One document file; size is the MediaStore SIZE text.
 */
public class ModalDocument {
    String name, path;
    long lastModified;
    String size;
    boolean isSelected;
    long id;
    File file;

    public ModalDocument(String name, String path, long lastModified, String size, boolean isSelected, long id, File file) {
        this.name = name;
        this.path = path;
        this.lastModified = lastModified;
        this.size = size;
        this.isSelected = isSelected;
        this.id = id;
        this.file = file;
    }
}
