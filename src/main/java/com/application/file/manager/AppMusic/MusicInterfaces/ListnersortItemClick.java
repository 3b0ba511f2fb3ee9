/*
 * Callback that hands its implementer the int position of a clicked sort item.
 */
package com.application.file.manager.AppMusic.MusicInterfaces;

public interface ListnersortItemClick {

    void onItemClick(int positionId);
}
