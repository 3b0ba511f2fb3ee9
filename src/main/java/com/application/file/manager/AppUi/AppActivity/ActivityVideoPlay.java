/*
 * Sets the language and layout, then hides the controls that only the image viewer uses. It binds
 * AdapterDisplayVideo over the shared list and keeps position and the title in step with the
 * selected page. Lifecycle calls are passed to the adapter: resume calls setVideoShow, pause
 * pauses playback, and destroy detaches the adapter. Previous and next callbacks from the pages
 * move the pager one step.
 */
package com.application.file.manager.AppUi.AppActivity;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.application.file.manager.AppModel.ModelPhotoData;
import com.application.file.manager.AppOnClick.LtVideoPreviousNext;
import com.application.file.manager.AppUtils.AUConstant;
import com.application.file.manager.AppUtils.AUContextKt;
import com.application.file.manager.AppUtils.AUPreferencesManager;
import com.application.file.manager.adapter.AdapterDisplayVideo;
import com.application.file.manager.databinding.ActDisplayImageBinding;

import java.util.List;

/**
 * Plays the videos of AUConstant.displayVideoList in a pager, from the "pos" extra on, on the
 * image viewer's layout without its bottom bar. The toolbar is static because the video pages
 * show and hide it.
 */
public class ActivityVideoPlay extends AppCompatActivity implements LtVideoPreviousNext {

    /**
     * Reassigned on every onCreate, so it points at the toolbar of the most recently created
     * screen.
     */
    public static Toolbar toolbar;
    ActDisplayImageBinding binding;
    List<ModelPhotoData> videoList;
    AdapterDisplayVideo adapter;
    /**
     * Index of the page shown; kept in step with the pager by the page listener and the
     * previous/next callbacks.
     */
    int position = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AUContextKt.setLocale(this, AUPreferencesManager.getSelectedLanguage(this));
        // The portrait lock is skipped on API 26 only.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        binding = ActDisplayImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        toolbar = binding.toolbar;
        binding.llBottom.setVisibility(View.GONE);
        binding.ivMore.setVisibility(View.GONE);
        binding.txtHeaderSubtitle.setVisibility(View.GONE);
        binding.ivBack.setOnClickListener(v -> onBackPressed());

        videoList = AUConstant.displayVideoList;
        position = getIntent().getIntExtra("pos", 0);
        // An out-of-range extra opens the first video instead. For example, pos 5 with three
        // videos opens index 0.
        if (position < 0 || position >= videoList.size()) {
            position = 0;
        }
        adapter = new AdapterDisplayVideo(this, videoList, this);
        binding.viewPager.setAdapter(adapter);
        // The start page is set before the listener is added, so only later page changes go
        // through onPageSelected; the title for the start page is set explicitly afterwards.
        binding.viewPager.setCurrentItem(position);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int selectedPage) {
                position = selectedPage;
                setTitle();
            }
        });
        setTitle();
    }

    void setTitle() {
        // Guards the empty list, where position 0 has no entry and the title is left as it is.
        if (position < videoList.size()) {
            binding.txtHeaderTitle.setText(videoList.get(position).getFileName());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume, so playback is set up again after returning from another screen.
        adapter.setVideoShow();
    }

    @Override
    public void onPause() {
        super.onPause();
        adapter.pauseVideo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching the adapter destroys the pages still alive, which stops their videos and
        // drops the hide timer.
        binding.viewPager.setAdapter(null);
    }

    @Override
    public void OnPrevious(int pos) {
        // Uses the tracked position, not pos; on the first page this does nothing.
        if (position != 0) {
            position -= 1;
            binding.viewPager.setCurrentItem(position, true);
        }
    }

    @Override
    public void OnNext(int pos) {
        // On the last page this does nothing; otherwise it scrolls one page forward.
        if (position != videoList.size() - 1) {
            position += 1;
            binding.viewPager.setCurrentItem(position, true);
        }
    }
}
