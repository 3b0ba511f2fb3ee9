package com.fenvoRio.sharing.appUI.appModels;

import java.util.ArrayList;

/**
 * Posted on the EventBus when the image list has been loaded.
 */
public class ModalPhotos_event {
    ArrayList<ModalPhotos> photos;

    public ModalPhotos_event(ArrayList<ModalPhotos> photos) {
        this.photos = photos;
    }
}
