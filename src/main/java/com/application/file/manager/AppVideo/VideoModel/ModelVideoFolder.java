/*
 * Holds one folder name with its list of ModelVideo1 entries, plus two integer fields, color and
 * type, that callers may set freely.
 */
package com.application.file.manager.AppVideo.VideoModel;

import java.util.ArrayList;

public class ModelVideoFolder {

    String folderName;
    /**
     * Replaced by the constructor, so this empty list is never the one read.
     */
    ArrayList<ModelVideo1> videoList=new ArrayList();
    /**
     * Defaults to -1 until setColor is called.
     */
    int color = -1;
    /**
     * Defaults to 1 until setType is called.
     */
    int type = 1;

    public ModelVideoFolder(String folderName, ArrayList<ModelVideo1> videoList) {
        this.folderName = folderName;
        // The given list is kept by reference, so later changes to the caller's list show here.
        this.videoList = videoList;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public ArrayList<ModelVideo1> getVideoList() {
        return videoList;
    }

    public void setVideoList(ArrayList<ModelVideo1> videoList) {
        this.videoList = videoList;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
