/*
 * Carries one int sort type, which is stored without any range check.
 */
package com.application.file.manager.customEvent;

public class EventDocumentSort {

    int type;

    public EventDocumentSort(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
