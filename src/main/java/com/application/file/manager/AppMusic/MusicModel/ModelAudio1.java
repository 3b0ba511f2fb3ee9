/*
 * Holds one audio track's metadata (name, album, artist, path, File, size, dates, album id,
 * duration, id, album-art Uri) along with UI and bookkeeping state: selection, playing, checkbox
 * visibility, favorite, a type and history and playlist ids. The class is Serializable, but
 * android.net.Uri is not, so the private writeObject and readObject hooks move albumArt out of the
 * default field data and store it as a trailing string. ServiceMusic reads these getters to build
 * the notification and the history row for the track that starts playing.
 */
package com.application.file.manager.AppMusic.MusicModel;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.io.Serializable;

public class ModelAudio1 implements Serializable {

    String name, album, artist, path;
    private String duration, id;
    File file;
    long size, dateValue, albumId, dateAdded;
    boolean isSelected, isPlay;
    private Uri albumArt;
    /**
     * Both ids start at -1 and change only through their setters; neither constructor touches
     * them.
     */
    int historyId = -1;
    int playListItemId = -1;

    public ModelAudio1() {
    }

    /**
     * Sets every metadata field but leaves type at 0, the ids at -1 and all flags false; nothing
     * is checked, so null arguments are stored as null.
     */
    public ModelAudio1(String name, String album, String artist, String path, File file, long size, long dateValue, long albumId, String duration, long dateAdded, String id, Uri albumArt) {
        this.name = name;
        this.album = album;
        this.artist = artist;
        this.path = path;
        this.file = file;
        this.size = size;
        this.dateValue = dateValue;
        this.albumId = albumId;
        this.duration = duration;
        this.dateAdded = dateAdded;
        this.id = id;
        this.albumArt = albumArt;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * It is declared after its accessors, but field initializers still run before any constructor
     * body, so every new instance starts with type 0.
     */
    int type = 0;

    public int getHistoryId() {
        return historyId;
    }

    public void setHistoryId(int historyId) {
        this.historyId = historyId;
    }

    public int getPlayListItemId() {
        return playListItemId;
    }

    public void setPlayListItemId(int playListItemId) {
        this.playListItemId = playListItemId;
    }

    public long getAlbumId() {
        return albumId;
    }

    public void setAlbumId(long albumId) {
        this.albumId = albumId;
    }

    public long getDateValue() {
        return dateValue;
    }

    public void setDateValue(long dateValue) {
        this.dateValue = dateValue;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    /**
     * Both flags start false, and neither constructor changes them.
     */
    boolean isCheckboxVisible = false;
    boolean isFavorite = false;

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public boolean isCheckboxVisible() {
        return isCheckboxVisible;
    }

    public void setCheckboxVisible(boolean checkboxVisible) {
        isCheckboxVisible = checkboxVisible;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public long getDateAdded() {
        return dateAdded;
    }

    public void setDateAdded(long dateAdded) {
        this.dateAdded = dateAdded;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getDuration() {
        return duration;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Uri getAlbumArt() {
        return albumArt;
    }

    public void setAlbumArt(Uri albumArt) {
        this.albumArt = albumArt;
    }

    /**
     * Writes the default fields with albumArt temporarily null, then appends the Uri in its string
     * form, or null when there is none.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        Uri art = albumArt;
        // If the field were not cleared, defaultWriteObject would meet a non-Serializable Uri and
        // throw NotSerializableException.
        albumArt = null;
        try {
            out.defaultWriteObject();
        } finally {
            // Restoring the field in finally keeps the live object intact even when the stream
            // write fails.
            albumArt = art;
        }
        // This trailing object must stay after defaultWriteObject, because readObject reads the
        // two in that order.
        out.writeObject(art == null ? null : art.toString());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        try {
            // A stored null string gives a null Uri; otherwise Uri.parse rebuilds the Uri from the
            // text that writeObject wrote.
            String art = (String) in.readObject();
            albumArt = art == null ? null : Uri.parse(art);
        } catch (OptionalDataException e) {
            // Older data carries no album art after the default fields.
        }
    }
}
