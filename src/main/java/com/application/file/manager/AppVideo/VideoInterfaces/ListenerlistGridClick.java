/*
 * Callback that receives the integer position of a clicked grid item.
 */
package com.application.file.manager.AppVideo.VideoInterfaces;

public interface ListenerlistGridClick {
    public void onListGridClick(int pos);
}
