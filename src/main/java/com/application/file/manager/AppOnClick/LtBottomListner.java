/*
 * A single int callback; ActivityFileList receives sort types through it.
 */
package com.application.file.manager.AppOnClick;

public interface LtBottomListner {
    void onBottomClick(int id);
}
