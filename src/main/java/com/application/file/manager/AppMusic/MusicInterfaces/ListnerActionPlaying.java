/*
 * Callbacks ServiceMusic invokes for next, previous and play/pause actions.
 */
package com.application.file.manager.AppMusic.MusicInterfaces;

public interface  ListnerActionPlaying {

    void nextButtonClick();

    void previousButtonClick();

    void playPauseButtonClick();
}
