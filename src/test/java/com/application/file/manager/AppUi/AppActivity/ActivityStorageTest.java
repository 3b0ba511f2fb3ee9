/*
 * Exercises the folder browser screen under Robolectric against a storage tree rebuilt before each
 * test. Root holds Docs (with a.txt and Sub/b.txt) and notes.txt, and a sort type is saved. Each
 * test starts the activity with a type extra and waits for the progress bar to hide. It then
 * drives rows, popups and dialogs through small helpers and checks both fileList and the files on
 * disk. A copy or move hand-off from another screen goes through the static AUConstant.pastList
 * and isCopyData, which tests set before starting the activity. Background work is awaited through
 * conditions on views, lists or files.
 */
package com.application.file.manager.AppUi.AppActivity;

import static com.application.file.manager.AppUi.AppActivity.Screen.click;
import static com.application.file.manager.AppUi.AppActivity.Screen.indexOf;
import static com.application.file.manager.AppUi.AppActivity.Screen.longClick;
import static com.application.file.manager.AppUi.AppActivity.Screen.names;
import static com.application.file.manager.AppUi.AppActivity.Screen.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.TextView;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.application.file.manager.AppUtils.AUConstant;
import com.application.file.manager.AppUtils.AUPreferencesManager;
import com.application.file.manager.R;
import com.application.file.manager.TestDevice;
import com.application.file.manager.adapter.AdapterStorage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.FileHeader;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActivityStorageTest {
    private Application app;
    /**
     * External storage directory that fixture files are written under and that expected paths are
     * built from.
     */
    private File root;

    @Before
    public void setUp() throws Exception {
        app = TestDevice.setUp();
        root = Environment.getExternalStorageDirectory();
        TestDevice.file("Docs/a.txt", "aaa");
        TestDevice.file("Docs/Sub/b.txt", "bb");
        TestDevice.file("notes.txt", "n");
        // The sort setting is saved before any activity starts, so the list orders asserted below
        // (for example a.txt before Sub) come from a fixed setting.
        AUPreferencesManager.saveToSortType(app, 1);
    }

    /**
     * Builds the activity with the type extra under the type_tag key, which picks the starting
     * folder and mode. Returns only once the progress bar is gone, so fileList is loaded.
     */
    private ActivityStorage start(String type) {
        Intent intent = new Intent(app, ActivityStorage.class);
        intent.putExtra(app.getString(R.string.type_tag), type);
        ActivityStorage activity = Robolectric.buildActivity(ActivityStorage.class, intent).setup().get();
        waitUntil(() -> activity.progressBar.getVisibility() == View.GONE);
        return activity;
    }

    /**
     * Clicks the adapter position equal to the name's index in fileList, so the adapter order must
     * match fileList. It then waits for the folder reload.
     */
    private void open(ActivityStorage activity, String name) {
        click(activity.recyclerView, indexOf(activity.fileList, name));
        waitUntil(() -> activity.progressBar.getVisibility() == View.GONE);
    }

    /**
     * Returns the holder bound at an adapter position, which lets tests check the holder class
     * used for list versus grid.
     */
    private static RecyclerView.ViewHolder holder(ActivityStorage activity, int position) {
        return activity.recyclerView.getChildViewHolder(Screen.row(activity.recyclerView, position));
    }

    /** Long-clicks the named rows, which starts the selection with the first of them. */
    private static void select(ActivityStorage activity, String... names) {
        longClick(activity.recyclerView, indexOf(activity.fileList, names[0]));
        for (int i = 1; i < names.length; i++) {
            click(activity.recyclerView, indexOf(activity.fileList, names[i]));
        }
    }

    /** Opens a popup of the screen and clicks one of its items. */
    private static void menu(View anchor, int id) {
        tap(anchor);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The listener is called directly with the item looked up by id, not through a rendered
        // menu. Idling then lets any work posted by the handler run.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(id));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the most recently shown dialog, so callers read it right after the action that opens
     * it.
     */
    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Clicks, then idles the main looper so handlers posted by the click have run before the next
     * assertion.
     */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensFoldersAndGoesBackUpThroughTheHeader() {
        // Internal storage starts at root, which must list both the folder and the loose file.
        ActivityStorage activity = start("Internal");
        assertTrue(names(activity.fileList).containsAll(Arrays.asList("Docs", "notes.txt")));

        open(activity, "Docs");
        assertEquals(Arrays.asList("a.txt", "Sub"), names(activity.fileList));
        open(activity, "Sub");
        assertEquals(Arrays.asList("b.txt"), names(activity.fileList));
        // The header keeps one entry per level from root, so after opening Docs and Sub it holds 3
        // entries: root, Docs and Sub.
        assertEquals(3, activity.rvHeader.getAdapter().getItemCount());

        // Header position 1 is Docs, so clicking it reloads Docs.
        click(activity.rvHeader, 1);
        waitUntil(() -> activity.progressBar.getVisibility() == View.GONE);
        assertEquals(Arrays.asList("a.txt", "Sub"), names(activity.fileList));
        open(activity, "Sub");
        // Back from Sub goes up to its parent folder instead of closing the screen.
        activity.onBackPressed();
        waitUntil(() -> activity.progressBar.getVisibility() == View.GONE);
        assertEquals(new File(root, "Docs").getPath(), activity.currentPath);
        // Header position 0 jumps straight to root.
        click(activity.rvHeader, 0);
        waitUntil(() -> activity.progressBar.getVisibility() == View.GONE);
        assertEquals(root.getPath(), activity.currentPath);
        assertTrue(names(activity.fileList).contains("notes.txt"));
        // At root, back finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rootFollowsTheTypeExtra() throws Exception {
        TestDevice.file("Download/got.pdf", "p");
        // The download tag roots the list at the Download folder, which holds only got.pdf. The
        // paste bar stays hidden because no hand-off is pending.
        ActivityStorage activity = start(app.getString(R.string.tag_download));
        assertEquals(Arrays.asList("got.pdf"), names(activity.fileList));
        assertEquals(View.GONE, activity.llPasteOption.getVisibility());
    }

    @Test
    public void togglesListAndGrid() {
        ActivityStorage activity = start("Internal");
        // Toggling stores the grid flag and swaps both the layout manager and the holder type.
        tap(activity.ivListGrid);
        assertTrue(AUPreferencesManager.getDirList_Grid(app));
        assertTrue(activity.recyclerView.getLayoutManager() instanceof GridLayoutManager);
        assertTrue(holder(activity, 0) instanceof AdapterStorage.GridHolder);
        // A selected grid cell uses the graylight background.
        select(activity, "notes.txt");
        View cell = holder(activity, indexOf(activity.fileList, "notes.txt")).itemView.findViewById(R.id.ltParent);
        assertEquals(app.getColor(R.color.graylight), ((ColorDrawable) cell.getBackground()).getColor());
        // Clicking the only selected cell again clears the selection, hides the selection bar and
        // resets the background to transparent.
        click(activity.recyclerView, indexOf(activity.fileList, "notes.txt"));
        assertEquals(View.GONE, activity.loutSelected.getVisibility());
        // The holder is fetched again because the row may have been rebound after the selection
        // changed.
        cell = holder(activity, indexOf(activity.fileList, "notes.txt")).itemView.findViewById(R.id.ltParent);
        assertEquals(app.getColor(R.color.transparent), ((ColorDrawable) cell.getBackground()).getColor());

        tap(activity.ivListGrid);
        assertFalse(AUPreferencesManager.getDirList_Grid(app));
        assertTrue(holder(activity, 0) instanceof AdapterStorage.ViewHolder);
    }

    @Test
    public void showsHiddenFilesAsTheSettingsSwitchSays() throws Exception {
        // The hidden file is not listed while the saved switch is off.
        TestDevice.file(".secret", "s");
        assertFalse(names(start("Internal").fileList).contains(".secret"));

        AUPreferencesManager.saveToShowHidden(app, true);
        ActivityStorage activity = start("Internal");
        assertTrue(names(activity.fileList).contains(".secret"));

        // The popup item flips the saved switch to off and reloads the list without .secret.
        menu(activity.ivMore, R.id.menu_hidden);
        waitUntil(() -> activity.progressBar.getVisibility() == View.GONE);
        assertFalse(AUPreferencesManager.getShowHidden(app));
        assertFalse(names(activity.fileList).contains(".secret"));
    }

    @Test
    public void opensAFileWithAnotherApp() {
        ActivityStorage activity = start("Internal");
        // A plain file opens through a chooser that wraps a VIEW intent. That intent carries a
        // FileProvider content uri, the text/plain type and a read grant.
        click(activity.recyclerView, indexOf(activity.fileList, "notes.txt"));

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(uri("notes.txt"), view.getData());
        assertEquals("text/plain", view.getType());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void opensAZipInTheZipViewer() throws Exception {
        TestDevice.file("x.zip", "z");
        ActivityStorage activity = start("Internal");
        // A zip file goes to the zip viewer instead, with its absolute path under zip_path_tag.
        click(activity.recyclerView, indexOf(activity.fileList, "x.zip"));

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityOpenZipFile.class.getName(), intent.getComponent().getClassName());
        assertEquals(new File(root, "x.zip").getPath(), intent.getStringExtra(app.getString(R.string.zip_path_tag)));
    }

    @Test
    public void searchesInTheFolder() throws Exception {
        TestDevice.file("Notebook/x.txt", "x");
        ActivityStorage activity = start("Internal");
        tap(activity.findViewById(R.id.iv_search));
        assertEquals(View.VISIBLE, activity.loutSearchBar.getVisibility());

        // Matching ignores case: NOTE keeps Notebook and notes.txt and drops Docs.
        activity.edtSearch.setText("NOTE");
        assertEquals(Arrays.asList("Notebook", "notes.txt"), names(activity.fileList));
        // A query with no match shows the empty view.
        activity.edtSearch.setText("zzz");
        assertEquals(View.VISIBLE, activity.llEmpty.getVisibility());

        // Closing search hides the bar and brings fileList back to the size of searchList.
        tap(activity.findViewById(R.id.iv_back_search));
        assertEquals(View.GONE, activity.loutSearchBar.getVisibility());
        assertEquals(activity.searchList.size(), activity.fileList.size());
    }

    @Test
    public void selectsOneOrAll() {
        ActivityStorage activity = start("Internal");
        // One selection shows the selection and bottom bars with a count of 1, while the ll_delete
        // row stays hidden.
        select(activity, "notes.txt");
        assertEquals(View.VISIBLE, activity.loutSelected.getVisibility());
        assertEquals(View.VISIBLE, activity.llBottomOption.getVisibility());
        assertEquals("1 Selected", activity.txtSelect.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_delete).getVisibility());

        // Check-all toggles. The first press selects every row and the second clears all of them,
        // leaves selection mode and hides the checkboxes.
        tap(activity.llCheckAll);
        assertEquals(activity.fileList.size() + " Selected", activity.txtSelect.getText().toString());
        tap(activity.llCheckAll);
        assertEquals(View.GONE, activity.loutSelected.getVisibility());
        assertFalse(activity.fileList.get(0).isCheckboxVisible());

        select(activity, "notes.txt");
        // Clicking the only selected row deselects it and leaves selection mode.
        click(activity.recyclerView, indexOf(activity.fileList, "notes.txt"));
        assertEquals(View.GONE, activity.loutSelected.getVisibility());
    }

    @Test
    public void copiesAndPastesIntoAnotherFolder() throws Exception {
        // A file with the same name already in Dest forces the paste to choose a free name.
        TestDevice.file("Dest/notes.txt", "old");
        ActivityStorage activity = start("Internal");
        select(activity, "notes.txt");
        // Copy shows the paste bar and leaves selection mode, so another folder can be opened
        // before pasting.
        tap(activity.loutCopy);
        assertEquals(View.VISIBLE, activity.llPasteOption.getVisibility());
        assertEquals(View.GONE, activity.loutSelected.getVisibility());

        open(activity, "Dest");
        tap(activity.loutPast);
        waitUntil(() -> activity.llPasteOption.getVisibility() == View.GONE);
        assertTrue(new File(root, "notes.txt").exists());
        // The copy is named notes (1).txt, with the suffix placed before the extension. The source
        // and the existing Dest/notes.txt keep their contents.
        assertEquals("n", read(new File(root, "Dest/notes (1).txt")));
        assertEquals("old", read(new File(root, "Dest/notes.txt")));
        waitUntil(() -> names(activity.fileList).contains("notes (1).txt"));
        assertEquals(app.getString(R.string.file_copied_success_msg), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void movesFilesHandedOverByAnotherScreen() throws Exception {
        // Simulates a move hand-off: pastList holds one file and one folder and isCopyData is
        // false. These are set before the screen starts with the copy_move type.
        AUConstant.pastList = new ArrayList<>(Arrays.asList(new File(root, "notes.txt"), new File(root, "Docs")));
        AUConstant.isCopyData = false;
        TestDevice.file("Dest/keep.txt", "k");
        ActivityStorage activity = start(app.getString(R.string.copy_move));
        assertEquals(View.VISIBLE, activity.llPasteOption.getVisibility());
        // While a paste is pending, a long-click does not start selection.
        longClick(activity.recyclerView, indexOf(activity.fileList, "notes.txt"));
        assertEquals(View.GONE, activity.loutSelected.getVisibility());

        open(activity, "Dest");
        tap(activity.loutPast);
        // The screen finishes once the move is done. Both sources are gone, the folder arrives
        // with its whole subtree, and pastList is emptied.
        waitUntil(activity::isFinishing);
        assertFalse(new File(root, "notes.txt").exists());
        assertFalse(new File(root, "Docs").exists());
        assertEquals("n", read(new File(root, "Dest/notes.txt")));
        assertEquals("bb", read(new File(root, "Dest/Docs/Sub/b.txt")));
        assertTrue(AUConstant.pastList.isEmpty());
    }

    @Test
    public void pasteNeverPutsAFolderInsideItselfAndCancelCloses() {
        // Pasting Docs into Docs itself must not create Docs/Docs, and the screen still finishes.
        AUConstant.pastList = new ArrayList<>(Arrays.asList(new File(root, "Docs")));
        AUConstant.isCopyData = true;
        ActivityStorage activity = start(app.getString(R.string.copy_move));
        open(activity, "Docs");
        tap(activity.loutPast);
        waitUntil(activity::isFinishing);
        assertFalse(new File(root, "Docs/Docs").exists());

        AUConstant.pastList = new ArrayList<>(Arrays.asList(new File(root, "notes.txt")));
        ActivityStorage cancelled = start(app.getString(R.string.copy_move));
        // Cancel finishes the screen and empties the pending list.
        tap(cancelled.findViewById(R.id.lout_past_cancel));
        assertTrue(cancelled.isFinishing());
        assertTrue(AUConstant.pastList.isEmpty());
    }

    @Test
    public void deletesTheSelectedFiles() {
        ActivityStorage activity = start("Internal");
        // Selection starts with notes.txt and adds Docs, so one file and one whole folder are
        // deleted.
        select(activity, "notes.txt", "Docs");
        tap(activity.loutDelete);
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> !names(activity.fileList).contains("Docs"));
        assertFalse(new File(root, "notes.txt").exists());
        assertFalse(new File(root, "Docs").exists());
        assertFalse(names(activity.fileList).contains("notes.txt"));
        assertEquals(View.GONE, activity.loutSelected.getVisibility());
    }

    @Test
    public void renamesWithTheValidationDialogs() {
        ActivityStorage activity = start("Internal");
        select(activity, "notes.txt");
        menu(activity.loutMore, R.id.menu_rename);
        Dialog rename = dialog();
        ((EditText) rename.findViewById(R.id.edt_file_name)).setText("notes.md");
        tap(rename.findViewById(R.id.btn_ok));
        Dialog validation = dialog();
        assertTrue(validation.isShowing());
        assertTrue(new File(root, "notes.txt").exists());
        // Confirming renames the file, updates the list and closes the rename dialog too.
        tap(validation.findViewById(R.id.btn_ok));
        assertTrue(new File(root, "notes.md").exists());
        assertTrue(names(activity.fileList).contains("notes.md"));
        assertFalse(rename.isShowing());

        tap(activity.ivClose);
        // For the folder Docs, the name notes.md, which now exists, gives a different dialog with
        // no cancel button, and Docs is left in place.
        select(activity, "Docs");
        menu(activity.loutMore, R.id.menu_rename);
        rename = dialog();
        ((EditText) rename.findViewById(R.id.edt_file_name)).setText("notes.md");
        tap(rename.findViewById(R.id.btn_ok));
        assertTrue(dialog() != rename && dialog().findViewById(R.id.btn_cancel) == null);
        assertTrue(new File(root, "Docs").isDirectory());
    }

    @Test
    public void renamesANameWithoutExtensionWithoutAsking() throws Exception {
        TestDevice.file("README", "r");
        ActivityStorage activity = start("Internal");
        select(activity, "README");
        menu(activity.loutMore, R.id.menu_rename);
        Dialog rename = dialog();
        ((EditText) rename.findViewById(R.id.edt_file_name)).setText("LICENSE");
        tap(rename.findViewById(R.id.btn_ok));
        assertFalse(rename.isShowing());
        assertTrue(new File(root, "LICENSE").exists());
    }

    @Test
    public void compressesTheSelectionToAZip() throws Exception {
        ActivityStorage activity = start("Internal");
        select(activity, "notes.txt", "Docs");
        tap(activity.loutCompress);
        Dialog compress = dialog();
        ((EditText) compress.findViewById(R.id.edt_file_name)).setText("pack");
        tap(compress.findViewById(R.id.btn_ok));
        // Both items are zipped under a top folder named after the archive. The zip lands in the
        // current folder rather than under File Manager/Zip.
        waitUntil(() -> names(activity.fileList).contains("pack.zip"));

        List<String> entries = new ArrayList<>();
        try (ZipFile zip = new ZipFile(new File(root, "pack.zip"))) {
            for (FileHeader header : zip.getFileHeaders()) {
                entries.add(header.getFileName());
            }
        }
        assertTrue(entries.containsAll(Arrays.asList("pack/notes.txt", "pack/Docs/a.txt", "pack/Docs/Sub/b.txt")));
        assertFalse(new File(root, "File Manager/Zip").exists());
    }

    @Test
    public void compressesOneFileUnderAFreeName() throws Exception {
        ActivityStorage activity = start("Internal");
        select(activity, "notes.txt");
        tap(activity.loutCompress);
        Dialog compress = dialog();
        EditText name = compress.findViewById(R.id.edt_file_name);
        // A leading space is rejected with the zip_validation1 toast.
        name.setText(" pack");
        tap(compress.findViewById(R.id.btn_ok));
        assertEquals(app.getString(R.string.zip_validation1), ShadowToast.getTextOfLatestToast());

        TestDevice.file("used.zip", "u");
        select(activity, "notes.txt");
        tap(activity.loutCompress);
        compress = dialog();
        name = compress.findViewById(R.id.edt_file_name);
        // With used.zip present, the name used.v2 is refused with file_name_used_msg and the
        // dialog stays open for another try.
        name.setText("used.v2");
        tap(compress.findViewById(R.id.btn_ok));
        assertEquals(app.getString(R.string.file_name_used_msg), ShadowToast.getTextOfLatestToast());
        assertTrue(compress.isShowing());

        // A single selected file is stored at the archive root, with no folder prefix, as the only
        // entry.
        name.setText("single");
        tap(compress.findViewById(R.id.btn_ok));
        waitUntil(() -> names(activity.fileList).contains("single.zip"));
        try (ZipFile zip = new ZipFile(new File(root, "single.zip"))) {
            assertEquals("notes.txt", zip.getFileHeaders().get(0).getFileName());
            assertEquals(1, zip.getFileHeaders().size());
        }

        select(activity, "notes.txt");
        tap(activity.loutCompress);
        compress = dialog();
        ((EditText) compress.findViewById(R.id.edt_file_name)).setText(".pack");
        tap(compress.findViewById(R.id.btn_ok));
        waitUntil(() -> !activity.loadingDialog.isShowing());
        assertTrue(new File(root, ".pack.zip").exists());
    }

    @Test
    public void extractsAZip() throws Exception {
        // Builds arc.zip holding the Docs folder, so entries begin with Docs/.
        try (ZipFile zip = new ZipFile(new File(root, "arc.zip"))) {
            zip.addFolder(new File(root, "Docs"));
        }
        ActivityStorage activity = start("Internal");
        select(activity, "arc.zip");
        tap(activity.loutExtract);
        // Extraction writes under File Manager/Extract in root, into a folder named after the
        // archive.
        File extract = new File(root, "File Manager/Extract");
        waitUntil(() -> !activity.loadingDialog.isShowing() && activity.progressBar.getVisibility() == View.GONE);
        assertEquals("bb", read(new File(extract, "arc/Docs/Sub/b.txt")));

        select(activity, "arc.zip");
        tap(activity.loutExtract);
        // A second extraction finds arc taken, and the rename choice writes to arc (1) instead.
        tap(dialog().findViewById(R.id.btn_rename));
        waitUntil(() -> !activity.loadingDialog.isShowing() && activity.progressBar.getVisibility() == View.GONE);
        assertEquals("aaa", read(new File(extract, "arc (1)/Docs/a.txt")));
        assertEquals(app.getString(R.string.extract_success_msg), ShadowToast.getTextOfLatestToast());

        select(activity, "notes.txt");
        // Extract is disabled when the selection is not a zip.
        assertFalse(activity.loutExtract.isEnabled());
    }

    @Test
    public void sharesTheSelectedFiles() {
        ActivityStorage activity = start("Internal");
        select(activity, "notes.txt", "Docs");
        tap(activity.loutSend);

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        ArrayList<Uri> uris = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        // The share uses SEND_MULTIPLE with stream uris for files only. The folder Docs is left
        // out, so only notes.txt remains.
        assertEquals(Arrays.asList(uri("notes.txt")), uris);
    }

    @Test
    public void showsDetails() {
        ActivityStorage activity = start("Internal");
        select(activity, "Docs");
        menu(activity.loutMore, R.id.menu_details);
        Dialog details = dialog();
        assertEquals("Docs", ((TextView) details.findViewById(R.id.txt_title)).getText().toString());
        assertEquals(new File(root, "Docs").getPath(), ((TextView) details.findViewById(R.id.txt_path)).getText().toString());
        TextView size = details.findViewById(R.id.txt_file_size);
        // The size fills in later and totals the folder's contents: a.txt 3 bytes plus Sub/b.txt 2
        // bytes makes 5 B.
        waitUntil(() -> size.getText().toString().equals("5 B"));
    }

    @Test
    public void addsAndRemovesFavourites() {
        ActivityStorage activity = start("Internal");
        String notes = new File(root, "notes.txt").getPath();
        select(activity, "notes.txt");
        // With one file selected that is not a favourite, the empty star shows, and tapping it
        // stores the file's path.
        assertEquals(View.VISIBLE, activity.ivFavUnfill.getVisibility());
        tap(activity.llFavourite);
        assertEquals(Arrays.asList(notes), AUPreferencesManager.getFavouriteList(app));

        select(activity, "notes.txt");
        // Selecting that file again shows the filled star.
        assertEquals(View.VISIBLE, activity.ivFavFill.getVisibility());
        select(activity, "notes.txt", "Docs");
        // With two items selected, the favourite control is hidden.
        assertEquals(View.GONE, activity.llFavourite.getVisibility());
        tap(activity.ivClose);
        select(activity, "notes.txt");
        // Tapping the control again on the single favourite removes it from the stored list.
        tap(activity.llFavourite);
        assertTrue(AUPreferencesManager.getFavouriteList(app).isEmpty());
    }

    @Test
    public void sortsFromTheMenu() throws Exception {
        // zz.txt is larger than notes.txt, so sorting by size in descending order must put it
        // first.
        TestDevice.file("zz.txt", "a much longer text");
        ActivityStorage activity = start("Internal");
        menu(activity.ivMore, R.id.menu_sort);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_sort_back).getVisibility());
        ((RadioButton) activity.findViewById(R.id.radio_Size_Asc)).setChecked(true);
        ((RadioButton) activity.findViewById(R.id.radio_descending)).setChecked(true);
        tap(activity.findViewById(R.id.btn_done));

        // Size plus descending is saved as sort type 3.
        assertEquals(3, AUPreferencesManager.getSortType(app));
        int big = indexOf(activity.fileList, "zz.txt");
        assertTrue(big < indexOf(activity.fileList, "notes.txt"));
    }

    @Test
    public void createsAFolder() {
        ActivityStorage activity = start("Internal");
        menu(activity.ivMore, R.id.menu_create_folder);
        Dialog create = dialog();
        ((EditText) create.findViewById(R.id.edt_file_name)).setText("Docs");
        // An existing name is refused with a toast, and the same dialog stays usable for a second
        // try.
        tap(create.findViewById(R.id.btn_ok));
        assertEquals(app.getString(R.string.file_name_used_msg), ShadowToast.getTextOfLatestToast());

        ((EditText) create.findViewById(R.id.edt_file_name)).setText("Fresh");
        // A free name creates the directory on disk and adds it to the list.
        tap(create.findViewById(R.id.btn_ok));
        waitUntil(() -> names(activity.fileList).contains("Fresh"));
        assertTrue(new File(root, "Fresh").isDirectory());
    }

    private Uri uri(String path) {
        // Builds the content uri the screen is expected to share or open, using the app's provider
        // authority.
        return FileProvider.getUriForFile(app, "com.application.file.manager.provider", new File(root, path));
    }

    private static String read(File file) throws IOException {
        // Decodes with the platform default charset, which is enough for the ASCII fixture
        // contents.
        return new String(Files.readAllBytes(file.toPath()));
    }
}
