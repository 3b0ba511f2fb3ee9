/*
 * Carries a request in one of two forms: a history flag, or a name with an integer type; playId is
 * set only through its setter and otherwise stays 0.
 */
package com.application.file.manager.AppMusic.MusicEvent;

public class EventShowSubFragment {
    boolean isHistory = false;
    String NameAlbum;
    int type;
    int playId;

    public EventShowSubFragment(boolean isHistory) {
        this.isHistory = isHistory;
    }

    /**
     * Leaves isHistory false, which marks this form apart from the history one.
     */
    public EventShowSubFragment(String NameAlbum, int type) {
        this.NameAlbum = NameAlbum;
        this.type = type;
    }

    public boolean isHistory() {
        return isHistory;
    }

    public void setHistory(boolean history) {
        isHistory = history;
    }

    public int getPlayId() {
        return playId;
    }

    public void setPlayId(int playId) {
        this.playId = playId;
    }

    public String getNameAlbum() {
        return NameAlbum;
    }

    public void setNameAlbum(String nameAlbum) {
        NameAlbum = nameAlbum;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
