/*
 * A plain holder for one calendar event: its title, description, start, end and location are kept
 * as strings exactly as given, with no parsing or checks, plus a selection flag that callers read
 * and toggle.
 */
package com.fenvoRio.sharing.appUI.appModels;

public class ModelCalender {
    String title,description,dtstart,dtend,eventLocation;
    /**
     * Not a constructor argument, so every new event starts unselected until setSelected is
     * called.
     */
    boolean isSelected=false;

    public ModelCalender(String title, String description, String dtstart, String dtend, String eventLocation) {
        this.title = title;
        this.description = description;
        this.dtstart = dtstart;
        this.dtend = dtend;
        this.eventLocation = eventLocation;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDtstart() {
        return dtstart;
    }

    public void setDtstart(String dtstart) {
        this.dtstart = dtstart;
    }

    public String getDtend() {
        return dtend;
    }

    public void setDtend(String dtend) {
        this.dtend = dtend;
    }

    public String getEventLocation() {
        return eventLocation;
    }

    public void setEventLocation(String eventLocation) {
        this.eventLocation = eventLocation;
    }
}
