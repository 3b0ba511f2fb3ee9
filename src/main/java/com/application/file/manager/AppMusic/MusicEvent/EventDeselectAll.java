/*
 * Carries a deselect flag and, whenever it is set true, clears the shared static long-click and
 * all-selected flags in MSConstants.
 */
package com.application.file.manager.AppMusic.MusicEvent;

import com.application.file.manager.AppMusic.MusicUtils.MSConstants;

public class EventDeselectAll {
    boolean isDeselect;

    public EventDeselectAll(boolean isDeselect) {
        this.isDeselect = isDeselect;
        if (isDeselect) {
            MSConstants.isLongClick = false;
            MSConstants.isAllSelected = false;
        }
    }

    public boolean isDeselect() {
        return isDeselect;
    }

    /**
     * Passing false only stores the flag; the static flags keep their current values.
     */
    public void setDeselect(boolean deselect) {
        isDeselect = deselect;
        if (isDeselect) {
            MSConstants.isLongClick = false;
            MSConstants.isAllSelected = false;
        }
    }
}
