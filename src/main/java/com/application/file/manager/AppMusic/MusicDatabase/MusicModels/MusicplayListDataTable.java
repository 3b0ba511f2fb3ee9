/*
 * Holds one entry of a playlist: the owning playlist's id and name, the track's path, album id and
 * music id, plus the entry's own int id set through setId. Because the playlist name is copied
 * into every entry, renaming a playlist must update its entries as well as the playlist itself.
 */
package com.application.file.manager.AppMusic.MusicDatabase.MusicModels;

import java.io.Serializable;

public class MusicplayListDataTable  implements Serializable {

    /**
     * The entry's own id, separate from playListId; 0 until setId is called.
     */
    int id;
    public int playListId;
    public String playlistName;
    public String path;
    public long mAlbumId;

    public String musicId;


    /**
     * playListId is an int, so a long playlist id must be cast to int before it is passed here.
     */
    public MusicplayListDataTable(int playListId, String playlistName, String path, long albumid, String musicId) {
        this.playListId = playListId;
        this.playlistName = playlistName;
        this.path = path;
        this.mAlbumId = albumid;
        this.musicId = musicId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPlayListId() {
        return playListId;
    }

    public void setPlayListId(int playListId) {
        this.playListId = playListId;
    }

    public String getPlaylistName() {
        return playlistName;
    }

    public void setPlaylistName(String playName) {
        this.playlistName = playName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getAlbumId() {
        return mAlbumId;
    }

    public void setAlbumId(long albumid) {
        this.mAlbumId = albumid;
    }

    public String getMusicId() {
        return musicId;
    }

    public void setMusicId(String musicId) {
        this.musicId = musicId;
    }
}
