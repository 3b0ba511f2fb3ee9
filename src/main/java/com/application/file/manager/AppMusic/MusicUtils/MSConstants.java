/*
 * Holds process-wide mutable static state for the music screens: details of the current track,
 * several play queues, and multi-selection flags and collections. Nothing here is synchronized or
 * reset by this class, so every reader and writer shares the same values until some caller changes
 * them. MSCustomUtils reads isLongClick and isPlayListSelected to choose its delete path, and
 * pairs selectedAlbumData with selectedPlayListid by key.
 */
package com.application.file.manager.AppMusic.MusicUtils;

import android.graphics.Bitmap;
import android.net.Uri;

import com.application.file.manager.AppModel.ModelAllMediaData;
import com.application.file.manager.AppMusic.MusicModel.ModelAudio1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MSConstants {


    public static String name;
    public static int position;
    public static int pos;
    public static String songTitle;
    public static String artistName;
    public static String songAlbum;
    public static String songDuration;
    public static String songPath;
    public static Uri songAlbumArt;
    public static String songId;
    public static String actName;
    public static boolean SHOW_MINI_PLAYER = false;
    /**
     * Shuffle flag, kept alongside shuffledList and unshuffledList below.
     */
    public static boolean IS_SHUFFLED = false;
    public static String artist;
    public static Uri albumArtUri;
    public static Uri uri;


    public static ArrayList<ModelAudio1> audioList = new ArrayList<>();
    public static ArrayList<ModelAllMediaData> audioList2 = new ArrayList<>();


    public static Bitmap bitmap = null;

    public static int currentSongIndex = 0;
    public static boolean FIRST_OPEN = true;
    public static String currentSongName = null;
    public static boolean isAllSelected = false;
    public static boolean isDeletePlayList = false;
    public static boolean isLongClick = false;
    public static boolean isPlayListSelected = false;
    /**
     * Keyed by the same strings as selectedPlayListid; showDeleteDialog walks these keys and looks
     * up each one's id in that map.
     */
    public static HashMap<String, ArrayList<ModelAudio1>> selectedAlbumData = new HashMap<>();
    public static List<ModelAudio1> selectedDataList = new ArrayList<>();
    public static List<String> selectedDataListPath = new ArrayList<>();

    /**
     * Only read through keys taken from selectedAlbumData, so an entry here without a matching
     * album key is never used by the delete flow.
     */
    public static HashMap<String, Integer> selectedPlayListid = new HashMap<>();

    public static String activityName;

    public static List<ModelAudio1> shuffledList = new ArrayList<>();
    /** The play queue in the order it had before shuffle was turned on. */
    public static List<ModelAudio1> unshuffledList = new ArrayList<>();
    public static List<ModelAudio1> songsList = new ArrayList<>();
    public static List<ModelAllMediaData> songsList2 = new ArrayList<>();
}
