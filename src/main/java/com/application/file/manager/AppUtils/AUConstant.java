/*
 * Holds process-wide shared state as static fields: SharedPreferences file and key names, a few ad
 * and list numbers, and mutable lists and flags that screens use to hand selections and file paths
 * to each other. None of it is persisted by this class, so the lists and flags reset when the
 * process restarts. AUPreferencesManager mostly writes its own string literals that equal several
 * of these names instead of referencing them. Renaming a constant here therefore does not move the
 * stored value.
 */
package com.application.file.manager.AppUtils;

import com.application.file.manager.AppModel.ModelAllMediaData;
import com.application.file.manager.AppModel.ModelPhotoData;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AUConstant {
    public static long ADS_DELAY_TIME = 30000L;
    public static boolean IS_SHOW_HOME_AD = false;
    public static final String PREF_MUSIC_ALBUM_ISGRID = "PREF_MUSIC_ALBUM_ISGRID";
    public static final String PREF_MUSIC_ALBUM_SORT_TYPE = "PREF_MUSIC_ALBUM_SORT_TYPE";
    public static final String PREF_MUSIC_ARTIST_ISGRID = "PREF_MUSIC_ARTIST_ISGRID";
    public static final String PREF_MUSIC_ARTIST_SORT_TYPE = "PREF_MUSIC_ARTIST_SORT_TYPE";
    public static final String PREF_MUSIC_PLAYLIST_ISGRID = "PREF_MUSIC_PLAYLIST_ISGRID";
    public static final String PREF_MUSIC_SONG_SORT_TYPE = "PREF_MUSIC_SONG_SORT_TYPE";
    public static final String PREF_SDCARD_TREE_URI = "my_file_manager_sd_card_tree_uri";
    public static final String PREF_VIDEO_ISGRID = "PREF_VIDEO_ISGRID";
    public static final String PREF_VIDEO_LAST_POSITION = "pref_video_last_position";
    public static final String PREF_VIDEO_SUB_ISGRID = "PREF_VIDEO_SUB_ISGRID";
    public static final String SHARED_PREFS = "my_file_manager";
    public static final String SHARED_PREFS_AD_RANDOM = "my_file_manager_ad_random";
    public static final String SHARED_PREFS_DIR_LIST_GRID = "my_file_manager_dir_list_grid";
    public static final String SHARED_PREFS_DOCUMENT_LIST_GRID = "my_file_manager_document_list_grid";
    public static final String SHARED_PREFS_FAVOURITE_LIST = "my_file_manager_favourite_list";
    public static final String SHARED_PREFS_IS_LANGUAGE_SELECTED = "is_language_selected";
    public static final String SHARED_PREFS_MUSIC = "my_file_manager_music";
    public static final String SHARED_PREFS_PIN_LIST = "my_file_manager_pin_list";
    public static final String SHARED_PREFS_POLICYACCEPT = "my_file_manager_POLICYACCEPT";
    public static final String SHARED_PREFS_RATE_US = "my_file_manager_rate_us";
    public static final String SHARED_PREFS_SELECTED_LANGUAGE = "selected_language";
    public static final String SHARED_PREFS_SHOW_HIDDEN_FILE = "my_file_manager_hidden_file";
    public static final String SHARED_PREFS_SORT_FILE_LIST = "my_file_manager_sort_file_list";
    /**
     * Final constants below are fixed at compile time; the non-final statics in this class can be
     * reassigned from anywhere at runtime.
     */
    public static final int STICKER_BTN_HALF_SIZE = 30;
    /**
     * TYPE_AD and TYPE_ITEM are the distinct values 1 and 0 and must stay different to tell the
     * two kinds apart.
     */
    public static final int TYPE_AD = 1;
    public static final int TYPE_ITEM = 0;
    /**
     * Null until some caller assigns it, so readers must handle the unset case.
     */
    public static  String storagePath;
    public static boolean OPEN_ADS = true;
    public static int NATIVE_AD_LIST = 5;

    /**
     * These static lists are shared mutable objects with no synchronization, so they should only
     * be changed from a single thread. They keep their contents until code clears them, which can
     * hold a previous selection across screens.
     */
    public static ArrayList<ModelPhotoData> SelectCopyMoveFiles = new ArrayList<>();
    public static ArrayList<ModelPhotoData> SelectionList = new ArrayList<>();
    public static ArrayList<String> arrayListFilePaths = new ArrayList<>();
    public static List<ModelPhotoData> displayImageList=new ArrayList<>();
    public static List<ModelAllMediaData>displayImageList2=new ArrayList<>();
    public static List<ModelPhotoData> displayVideoList=new ArrayList<>();
    public static boolean isCopyData = false;
    public static boolean isFileFromSdCard = false;
    public static boolean isOpenImage = false;
    public static boolean isSharedInterShowedBetweenInternalAndSdStorages = false;
    public  static boolean isShowFirstTimeOptionADs= false;
    public static boolean isbackImage=false;
    /**
     * Like the lists above, it lives for the process lifetime and is never saved to preferences.
     */
    public static ArrayList<File> pastList = new ArrayList<>();



}
