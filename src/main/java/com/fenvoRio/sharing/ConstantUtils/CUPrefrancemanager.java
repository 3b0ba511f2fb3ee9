/*
 * Stores a few settings in a private SharedPreferences file behind static getters and setters. A
 * CUPrefrancemanager must be constructed before any static method is called. The constructor sets
 * the shared preferences and editor those methods use, and it also fills
 * CUConstent.sharedCacheDir.
 */
package com.fenvoRio.sharing.ConstantUtils;

import android.content.Context;
import android.content.SharedPreferences;

import com.onesignal.R;

import java.io.File;

public class CUPrefrancemanager {

    public static Boolean isToggle = true;
    public Context context;
    /**
     * These fields are static, so each new instance replaces them for all callers.
     */
    static SharedPreferences.Editor prefEditor;
    static SharedPreferences preferences;

    public CUPrefrancemanager(Context context) {
        this.context = context;
        // The path ends with a separator, for example filesDir + "/" + app_name +
        // "/sharedProfile/", so a file name can be appended directly.
        CUConstent.sharedCacheDir = context.getFilesDir().getAbsolutePath() + File.separator + context.getResources().getString(R.string.app_name) + File.separator + "sharedProfile" + File.separator;

        preferences = context.getSharedPreferences("SharemyData", Context.MODE_PRIVATE);
        prefEditor = preferences.edit();
        prefEditor.apply();
    }


    public static void putCustomPrfile(boolean isCustomProfile) {
        prefEditor.putBoolean("isCustomProfile", isCustomProfile);
        // commit writes synchronously and returns a success flag, which is ignored here.
        prefEditor.commit();
    }

    public static boolean getIsCustomProfile() {
        return preferences.getBoolean("isCustomProfile", false);
    }

    public static void putGrid(boolean isGrid) {
        prefEditor.putBoolean("isGrid", isGrid);
        prefEditor.commit();
    }

    public static boolean getIsGrid() {
        return preferences.getBoolean("isGrid", false);
    }

    public static void putsortType(int sortType) {
        prefEditor.putInt("sortType", sortType);
        prefEditor.commit();
    }

    public static int getSortType() {
        // When no sort type has been stored yet, the result is 1.
        return preferences.getInt("sortType", 1);

    }

}
