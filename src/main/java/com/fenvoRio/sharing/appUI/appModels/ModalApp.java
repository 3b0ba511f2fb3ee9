/*
 * Plain holder of one app's file, package name, display name, size, selection flag and
 * last-modified time, all set once by the constructor; the fields are package-private with no
 * accessors.
 */
package com.fenvoRio.sharing.appUI.appModels;

import java.io.File;

/**
 * One installed app offered for sharing; file is its APK.
 */
public class ModalApp {
    File file;
    String packageName, appName;
    long size;
    boolean isSelected;
    long lastModified;

    public ModalApp(File file, String packageName, String appName, long size, boolean isSelected, long lastModified) {
        this.file = file;
        this.packageName = packageName;
        this.appName = appName;
        this.size = size;
        this.isSelected = isSelected;
        this.lastModified = lastModified;
    }
}
