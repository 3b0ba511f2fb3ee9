/*
 * Reads and writes video view settings in one private preferences file: two grid-or-list flags and
 * a map from string keys to saved positions. The two flags are stored separately, so the top-level
 * and sub-level views keep their own layout choice. The position map is held as one Gson JSON
 * string, and each save merges the new entries into what is already stored.
 */
package com.application.file.manager.AppVideo.VideoUtils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * Video view settings stored in the shared preferences file "my_file_manager_music" in private
 * mode.
 */
public class VideoPreferences {


    public static void saveVideoGrid(Context context, boolean isGrid) {
        SharedPreferences s = context.getSharedPreferences("my_file_manager_music", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = s.edit();
        edit.putBoolean("PREF_VIDEO_ISGRID", isGrid);
        // commit writes synchronously, so the flag is on disk before this returns.
        edit.commit();
    }

    public static boolean getVideoIsGRID(Context context) {
        SharedPreferences s = context.getSharedPreferences("my_file_manager_music", Context.MODE_PRIVATE);
        // With nothing saved, grid layout is the default.
        return s.getBoolean("PREF_VIDEO_ISGRID", true);
    }

    public static void saveVideoSubGrid(Context context, boolean isGrid) {
        SharedPreferences s = context.getSharedPreferences("my_file_manager_music", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = s.edit();
        edit.putBoolean("PREF_VIDEO_SUB_ISGRID", isGrid);
        edit.commit();
    }

    public static boolean getVideoSubIsGRID(Context context) {
        SharedPreferences s = context.getSharedPreferences("my_file_manager_music", Context.MODE_PRIVATE);
        // Defaults to grid, independently of the top-level flag.
        return s.getBoolean("PREF_VIDEO_SUB_ISGRID", true);
    }

    public static void setVideoLastPosition(HashMap<String, Integer> positions, Context context) {
        SharedPreferences sharedPrefs = context.getSharedPreferences("my_file_manager_music", Context.MODE_PRIVATE);
        HashMap<String, Integer> stringMap = new HashMap<>();
        // With a null argument this block is skipped, so the empty map is written and any stored
        // positions are wiped.
        if (positions != null) {
            String gson_prefs = sharedPrefs.getString("pref_video_last_position", "");
            if (gson_prefs != null) {
                Gson gson = new Gson();
                // Gson returns null for the empty default string, which the else branch below
                // handles.
                stringMap = gson.fromJson(gson_prefs, HashMap.class);
            }
            if (stringMap != null) {
                // Incoming keys overwrite stored ones; for example, stored {"a":10} with
                // {"a":20,"b":5} becomes {"a":20,"b":5}.
                stringMap.putAll(positions);
            } else {
                stringMap = new HashMap<>();
                stringMap.putAll(positions);
            }
        }
        SharedPreferences.Editor editor = sharedPrefs.edit();
        Gson gson = new Gson();
        String hashMapString = gson.toJson(stringMap);
        editor.putString("pref_video_last_position", hashMapString);
        // apply saves asynchronously, unlike the commit used for the grid flags.
        editor.apply();
    }

    public static HashMap<String, Integer> getVideoLastPosition(Context context) {
        SharedPreferences sharedPrefs = context.getSharedPreferences("my_file_manager_music", Context.MODE_PRIVATE);
        HashMap<String, Integer> stringMap = new HashMap<>();
        String gson_prefs = sharedPrefs.getString("pref_video_last_position", "");
        if (gson_prefs != null) {
            Gson gson = new Gson();
            // With nothing saved, Gson parses the empty string to null, so callers get null rather
            // than an empty map.
            stringMap = gson.fromJson(gson_prefs, new TypeToken<HashMap<String, Integer>>() {}.getType());
        }
        return stringMap;
    }


}
