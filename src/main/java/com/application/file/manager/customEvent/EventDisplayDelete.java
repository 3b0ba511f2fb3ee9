/*
 * Carries a list of deleted paths to subscribers, held by reference and not copied.
 */
package com.application.file.manager.customEvent;

import java.util.ArrayList;

public class EventDisplayDelete {

    ArrayList<String> deleteList;

    public EventDisplayDelete(ArrayList<String> deleteList) {
        this.deleteList = deleteList;
    }

    public ArrayList<String> getDeleteList() {
        return deleteList;
    }
}
