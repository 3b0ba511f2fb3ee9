/*
 * A single callback that hands the implementer one View through OnImageToolbar.
 */
package com.application.file.manager.AppOnClick;

import android.view.View;

public interface LtImageToolbar {
    void OnImageToolbar(View view);
}
