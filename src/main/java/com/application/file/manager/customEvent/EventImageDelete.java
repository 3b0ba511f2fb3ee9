/*
 * Carries one deleted path. The class has no setter, so the path stays as constructed.
 */
package com.application.file.manager.customEvent;

public class EventImageDelete {

    String deletePath;

    public EventImageDelete(String deletePath) {
        this.deletePath = deletePath;
    }

    public String getDeletePath() {
        return deletePath;
    }
}
