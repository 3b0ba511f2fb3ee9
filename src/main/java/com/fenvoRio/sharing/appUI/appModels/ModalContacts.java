/*
 * Holds only a selection flag, false until setSelected changes it.
 */
package com.fenvoRio.sharing.appUI.appModels;

public class ModalContacts {
    boolean isSelected = false;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
