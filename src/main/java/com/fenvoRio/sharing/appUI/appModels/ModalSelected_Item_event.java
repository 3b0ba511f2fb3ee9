package com.fenvoRio.sharing.appUI.appModels;

/**
 * Posted on the EventBus when the selection count changes.
 */
public class ModalSelected_Item_event {
    int selectedItem;
    long size;

    public ModalSelected_Item_event(int selectedItem, long size) {
        this.selectedItem = selectedItem;
        this.size = size;
    }
}
