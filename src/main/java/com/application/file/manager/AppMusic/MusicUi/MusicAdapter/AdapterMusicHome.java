/*
 * Supplies the four pages of the music home screen, mapping positions 0 to 3 to the album, song,
 * artist and playlist fragments and creating a new fragment each time the pager asks for one. Two
 * parallel arrays hold the tab title string ids and icon ids in the same page order, for callers
 * to read through the getters.
 */
package com.application.file.manager.AppMusic.MusicUi.MusicAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.application.file.manager.AppMusic.MusicUi.MusicFragment.FragmentAlbum;
import com.application.file.manager.AppMusic.MusicUi.MusicFragment.FragmentArtist;
import com.application.file.manager.AppMusic.MusicUi.MusicFragment.FragmentPlayList;
import com.application.file.manager.AppMusic.MusicUi.MusicFragment.FragmentSong;
import com.application.file.manager.R;

public class AdapterMusicHome extends FragmentPagerAdapter {
    /**
     * Index i of each array describes page i, so their order must match the branches in getItem.
     */
    int[] TitleList = {R.string.albums, R.string.songs, R.string.artist, R.string.playlists};
    int[] imagesList = {R.drawable.ic_music_home_album, R.drawable.ic_music_home_songs, R.drawable.ic_music_home_artist, R.drawable.ic_music_home_playlist};

    public AdapterMusicHome(FragmentManager supportFragmentManager) {
        super(supportFragmentManager);
    }

    @Override
    public Fragment getItem(int i) {
        if (i == 0) {
            return new FragmentAlbum();
        } else if (i == 1) {
            return new FragmentSong();
        } else if (i == 2) {
            return new FragmentArtist();
        } else if (i == 3) {
            return new FragmentPlayList();
        }
        // Only reached for a position outside 0 to 3, which getCount keeps the pager from
        // requesting.
        return null;
    }

    @Override
    public int getCount() {
        // Must equal both the number of getItem branches and the length of each array.
        return 4;
    }

    public int[] getImagesList() {
        return imagesList;
    }

    public int[] getTitleList() {
        return TitleList;
    }
}
