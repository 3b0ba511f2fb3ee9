package com.application.file.manager.AppOnClick;

/**
 * Only declared as a field type (ActivityApk_1); no caller invokes anything on it.
 */
public interface LtApkClickListener {
}
