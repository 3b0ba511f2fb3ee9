/*
 * A single callback that passes a new name as a String.
 */
package com.application.file.manager.AppOnClick;

public interface LtRenameListner {
    void onRenamed(String name);
}
