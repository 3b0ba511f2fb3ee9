/*
 * Shows a bottom sheet that asks for a new album name and creates a folder with that name under
 * the external storage root, inside a folder named after the app. Each keystroke re-runs
 * validateTitle, which shows an error on the field, and save only acts when the name passes. On
 * success the new folder's absolute path goes to the onFolderCreated listener, which must be set
 * through setOnDialogCreateListener before the user saves.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.file.manager.AppGallery.GalleryFragment.FragmentAlbums1;
import com.application.file.manager.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DialogNewCreateFolderAction extends BottomSheetDialogFragment {
    String mRootPath;
    EditText mAdd;
    TextView mNewCollection;
    TextView mSave;
    /**
     * mOnFolderCreated is the callback for a created folder and is called without a null check.
     */
    onFolderCreated mOnFolderCreated;

    public interface onFolderCreated {
        public void onCreate(String folderPath);
    }

    public void setOnDialogCreateListener(onFolderCreated creteFolder) {
        mOnFolderCreated = creteFolder;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, @Nullable Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.dialog_add_album_layout, viewGroup, false);
        inflate.setBackgroundColor(Color.TRANSPARENT);
        // This external storage root is the base of every folder the sheet creates.
        mRootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        mSave = inflate.findViewById(R.id.save);
        mAdd = inflate.findViewById(R.id.add);
        mAdd.requestFocus();
        mNewCollection = inflate.findViewById(R.id.newCollection);

        // Validating on every change shows the error while the user types, not only when saving.
        mAdd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                validateTitle();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mSave.setOnClickListener((View.OnClickListener) view -> {
            // Save does nothing while the name is invalid, and the sheet stays open so the error
            // remains visible.
            if (validateTitle()) {
                String addName;
                if (!mAdd.getText().toString().trim().isEmpty()) {
                    addName = mAdd.getText().toString().trim();
                    // The trimmed name is appended to the app folder, so "My Trips" becomes
                    // <root>/<app name>/My Trips.
                    File file = new File(mRootPath + "/" + getResources().getString(R.string.app_name) + "/"
                            + addName);
                    // An existing path closes the sheet and shows a toast without calling the
                    // listener.
                    if (file.exists()) {
                        DialogNewCreateFolderAction.this.dismiss();
                        Toast.makeText(getContext(), "This file already exists", Toast.LENGTH_LONG).show();
                    } else {
                        DialogNewCreateFolderAction.this.dismiss();
                        if (!file.exists())
                            file.mkdirs();
                        ArrayList<String> mFolderList = new ArrayList<>();
                        mFolderList.addAll(FragmentAlbums1.mfolderListArray.keySet());
                        // The listener gets the path whatever mkdirs returned.
                        mOnFolderCreated.onCreate(file.getAbsolutePath());
                    }
                } else {
                    Toast.makeText(getContext(), "Enter folder name", Toast.LENGTH_SHORT).show();
                }
                // Every valid save ends with the sheet closed, including the branch that already
                // dismissed it.
                DialogNewCreateFolderAction.this.dismiss();
            }
        });

        inflate.findViewById(R.id.cancel_button).setOnClickListener((View.OnClickListener) view -> {
            dismiss();
        });
        return inflate;
    }

    /**
     * Returns true only for a non-empty trimmed name that contains nothing but ASCII letters,
     * digits and spaces and is not already an album name. The error message is set on the field.
     */
    public boolean validateTitle() {
        String firstName = mAdd.getText().toString();

        if (firstName.trim().isEmpty()) {
            mAdd.setError("Album cannot be empty");
            return false;
        } else if (!firstName.trim().isEmpty()) {
            // The class matches any character that is not a letter, digit or space. Case is
            // ignored, so "My Trips 2" passes, while "Trips!" fails at the "!".
            Pattern p = Pattern.compile("[^a-z0-9 ]",
                    Pattern.CASE_INSENSITIVE);
            Matcher m = p.matcher(firstName.trim());
            boolean b = m.find();

            if (b) {
                mAdd.setError("Album cannot contain special characters");
                return false;
            } else if (FragmentAlbums1.mfolderListArray.containsKey(firstName.trim())) {
                mAdd.setError("Album already exists!");
                return false;
            } else {
                mAdd.setError(null);
                return true;
            }
        } else if (FragmentAlbums1.mfolderListArray.containsKey(firstName)) {
            mAdd.setError("Album already exists!");
            return false;
        } else {
            mAdd.setError(null);
            return true;
        }

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }
}
