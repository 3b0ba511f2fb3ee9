/*
 * Mutable holder for one scanned video, with a getter and setter for most fields. modifiyDate,
 * resolution and frameRate have setters only, so code outside this package can set them but not
 * read them. No setter checks its value or keeps one field consistent with another.
 */
package com.application.file.manager.AppVideo.VideoModel;

import java.io.File;

/**
 * One video found by the media scan (layoutType 2); the player skips entries of layoutType 1.
 * videoDuration is in milliseconds, duration is its formatted text.
 */
public class ModelVideo1 {

    long id;
    String title;
    String fullPath;
    /**
     * Stored apart from fullPath, and nothing here keeps the two pointing at the same file.
     */
    File file;
    String duration;
    /**
     * As an int of milliseconds it holds up to 2147483647 ms, about 596 hours or 24.8 days.
     */
    int videoDuration;
    int videoLastPlayPosition;
    long size;
    String modifiyDate;
    String resolution;
    int frameRate;
    /**
     * Any int is accepted unchecked; only the values named in the class comment have meaning to
     * readers of it.
     */
    int layoutType;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFullPath() {
        return fullPath;
    }

    public void setFullPath(String fullPath) {
        this.fullPath = fullPath;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public int getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(int videoDuration) {
        this.videoDuration = videoDuration;
    }

    public int getVideoLastPlayPosition() {
        return videoLastPlayPosition;
    }

    public void setVideoLastPlayPosition(int videoLastPlayPosition) {
        this.videoLastPlayPosition = videoLastPlayPosition;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setModifiyDate(String modifiyDate) {
        this.modifiyDate = modifiyDate;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public void setFrameRate(int frameRate) {
        this.frameRate = frameRate;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }
}
