/*
 * Two callbacks: one for when a long press starts and one for when it ends.
 */
package com.application.file.manager.AppGallery.whatsapp;

public interface OnImageLongPressListener {

    void onLongPressed();

    void onLongPressClose();
}
