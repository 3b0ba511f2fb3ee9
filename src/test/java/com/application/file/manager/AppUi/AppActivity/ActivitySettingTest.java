/*
 * Robolectric tests of the settings screen and the screens it leads to: the storage browser's
 * hidden-files option, transfer history, rating and sharing, the privacy page, the about page and
 * language selection. `startSettings` prepares the fake device and assigns `app`, so each test
 * calls it before touching `app` or creating files. `open` clicks a view and returns the started
 * intent, which the tests then use to build the target activity themselves.
 */
package com.application.file.manager.AppUi.AppActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.application.file.manager.AppUtils.AUPreferencesManager;
import com.application.file.manager.R;
import com.application.file.manager.TestDevice;
import com.fenvoRio.sharing.helper.DataBaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ActivitySettingTest {
    private Application app;

    private ActivitySetting startSettings() {
        app = TestDevice.setUp();
        return Robolectric.buildActivity(ActivitySetting.class).setup().get();
    }

    /** Clicks the view and returns the screen it starts. */
    private static Intent open(Activity activity, int id) {
        // Idling lets posted click handlers run. The result is null if nothing was started.
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Waits for the browser's asynchronous load before reading its names. On an already loaded
     * browser the wait ends at once.
     */
    private static boolean lists(ActivityStorage storage, String name) {
        Screen.waitUntil(() -> storage.progressBar.getVisibility() == View.GONE);
        return Screen.names(storage.fileList).contains(name);
    }

    @Test
    public void showHiddenFilesSwitchIsReadByTheStorageBrowser() throws Exception {
        ActivitySetting settings = startSettings();
        TestDevice.file(".secret.txt", "hidden");
        TestDevice.file("plain.txt", "shown");
        // A browser built before the switch is turned on does not list the dot-prefixed file.
        assertFalse(lists(Robolectric.buildActivity(ActivityStorage.class).setup().get(), ".secret.txt"));

        Switch showHidden = settings.findViewById(R.id.switchShowHiddenFiles);
        assertFalse(showHidden.isChecked());
        showHidden.performClick();

        // The switch writes the preference immediately, and a browser built afterwards reads it.
        assertTrue(AUPreferencesManager.getShowHidden(app));
        ActivityStorage storage = Robolectric.buildActivity(ActivityStorage.class).setup().get();
        assertTrue(lists(storage, ".secret.txt"));
        assertTrue(lists(storage, "plain.txt"));
    }

    @Test
    public void clearHistoryEmptiesTheTransferTables() {
        ActivitySetting settings = startSettings();
        // Opens the transfer history database directly and adds one row with only a path to each
        // of the send and receive tables.
        SQLiteDatabase db = new DataBaseHelper(app).getWritableDatabase();
        ContentValues row = new ContentValues();
        row.put(DataBaseHelper.PATH, "/storage/emulated/0/Download/sent.pdf");
        db.insert(DataBaseHelper.TABLE_NAME_SEND, null, row);
        db.insert(DataBaseHelper.TABLE_NAME_RECEIVE, null, row);

        settings.findViewById(R.id.lout_history_clean).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Clearing history needs the confirmation dialog's OK.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();

        assertEquals(0, DatabaseUtils.queryNumEntries(db, DataBaseHelper.TABLE_NAME_SEND));
        assertEquals(0, DatabaseUtils.queryNumEntries(db, DataBaseHelper.TABLE_NAME_RECEIVE));
        assertEquals(app.getString(R.string.deleted_msg), ShadowToast.getTextOfLatestToast());
        // After confirming, both tables are empty, a toast confirms it, and the dialog is closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void rateAndShareTheApp() {
        ActivitySetting settings = startSettings();
        // Store page link built from this package name. It is the rate target and the end of the
        // shared text.
        String link = "https://play.google.com/store/apps/details?id=" + app.getPackageName();

        Intent rate = open(settings, R.id.lout_rate_us);
        Intent share = open(settings, R.id.lout_share_us);

        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse(link), rate.getData());
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // Sharing goes through a chooser, so the SEND intent is its EXTRA_INTENT.
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("\n" + link));
    }

    @Test
    public void privacyPolicyShowsThePolicyPage() {
        ActivitySetting settings = startSettings();
        Intent intent = open(settings, R.id.lout_privacy_policy);

        // The screens are built from the captured intents, since Robolectric only records started
        // activities and does not launch them.
        ActivityPrivacyPolicy policy = Robolectric.buildActivity(ActivityPrivacyPolicy.class, intent).setup().get();
        WebView webView = policy.findViewById(R.id.webview);
        assertEquals(ActivityPrivacyPolicy.POLICY_URL, shadowOf(webView).getLastLoadedUrl());
        policy.findViewById(R.id.ic_back).performClick();
        assertTrue(policy.isFinishing());
    }

    @Test
    public void aboutShowsTheVersion() {
        ActivitySetting settings = startSettings();
        Intent intent = open(settings, R.id.lout_about_us);

        ActivityAboutUs about = Robolectric.buildActivity(ActivityAboutUs.class, intent).setup().get();
        assertEquals("Version 1.0.5", ((TextView) about.findViewById(R.id.appVersion)).getText().toString());
        about.findViewById(R.id.back1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(about.isFinishing());
    }

    @Test
    public void chosenLanguageShowsOnHomeAndSettingsAndNextKeepsIt() {
        ActivitySetting settings = startSettings();
        Intent intent = open(settings, R.id.lout_select_language);
        // The flag marks the settings entry point, which shows a back button on the language
        // screen.
        assertTrue(intent.getBooleanExtra("isFromSetting", false));

        ActivityLanguageSelect language = Robolectric.buildActivity(ActivityLanguageSelect.class, intent).setup().get();
        assertEquals(View.VISIBLE, language.binding.imgBack.getVisibility());
        // Picking the fourth option and pressing next saves "pt" and also sets the default locale
        // and the screen's configuration.
        language.binding.lang4.performClick();
        language.binding.nextButton.performClick();

        assertEquals("pt", AUPreferencesManager.getSelectedLanguage(app));
        assertEquals("pt", Locale.getDefault().getLanguage());
        assertEquals("pt", language.getResources().getConfiguration().getLocales().get(0).getLanguage());
        Intent homeIntent = shadowOf(language).getNextStartedActivity();
        assertEquals(ActivityHome.class.getName(), homeIntent.getComponent().getClassName());
        // Home is started with CLEAR_TOP set, tested by masking the flags, and the language screen
        // finishes.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, homeIntent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        assertTrue(language.isFinishing());

        ActivityHome home = Robolectric.buildActivity(ActivityHome.class, homeIntent).setup().get();
        assertEquals("Gerenciador de arquivos", ((TextView) home.findViewById(R.id.txt_title)).getText().toString());
        RecyclerView tiles = home.findViewById(R.id.rv_itemsList);
        Screen.waitUntil(() -> tiles.getAdapter().getItemCount() == 8);
        // Position 5 is the Videos tile, matching the tile order in the home tests.
        assertEquals("Vídeos", ((TextView) Screen.row(tiles, 5).findViewById(R.id.txt_Title)).getText().toString());

        settings = Robolectric.buildActivity(ActivitySetting.class).setup().get();
        ViewGroup languageRow = settings.findViewById(R.id.lout_select_language);
        // A freshly built settings screen shows its language row label in Portuguese.
        assertEquals("Idioma", ((TextView) languageRow.getChildAt(1)).getText().toString());
        language = Robolectric.buildActivity(ActivityLanguageSelect.class, open(settings, R.id.lout_select_language)).setup().get();
        // Pressing next without picking again keeps the saved "pt", so the screen starts with the
        // stored choice.
        language.binding.nextButton.performClick();
        assertEquals("pt", AUPreferencesManager.getSelectedLanguage(app));
    }
}
