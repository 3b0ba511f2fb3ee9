/*
 * Two callbacks, OnNext and OnPrevious, each given an int position.
 */
package com.application.file.manager.AppOnClick;

public interface LtVideoPreviousNext {
    void OnNext(int pos);

    void OnPrevious(int pos);
}
