/*
 * Holds a video list, a start position and a sub-fragment flag as an event payload. The
 * constructor and setter store the given list itself, not a copy, so later changes to that list
 * show through to receivers.
 */
package com.application.file.manager.AppVideo.VideoEvent;

import com.application.file.manager.AppVideo.VideoModel.ModelVideo1;

import java.util.ArrayList;

public class EventPlayVideo {

    ArrayList<ModelVideo1> videoList = new ArrayList<>();
    int pos = 0;
    /**
     * The constructor does not set this, so it stays false until setSubFragment is called.
     */
    boolean isSubFragment = false;

    public EventPlayVideo(int pos, ArrayList<ModelVideo1> videoList) {
        this.pos = pos;
        this.videoList = videoList;
    }

    public boolean isSubFragment() {
        return isSubFragment;
    }

    public void setSubFragment(boolean subFragment) {
        isSubFragment = subFragment;
    }

    public ArrayList<ModelVideo1> getVideoList() {
        return videoList;
    }

    public void setVideoList(ArrayList<ModelVideo1> videoList) {
        this.videoList = videoList;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}
