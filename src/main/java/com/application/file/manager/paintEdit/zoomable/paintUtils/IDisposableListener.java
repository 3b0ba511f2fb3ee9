/*
 * Contract for objects that release held resources when dispose is called.
 */
package com.application.file.manager.paintEdit.zoomable.paintUtils;

public interface IDisposableListener {
    void dispose();
}
