/*
 * Persists the gallery filter settings in private SharedPreferences, one file per setting but the
 * same key name in each, so the three values never collide. Each getter falls back to a default
 * when nothing is stored: D for both date codes and 2 for the filter. Writes use commit(), which
 * blocks until the data is saved and returns a success flag that these setters ignore.
 */
package com.application.file.manager.AppGallery.GalleryFilter;

import android.content.Context;
import android.content.SharedPreferences;

public class FTManager {


    public FTManager() {
    }

    // Date grouping: D daily, M monthly, Y yearly
    public static void setFMDate(Context context, String fmDate) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("customDate", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("my_file_manager_dir_list_grid", fmDate);
        editor.commit();
    }


    public static String getFMDate(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("customDate", Context.MODE_PRIVATE);
        // Falls back to D when nothing is stored, the same code that FTDialog's reset writes.
        return sharedPreferences.getString("my_file_manager_dir_list_grid", "D");
    }


    public static void setFMSorting(Context context, int fmSorting) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("setSorting", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("my_file_manager_dir_list_grid", fmSorting);
        editor.commit();
    }


    public static int getFMSorting(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("setSorting", Context.MODE_PRIVATE);
        // Default 2 is the date filter in FTDialog's numbering, so with nothing stored the dialog
        // opens with date filtering grouped daily.
        return sharedPreferences.getInt("my_file_manager_dir_list_grid", 2);
    }


    /**
     * Uses the same key as the other two settings but its own file, so the album date is stored
     * apart from the gallery date code.
     */
    public static void setFMAlbumDate(Context context, String fmDate) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("setAlbumDate", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("my_file_manager_dir_list_grid", fmDate);
        editor.commit();
    }


    public static String getFMAlbumDate(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("setAlbumDate", Context.MODE_PRIVATE);
        return sharedPreferences.getString("my_file_manager_dir_list_grid", "D");
    }
}
