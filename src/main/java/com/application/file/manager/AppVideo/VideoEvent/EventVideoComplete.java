/*
 * Event payload announcing that a video load has finished. It carries a flat video list and the
 * same videos grouped under string keys, kept in insertion order. The constructor copies the
 * entries of both, so receivers get a snapshot, while the map setter stores the map it is given.
 * FragmentAllVideo checks isComplete together with isSubFragment, and FragmentAllVideoFolder
 * checks isComplete with isSubFragment false, to decide whether the event is meant for them.
 */
package com.application.file.manager.AppVideo.VideoEvent;

import com.application.file.manager.AppVideo.VideoModel.ModelVideo1;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class EventVideoComplete {

    ArrayList<ModelVideo1> videoList = new ArrayList<>();
    LinkedHashMap<String, ArrayList<ModelVideo1>> videobucketimagesDataHashMap = new LinkedHashMap<>();
    boolean isComplete = true;
    /**
     * The constructor does not set this, so a sender aiming at a sub-list fragment must call
     * setSubFragment(true) before posting.
     */
    boolean isSubFragment = false;

    public EventVideoComplete(ArrayList<ModelVideo1> videoList, LinkedHashMap<String, ArrayList<ModelVideo1>> videobucketData, boolean isComplete) {
        this.videoList.clear();
        this.videoList.addAll(videoList);
        this.videobucketimagesDataHashMap.clear();
        this.videobucketimagesDataHashMap.putAll(videobucketData);
        this.isComplete = isComplete;
    }

    public ArrayList<ModelVideo1> getVideoList() {
        return videoList;
    }

    public void setVideoList(ArrayList<ModelVideo1> videoList) {
        this.videoList.clear();
        this.videoList.addAll(videoList);
    }

    public boolean isComplete() {
        return isComplete;
    }

    public void setComplete(boolean complete) {
        isComplete = complete;
    }

    public LinkedHashMap<String, ArrayList<ModelVideo1>> getVideobucketimagesDataHashMap() {
        return videobucketimagesDataHashMap;
    }

    public void setVideobucketimagesDataHashMap(LinkedHashMap<String, ArrayList<ModelVideo1>> videobucketimagesDataHashMap) {
        this.videobucketimagesDataHashMap = videobucketimagesDataHashMap;
    }

    public boolean isSubFragment() {
        return isSubFragment;
    }

    public void setSubFragment(boolean subFragment) {
        isSubFragment = subFragment;
    }
}
