/*
 * Carries one video's details, set once by the constructor, in fields that the rest of the package
 * reads directly.
 */
package com.fenvoRio.sharing.appUI.appModels;

import java.io.File;

/**
 * One video; duration and size are the MediaStore texts.
 */
public class ModalVideos {
    /**
     * duration and size stay as text, so any numeric comparison of them needs parsing first.
     */
    String path, duration, name, size;
    boolean isSelected;
    long lastModified;
    long id;
    File file;

    public ModalVideos(String path, String duration, String name, String size, boolean isSelected, long lastModified, long id, File file) {
        this.path = path;
        this.duration = duration;
        this.name = name;
        this.size = size;
        this.isSelected = isSelected;
        this.lastModified = lastModified;
        this.id = id;
        this.file = file;
    }
}
