/*
 * Robolectric tests that drive ActivityDocument through its tabs, rows, bottom bar and popup
 * menus, then check what is listed, the intents it starts, files on disk, stored preferences and
 * toasts. setUp puts seven documents in Docs, each a minute newer than the one before, starts the
 * activity and waits until every tab has loaded. Each helper that clicks idles the main looper
 * afterwards, so posted work has run before the test asserts. Copy and move pass through
 * ActivityStorage, which is built from the intent the activity starts, while the selection itself
 * stays in static AUConstant fields.
 */
package com.application.file.manager.AppUi.AppActivity;

import static com.application.file.manager.AppUi.AppActivity.Screen.click;
import static com.application.file.manager.AppUi.AppActivity.Screen.indexOf;
import static com.application.file.manager.AppUi.AppActivity.Screen.longClick;
import static com.application.file.manager.AppUi.AppActivity.Screen.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.application.file.manager.AppUtils.AUConstant;
import com.application.file.manager.AppUtils.AUPreferencesManager;
import com.application.file.manager.R;
import com.application.file.manager.TestDevice;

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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActivityDocumentTest {
    /**
     * Tab indices in tab-layout order; ALL through XML are also the bounds of the wait loop in
     * setUp.
     */
    private static final int ALL = 0, PDF = 1, WORD = 2, EXCEL = 3, PPT = 4, TEXT = 5, XML = 6;
    private Application app;
    private File root;
    private ActivityDocument activity;

    /** Documents of every kind, oldest first, and files no tab lists. */
    @Before
    public void setUp() throws Exception {
        app = TestDevice.setUp();
        root = Environment.getExternalStorageDirectory();
        String[] names = {"report.pdf", "letter.doc", "cv.docx", "sheet.xlsx", "slides.pptx", "notes.txt", "data.xml"};
        for (int i = 0; i < names.length; i++) {
            // With i=0 the oldest is report.pdf, and with i=6 the newest is data.xml at
            // 1_600_000_360_000. Each body such as "document 3" is 10 characters, which is why
            // showsDetails expects "10 B".
            TestDevice.file("Docs/" + names[i], "document " + i).setLastModified(1_600_000_000_000L + i * 60_000L);
        }
        // These three sit outside Docs, and the PDF tab expecting only report.pdf shows that
        // neither the dot-prefixed name nor the zero-length file gets listed.
        TestDevice.file("photo.jpg", "j");
        TestDevice.file(".hidden.pdf", "h");
        TestDevice.file("empty.pdf", "");
        // setup() runs the activity through create, start and resume before the tabs are polled.
        activity = Robolectric.buildActivity(ActivityDocument.class).setup().get();
        // A null page means the fragment view does not exist yet; lists are read only once every
        // tab's progress bar is GONE, or names() could see a half-loaded adapter.
        waitUntil(() -> {
            for (int tab = ALL; tab <= XML; tab++) {
                View page = activity.getFragment(tab).getView();
                if (page == null || page.findViewById(R.id.progress_bar).getVisibility() != View.GONE) {
                    return false;
                }
            }
            return true;
        });
    }

    /** Selects the tab and returns its list. */
    private RecyclerView tab(int tab) {
        // Idling after select lets the tab switch and any posted work finish before the fragment's
        // list is read.
        activity.tabLayout.getTabAt(tab).select();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getFragment(tab).getView().findViewById(R.id.recycler_view);
    }

    /**
     * Looks the view up in the tab's fragment without selecting the tab, so the caller must
     * already be on that tab.
     */
    private View button(int tab, int id) {
        return activity.getFragment(tab).getView().findViewById(id);
    }

    /**
     * Names come back in adapter order, which the ordering and sorting assertions rely on.
     */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(((TextView) Screen.row(list, i).findViewById(R.id.txt_folder_name)).getText().toString());
        }
        return names;
    }

    /**
     * Gives -1 when the name is not listed.
     */
    private static int position(RecyclerView list, String name) {
        return names(list).indexOf(name);
    }

    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The popup is not clicked through its views; the latest popup's listener is called directly
     * with the item found by id, and then the looper is idled.
     */
    private static void menu(View anchor, int id) {
        tap(anchor);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(id));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Uri uri(String path) {
        // The authority must match the one the activity builds its URIs with, or the Uri equality
        // checks in the intent tests fail.
        return FileProvider.getUriForFile(app, "com.application.file.manager.provider", new File(root, path));
    }

    @Test
    public void eachTabListsItsKindNewestFirstWithItsIcon() {
        // Newest first: data.xml (i=6) down to report.pdf (i=0); photo.jpg is not a document and
        // is absent.
        assertEquals(Arrays.asList("data.xml", "notes.txt", "slides.pptx", "sheet.xlsx", "cv.docx", "letter.doc", "report.pdf"),
                names(tab(ALL)));
        assertEquals(Arrays.asList("report.pdf"), names(tab(PDF)));
        // WORD takes both .doc and .docx, and cv.docx (i=2) is newer than letter.doc (i=1).
        assertEquals(Arrays.asList("cv.docx", "letter.doc"), names(tab(WORD)));
        assertEquals(Arrays.asList("sheet.xlsx"), names(tab(EXCEL)));
        assertEquals(Arrays.asList("slides.pptx"), names(tab(PPT)));
        assertEquals(Arrays.asList("notes.txt"), names(tab(TEXT)));
        assertEquals(Arrays.asList("data.xml"), names(tab(XML)));

        // Expected icons follow ALL's order, so .doc and .docx share ic___doc, .xlsx uses ic___xls
        // and .pptx uses ic___ppt.
        int[] icons = {R.drawable.ic___xml, R.drawable.ic___txt, R.drawable.ic___ppt, R.drawable.ic___xls,
                R.drawable.ic___doc, R.drawable.ic___doc, R.drawable.ic___pdf};
        RecyclerView all = tab(ALL);
        for (int i = 0; i < icons.length; i++) {
            ImageView icon = Screen.row(all, i).findViewById(R.id.iv_folder);
            assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void opensADocumentWithAnotherApp() {
        // Outside selection mode a click opens the file: the started intent is a chooser, and the
        // real ACTION_VIEW intent is unwrapped from EXTRA_INTENT.
        click(tab(PDF), 0);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(uri("Docs/report.pdf"), view.getData());
        assertEquals("application/pdf", view.getType());
        // The read grant is needed for the receiving app to open the content URI.
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void selectsOneOrAllAndLeavesTheSelectionOnBackOrAnotherTab() {
        RecyclerView all = tab(ALL);
        // A long press enters selection mode with that row selected, showing both the top
        // selection bar and the tab's bottom options.
        longClick(all, 0);
        assertEquals(View.VISIBLE, activity.loutSelected.getVisibility());
        assertEquals(View.VISIBLE, button(ALL, R.id.ll_bottom_option).getVisibility());
        assertEquals("1 Selected", activity.txtSelect.getText().toString());
        // The first tap on check-all selects all seven documents; the second clears them and
        // leaves selection mode.
        tap(activity.llCheckAll);
        assertEquals("7 Selected", activity.txtSelect.getText().toString());
        tap(activity.llCheckAll);
        assertEquals(View.GONE, activity.loutSelected.getVisibility());
        assertEquals(View.GONE, Screen.row(all, 0).findViewById(R.id.ll_check).getVisibility());

        longClick(all, 0);
        // Back while selecting only clears the selection and does not finish the activity.
        activity.onBackPressed();
        assertEquals(View.GONE, activity.loutSelected.getVisibility());
        assertFalse(activity.isFinishing());

        longClick(all, 0);
        // Switching tab clears the selection, including the check marks on ALL's rows.
        tab(WORD);
        assertEquals(View.GONE, activity.loutSelected.getVisibility());
        assertEquals(View.GONE, Screen.row(all, 0).findViewById(R.id.ll_check).getVisibility());
    }

    @Test
    public void sharesTheSelection() {
        RecyclerView word = tab(WORD);
        // Once the long press has selected cv.docx (row 0), a plain click toggles letter.doc (row
        // 1) into the selection instead of opening it.
        longClick(word, 0);
        click(word, 1);
        tap(button(WORD, R.id.lout_send));
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        ArrayList<Uri> uris = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        // The URIs follow row order: cv.docx, then letter.doc.
        assertEquals(Arrays.asList(uri("Docs/cv.docx"), uri("Docs/letter.doc")), uris);
    }

    /** Pastes in ActivityStorage, started as the tab starts it, into the folder Dest. */
    private void pasteIntoDest() throws Exception {
        // The intent tags its purpose with the copy_move string under the type_tag extra, and
        // ActivityStorage is built from that same intent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(app.getString(R.string.copy_move), intent.getStringExtra(app.getString(R.string.type_tag)));
        // Creating a file in Dest makes the folder exist before ActivityStorage lists the root.
        TestDevice.file("Dest/keep.bin", "k");
        ActivityStorage storage = Robolectric.buildActivity(ActivityStorage.class, intent).setup().get();
        // Loading is awaited twice, once for the root and once after opening Dest, because paste
        // must target the folder now shown.
        waitUntil(() -> storage.progressBar.getVisibility() == View.GONE);
        click(storage.recyclerView, indexOf(storage.fileList, "Dest"));
        waitUntil(() -> storage.progressBar.getVisibility() == View.GONE);
        tap(storage.loutPast);
        // Once ActivityStorage finishes, idling lets ActivityDocument handle the return and
        // refresh its tabs.
        waitUntil(storage::isFinishing);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void copiesThroughActivityStorage() throws Exception {
        longClick(tab(PDF), 0);
        tap(button(PDF, R.id.lout_copy));
        // Copy leaves the chosen files in AUConstant.pastList with isCopyData true; move sets it
        // false.
        assertTrue(AUConstant.isCopyData);
        assertEquals(Arrays.asList(new File(root, "Docs/report.pdf")), AUConstant.pastList);
        assertEquals(View.GONE, activity.loutSelected.getVisibility());

        pasteIntoDest();
        assertTrue(new File(root, "Docs/report.pdf").exists());
        assertTrue(new File(root, "Dest/report.pdf").exists());
        // Both copies are listed in PDF, ALL grows from 7 to 8, and TEXT still holds one file.
        assertEquals(Arrays.asList("report.pdf", "report.pdf"), names(tab(PDF)));
        assertEquals(8, names(tab(ALL)).size());
        assertEquals(1, names(tab(TEXT)).size());
    }

    @Test
    public void movesThroughActivityStorage() throws Exception {
        longClick(tab(TEXT), 0);
        tap(button(TEXT, R.id.lout_move));
        assertFalse(AUConstant.isCopyData);

        pasteIntoDest();
        assertFalse(new File(root, "Docs/notes.txt").exists());
        assertTrue(new File(root, "Dest/notes.txt").exists());
        // The moved file is listed once, and opening it from ALL yields its new path, so the lists
        // were rebuilt with the new location.
        assertEquals(Arrays.asList("notes.txt"), names(tab(TEXT)));
        click(tab(ALL), position(tab(ALL), "notes.txt"));
        Intent view = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(uri("Dest/notes.txt"), view.getData());
    }

    @Test
    public void deletesTheSelectionFromEveryTab() {
        longClick(tab(PDF), 0);
        tap(button(PDF, R.id.lout_delete));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // report.pdf was the only PDF, so the PDF tab's empty view appearing marks the delete as
        // finished.
        waitUntil(() -> button(PDF, R.id.ll_empty).getVisibility() == View.VISIBLE);
        assertFalse(new File(root, "Docs/report.pdf").exists());
        assertEquals(View.GONE, activity.loutSelected.getVisibility());
        assertFalse(names(tab(ALL)).contains("report.pdf"));
        // ALL goes from 7 to 6 documents.
        assertEquals(6, names(tab(ALL)).size());
    }

    @Test
    public void compressesTheSelectionAndRefusesAUsedName() throws Exception {
        RecyclerView all = tab(ALL);
        // Positions are looked up by name because ALL is ordered by date, not alphabetically.
        longClick(all, position(all, "report.pdf"));
        click(all, position(all, "notes.txt"));
        tap(button(ALL, R.id.lout_compress));
        Dialog compress = ShadowDialog.getLatestDialog();
        ((EditText) compress.findViewById(R.id.edt_file_name)).setText("pack.zip");
        tap(compress.findViewById(R.id.btn_ok));
        // The archive is written under root in File Manager/Compress.
        File zip = new File(root, "File Manager/Compress/pack.zip");
        waitUntil(() -> activity.loutSelected.getVisibility() == View.GONE);

        List<String> entries = new ArrayList<>();
        try (ZipFile zipFile = new ZipFile(zip)) {
            for (FileHeader header : zipFile.getFileHeaders()) {
                entries.add(header.getFileName());
            }
        }
        // Entries sit under a folder named after the archive minus .zip; containsAll allows
        // further entries.
        assertTrue(entries.containsAll(Arrays.asList("pack/report.pdf", "pack/notes.txt")));
        assertFalse(new File(root, "File Manager/Zip").exists());
        assertEquals(app.getString(R.string.compress_success_msg), ShadowToast.getTextOfLatestToast());

        longClick(all, 0);
        tap(button(ALL, R.id.lout_compress));
        compress = ShadowDialog.getLatestDialog();
        ((EditText) compress.findViewById(R.id.edt_file_name)).setText("pack");
        tap(compress.findViewById(R.id.btn_ok));
        assertEquals(app.getString(R.string.file_name_used_msg), ShadowToast.getTextOfLatestToast());
        assertTrue(compress.isShowing());

        ((EditText) compress.findViewById(R.id.edt_file_name)).setText("...");
        tap(compress.findViewById(R.id.btn_ok));
        assertEquals(app.getString(R.string.zip_validation), ShadowToast.getTextOfLatestToast());
        assertTrue(compress.isShowing());
    }

    @Test
    public void renamesKeepingTheExtensionAndOtherTabsFollow() throws Exception {
        RecyclerView word = tab(WORD);
        longClick(word, position(word, "letter.doc"));
        menu(button(WORD, R.id.lout_more), R.id.menu_rename);
        Dialog rename = ShadowDialog.getLatestDialog();
        EditText name = rename.findViewById(R.id.edt_file_name);
        // The name field is prefilled without the extension, and ".doc" is added back on save, so
        // "memo" becomes memo.doc.
        assertEquals("letter", name.getText().toString());
        name.setText("memo");
        tap(rename.findViewById(R.id.btn_ok));
        assertTrue(new File(root, "Docs/memo.doc").exists());
        assertFalse(new File(root, "Docs/letter.doc").exists());
        // Both WORD and ALL show the new name.
        assertEquals(Arrays.asList("cv.docx", "memo.doc"), names(tab(WORD)));
        assertTrue(names(tab(ALL)).contains("memo.doc"));

        longClick(word, position(word, "memo.doc"));
        menu(button(WORD, R.id.lout_more), R.id.menu_rename);
        rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.edt_file_name)).setText("taken");
        // taken.doc is made after the dialog opens, so the clash is only found when OK is pressed,
        // and memo.doc is left in place.
        TestDevice.file("Docs/taken.doc", "t");
        tap(rename.findViewById(R.id.btn_ok));
        assertTrue(new File(root, "Docs/memo.doc").exists());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel) == null);
    }

    @Test
    public void showsDetails() {
        longClick(tab(EXCEL), 0);
        menu(button(EXCEL, R.id.lout_more), R.id.menu_details);
        Dialog details = ShadowDialog.getLatestDialog();
        assertEquals("sheet.xlsx", ((TextView) details.findViewById(R.id.txt_title)).getText().toString());
        assertEquals(new File(root, "Docs/sheet.xlsx").getPath(), ((TextView) details.findViewById(R.id.txt_path)).getText().toString());
        // sheet.xlsx holds "document 3", which is 10 bytes.
        assertEquals("10 B", ((TextView) details.findViewById(R.id.txt_file_size)).getText().toString());
    }

    @Test
    public void addsAndRemovesFavourites() {
        String report = new File(root, "Docs/report.pdf").getPath();
        RecyclerView pdf = tab(PDF);
        longClick(pdf, 0);
        // A selected file that is not a favourite shows the unfilled star; tapping stores its path
        // in preferences and marks the row.
        assertEquals(View.VISIBLE, activity.ivFavUnfill.getVisibility());
        tap(activity.llFavourite);
        assertEquals(Arrays.asList(report), AUPreferencesManager.getFavouriteList(app));
        assertEquals(View.VISIBLE, Screen.row(pdf, 0).findViewById(R.id.iv_fav_other_file).getVisibility());

        longClick(pdf, 0);
        // The same file now shows the filled star, and tapping again removes it, leaving the list
        // empty.
        assertEquals(View.VISIBLE, activity.ivFavFill.getVisibility());
        tap(activity.llFavourite);
        assertTrue(AUPreferencesManager.getFavouriteList(app).isEmpty());
    }

    @Test
    public void sortsEveryTabFromTheSortSheet() {
        // The sort sheet is opened from the toolbar menu, and rl_sort_back shows it.
        menu(activity.ivMore, R.id.menu_sort);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_sort_back).getVisibility());
        ((RadioButton) activity.findViewById(R.id.radio_Name_Asc)).setChecked(true);
        ((RadioButton) activity.findViewById(R.id.radio_descending)).setChecked(true);
        tap(activity.findViewById(R.id.btn_done));

        // Name with descending is saved as sort type 2. In descending name order, "slides" comes
        // before "sheet" because 'l' is after 'h', and cv.docx comes last.
        assertEquals(2, AUPreferencesManager.getSortType(app));
        assertEquals(Arrays.asList("slides.pptx", "sheet.xlsx", "report.pdf", "notes.txt", "letter.doc", "data.xml", "cv.docx"),
                names(tab(ALL)));
        // The stored sort applies to every tab, not only the one that was showing.
        assertEquals(Arrays.asList("letter.doc", "cv.docx"), names(tab(WORD)));
    }
}
