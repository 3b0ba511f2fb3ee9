/*
 * Plays a slideshow of ActivityDisplayImage.displayImageList, starting at the "pos" extra and
 * changing images every 30 seconds through a CountDownTimer. After the last image it wraps to the
 * first. When the timer runs out, or the user presses back, the timer is cancelled and the
 * activity closes.
 */
package com.application.file.manager.AppGallery.GalleryActivity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.application.file.manager.AppUi.AppActivity.ActivityDisplayImage;
import com.application.file.manager.R;
import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class ActivitySlideShow extends AppCompatActivity {
    GestureImageView mImageView;
    int mPosition;
    CountDownTimer mStart;
    int mTempInc;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Portrait is locked on every API level except 26.
        if (Build.VERSION.SDK_INT != 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.black));
        setContentView(R.layout.act_slide_show);

        mImageView = findViewById(R.id.iv_display);

        Intent intent = getIntent();
        if (intent != null) {
            mPosition = intent.getIntExtra("pos", 0);
        }

        startSlideShow();

    }

    private void startSlideShow() {
        mTempInc = mPosition;
        // The total run is list size × 30 s with a tick every 30 s, so 4 images give 120 s and
        // about one full pass; CountDownTimer fires its first tick at start, so the first image
        // loads after the 500 ms delay.
        mStart = new CountDownTimer(ActivityDisplayImage.displayImageList.size() * 30000L, 30000L) {
            public void onTick(long l) {
                new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                    public final void run() {
                        if (mStart == null) {
                            return;
                        }

                        mImageView.getController().getSettings().setMaxZoom(6.0f).setMinZoom(0.0f).setDoubleTapZoom(3.0f);
                        Glide.with(ActivitySlideShow.this).setDefaultRequestOptions(new RequestOptions().override(900, 900).dontTransform()).load(ActivityDisplayImage.displayImageList.get(mTempInc).getFilePath())
                                .transition(GenericTransitionOptions.with(R.anim.fade_in))
                                .placeholder(ContextCompat.getDrawable(ActivitySlideShow.this, R.color.black))
                                .into(mImageView);
                        // Wraps the index, so with 3 images starting at pos 2 the order is 2, 0,
                        // 1.
                        mTempInc++;
                        if (mTempInc >= ActivityDisplayImage.displayImageList.size()) {
                            mTempInc = 0;
                        }
                    }
                }, 500L);
            }

            public void onFinish() {
                onBackPressed();
            }
        }.start();
    }

    @Override
    public void onBackPressed() {
        // Cancelling stops later ticks from loading images into a closed activity; mStart may
        // already be null here.
        if (mStart != null) {
            mStart.cancel();
            mStart = null;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (mStart != null) {
            mStart.cancel();
            mStart = null;
        }
        super.onDestroy();
    }
}
