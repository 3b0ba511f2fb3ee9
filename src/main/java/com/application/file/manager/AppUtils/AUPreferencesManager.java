/*
 * Reads and writes app settings as static get/set pairs over private SharedPreferences files. Most
 * values live in the "my_file_manager" file. The four sort and order settings each use their own
 * file under the same key name, so they never overwrite each other or the file-list sort type.
 * Setters using `commit` write synchronously on the calling thread, while those using `apply`
 * update memory at once and write to disk later. The favourite and pin lists are stored as JSON
 * strings through Gson, and their getters always return a non-null list.
 */
package com.application.file.manager.AppUtils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Wraps SharedPreferences reads and writes.
 */
public class AUPreferencesManager {



    /**
     * `commit` blocks the caller until the write finishes; its boolean result is ignored.
     */
    public static void saveToDirList_Grid(Context context, boolean grid) {
        SharedPreferences.Editor editor = context.getSharedPreferences("my_file_manager", Context.MODE_PRIVATE).edit();
        editor.putBoolean("my_file_manager_dir_list_grid", grid);
        editor.commit();
    }
    /**
     * Returns false until a value has been saved.
     */
    public static boolean getDirList_Grid(Context context) {
        return context.getSharedPreferences("my_file_manager", Context.MODE_PRIVATE).getBoolean("my_file_manager_dir_list_grid", false);
    }

    public static void saveToDocList_Grid(Context context, boolean grid) {
        SharedPreferences.Editor editor = context.getSharedPreferences("my_file_manager", Context.MODE_PRIVATE).edit();
        editor.putBoolean("my_file_manager_document_list_grid", grid);
        editor.commit();
    }
    public static void setReportBugsId(int id, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences("my_file_manager", Context.MODE_PRIVATE).edit();
        editor.putInt("reportBugId", id);
        editor.commit();
    }
    /**
     * Returns 1 when no id has been stored.
     */
    public static int getReportBugsId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("my_file_manager", Context.MODE_PRIVATE);
        prefs.edit();

        int id = prefs.getInt("reportBugId", 1);
        return id;
    }
    public static boolean getDocList_Grid(Context context) {
        return context.getSharedPreferences("my_file_manager", Context.MODE_PRIVATE).getBoolean("my_file_manager_document_list_grid", false);
    }

    public static void saveToShowHidden(Context context, boolean showHidden) {
        SharedPreferences.Editor editor = context.getSharedPreferences("my_file_manager", Context.MODE_PRIVATE).edit();
        editor.putBoolean("my_file_manager_hidden_file", showHidden);
        editor.commit();
    }

    public static boolean getShowHidden(Context context) {
        return context.getSharedPreferences("my_file_manager", Context.MODE_PRIVATE).getBoolean("my_file_manager_hidden_file", false);
    }
    /**
     * Stored under "gallery_hidden_file", separate from the show-hidden-files key, so the two
     * flags change independently.
     */
    public static void saveToHideDates(Context context, boolean hideDates) {
        SharedPreferences.Editor editor = context.getSharedPreferences("my_file_manager", Context.MODE_PRIVATE).edit();
        editor.putBoolean("gallery_hidden_file", hideDates);
        editor.commit();
    }

    public static boolean getHideDates(Context context) {
        return context.getSharedPreferences("my_file_manager", Context.MODE_PRIVATE).getBoolean("gallery_hidden_file", false);
    }
    public static void saveToSortType(Context context, int type) {
        SharedPreferences.Editor editor = context.getSharedPreferences("my_file_manager", Context.MODE_PRIVATE).edit();
        editor.putInt("my_file_manager_sort_file_list", type);
        editor.commit();
    }

    /**
     * Returns 5 when unset, unlike the other sort getters, which mostly return 1.
     */
    public static int getSortType(Context context) {
        return context.getSharedPreferences("my_file_manager", Context.MODE_PRIVATE).getInt("my_file_manager_sort_file_list", 5);
    }

    /**
     * Uses the "mainSorting" file, so reusing the key name of `saveToSortType` does not clash with
     * that value; the getter below returns 1 when unset.
     */
    public static void setMainSorting(Context context, int type) {
        SharedPreferences.Editor editor = context.getSharedPreferences("mainSorting", Context.MODE_PRIVATE).edit();
        editor.putInt("my_file_manager_sort_file_list", type);
        editor.commit();
    }

    public static int getMainSorting(Context context) {
        return context.getSharedPreferences("mainSorting", Context.MODE_PRIVATE).getInt("my_file_manager_sort_file_list", 1);
    }

    /**
     * Reads from the "albumOrder" file and returns 1 when unset.
     */
    public static int getAlbumOrder(Context context) {
        return context.getSharedPreferences("albumOrder", Context.MODE_PRIVATE).getInt("my_file_manager_sort_file_list", 1);
    }

    public static void setAlbumOrder(Context context, int type) {
        SharedPreferences.Editor editor = context.getSharedPreferences("albumOrder", Context.MODE_PRIVATE).edit();
        editor.putInt("my_file_manager_sort_file_list", type);
        editor.commit();
    }

    /**
     * Writes to the "Order" file; `getOrder` returns 1 when nothing was stored.
     */
    public static void setOrder(Context context, int type) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Order", Context.MODE_PRIVATE).edit();
        editor.putInt("my_file_manager_sort_file_list", type);
        editor.commit();
    }

    public static int getOrder(Context context) {
        return context.getSharedPreferences("Order", Context.MODE_PRIVATE).getInt("my_file_manager_sort_file_list", 1);
    }

    /**
     * Writes to the "MainAlbumSorting" file; the getter below returns 5 when unset.
     */
    public static void setMainAlbumSorting(Context context, int type) {
        SharedPreferences.Editor editor = context.getSharedPreferences("MainAlbumSorting", Context.MODE_PRIVATE).edit();
        editor.putInt("my_file_manager_sort_file_list", type);
        editor.commit();
    }

    public static int getMainAlbumSorting(Context context) {
        return context.getSharedPreferences("MainAlbumSorting", Context.MODE_PRIVATE).getInt("my_file_manager_sort_file_list", 5);
    }


    /**
     * Written with `commit`, so it is on disk when this returns.
     */
    public static void setRateUs(Context context, boolean israte) {
        SharedPreferences.Editor editor = context.getSharedPreferences("my_file_manager", Context.MODE_PRIVATE).edit();
        editor.putBoolean("my_file_manager_rate_us", israte);
        editor.commit();
    }

    public static boolean getRate(Context context) {
        return context.getSharedPreferences("my_file_manager", Context.MODE_PRIVATE).getBoolean("my_file_manager_rate_us", false);
    }
     public static void setAdRandom(Context context, int adValue) {
        SharedPreferences.Editor editor = context.getSharedPreferences("my_file_manager", Context.MODE_PRIVATE).edit();
        editor.putInt("my_file_manager_ad_random", adValue);
        editor.commit();
    }

    /**
     * Returns -1 when no value has been stored.
     */
    public static int getAdRandom(Context context) {
        return context.getSharedPreferences("my_file_manager", Context.MODE_PRIVATE).getInt("my_file_manager_ad_random", -1);
    }

    /**
     * Returns an empty string, not null, when no tree URI has been saved.
     */
    public static String getSDCardTreeUri(Context context) {
        return context.getSharedPreferences("my_file_manager", Context.MODE_PRIVATE).getString("my_file_manager_sd_card_tree_uri", "");
    }

    /**
     * Uses `apply`, so a read right after sees the new value in memory even before it reaches
     * disk.
     */
    public static void setSDCardTreeUri(Context context,String uri) {
        SharedPreferences.Editor editor = context.getSharedPreferences("my_file_manager", Context.MODE_PRIVATE).edit();
        editor.putString("my_file_manager_sd_card_tree_uri", uri);
        editor.apply();
    }

    /**
     * Reads the stored JSON and parses it as a list of strings. When the key is missing, the
     * string is empty and Gson returns null, which the last line turns into a new empty list. When
     * the JSON is malformed, Gson throws, the catch logs it and `list` keeps its initial empty
     * value.
     */
    public static ArrayList<String> getFavouriteList(Context context) {

        ArrayList<String> list = new ArrayList<>();

        try {
            SharedPreferences sharedPref = context.getSharedPreferences("my_file_manager", Context.MODE_PRIVATE);
            String json = sharedPref.getString("my_file_manager_favourite_list", "");
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic type `List<String>`, so Gson
            // builds strings instead of untyped objects.
            Type type = new TypeToken<List<String>>() {}.getType();
            list = gson.fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list == null ? new ArrayList<>() : list;

    }

    /**
     * Replaces the whole stored list with its JSON form. A null `list` is stored as the text
     * "null", which `getFavouriteList` reads back as an empty list.
     */
    public static void setFavouriteList(Context context, ArrayList<String> list) {

        try {
            Gson gson = new Gson();
            String json = gson.toJson(list);
            SharedPreferences.Editor editor = context.getSharedPreferences("my_file_manager", Context.MODE_PRIVATE).edit();
            editor.putString("my_file_manager_favourite_list", json);
            editor.apply();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same storage pattern as the favourite list, under the pin-list key, written with `apply`.
     */
    public static void setPinList(Context context, ArrayList<String> list) {

        try {
            Gson gson = new Gson();
            String json = gson.toJson(list);
            SharedPreferences.Editor editor = context.getSharedPreferences("my_file_manager", Context.MODE_PRIVATE).edit();
            editor.putString("my_file_manager_pin_list", json);
            editor.apply();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same parse and fallback as `getFavouriteList`: a missing key, a stored "null" or malformed
     * JSON each yield an empty list.
     */
    public static ArrayList<String> getPinList(Context context) {

        ArrayList<String> list = new ArrayList<>();

        try {
            SharedPreferences sharedPref = context.getSharedPreferences("my_file_manager", Context.MODE_PRIVATE);
            String json = sharedPref.getString("my_file_manager_pin_list", "");
            Gson gson = new Gson();
            Type type = new TypeToken<List<String>>() {}.getType();
            list = gson.fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if(list!=null) {
            return list;
        }
        else
        {
            return new ArrayList<>();
        }


    }

    /**
     * Returns false until `putPolicyAccept(true, ...)` has been called.
     */
    public static boolean getPolicyAccept(Context context) {
        return context.getSharedPreferences("my_file_manager", Context.MODE_PRIVATE).getBoolean("my_file_manager_POLICYACCEPT", false);
    }

    public static void putPolicyAccept(boolean value, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences("my_file_manager", Context.MODE_PRIVATE).edit();
        editor.putBoolean("my_file_manager_POLICYACCEPT", value);
        editor.apply();
    }

    /**
     * Stored under "FIRST_TIME"; returns false when the key has never been written.
     */
    public static boolean getFirstTime(Context context) {
        return context.getSharedPreferences("my_file_manager", Context.MODE_PRIVATE).getBoolean("FIRST_TIME", false);
    }

    public static void putFirstTime(boolean value, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences("my_file_manager", Context.MODE_PRIVATE).edit();
        editor.putBoolean("FIRST_TIME", value);
        editor.apply();
    }

    /**
     * Keys here come from AUConstant, unlike the literals above, so they follow any change to
     * those constants.
     */
    public static boolean isLanguageSelected(Context context) {
        return context.getSharedPreferences("my_file_manager", Context.MODE_PRIVATE).getBoolean(AUConstant.SHARED_PREFS_IS_LANGUAGE_SELECTED, false);
    }
    public static void setLanguageSelected(boolean value, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences("my_file_manager", Context.MODE_PRIVATE).edit();
        editor.putBoolean(AUConstant.SHARED_PREFS_IS_LANGUAGE_SELECTED, value);
        editor.apply();
    }

    /**
     * Returns "en" when no language has been stored.
     */
    public static String getSelectedLanguage(Context context) {
        return context.getSharedPreferences("my_file_manager", Context.MODE_PRIVATE).getString(AUConstant.SHARED_PREFS_SELECTED_LANGUAGE, "en");
    }
    public static void setSelectedLanguage(String value, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences("my_file_manager", Context.MODE_PRIVATE).edit();
        editor.putString(AUConstant.SHARED_PREFS_SELECTED_LANGUAGE, value);
        editor.apply();
    }



}
