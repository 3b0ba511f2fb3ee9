/*
 * A bottom sheet that asks for a new album name and checks it on every keystroke and again on
 * save. When the name is valid, it starts ActivitySelectImages1 with the trimmed name under the
 * "folder" extra. onCreate applies the sheet theme before the base class builds the dialog,
 * onCreateDialog expands the sheet once it is shown, and onCreateView wires the text watcher and
 * both buttons. Validation reads the static album map in FragmentAlbums1, so a name that map
 * already holds is refused.
 */
package com.application.file.manager.AppGallery.GalleryUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.application.file.manager.AppGallery.GalleryActivity.ActivitySelectImages1;
import com.application.file.manager.AppGallery.GalleryFragment.FragmentAlbums1;
import com.application.file.manager.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.regex.Pattern;

public class DialogCreateFolder extends BottomSheetDialogFragment {
    EditText mAdd;
    TextView mNewCollection;
    String mRootPath;
    TextView mSave;

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // The base class builds a BottomSheetDialog, but the sheet container is only looked up
        // once the dialog is shown, hence the show listener.
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        onCreateDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                FrameLayout frameLayout = (FrameLayout) ((BottomSheetDialog) dialogInterface).findViewById(R.id.design_bottom_sheet);
                // The sheet opens fully with the keyboard and buttons visible.
                BottomSheetBehavior.from(frameLayout).setState(BottomSheetBehavior.STATE_EXPANDED);
                // With skip-collapsed set, dragging the sheet down hides it instead of stopping at
                // the peek height.
                BottomSheetBehavior.from(frameLayout).setSkipCollapsed(true);
                BottomSheetBehavior.from(frameLayout).setHideable(true);
            }
        });
        return onCreateDialog;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // setStyle has to run before the dialog is created, so it comes ahead of super.onCreate
        // for the custom bottom-sheet theme to take effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.dialog_add_album_layout, viewGroup, false);
        // Lets the theme's sheet shape show through.
        inflate.setBackgroundColor(Color.TRANSPARENT);
        this.mRootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        this.mSave = (TextView) inflate.findViewById(R.id.save);
        this.mAdd = (EditText) inflate.findViewById(R.id.add);
        this.mNewCollection = (TextView) inflate.findViewById(R.id.newCollection);
        this.mAdd.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Runs on each edit so the field error follows the text as it is typed; the
                // returned boolean is not used here.
                DialogCreateFolder.this.validateGalleryTitle();
            }
        });
        this.mSave.setOnClickListener(view -> {
            // Save checks again because the watcher only fires on edits; pressing save on an
            // untouched, empty field is caught here and leaves the sheet open with the error.
            if (DialogCreateFolder.this.validateGalleryTitle()) {
                if (!DialogCreateFolder.this.mAdd.getText().toString().trim().isEmpty()) {
                    String folderName = DialogCreateFolder.this.mAdd.getText().toString().trim();
                    Intent intent = new Intent(DialogCreateFolder.this.getActivity(), ActivitySelectImages1.class);
                    intent.putExtra("folder", folderName);
                    DialogCreateFolder.this.startActivity(intent);
                } else {
                    Toast.makeText(DialogCreateFolder.this.getContext(), DialogCreateFolder.this.getContext().getString(R.string.enter_folder_name), Toast.LENGTH_SHORT).show();
                }
                // The sheet closes only on a valid name; an invalid one returns early and keeps it
                // open with the error shown.
                DialogCreateFolder.this.dismiss();
            }
        });
        ((TextView) inflate.findViewById(R.id.cancel_button)).setOnClickListener(view -> DialogCreateFolder.this.dismiss());
        return inflate;
    }

    /**
     * Checks the trimmed text in order: empty, then any character other than a letter, digit or
     * space, then an existing key in FragmentAlbums1.mfolderListArray. The first failure sets its
     * message on the field and returns false, and a pass clears the error. For example, " Trip "
     * trims to "Trip" and passes unless "Trip" is already a key.
     */
    public boolean validateGalleryTitle() {
        String title = this.mAdd.getText().toString();
        if (title.trim().isEmpty()) {
            this.mAdd.setError("Album cannot be empty");
            return false;
        } else if (!title.trim().isEmpty()) {
            // Upper-case letters pass; e.g. "My Trip 2" is valid, "trip_2" is not.
            if (Pattern.compile("[^a-z0-9 ]", Pattern.CASE_INSENSITIVE).matcher(title.trim()).find()) {
                this.mAdd.setError("Album cannot contain special characters");
                return false;
            }
            // The lookup uses the trimmed name, the same string save passes on, so " Trip"
            // collides with an existing "Trip".
            if (FragmentAlbums1.mfolderListArray.containsKey(title.trim())) {
                this.mAdd.setError("Album already exists!");
                return false;
            }
            this.mAdd.setError(null);
            return true;
        } else if (FragmentAlbums1.mfolderListArray.containsKey(title)) {
            this.mAdd.setError("Album already exists!");
            return false;
        } else {
            this.mAdd.setError(null);
            return true;
        }
    }

    public void onAttach(Context context) {
        super.onAttach(context);
    }
}
