/*
 * Carries a moved file as two File objects, the old location first and then the new one, so
 * swapping the constructor arguments reverses the move.
 */
package com.application.file.manager.customEvent;

import java.io.File;

public class EventMove {

    File oldFile;
    File newFile;

    public EventMove(File oldFile, File newFile) {
        this.oldFile = oldFile;
        this.newFile = newFile;
    }

    public File getOldFile() {
        return oldFile;
    }

    public File getNewFile() {
        return newFile;
    }
}
