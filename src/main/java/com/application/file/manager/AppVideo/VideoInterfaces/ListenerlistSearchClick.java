/*
 * Callback that receives the integer position of a clicked search result.
 */
package com.application.file.manager.AppVideo.VideoInterfaces;

public interface ListenerlistSearchClick {
    public void onSearchClick(int pos);
}
