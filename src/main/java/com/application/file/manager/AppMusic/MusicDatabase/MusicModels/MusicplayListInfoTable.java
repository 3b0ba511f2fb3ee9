package com.application.file.manager.AppMusic.MusicDatabase.MusicModels;

import java.io.Serializable;

/**
 * One playlist; its songs are MusicplayListDataTable rows carrying this id as playListId.
 */
public class MusicplayListInfoTable implements Serializable {

    /**
     * Stays 0 until setId is called; playlists read back from the database carry their stored id.
     */
    int id;
    public String name;

    public MusicplayListInfoTable(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }
}
