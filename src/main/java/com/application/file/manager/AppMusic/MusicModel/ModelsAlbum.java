/*
 * Serializable album grouping that holds a name, a type (1 by default) and the album's ModelAudio1
 * tracks.
 */
package com.application.file.manager.AppMusic.MusicModel;

import java.io.Serializable;
import java.util.ArrayList;

public class ModelsAlbum implements Serializable {
    int type = 1;
    String albumName = "";
    boolean isSelected = false;
    ArrayList<ModelAudio1> audioList = new ArrayList<ModelAudio1>();

    /**
     * Copies songs into this album's own list, so later changes to the caller's list do not reach
     * it; the three-argument constructor keeps the given list itself instead.
     */
    public ModelsAlbum(String name, ArrayList<ModelAudio1> songs) {
        albumName = name;
        audioList.clear();
        audioList.addAll(songs);

    }

    public ModelsAlbum(int type, String albumName, ArrayList<ModelAudio1> audioList) {
        this.type = type;
        this.albumName = albumName;
        this.audioList = audioList;

    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public ArrayList<ModelAudio1> getAudioList() {
        return audioList;
    }

    public void setAudioList(ArrayList<ModelAudio1> songs) {
        // The identity check matters: clearing the same list first would leave nothing to add back
        // and empty it. A null songs argument makes addAll throw NullPointerException after the
        // clear.
        if (songs == this.audioList) {
            return;
        }
        this.audioList.clear();
        this.audioList.addAll(songs);
    }
}
