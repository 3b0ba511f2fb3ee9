/*
 * Sort option entry with a display name, a direction and a selection flag. The one-argument
 * constructor leaves it ascending and unselected. The direction is a boxed Boolean, so it can also
 * be set to null.
 */
package com.application.file.manager.AppMusic.MusicModel;

public class ModelsortList {
    String name;
    Boolean isAscending = true;
    boolean isSelected = false;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public ModelsortList(String name) {
        this.name = name;
    }

    public ModelsortList(String name, Boolean isAscending, boolean isSelected) {
        this.name = name;
        this.isAscending = isAscending;
        this.isSelected = isSelected;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getAscending() {
        return isAscending;
    }

    public void setAscending(Boolean ascending) {
        isAscending = ascending;
    }


}
