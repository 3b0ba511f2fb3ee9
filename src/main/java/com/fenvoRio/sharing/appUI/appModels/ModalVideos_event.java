package com.fenvoRio.sharing.appUI.appModels;

import java.util.ArrayList;

/**
 * Posted on the EventBus when the video list has been loaded.
 */
public class ModalVideos_event {
    ArrayList<ModalVideos> videos;

    public ModalVideos_event(ArrayList<ModalVideos> videos) {
        this.videos = videos;
    }
}
