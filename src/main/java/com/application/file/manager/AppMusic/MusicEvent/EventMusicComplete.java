/*
 * Holds a copied list of songs and a completion flag supplied at construction.
 */
package com.application.file.manager.AppMusic.MusicEvent;

import com.application.file.manager.AppMusic.MusicModel.ModelAudio1;

import java.util.ArrayList;

public class EventMusicComplete {
    ArrayList<ModelAudio1> audioList = new ArrayList<ModelAudio1>();
    boolean isComplete = true;

    /**
     * addAll copies the references into this object's own list, so the caller may reuse or clear
     * its list afterward; a null list throws NullPointerException.
     */
    public EventMusicComplete(ArrayList<ModelAudio1> audioList, boolean complete) {
        this.audioList.clear();
        this.audioList.addAll(audioList);
        isComplete = complete;
    }

    public ArrayList<ModelAudio1> getAudioList() {
        return audioList;
    }

    public void setAudioList(ArrayList<ModelAudio1> audioList) {
        this.audioList.clear();
        this.audioList.addAll(audioList);
    }

    public boolean isComplete() {
        return isComplete;
    }

    public void setComplete(boolean complete) {
        isComplete = complete;
    }
}
