/*
 * Carries one image's details in package-private fields that only the constructor sets.
 */
package com.fenvoRio.sharing.appUI.appModels;

import java.io.File;

/**
 * One image; size is the MediaStore SIZE text.
 */
public class ModalPhotos {
    String path, bucketName;
    /**
     * This is a boxed Long, not a plain long as in the other media models, so it can be null, and
     * unboxing a null value throws NullPointerException.
     */
    Long lastModified;
    String size;
    boolean isSelected;
    String name;
    long id;
    File file;

    public ModalPhotos(String path, String bucketName, Long lastModified, String size, boolean isSelected, String name, long id, File file) {
        this.path = path;
        this.bucketName = bucketName;
        this.lastModified = lastModified;
        this.size = size;
        this.isSelected = isSelected;
        this.name = name;
        this.id = id;
        this.file = file;
    }
}
