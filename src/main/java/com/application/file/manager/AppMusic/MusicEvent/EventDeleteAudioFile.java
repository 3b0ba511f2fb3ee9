/*
 * Describes a deletion in one of two forms: a single ModelAudio1, or a playlist given by flag,
 * name and id. Whichever constructor is used, the other form's fields keep their defaults of null,
 * false and 0, so isPlayList decides which getters carry data.
 */
package com.application.file.manager.AppMusic.MusicEvent;

import com.application.file.manager.AppMusic.MusicModel.ModelAudio1;

public class EventDeleteAudioFile {
    ModelAudio1 deletedAudioModel;
    boolean isPlayList = false;
    String playListName;
    int id;

    public EventDeleteAudioFile(ModelAudio1 deletedAudioModel) {
        this.deletedAudioModel = deletedAudioModel;
    }

    /**
     * The flag is stored as given, so passing false here leaves a holder with no audio model and
     * isPlayList false.
     */
    public EventDeleteAudioFile(boolean isPlayList, String playListName,int id) {
        this.isPlayList = isPlayList;
        this.id=id;
        this.playListName = playListName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPlayListName() {
        return playListName;
    }

    public void setPlayListName(String playListName) {
        this.playListName = playListName;
    }

    public boolean isPlayList() {
        return isPlayList;
    }

    public void setPlayList(boolean playList) {
        isPlayList = playList;
    }

    public ModelAudio1 getDeletedAudioModel() {
        return deletedAudioModel;
    }

    public void setDeletedAudioModel(ModelAudio1 deletedAudioModel) {
        this.deletedAudioModel = deletedAudioModel;
    }
}
