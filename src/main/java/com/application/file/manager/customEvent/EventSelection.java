/*
 * Carries one isFrom string, stored unchecked, for subscribers to read.
 */
package com.application.file.manager.customEvent;

public class EventSelection {

    String isFrom;

    public EventSelection(String isFrom) {
        this.isFrom = isFrom;
    }

    public String getIsFrom() {
        return isFrom;
    }
}
