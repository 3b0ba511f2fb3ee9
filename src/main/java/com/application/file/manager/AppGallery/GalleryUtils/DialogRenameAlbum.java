/*
 * Shows a bottom sheet for entering a new album name. It validates the name on every keystroke
 * and, on save, closes the sheet and passes the trimmed name to the LtRenameListner given to the
 * constructor. The no-argument constructor exists for system recreation, and onCreate closes any
 * sheet built that way because it has no listener. The rules match the create-folder dialog, but
 * the error messages come from string resources.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.file.manager.AppGallery.GalleryFragment.FragmentAlbums1;
import com.application.file.manager.AppOnClick.LtRenameListner;
import com.application.file.manager.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DialogRenameAlbum extends BottomSheetDialogFragment {
    EditText mAdd;
    TextView mNewCollection;
    String mRotPath;
    TextView mSave;
    Context mContext;
    LtRenameListner mRenameListner;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL,
                R.style.CustomBottomSheetDialogTheme);
        super.onCreate(savedInstanceState);
        // A sheet rebuilt by the system after a restore has no listener, so it is closed.
        if (mRenameListner == null) {
            dismiss();
        }
    }

    public DialogRenameAlbum() {
    }

    /**
     * The listener and context must come through this constructor, because the sheet closes itself
     * when the listener is missing.
     */
    public DialogRenameAlbum(LtRenameListner onclick, Context context) {
        this.mContext = context;
        this.mRenameListner = onclick;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, @Nullable Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.dialog_rename_sheet_, viewGroup, false);
        inflate.setBackgroundColor(Color.TRANSPARENT);
        this.mRotPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        this.mSave = (TextView) inflate.findViewById(R.id.save);
        this.mAdd = (EditText) inflate.findViewById(R.id.add);
        this.mAdd.requestFocus();
        this.mNewCollection = (TextView) inflate.findViewById(R.id.newCollection);

        // Every text change re-runs validateTitle so the error on the field updates while the user
        // types.
        mAdd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                DialogRenameAlbum.this.validateTitle();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mSave.setOnClickListener((View.OnClickListener) view -> {
            // The sheet is closed before the listener runs, and the listener receives the trimmed
            // text, for example "Trips" for "  Trips ".
            if (validateTitle()) {
                dismiss();
                mRenameListner.onRenamed(mAdd.getText().toString().trim());
            }
        });

        // Cancel only closes the sheet, and the listener is not called.
        inflate.findViewById(R.id.cancel_button).setOnClickListener((View.OnClickListener) view -> {
            DialogRenameAlbum.this.dismiss();
        });
        return inflate;
    }

    /**
     * This applies the same rule as the create-folder dialog. It accepts a non-empty trimmed name
     * made only of ASCII letters, digits and spaces that is not already an album name.
     */
    public boolean validateTitle() {
        String firstName = mAdd.getText().toString();

        if (firstName.trim().isEmpty()) {
            mAdd.setError(getString(R.string.album_cant_null));
            return false;
        } else if (!firstName.trim().isEmpty()) {
            // Letters of either case, digits and spaces are allowed, so "Summer 2" is accepted and
            // "Summer-2" is rejected at the "-".
            Pattern p = Pattern.compile("[^a-z0-9 ]",
                    Pattern.CASE_INSENSITIVE);
            Matcher m = p.matcher(firstName.trim());
            boolean b = m.find();

            if (b) {
                mAdd.setError(getString(R.string.album_validation_msg));
                return false;
            } else if (FragmentAlbums1.mfolderListArray.containsKey(firstName.trim())) {
                mAdd.setError(getString(R.string.album_exist_msg));
                return false;
            } else {
                mAdd.setError(null);
                return true;
            }
        } else if (FragmentAlbums1.mfolderListArray.containsKey(firstName)) {
            mAdd.setError(getString(R.string.album_exist_msg));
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
