/*
 * Holds a map from string keys to song lists, a completion flag, and an isAlbum flag that starts
 * true. The constructor and setAlbumList copy the entries into the object's own HashMap, so adding
 * or removing keys in the caller's map later has no effect here, but each ArrayList value is still
 * shared with the caller.
 */
package com.application.file.manager.AppMusic.MusicEvent;

import com.application.file.manager.AppMusic.MusicModel.ModelAudio1;

import java.util.ArrayList;
import java.util.HashMap;

public class EventAlbumComplete {
    HashMap<String, ArrayList<ModelAudio1>> albumList = new HashMap<String, ArrayList<ModelAudio1>>();
    boolean isAlbum = true;
    boolean isComplete = true;

    public EventAlbumComplete(HashMap<String, ArrayList<ModelAudio1>> albumList, boolean complete) {
        this.albumList.clear();
        this.albumList.putAll(albumList);

        isComplete = complete;
    }

    public boolean isAlbum() {
        return isAlbum;
    }

    public void setAlbum(boolean album) {
        isAlbum = album;
    }

    public HashMap<String, ArrayList<ModelAudio1>> getAlbumList() {
        return albumList;
    }

    public void setAlbumList(HashMap<String, ArrayList<ModelAudio1>> albumList) {
        this.albumList.clear();
        this.albumList.putAll(albumList);
    }

    public boolean isComplete() {
        return isComplete;
    }

    public void setComplete(boolean complete) {
        isComplete = complete;
    }
}
