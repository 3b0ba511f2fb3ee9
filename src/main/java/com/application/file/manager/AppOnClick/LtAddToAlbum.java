/*
 * A single no-argument callback; implementers refresh their views when it is called.
 */
package com.application.file.manager.AppOnClick;

public interface LtAddToAlbum {
    void updateView();
}
