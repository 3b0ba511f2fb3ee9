/*
 * Carries the home search text exactly as given. An empty or null text is passed on without any
 * check.
 */
package com.application.file.manager.customEvent;

public class EventSearchHome {

    String searchString;

    public EventSearchHome(String searchString) {
        this.searchString = searchString;
    }

    public String getSearchString() {
        return searchString;
    }
}
