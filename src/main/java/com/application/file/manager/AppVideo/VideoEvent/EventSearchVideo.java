/*
 * Event payload holding a snapshot of a video list. The constructor and the setter copy the
 * entries into this object's own list, so later changes to the sender's list do not reach
 * subscribers.
 */
package com.application.file.manager.AppVideo.VideoEvent;

import com.application.file.manager.AppVideo.VideoModel.ModelVideo1;

import java.util.ArrayList;

public class EventSearchVideo {

    ArrayList<ModelVideo1> videoList = new ArrayList<>();
    public EventSearchVideo(ArrayList<ModelVideo1> videoList1) {
        videoList.clear();
        this.videoList.addAll(videoList1);;
    }

    public ArrayList<ModelVideo1> getVideoList() {
        return videoList;
    }

    public void setVideoList(ArrayList<ModelVideo1> videoList) {
        this.videoList.clear();
        this.videoList.addAll(videoList);
    }
}
