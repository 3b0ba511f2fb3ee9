/*
 * Screen that shows an album title taken from the launching intent and hosts a
 * FragmentAlbumSelection inside the fragment_container view. onCreate inflates the layout, looks
 * up the title and back views, and sets the title from the "albumName" extra when extras exist. It
 * then makes the back button finish the activity and installs the fragment. A back press clears
 * the fragment's checked items before closing the screen.
 */
package com.application.file.manager.AppGallery.GalleryActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.application.file.manager.AppGallery.GalleryFragment.FragmentAlbumSelection;
import com.application.file.manager.R;

public final class ActivityAlbum extends AppCompatActivity {
    public ImageView mBtnBack;
    public FragmentAlbumSelection mFra;
    public TextView mTvAlbumName;

    /**
     * Null until onCreate assigns it from the layout, so callers must not use it earlier.
     */
    public TextView getTvAlbumName() {
        TextView textView = this.mTvAlbumName;
        if (textView == null) {
            return null;
        }
        return textView;
    }

    public void setTvAlbumName(TextView textView) {
        mTvAlbumName = textView;
    }

    public ImageView getBtnBack() {
        ImageView imageView = this.mBtnBack;
        if (imageView == null) {
            return null;
        }
        return imageView;
    }

    public void setBtnBack(ImageView imageView) {
        mBtnBack = imageView;
    }

    public FragmentAlbumSelection getFra() {
        FragmentAlbumSelection fragmentAlbumSelection = this.mFra;
        if (fragmentAlbumSelection == null) {
            return null;
        }
        return fragmentAlbumSelection;
    }

    public void setFra(FragmentAlbumSelection albumSelectionFragment) {
        mFra = albumSelectionFragment;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.act_album);
        setTvAlbumName((TextView) findViewById(R.id.tvAlbumName));
        setBtnBack((ImageView) findViewById(R.id.btnBack));
        Bundle extras = getIntent().getExtras();
        // Without extras the title view is left as the layout defines it.
        if (extras != null) {
            getTvAlbumName().setText(extras.getString("albumName"));
        }
        getBtnBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityAlbum.this.finish();
            }
        });
        setFragment();
    }

    /**
     * Each call builds a fresh fragment, and replace() swaps out whatever the container holds, so
     * mFra refers to the newest one; commit() is asynchronous, so the fragment is attached later.
     */
    public void setFragment() {
        setFra(new FragmentAlbumSelection());
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        FragmentAlbumSelection fra = getFra();
        beginTransaction.replace(R.id.fragment_container, fra);
        beginTransaction.commit();
    }

    @Override
    public void onBackPressed() {
        // Closes with finish() directly instead of calling super, so no fragment back stack is
        // popped; the null check covers a back press before setFragment has run.
        FragmentAlbumSelection fragmentAlbumSelection = this.mFra;
        if (fragmentAlbumSelection != null) {
            getFra().setUnCheckedAll();
        }
        finish();
    }
}
