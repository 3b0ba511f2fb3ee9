/*
 * Single no-argument callback, isDelete, that passes its implementer no data.
 */
package com.application.file.manager.AppMusic.MusicInterfaces;

public interface ListnerIsDeleteFiles {
    void isDelete();
}
