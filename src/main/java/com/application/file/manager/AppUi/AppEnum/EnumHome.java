/*
 * Eleven constants with no fields, constructors or methods; their declaration order fixes each
 * ordinal.
 */
package com.application.file.manager.AppUi.AppEnum;

public enum EnumHome {
    TYPE_GALLERY,
    TYPE_MUSIC,
    TYPE_VIDEOS,
    TYPE_FAV,
    TYPE_DOWNLOAD,
    TYPE_APK,
    TYPE_COMPRESS,
    TYPE_DOCUMENT,
    TYPE_SETTING,
    TYPE_SDCARD,
    TYPE_WHATSAPP
}
