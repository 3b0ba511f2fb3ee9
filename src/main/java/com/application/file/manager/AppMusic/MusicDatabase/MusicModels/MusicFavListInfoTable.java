/*
 * Holds one favourite record: a playlist name, file path, album id and music id, plus an int id
 * that the constructor leaves at 0 until setId is called. Fields are public and also have getters
 * and setters, so both routes change the same state, and Serializable lets a record be passed in
 * serialized form.
 */
package com.application.file.manager.AppMusic.MusicDatabase.MusicModels;

import java.io.Serializable;

public class MusicFavListInfoTable  implements Serializable {

    int mId;
    public String mPlaylistName;
    public String mPath;
    public long mAlbumId;

    public String mMusicId;


    /**
     * Takes the path second, the album id third and the music id last.
     */
    public MusicFavListInfoTable(String playlistName, String path, long albumid, String musicId) {
        this.mPlaylistName = playlistName;
        this.mPath = path;
        this.mAlbumId = albumid;
        this.mMusicId = musicId;
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public String getPlaylistName() {
        return mPlaylistName;
    }

    public void setPlaylistName(String playName) {
        this.mPlaylistName = playName;
    }

    public String getPath() {
        return mPath;
    }

    public void setPath(String path) {
        this.mPath = path;
    }

    public long getAlbumId() {
        return mAlbumId;
    }

    public void setAlbumId(long albumid) {
        this.mAlbumId = albumid;
    }

    public String getMusicId() {
        return mMusicId;
    }

    public void setMusicId(String musicId) {
        this.mMusicId = musicId;
    }
}
