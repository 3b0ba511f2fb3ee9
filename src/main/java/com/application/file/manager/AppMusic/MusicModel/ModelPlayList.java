/*
 * Holds a named playlist: a type, an id, a list of ModelAudio1 tracks and a selection flag that
 * every constructor leaves false. The constructors and the setter keep the list they are given by
 * reference, and the getter returns that same object, so changes made through it show up here.
 */
package com.application.file.manager.AppMusic.MusicModel;

import java.util.ArrayList;

public class ModelPlayList {
    int type, id;
    String name;
    ArrayList<ModelAudio1> audioDataList = new ArrayList<>();

    public ModelPlayList(int type, int id, String name, ArrayList<ModelAudio1> audioDataList) {
        isSelected = false;
        this.type = type;
        this.id = id;
        this.name = name;
        this.audioDataList = audioDataList;
    }

    public ModelPlayList(int id, String name, ArrayList<ModelAudio1> audioDataList) {
        isSelected = false;
        type = 1;
        this.id = id;
        this.name = name;
        this.audioDataList = audioDataList;
    }

    /**
     * Name-only playlist: gets a fresh empty list, id -1 and type 1, the same type the
     * three-argument constructor sets.
     */
    public ModelPlayList(String name) {
        audioDataList = new ArrayList<>();
        id = -1;
        isSelected = false;
        type = 1;
        this.name = name;
    }

    boolean isSelected = false;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<ModelAudio1> getAudioDataList() {
        return audioDataList;
    }

    public void setAudioDataList(ArrayList<ModelAudio1> audioDataList) {
        this.audioDataList = audioDataList;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
