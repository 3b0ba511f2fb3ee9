/*
 * Holds one playlist's id, name and songs, plus favourite, update and remove flags that start
 * false and change only through setters. The songs are copied into an internal ArrayList, so later
 * edits to the caller's list do not reach it, though the ModelAudio1 objects themselves are
 * shared.
 */
package com.application.file.manager.AppMusic.MusicEvent;

import com.application.file.manager.AppMusic.MusicModel.ModelAudio1;

import java.util.ArrayList;

public class EventAddedNewPlayList {
    String playlistName;
    int playListId;
    boolean isFav = false;
    boolean isUpdate = false;
    boolean isRemove = false;
    int rermove_id;
    ArrayList<ModelAudio1> modelArrayList = new ArrayList<>();

    public EventAddedNewPlayList(int playlistId, String playlistName, ArrayList<ModelAudio1> modelAudioArrayList) {
        this.playListId = playlistId;
        this.playlistName = playlistName;
        modelArrayList.clear();
        this.modelArrayList.addAll(modelAudioArrayList);
    }
    public boolean isRemove() {
        return isRemove;
    }
    /**
     * Sets the removal flag and the id in one call, so the id is stored in rermove_id even when
     * remove is false.
     */
    public void setRemove(boolean remove,int id) {
        isRemove = remove;
        this.rermove_id=id;
    }
    /**
     * Returns the internal list itself, so edits by the receiver change this object.
     */
    public ArrayList<ModelAudio1> getModelArrayList() {
        return modelArrayList;
    }

    public void setModelArrayList(ArrayList<ModelAudio1> modelArrayList) {
        this.modelArrayList.clear();
        this.modelArrayList.addAll(modelArrayList);
    }



    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }



    public String getPlaylistName() {
        return playlistName;
    }

    public void setPlaylistName(String playlistName) {
        this.playlistName = playlistName;
    }

    public int getPlayListId() {
        return playListId;
    }

    public void setPlayListId(int playListId) {
        this.playListId = playListId;
    }

    public boolean isFav() {
        return isFav;
    }

    public void setFav(boolean fav) {
        isFav = fav;
    }
}
