/*
 * Holds a queue of songs with a position into it, plus an isFromService flag and an integer type
 * that start at false and 0 and change only through setters.
 */
package com.application.file.manager.AppMusic.MusicEvent;

import com.application.file.manager.AppMusic.MusicModel.ModelAudio1;

import java.util.ArrayList;

public class EventUpdateQueueList {
    ArrayList<ModelAudio1> QueueList = new ArrayList<ModelAudio1>();
    boolean isFromService = false;
    int position = 0;

    int type = 0;

    /**
     * The position is stored as given and not compared with the list size; the songs are copied
     * into the internal list, leaving the caller's list independent.
     */
    public EventUpdateQueueList(int position, ArrayList<ModelAudio1> audioList) {
        this.position = position;
        this.QueueList.clear();
        this.QueueList.addAll(audioList);
    }

    public boolean isFromService() {
        return isFromService;
    }

    public void setFromService(boolean fromService) {
        isFromService = fromService;
    }

    public ArrayList<ModelAudio1> getQueueList() {
        return QueueList;
    }

    public void setQueueList(ArrayList<ModelAudio1> queueList) {
        QueueList.clear();
        this.QueueList.addAll(queueList);
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
