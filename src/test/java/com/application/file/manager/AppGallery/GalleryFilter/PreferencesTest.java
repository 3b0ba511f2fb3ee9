/*
 * Checks that gallery filter values and file-manager settings read back as they were written, on
 * the Robolectric application context. Each test expects fresh preferences, so the first read in
 * each test sees only defaults.
 */
package com.application.file.manager.AppGallery.GalleryFilter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.application.file.manager.AppUtils.AUPreferencesManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void galleryFilterValuesKeepApart() {
        // With nothing stored yet, the date grouping reads back as "D".
        assertEquals("D", FTManager.getFMDate(context));
        // All three keys are written before any is read, so a write that landed on another key's
        // entry would show in one of the assertions below.
        FTManager.setFMDate(context, "M");
        FTManager.setFMAlbumDate(context, "Y");
        FTManager.setFMSorting(context, 3);
        assertEquals("M", FTManager.getFMDate(context));
        assertEquals("Y", FTManager.getFMAlbumDate(context));
        assertEquals(3, FTManager.getFMSorting(context));
    }

    @Test
    public void favouritesAndSettingsRoundTrip() {
        // The favourites list starts empty, not null, so isEmpty can be called on it directly.
        assertTrue(AUPreferencesManager.getFavouriteList(context).isEmpty());
        AUPreferencesManager.setFavouriteList(context, new ArrayList<>(Arrays.asList("/a.txt", "/b.pdf")));
        // The list comes back equal and in the order it was given, so the order of favourites is
        // kept.
        assertEquals(Arrays.asList("/a.txt", "/b.pdf"), AUPreferencesManager.getFavouriteList(context));

        AUPreferencesManager.saveToShowHidden(context, true);
        assertTrue(AUPreferencesManager.getShowHidden(context));
        AUPreferencesManager.saveToDirList_Grid(context, false);
        assertFalse(AUPreferencesManager.getDirList_Grid(context));
        AUPreferencesManager.setMainAlbumSorting(context, 4);
        assertEquals(4, AUPreferencesManager.getMainAlbumSorting(context));
    }
}
