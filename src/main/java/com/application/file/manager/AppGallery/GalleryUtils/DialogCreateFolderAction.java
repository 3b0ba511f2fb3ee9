/*
 * A bottom sheet that asks for a new album name and validates it as DialogCreateFolder does. On
 * save it creates a directory under the storage root and the app_name folder, then opens
 * DialogMoveCopy with that directory's path. onCreate sets the theme first, onCreateView wires the
 * watcher and the buttons, and validation reads the album map shared in FragmentAlbums1. Unlike
 * DialogCreateFolder, it does not override onCreateDialog, so the sheet opens in its default
 * state.
 */
package com.application.file.manager.AppGallery.GalleryUtils;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.application.file.manager.AppGallery.GalleryFragment.FragmentAlbums1;
import com.application.file.manager.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.regex.Pattern;

public class DialogCreateFolderAction extends BottomSheetDialogFragment {
    EditText mAdd;
    TextView mNewCollection;
    String mRootPath;
    TextView mSave;

    @Override
    public void onCreate(Bundle bundle) {
        // setStyle must come before the dialog is created, so it runs ahead of super.onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.dialog_add_album_layout, viewGroup, false);
        inflate.setBackgroundColor(Color.TRANSPARENT);
        // The root kept here is used later, at save time, to build the new folder's path.
        this.mRootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        this.mSave = (TextView) inflate.findViewById(R.id.save);
        this.mAdd = (EditText) inflate.findViewById(R.id.add);
        // Focus goes to the name field as soon as the view is built.
        this.mAdd.requestFocus();
        this.mNewCollection = (TextView) inflate.findViewById(R.id.newCollection);
        this.mAdd.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Live validation on each edit; the result is ignored and only the field error
                // changes.
                DialogCreateFolderAction.this.validateGalleryTitle();
            }
        });
        this.mSave.setOnClickListener((View view) -> {
            // Save checks again because an untouched field never triggers the watcher.
            if (DialogCreateFolderAction.this.validateGalleryTitle()) {
                if (!DialogCreateFolderAction.this.mAdd.getText().toString().trim().isEmpty()) {
                    String folderName = DialogCreateFolderAction.this.mAdd.getText().toString().trim();
                    // Only the trimmed name is used, so input " Trip 1 " gives the path storage
                    // root / app_name string / "Trip 1".
                    File file = new File(mRootPath + "/" + DialogCreateFolderAction.this.getResources().getString(R.string.app_name) + "/" + folderName);
                    // Anything already at that path is not reused; the user only gets a toast and
                    // no move or copy sheet opens.
                    if (file.exists()) {
                        DialogCreateFolderAction.this.dismiss();
                        Toast.makeText(DialogCreateFolderAction.this.getContext(), "This file already exists", Toast.LENGTH_LONG).show();
                    } else {
                        DialogCreateFolderAction.this.dismiss();
                        if (!file.exists()) {
                            // mkdirs also creates the app_name directory if it is absent; its
                            // result is ignored.
                            file.mkdirs();
                        }
                        new ArrayList().addAll(FragmentAlbums1.mfolderListArray.keySet());
                        // DialogMoveCopy gets the new folder's path. It is shown on the hosting
                        // activity's fragment manager rather than this sheet's own, so it outlives
                        // this sheet being dismissed.
                        new DialogMoveCopy(DialogCreateFolderAction.this.getContext(), file.getPath()).show(DialogCreateFolderAction.this.getActivity().getSupportFragmentManager(), "exampleBottomSheet");
                    }
                } else {
                    Toast.makeText(DialogCreateFolderAction.this.getContext(), "Enter folder name", Toast.LENGTH_SHORT).show();
                }
                // A name that fails validation skips this whole block and keeps the sheet open
                // with the field error.
                DialogCreateFolderAction.this.dismiss();
            }
        });
        inflate.findViewById(R.id.cancel_button).setOnClickListener((View view) -> DialogCreateFolderAction.this.dismiss());
        return inflate;
    }

    /**
     * Same rules as in DialogCreateFolder: non-empty, letters, digits and spaces only,
     * case-insensitive, and not already an album name; sets or clears the field error.
     */
    public boolean validateGalleryTitle() {
        String title = this.mAdd.getText().toString();
        if (title.trim().isEmpty()) {
            this.mAdd.setError("Album cannot be empty");
            return false;
        } else if (!title.trim().isEmpty()) {
            if (Pattern.compile("[^a-z0-9 ]", Pattern.CASE_INSENSITIVE).matcher(title.trim()).find()) {
                this.mAdd.setError("Album cannot contain special characters");
                return false;
            }
            // The map lookup runs before any directory is touched, so an existing album key blocks
            // creation on disk.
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
