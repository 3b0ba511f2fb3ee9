/*
 * Drives the apps-and-apk screen under Robolectric and checks its three tabs: launchable user
 * apps, system apps, and .apk files found on external storage. setUp registers four packages with
 * fixed apk sizes and times, writes two .apk files and sets sort type 1. start builds the activity
 * and waits until the user tab has finished its update lookup and the other two tabs have hidden
 * their progress bars; tests that use the tabs call start first. The helpers find rows by their
 * displayed name, tap views or popup items, and then idle the main looper so posted work runs
 * before any assertion. Each controller is recorded so tearDown can destroy it.
 */
package com.application.file.manager.AppUi.AppActivity;

import static com.application.file.manager.AppUi.AppActivity.Screen.click;
import static com.application.file.manager.AppUi.AppActivity.Screen.longClick;
import static com.application.file.manager.AppUi.AppActivity.Screen.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.text.format.Formatter;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.application.file.manager.AppUi.AppFragment.UserAppsFragment1;
import com.application.file.manager.AppUtils.AUConstant;
import com.application.file.manager.AppUtils.AUPreferencesManager;
import com.application.file.manager.AppUtils.AURxBus;
import com.application.file.manager.R;
import com.application.file.manager.TestDevice;
import com.application.file.manager.customEvent.EventCopyMove;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import net.lingala.zip4j.ZipFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActivityApk_1Test {
    /**
     * One day in milliseconds, used as an offset from the fixed base time for apk file times.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;
    private Application app;
    private File root;
    /**
     * Controllers built by start and the storage controller from the copy test, kept so tearDown
     * can pause, stop and destroy each one.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    /**
     * The controller from the most recent start call; toolbarButtonsActOnTheTabShown pauses and
     * resumes it to act as a return from another screen.
     */
    private ActivityController<ActivityApk_1> screen;

    @Before
    public void setUp() throws Exception {
        app = TestDevice.setUp();
        root = Environment.getExternalStorageDirectory();
        // Alpha, Beta and Chess are user apps with apks of 2048, 3072 and 1024 bytes, timed 1, 3
        // and 2 days after the base. Clock is flagged as a system app. sortsByTheSixOrders depends
        // on these numbers.
        install("com.example.alpha", "Alpha", 0, 2048, 1);
        install("com.example.beta", "Beta", 0, 3072, 3);
        install("com.example.chess", "Chess", 0, 1024, 2);
        install("com.example.clock", "Clock", ApplicationInfo.FLAG_SYSTEM, 4096, 1);
        // game.apk holds "game data" (9 bytes) and is one day newer than tool.apk (1 byte) at the
        // storage root. This makes the time and size orders differ from name order on the apk tab.
        TestDevice.file("Download/game.apk", "game data").setLastModified(1704067200000L + 2 * DAY);
        TestDevice.file("tool.apk", "t").setLastModified(1704067200000L + DAY);
        // Sort type 1, which sortsByTheSixOrders shows to mean name ascending, so each test starts
        // with rows in alphabetical order.
        AUPreferencesManager.saveToSortType(app, 1);
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : controllers) {
            controller.pause().stop().destroy();
        }
    }

    /** An installed package whose apk is a file of the given size, modified the given number of days after 2024-01-01. */
    private void install(String pkg, String label, int flags, int bytes, int day) throws IOException {
        // The apk file sits under the app's data directory; the share test builds its expected uri
        // from this same path.
        File apk = new File(app.getFilesDir().getParentFile(), "app/" + pkg + "/base.apk");
        apk.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(new byte[bytes]);
        }
        // The apk's modified time is what the user rows show and what time sorting uses.
        apk.setLastModified(1704067200000L + day * DAY);
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.versionName = "1.0";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = flags;
        info.applicationInfo.sourceDir = apk.getPath();
        info.applicationInfo.publicSourceDir = apk.getPath();
        shadowOf(app.getPackageManager()).installPackage(info);
        // A package counts as a launchable user app only if it also resolves for this launcher
        // intent. The first test removes that entry for one package to show such a package is left
        // out.
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = pkg;
        launcher.activityInfo.name = pkg + ".Main";
        launcher.activityInfo.applicationInfo = info.applicationInfo;
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg), launcher);
    }

    /** What the package manager reads from the .apk file at the given path (it parses no fake .apk itself). */
    private void archive(String name, String pkg, String label) {
        PackageInfo archive = new PackageInfo();
        archive.packageName = pkg;
        archive.applicationInfo = new ApplicationInfo();
        archive.applicationInfo.packageName = pkg;
        archive.applicationInfo.nonLocalizedLabel = label;
        archive.applicationInfo.publicSourceDir = path(name);
        // Keyed by the full storage path, so it must match exactly the path the screen asks the
        // package manager about.
        shadowOf(app.getPackageManager()).setPackageArchiveInfo(path(name), archive);
    }

    private ActivityApk_1 start() {
        screen = Robolectric.buildActivity(ActivityApk_1.class).setup();
        controllers.add(screen);
        ActivityApk_1 activity = screen.get();
        // The user tab reports its store lookup through isUpdateComplete, and the other tabs are
        // ready once their progress bar is gone. Waiting on all three lets a test read any tab
        // without racing the loaders.
        waitUntil(() -> ((UserAppsFragment1) page(activity, 0)).isUpdateComplete
                && loaded(page(activity, 1)) && loaded(page(activity, 2)));
        return activity;
    }

    /**
     * Tab 0 is user apps, 1 system apps and 2 apk files, as the assertions in the tests show.
     */
    private static Fragment page(ActivityApk_1 activity, int tab) {
        return activity.apkPagerAdapter.getItem(tab);
    }

    private static Fragment show(ActivityApk_1 activity, int tab) {
        // Selecting the tab and then idling lets the screen run its tab-change handling;
        // toolbarButtonsActOnTheTabShown shows that this handling clears a selection made on
        // another tab.
        activity.sliding_tabs.getTabAt(tab).select();
        shadowOf(Looper.getMainLooper()).idle();
        return page(activity, tab);
    }

    private static boolean loaded(Fragment page) {
        // The view is checked for null first, because a fragment whose view is not yet created is
        // not loaded.
        return page.getView() != null && page.getView().findViewById(R.id.progress_bar).getVisibility() == View.GONE;
    }

    private static RecyclerView list(Fragment page) {
        return page.getView().findViewById(R.id.recycler_view);
    }

    private static List<String> names(Fragment page) {
        RecyclerView recyclerView = list(page);
        List<String> names = new ArrayList<>();
        // Reads the name of each row from 0 up to the adapter's count; a list without an adapter
        // yields an empty list.
        for (int i = 0; recyclerView.getAdapter() != null && i < recyclerView.getAdapter().getItemCount(); i++) {
            names.add(text(Screen.row(recyclerView, i), R.id.txt_folder_name));
        }
        return names;
    }

    private static View row(Fragment page, String name) {
        // indexOf returns -1 for a name that is not shown, and that -1 is passed on to Screen.row
        // unchanged.
        return Screen.row(list(page), names(page).indexOf(name));
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Long-clicks the named rows, which starts the selection with the first of them. */
    private static void select(Fragment page, String... names) {
        // The long-click enters selection mode. Later names are added with plain clicks, and each
        // index is looked up again just before its click.
        longClick(list(page), names(page).indexOf(names[0]));
        for (int i = 1; i < names.length; i++) {
            click(list(page), names(page).indexOf(names[i]));
        }
    }

    private static void tap(View view) {
        // Idling after the click lets handlers the click posted run before the caller asserts.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens a popup of the screen and clicks one of its items. */
    private static void menu(View anchor, int id) {
        tap(anchor);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The popup is not clicked through its view. The screen's own item listener is called with
        // the item found by id, so the test checks the screen's handling of that item.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(id));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    private String path(String name) {
        return new File(root, name).getPath();
    }

    private Uri uri(String name) {
        // The authority must match the screen's provider for an expected uri to equal the one the
        // screen builds.
        return FileProvider.getUriForFile(app, "com.application.file.manager.provider", new File(root, name));
    }

    @Test
    public void listsLaunchableUserAppsSystemAppsAndApkFiles() throws Exception {
        // Service has no launcher entry and Raw's label is its package name. Neither appears among
        // the user rows expected below.
        install("com.example.service", "Service", 0, 10, 1);
        shadowOf(app.getPackageManager()).removeResolveInfosForIntent(new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.example.service"), "com.example.service");
        install("com.example.raw", "com.example.raw", 0, 10, 1);
        ActivityApk_1 activity = start();

        Fragment user = page(activity, 0);
        assertEquals(Arrays.asList("Alpha", "Beta", "Chess"), names(user));
        View alpha = row(user, "Alpha");
        assertEquals(View.VISIBLE, alpha.findViewById(R.id.iv_image).getVisibility());
        assertEquals(Formatter.formatShortFileSize(app, 2048), text(alpha, R.id.txt_folder_item));
        // A row shows its apk's modified time, one day after the base for Alpha, in this pattern
        // under the default locale.
        assertEquals(new SimpleDateFormat("dd/MM/yyyy hh:mm a").format(1704067200000L + DAY), text(alpha, R.id.txt_date_time));
        // The store lookups fail on this host: no row offers an update, and search and more show again.
        for (int i = 0; i < 3; i++) {
            assertEquals(View.GONE, Screen.row(list(user), i).findViewById(R.id.ll_update).getVisibility());
        }
        assertEquals(View.VISIBLE, activity.img_search.getVisibility());

        assertEquals(Arrays.asList("Clock"), names(page(activity, 1)));
        assertEquals(View.VISIBLE, row(page(activity, 1), "Clock").findViewById(R.id.iv_image).getVisibility());
        Fragment apk = page(activity, 2);
        // Both files are listed, even though tool.apk is at the storage root and game.apk is in
        // Download.
        assertEquals(Arrays.asList("game.apk", "tool.apk"), names(apk));
        View game = row(apk, "game.apk");
        assertEquals(View.VISIBLE, game.findViewById(R.id.iv_folder).getVisibility());
        // 9 B is the length of the "game data" content written in setUp.
        assertEquals("9 B", text(game, R.id.txt_folder_item));
    }

    @Test
    public void aDeviceWithOneUserAppOrNoneFinishesTheUpdateLookup() {
        // With one user app, and then with none, the update lookup must still finish, or start
        // would wait forever on isUpdateComplete. With no apps the empty view shows instead.
        shadowOf(app.getPackageManager()).deletePackage("com.example.beta");
        shadowOf(app.getPackageManager()).deletePackage("com.example.chess");
        Fragment user = page(start(), 0);
        assertEquals(Arrays.asList("Alpha"), names(user));

        shadowOf(app.getPackageManager()).deletePackage("com.example.alpha");
        user = page(start(), 0);
        assertEquals(View.VISIBLE, user.getView().findViewById(R.id.ll_empty).getVisibility());
    }

    @Test
    public void searchesByNameOnTheTabShown() {
        ActivityApk_1 activity = start();
        Fragment apk = show(activity, 2);
        tap(activity.img_search);
        assertEquals(View.VISIBLE, activity.serachView.getVisibility());
        assertEquals(View.GONE, activity.sliding_tabs.getVisibility());

        // GAM matches game.apk regardless of case. Only the tab shown is filtered: the user tab
        // keeps its three rows.
        activity.serachView.setQuery("GAM", false);
        waitUntil(() -> names(apk).size() == 1);
        assertEquals(Arrays.asList("game.apk"), names(apk));
        assertEquals(3, names(page(activity, 0)).size());

        // Back closes the search and brings back the full apk list.
        activity.onBackPressed();
        waitUntil(() -> names(apk).size() == 2);
        assertEquals(View.GONE, activity.serachView.getVisibility());
    }

    @Test
    public void sortsByTheSixOrders() {
        ActivityApk_1 activity = start();
        Fragment user = page(activity, 0);
        // Each pair checks a field and then a direction, and done stores sort type i + 1. For
        // example, with sizes 2048/3072/1024, size descending gives Beta, Alpha, Chess. With days
        // 1/3/2, time descending gives Beta, Chess, Alpha.
        int[][] choices = {{R.id.radio_Name_Asc, R.id.radio_ascending}, {R.id.radio_Name_Asc, R.id.radio_descending},
                {R.id.radio_Size_Asc, R.id.radio_descending}, {R.id.radio_Size_Asc, R.id.radio_ascending},
                {R.id.radio_Time_Asc, R.id.radio_descending}, {R.id.radio_Time_Asc, R.id.radio_ascending}};
        String[][] orders = {{"Alpha", "Beta", "Chess"}, {"Chess", "Beta", "Alpha"}, {"Beta", "Alpha", "Chess"},
                {"Chess", "Alpha", "Beta"}, {"Beta", "Chess", "Alpha"}, {"Alpha", "Chess", "Beta"}};
        for (int i = 0; i < 6; i++) {
            menu(activity.ivMore, R.id.menu_sort);
            assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_sort_back).getVisibility());
            ((RadioButton) activity.findViewById(choices[i][0])).setChecked(true);
            ((RadioButton) activity.findViewById(choices[i][1])).setChecked(true);
            tap(activity.findViewById(R.id.btn_done));
            assertEquals(i + 1, AUPreferencesManager.getSortType(app));
            assertEquals(Arrays.asList(orders[i]), names(user));
        }
        // The last choice, time ascending, also reorders the apk tab: tool.apk is a day older than
        // game.apk.
        assertEquals(Arrays.asList("tool.apk", "game.apk"), names(page(activity, 2)));
    }

    @Test
    public void selectsOneOrAll() {
        ActivityApk_1 activity = start();
        Fragment user = page(activity, 0);
        select(user, "Beta");
        assertEquals(View.VISIBLE, activity.loutSelected.getVisibility());
        assertEquals("1 Selected", activity.txtSelect.getText().toString());
        click(list(user), names(user).indexOf("Chess"));
        assertEquals("2 Selected", activity.txtSelect.getText().toString());

        // The first tap selects all three rows. The second clears the selection and hides the
        // selection bar.
        tap(activity.findViewById(R.id.ll_check_all));
        assertEquals("3 Selected", activity.txtSelect.getText().toString());
        tap(activity.findViewById(R.id.ll_check_all));
        assertEquals(View.GONE, activity.loutSelected.getVisibility());

        select(user, "Beta");
        // Back ends selection mode and hides the check mark on the row that was selected.
        activity.onBackPressed();
        assertEquals(View.GONE, activity.loutSelected.getVisibility());
        assertEquals(View.GONE, row(user, "Beta").findViewById(R.id.ll_check).getVisibility());
    }

    @Test
    public void toolbarButtonsActOnTheTabShown() {
        ActivityApk_1 activity = start();
        List<String> favourites = new ArrayList<>();
        String[][] tabs = {{"Alpha", "Beta", "Chess"}, {"Clock"}, {"game.apk", "tool.apk"}};
        // For each tab the test selects one row and checks that delete is offered only on the user
        // tab. It then selects all rows and favourites them, and checks that the saved list grew
        // by exactly that tab's row count. Finally it opens the sort panel and cancels it.
        for (int tab = 0; tab < 3; tab++) {
            Fragment page = tab == 0 ? page(activity, 0) : show(activity, tab);
            // As on coming back from another screen.
            screen.pause().resume();
            shadowOf(Looper.getMainLooper()).idle();
            select(page, tabs[tab][0]);
            assertEquals(tab == 0 ? View.VISIBLE : View.GONE, activity.findViewById(R.id.ll_delete).getVisibility());
            tap(activity.findViewById(R.id.ll_check_all));
            assertEquals(tabs[tab].length + " Selected", activity.txtSelect.getText().toString());
            tap(activity.llFavourite);
            List<String> added = AUPreferencesManager.getFavouriteList(app);
            // Taking out the favourites added on earlier tabs leaves only what this tab added.
            added.removeAll(favourites);
            assertEquals(tabs[tab].length, added.size());
            favourites.addAll(added);
            assertEquals(View.GONE, activity.loutSelected.getVisibility());

            menu(activity.ivMore, R.id.menu_sort);
            assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_sort_back).getVisibility());
            tap(activity.findViewById(R.id.btn_cancel));
        }
        assertTrue(favourites.contains(path("tool.apk")));

        // A selection on the apk tab is cleared once another tab is shown.
        Fragment apk = page(activity, 2);
        select(apk, "tool.apk");
        show(activity, 0);
        assertEquals(View.GONE, activity.loutSelected.getVisibility());
        assertFalse(row(apk, "tool.apk").findViewById(R.id.ll_check).getVisibility() == View.VISIBLE);
    }

    @Test
    public void uninstallsAUserAppAndDropsItsRowOnceItIsGone() {
        ActivityApk_1 activity = start();
        Fragment user = page(activity, 0);
        select(user, "Alpha");
        // Delete asks the system to uninstall the app with ACTION_DELETE and a package: uri.
        tap(activity.findViewById(R.id.ll_delete));
        Intent delete = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, delete.getAction());
        assertEquals("package:com.example.alpha", delete.getDataString());
        // A cancelled result keeps all three rows and ends the selection.
        shadowOf(activity).receiveResult(delete, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("Alpha", "Beta", "Chess"), names(user));
        assertEquals(View.GONE, activity.loutSelected.getVisibility());

        menu(row(user, "Beta").findViewById(R.id.ll_more), R.id.menu_uninstall);
        delete = shadowOf(activity).getNextStartedActivity();
        assertEquals("package:com.example.beta", delete.getDataString());
        // The package is removed before the OK result is delivered, so the refresh no longer finds
        // Beta.
        shadowOf(app.getPackageManager()).deletePackage("com.example.beta");
        shadowOf(activity).receiveResult(delete, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("Alpha", "Chess"), names(user));
    }

    @Test
    public void opensTheSystemAppInfoPage() {
        ActivityApk_1 activity = start();
        menu(row(page(activity, 0), "Chess").findViewById(R.id.ll_more), R.id.menu_app_details);
        Intent info = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, info.getAction());
        assertEquals("package:com.example.chess", info.getDataString());
    }

    @Test
    public void sharesAnAppOrApkFileFromItsRowMenu() {
        ActivityApk_1 activity = start();
        // Installed apps are shared from their base.apk under the data directory; the apk tab
        // shares the storage file. The started intent carries the send intent in EXTRA_INTENT.
        String[][] rows = {{"Alpha", "app/com.example.alpha/base.apk"}, {"Clock", "app/com.example.clock/base.apk"}};
        for (int tab = 0; tab < 3; tab++) {
            Fragment page = show(activity, tab);
            String name = tab < 2 ? rows[tab][0] : "game.apk";
            menu(row(page, name).findViewById(R.id.ll_more), R.id.menu_share);
            Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            Uri shared = tab < 2 ? FileProvider.getUriForFile(app, "com.application.file.manager.provider",
                    new File(app.getFilesDir().getParentFile(), rows[tab][1])) : uri("Download/game.apk");
            // The row name is the assertion message, so a failure names the tab's row.
            assertEquals(name, Arrays.asList(shared), send.getParcelableArrayListExtra(Intent.EXTRA_STREAM));
            assertEquals(View.GONE, activity.loutSelected.getVisibility());
        }
    }

    @Test
    public void installsAnApkAndTheNewAppJoinsTheUserTab() throws Exception {
        ActivityApk_1 activity = start();
        Fragment apk = show(activity, 2);
        // Without permission to install unknown apps, the click opens that setting for this
        // package. Once the permission is granted, the same click starts an install of the
        // provider uri with read permission.
        click(list(apk), names(apk).indexOf("game.apk"));
        Intent unknownSources = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, unknownSources.getAction());
        assertEquals("package:" + app.getPackageName(), unknownSources.getDataString());

        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        click(list(apk), names(apk).indexOf("game.apk"));
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, install.getAction());
        assertEquals(uri("Download/game.apk"), install.getData());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // The package manager now reports game.apk as com.example.game, yet a cancelled install
        // adds nothing to the user tab.
        archive("Download/game.apk", "com.example.game", "Game");
        shadowOf(activity).receiveResult(install, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(names(page(activity, 0)).contains("Game"));

        click(list(apk), names(apk).indexOf("game.apk"));
        install = shadowOf(activity).getNextStartedActivity();
        // The package is installed before the OK result, so the refresh finds Game and the user
        // tab lists it in name order.
        install("com.example.game", "Game", 0, 5000, 4);
        shadowOf(activity).receiveResult(install, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("Alpha", "Beta", "Chess", "Game"), names(page(activity, 0)));
    }

    @Test
    public void sharesApkFiles() {
        ActivityApk_1 activity = start();
        Fragment apk = show(activity, 2);
        select(apk, "game.apk", "tool.apk");
        assertEquals(View.VISIBLE, apk.getView().findViewById(R.id.ll_bottom_option).getVisibility());
        tap(apk.getView().findViewById(R.id.lout_send));
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals(Arrays.asList(uri("Download/game.apk"), uri("tool.apk")), send.getParcelableArrayListExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void copiesAnApkFileThroughTheStorageScreen() {
        ActivityApk_1 activity = start();
        Fragment apk = show(activity, 2);
        select(apk, "tool.apk");
        tap(apk.getView().findViewById(R.id.lout_copy));
        // Copy opens the storage screen. The copy flag and file list are kept in AUConstant's
        // static fields, which the storage screen reads on paste.
        Intent paste = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityStorage.class.getName(), paste.getComponent().getClassName());
        assertTrue(AUConstant.isCopyData);
        assertEquals(Arrays.asList(new File(path("tool.apk"))), AUConstant.pastList);

        // The pasted file will be at Download/tool.apk, so its archive info is registered under
        // that path before pasting.
        archive("Download/tool.apk", "com.example.tool", "Tool");
        ActivityController<ActivityStorage> storageController = Robolectric.buildActivity(ActivityStorage.class, paste).setup();
        controllers.add(storageController);
        ActivityStorage storage = storageController.get();
        waitUntil(() -> storage.progressBar.getVisibility() == View.GONE);
        // Opens the Download folder; paste then copies tool.apk into it and closes the storage
        // screen.
        click(storage.recyclerView, Screen.indexOf(storage.fileList, "Download"));
        waitUntil(() -> storage.progressBar.getVisibility() == View.GONE);
        tap(storage.loutPast);
        waitUntil(storage::isFinishing);
        assertTrue(new File(path("Download/tool.apk")).exists());
        // The copy is listed beside the original, which gives two tool.apk rows in name order.
        waitUntil(() -> names(apk).size() == 3);
        assertEquals(Arrays.asList("game.apk", "tool.apk", "tool.apk"), names(apk));
    }

    @Test
    public void aCopiedApkThatCannotBeReadDoesNotStopLaterCopiesBeingListed() throws Exception {
        ActivityApk_1 activity = start();
        Fragment apk = show(activity, 2);
        File broken = TestDevice.file("Download/broken.apk", "not an apk");
        // Posts a copy event for a file that has no archive info registered, then checks that a
        // later copy event is still listed.
        AURxBus.getInstance().post(new EventCopyMove(new ArrayList<>(Arrays.asList(broken)), 1, new ArrayList<>()));
        shadowOf(Looper.getMainLooper()).idle();

        File copy = TestDevice.file("Download/tool.apk", "t");
        archive("Download/tool.apk", "com.example.tool", "Tool");
        AURxBus.getInstance().post(new EventCopyMove(new ArrayList<>(Arrays.asList(copy)), 1, new ArrayList<>()));
        waitUntil(() -> names(apk).size() == 3);
        assertEquals(Arrays.asList("game.apk", "tool.apk", "tool.apk"), names(apk));
    }

    @Test
    public void theApkFileScreenTakesCopiesOnlyWhileItIsOpen() throws Exception {
        // The standalone apk screen adds copied files to apkList only while it is alive; after
        // destroy, a further event leaves the count unchanged.
        ActivityController<ActivityApk> apkScreen = Robolectric.buildActivity(ActivityApk.class).setup();
        ActivityApk activity = apkScreen.get();
        waitUntil(() -> activity.progressBar.getVisibility() == View.GONE);
        int shown = activity.apkList.size();
        File copy = TestDevice.file("Download/tool.apk", "t");
        archive("Download/tool.apk", "com.example.tool", "Tool");
        AURxBus.getInstance().post(new EventCopyMove(new ArrayList<>(Arrays.asList(copy)), 1, new ArrayList<>()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown + 1, activity.apkList.size());

        apkScreen.pause().stop().destroy();
        AURxBus.getInstance().post(new EventCopyMove(new ArrayList<>(Arrays.asList(copy)), 1, new ArrayList<>()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown + 1, activity.apkList.size());
    }

    @Test
    public void deletesApkFiles() {
        ActivityApk_1 activity = start();
        Fragment apk = show(activity, 2);
        select(apk, "game.apk");
        tap(apk.getView().findViewById(R.id.lout_delete));
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> names(apk).size() == 1);
        assertFalse(new File(path("Download/game.apk")).exists());
        assertEquals(Arrays.asList("tool.apk"), names(apk));
    }

    @Test
    public void renamesAnApkFile() {
        ActivityApk_1 activity = start();
        Fragment apk = show(activity, 2);
        select(apk, "tool.apk");
        menu(apk.getView().findViewById(R.id.lout_more), R.id.menu_rename);
        Dialog rename = dialog();
        // The rename dialog offers the name without .apk, and the extension is kept on the new
        // name.
        assertEquals("tool", ((EditText) rename.findViewById(R.id.edt_file_name)).getText().toString());
        ((EditText) rename.findViewById(R.id.edt_file_name)).setText("tools");
        tap(rename.findViewById(R.id.btn_ok));
        assertTrue(new File(path("tools.apk")).exists());
        assertEquals(Arrays.asList("game.apk", "tools.apk"), names(apk));
    }

    @Test
    public void compressesApkFiles() throws Exception {
        ActivityApk_1 activity = start();
        Fragment apk = show(activity, 2);
        select(apk, "game.apk", "tool.apk");
        tap(apk.getView().findViewById(R.id.lout_compress));
        Dialog compress = dialog();
        ((EditText) compress.findViewById(R.id.edt_file_name)).setText("apps");
        tap(compress.findViewById(R.id.btn_ok));
        // Archives are written to File Manager/Compress. Several files go inside a folder named
        // after the archive; a single file is stored at the top level. No File Manager/Zip folder
        // remains, and the source file is kept.
        File zip = new File(root, "File Manager/Compress/apps.zip");
        waitUntil(() -> zip.exists() && activity.loutSelected.getVisibility() == View.GONE);
        List<String> entries = new ArrayList<>();
        try (ZipFile file = new ZipFile(zip)) {
            file.getFileHeaders().forEach(header -> entries.add(header.getFileName()));
        }
        Collections.sort(entries);
        assertEquals(Arrays.asList("apps/", "apps/game.apk", "apps/tool.apk"), entries);
        assertFalse(new File(root, "File Manager/Zip").exists());

        select(apk, "tool.apk");
        tap(apk.getView().findViewById(R.id.lout_compress));
        ((EditText) dialog().findViewById(R.id.edt_file_name)).setText("one");
        tap(dialog().findViewById(R.id.btn_ok));
        File one = new File(root, "File Manager/Compress/one.zip");
        waitUntil(() -> one.exists() && activity.loutSelected.getVisibility() == View.GONE);
        try (ZipFile file = new ZipFile(one)) {
            assertEquals("tool.apk", file.getFileHeaders().get(0).getFileName());
        }
        assertTrue(new File(path("tool.apk")).exists());
    }

    @Test
    public void showsTheDetailsOfAnApkFile() {
        ActivityApk_1 activity = start();
        Fragment apk = show(activity, 2);
        select(apk, "game.apk");
        menu(apk.getView().findViewById(R.id.lout_more), R.id.menu_details);
        // The details dialog's content is read from its window's decor view.
        View details = dialog().getWindow().getDecorView();
        assertEquals("game.apk", text(details, R.id.txt_title));
        assertEquals(path("Download/game.apk"), text(details, R.id.txt_path));
        assertEquals("9 B", text(details, R.id.txt_file_size));
    }

    @Test
    public void favouritesAnApkFile() {
        ActivityApk_1 activity = start();
        Fragment apk = show(activity, 2);
        select(apk, "game.apk");
        // The empty favourite icon shows for a row that is not a favourite, and the filled one
        // shows after. Tapping toggles the file's path in the saved list.
        assertEquals(View.VISIBLE, activity.ivFavUnfill.getVisibility());
        tap(activity.llFavourite);
        assertEquals(Arrays.asList(path("Download/game.apk")), AUPreferencesManager.getFavouriteList(app));
        assertEquals(View.VISIBLE, row(apk, "game.apk").findViewById(R.id.iv_fav_other_file).getVisibility());

        select(apk, "game.apk");
        assertEquals(View.VISIBLE, activity.ivFavFill.getVisibility());
        tap(activity.llFavourite);
        assertTrue(AUPreferencesManager.getFavouriteList(app).isEmpty());
    }
}
