/*
 * Holds a map from string keys to song lists, a completion flag set by the constructor, and an
 * isAlbum flag that starts false unless setAlbum changes it.
 */
package com.application.file.manager.AppMusic.MusicEvent;

import com.application.file.manager.AppMusic.MusicModel.ModelAudio1;

import java.util.ArrayList;
import java.util.HashMap;

public class EventArtistComplete {
    HashMap<String, ArrayList<ModelAudio1>> albumList = new HashMap<String, ArrayList<ModelAudio1>>();
    boolean isAlbum = false;
    boolean isComplete = true;

    public EventArtistComplete(HashMap<String, ArrayList<ModelAudio1>> albumList, boolean complete) {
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

    /**
     * Replaces every entry: clear then putAll copies the keys, while the ArrayList values stay
     * shared with the caller; a null map throws NullPointerException.
     */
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
