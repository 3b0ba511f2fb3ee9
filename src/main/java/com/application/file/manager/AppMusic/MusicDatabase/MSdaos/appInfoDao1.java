/*
 * Declares the storage operations for playlists, their entries, favourites and play history, each
 * taking or returning the model classes from the MusicModels package. Playlists are addressed by
 * an int id, and their entries carry that id as playListId, so entry queries and removals take it
 * as the key. Favourites and playlist entries are matched by a music id together with a file path,
 * with an album id added for removals.
 */
package com.application.file.manager.AppMusic.MusicDatabase.MSdaos;

import com.application.file.manager.AppMusic.MusicDatabase.MusicModels.MusicFavListInfoTable;
import com.application.file.manager.AppMusic.MusicDatabase.MusicModels.MusicHistoryTable;
import com.application.file.manager.AppMusic.MusicDatabase.MusicModels.MusicplayListDataTable;
import com.application.file.manager.AppMusic.MusicDatabase.MusicModels.MusicplayListInfoTable;

import java.util.List;

public interface appInfoDao1 {

    //MusicPlayList

    long createNewPlayList(MusicplayListInfoTable playList);

    // GET all data in database
    List<MusicplayListInfoTable> getAllPlayList();


    void addFavListData(MusicFavListInfoTable favourite);

    List<MusicFavListInfoTable> getAllFavourite();


    // GET data single record in database
    List<MusicFavListInfoTable> getFavFromMusicId(String musicId, String path);


    void removeSinglePlayList(int playListId);

    void removeFavListData(String id, String path, long albumid);


    // Update single list use in database
    void updatePlayListName(int id, String name);

    // Update single list use in database
    void updatePlayListDataName(int id, String name);



    void addPlayListData(MusicplayListDataTable playListEntry);

    List<MusicplayListDataTable> getAllPlayListData(int playListId);


    /**
     * Matches on playlist id, music id and path together; the result is a list, so an empty list
     * means no match.
     */
    List<MusicplayListDataTable> getIfAlreadyAddedMusicId(int playListId, String musicId, String path);

    void removePlayList(int playListId);

    void removeSinglePlayListItemData(int id);

    void removeSinglePlayListData(String musicId, String path, long albumiId);


    void addHistoryData(MusicHistoryTable musicHistoryTable);

    List<MusicHistoryTable> getAllHistory();

    void removeHistory(int id);
}
