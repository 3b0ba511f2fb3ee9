/*
 * Carries one file path and whether it is now a favorite. Both values are fixed at construction,
 * since there are no setters.
 */
package com.application.file.manager.customEvent;

public class EventDisplayFavorite {

    String filePath;
    boolean isFavorite;

    public EventDisplayFavorite(String filePath, boolean isFavorite) {
        this.filePath = filePath;
        this.isFavorite = isFavorite;
    }

    public String getFilePath() {
        return filePath;
    }

    public boolean isFavorite() {
        return isFavorite;
    }
}
