/*
 * Reports a selection change in one of three forms chosen by constructor: clear everything, add or
 * remove one song, or add or remove a group of songs with a type, album name and playlist id.
 * Fields a constructor does not set keep their defaults, so isAdd stays true in the clear-all form
 * and modelData stays null in the group form.
 */
package com.application.file.manager.AppMusic.MusicEvent;

import com.application.file.manager.AppMusic.MusicModel.ModelAudio1;

import java.util.ArrayList;

public class EventUpdateSelectionCount {
    boolean isClearAll = false;
    boolean isAdd = true;
    ArrayList<ModelAudio1> modelDataList = new ArrayList<ModelAudio1>();
    ModelAudio1 modelData;
    int type = 0;
    String albumName;
    int id = 0;
    boolean isFromPlayList = false;

    public EventUpdateSelectionCount(boolean isClearAll) {
        this.isClearAll = isClearAll;
    }

    /**
     * isClearAll stays false in this form, and the group list stays empty.
     */
    public EventUpdateSelectionCount(boolean isAdd, ModelAudio1 modelData) {
        this.isAdd = isAdd;
        this.modelData = modelData;
    }

    /**
     * The list is copied into the internal one; playlistId goes to the field id, read through
     * getId. isFromPlayList is not set here and remains false until setFromPlayList is called.
     */
    public EventUpdateSelectionCount(boolean isAdd, int type, ArrayList<ModelAudio1> modelDataList, String albumName, int playlistId) {
        this.isAdd = isAdd;
        this.type = type;
        this.modelDataList.clear();
        this.modelDataList.addAll(modelDataList);
        this.albumName = albumName;
        this.id = playlistId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isFromPlayList() {
        return isFromPlayList;
    }

    public void setFromPlayList(boolean fromPlayList) {
        isFromPlayList = fromPlayList;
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

    /**
     * Returns the internal list itself rather than a copy, so the receiver's edits change this
     * object.
     */
    public ArrayList<ModelAudio1> getModelDataList() {
        return modelDataList;
    }

    public void setModelDataList(ArrayList<ModelAudio1> modelDataList) {
        this.modelDataList.clear();
        this.modelDataList.addAll(modelDataList);
    }

    public boolean isClearAll() {
        return isClearAll;
    }

    public void setClearAll(boolean clearAll) {
        isClearAll = clearAll;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public ModelAudio1 getModelData() {
        return modelData;
    }

    public void setModelData(ModelAudio1 modelData) {
        this.modelData = modelData;
    }
}
