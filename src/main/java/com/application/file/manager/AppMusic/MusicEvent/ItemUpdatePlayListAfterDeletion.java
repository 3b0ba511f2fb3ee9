/*
 * Holds a list of songs, copied on construction and on each setSelectedAudioList call, while
 * getSelectedAudioList returns the internal list itself, so a receiver's edits change this object;
 * a null list throws NullPointerException.
 */
package com.application.file.manager.AppMusic.MusicEvent;

import com.application.file.manager.AppMusic.MusicModel.ModelAudio1;

import java.util.ArrayList;

public class ItemUpdatePlayListAfterDeletion {
    ArrayList<ModelAudio1> selectedAudioList = new ArrayList<ModelAudio1>();

    public ItemUpdatePlayListAfterDeletion(ArrayList<ModelAudio1> allAudioList) {
        selectedAudioList.clear();
        this.selectedAudioList.addAll(allAudioList);
    }

    public ArrayList<ModelAudio1> getSelectedAudioList() {
        return selectedAudioList;
    }

    public void setSelectedAudioList(ArrayList<ModelAudio1> selectedAudioList) {
        this.selectedAudioList.clear();
        this.selectedAudioList.addAll(selectedAudioList);
    }
}
