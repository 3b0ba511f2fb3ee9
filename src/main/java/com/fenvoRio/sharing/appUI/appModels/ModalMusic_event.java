package com.fenvoRio.sharing.appUI.appModels;

import java.util.ArrayList;

/**
 * Posted on the EventBus when the audio list has been loaded.
 */
public class ModalMusic_event {
    ArrayList<ModalMusic> musics;

    public ModalMusic_event(ArrayList<ModalMusic> musics) {
        this.musics = musics;
    }
}
