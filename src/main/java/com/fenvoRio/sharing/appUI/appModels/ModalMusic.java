/*
 * Bundles one audio file's details into package-private fields that the constructor sets once.
 * There are no accessors here, so the rest of the package reads the fields directly.
 */
package com.fenvoRio.sharing.appUI.appModels;

import android.graphics.Bitmap;

import java.io.File;

/**
 * One audio file; size and duration are the MediaStore texts, albumArt may be null.
 */
public class ModalMusic {
    /**
     * size and duration are kept as text, so anything that sorts or sums them has to parse them
     * first.
     */
    String path, name, size, duration;
    Bitmap albumArt;
    boolean isSelected;
    long lastModified;
    long id;
    File file;

    public ModalMusic(String path, String name, String size, String duration, Bitmap albumArt, boolean isSelected, long lastModified, long id, File file) {
        this.path = path;
        this.name = name;
        this.size = size;
        this.duration = duration;
        this.albumArt = albumArt;
        this.isSelected = isSelected;
        this.lastModified = lastModified;
        this.id = id;
        this.file = file;
    }
}
