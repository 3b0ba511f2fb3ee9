/*
 * Supplies the pages of a full-screen swipe viewer for photos and videos. The screen code given at
 * construction picks which of two media lists feeds the pages, and each entry's mime value picks
 * either a zoomable image page or a video page with player controls. The video pages share a
 * single set of control fields, one Handler, one hide Runnable and one tick Runnable. The fields
 * point at the page built last until setPrimaryItem rebinds them to the video page on screen, and
 * destroyItem stops a page's player as it leaves. A heart on video pages toggles the entry's
 * favourite flag, rewrites the stored favourite path list and posts an event on the app's bus.
 */
package com.application.file.manager.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.application.file.manager.AppModel.ModelAllMediaData;
import com.application.file.manager.AppModel.ModelPhotoData;
import com.application.file.manager.AppOnClick.LtImageToolbar;
import com.application.file.manager.AppOnClick.LtVideoPreviousNext;
import com.application.file.manager.AppUi.AppActivity.ActivityDisplayImage;
import com.application.file.manager.AppUtils.AUPreferencesManager;
import com.application.file.manager.AppUtils.AURxBus;
import com.application.file.manager.R;
import com.application.file.manager.customEvent.EventDisplayFavorite;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Each page object is the inflated root view itself. instantiateItem returns it, isViewFromObject
 * compares against it, and setPrimaryItem and destroyItem search it for a video_view to tell video
 * pages from image pages.
 */
public class AdapterDisplayImage extends PagerAdapter {
    Context mContext;
    List<ModelPhotoData> mImageList;
    /**
     * Used in place of mImageList whenever fromScreen is not 0, for the page count, the page
     * content and the favourite state.
     */
    List<ModelAllMediaData> allMediaDataList;
    LayoutInflater mLayoutInflater;
    ActivityDisplayImage mActivity;
    /**
     * Holds the position of the page built most recently, which is often a neighbour and not the
     * page on screen.
     */
    int mPosition;

    LtVideoPreviousNext mVideoPreviousNext;
    /**
     * Selects the data source. 0 means mImageList; any other value means allMediaDataList in
     * getCount and instantiateItem.
     */
    int fromScreen;

    /**
     * This field and the control fields down to mVideoSeek hold views of one video page at a time.
     * Listeners on every video page read these fields rather than their own page's views, so they
     * act on whichever page the fields point at.
     */
    RelativeLayout mLout_center;

    GestureImageView mImageView;
    VideoView mVideoView;

    ImageView mPrevious, mNext;
    LinearLayout mLout_bottom;
    CardView mBtnPlayPause;
    ImageView mIvCenterPlayPause, mIc_lock;
    AppCompatTextView mTxtVideoCurrentDur, mTxtVideoTotalDur;

    SeekBar mVideoSeek;

    /**
     * Created by the first video page and shared by all later ones. setPrimaryItem and destroyItem
     * clear every callback on it.
     */
    Handler handler;
    /**
     * The 30-second hide action of the page built last. It reads the fields, so it hides the
     * controls of the page the fields point at.
     */
    Runnable mRun;
    /**
     * The page ViewPager last reported as primary. It is compared on the next call to find the
     * page that was swiped away.
     */
    View mPrimaryPage;
    /**
     * The once-a-second progress tick. Each video page replaces it, and the body reads the shared
     * fields.
     */
    public Runnable mOnEverySecond;

    LtImageToolbar mImageToolbar;


    /**
     * Only references are stored, so favourite changes made by setClickFav land on the same model
     * objects the caller holds. The inflater comes from the context's LAYOUT_INFLATER_SERVICE and
     * is reused for every page.
     */
    public AdapterDisplayImage(Context context, List<ModelPhotoData> imageList,
                               List<ModelAllMediaData> allMediaDataList, LtImageToolbar mImageToolbar,
                               LtVideoPreviousNext videoPreviousNext, ActivityDisplayImage mActivity, int from) {
        mContext = context;
        mImageList = imageList;
        this.mActivity = mActivity;
        this.allMediaDataList = allMediaDataList;
        mVideoPreviousNext = videoPreviousNext;
        this.mImageToolbar = mImageToolbar;
        fromScreen = from;
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // The count comes from the list that fromScreen selects. For example, fromScreen 0 with 12
        // photos gives 12 pages, whatever allMediaDataList holds.
        if (fromScreen == 0)
            return mImageList.size();
        else
            return allMediaDataList.size();
    }

    @Override
    public boolean isViewFromObject(View view, @NonNull Object o) {
        // The page key and the page view are the same object, so identity comparison is enough.
        return view == o;
    }


    /**
     * Builds one page, adds it to the container and returns it as its own key. The view inflated
     * first is an image layout with nothing loaded. Entries whose mime is 0 or 1 replace it with a
     * loaded image page, mime 3 replaces it with a video page, and any other mime value keeps that
     * empty image layout as the page.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        // Every field below but handler is overwritten by whichever page was built last.
        // ViewPager builds neighbouring pages ahead of time, so setPrimaryItem points mVideoView
        // and the control fields back at the video page on screen.
        mPosition = position;
        View view;
        view = mLayoutInflater.inflate(R.layout.item_full_screen_image, container, false);
        if (fromScreen == 0) {
            // Mime 0 and 1 share the image layout; the gesture view gives pinch and double-tap
            // zoom.
            if (mImageList.get(position).getMime() == 1 || mImageList.get(position).getMime() == 0) {
                view = mLayoutInflater.inflate(R.layout.item_full_screen_image, container, false);
                mImageView = view.findViewById(R.id.iv_display);
                Log.e("HGJashDAH", mImageList.get(position).getFilePath() + ":::" + position);
                // Zoom is capped at 6x, may shrink down to 0, and a double tap goes to 3x.
                mImageView.getController().getSettings().setMaxZoom(6f).setMinZoom(0f).setDoubleTapZoom(3f);
                // The override asks Glide for at most 900 by 900 pixels, which keeps large photos
                // from being decoded at full size. dontTransform skips any fit or crop, and
                // DiskCacheStrategy.ALL keeps both the source and the resized result on disk.
                Glide.with(mContext)
                        .setDefaultRequestOptions(new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .override(900, 900)
                                .dontTransform())
                        .load(mImageList.get(position).getFilePath()).into(mImageView);

                // A tap on the photo goes to the activity's toolbar callback with the tapped view,
                // so showing or hiding chrome on image pages is left to that listener.
                mImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mImageToolbar.OnImageToolbar(view);
                    }
                });
            } else if (mImageList.get(position).getMime() == 3) {
                // Video page for mime 3. The lookups below point the shared fields at this new
                // page.
                view = mLayoutInflater.inflate(R.layout.item_full_screen_video, container, false);

                mLout_center = view.findViewById(R.id.lout_center);
                mBtnPlayPause = view.findViewById(R.id.btn_play_pause);
                mIvCenterPlayPause = view.findViewById(R.id.iv_center_play_pause);
                mPrevious = view.findViewById(R.id.previous);
                mNext = view.findViewById(R.id.next);
                mIc_lock = view.findViewById(R.id.ic_lock);
                mVideoView = view.findViewById(R.id.video_view);

                mVideoSeek = view.findViewById(R.id.video_seek);
                mTxtVideoCurrentDur = view.findViewById(R.id.txt_video_current_dur);
                mTxtVideoTotalDur = view.findViewById(R.id.txt_video_total_dur);

                mLout_bottom = view.findViewById(R.id.lout_bottom);

                // Kept local, so the heart listener below always changes this page's own icon and
                // entry.
                ImageView ic_fav = view.findViewById(R.id.ic_fav);

                // Building a video page makes the activity's toolbar and more button visible, and
                // this also happens when ViewPager builds the page ahead of a swipe.
                mActivity.getToolbar().setVisibility(View.VISIBLE);
                mActivity.getIvMore().setVisibility(View.VISIBLE);

                // Sets the heart to the entry's stored favourite flag before its click listener is
                // attached.
                updateFavData(ic_fav, position);

                // Kept local, so each play button hides the still image of its own page.
                final ImageView mThumnailImg = view.findViewById(R.id.iv_display);

                // Glide loads the video's file path into the still image view, which shows until
                // the first press of play hides it.
                Glide.with(mContext)
                        .setDefaultRequestOptions(new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .override(900, 900)
                                .dontTransform())
                        .load(mImageList.get(position).getFilePath()).into(mThumnailImg);

                // Hides the centre controls and the activity chrome. The bottom bar and the lock
                // icon stay as they are.
                mRun = () -> {
                    mLout_center.setVisibility(View.GONE);
                    mActivity.getToolbar().setVisibility(View.GONE);
                    mActivity.getIvMore().setVisibility(View.GONE);
                };

                // The first video page makes the Handler, bound to the looper of the thread that
                // builds it, and later pages reuse it, so removing its callbacks reaches the hide
                // timer whichever page posted it.
                if (handler == null)
                    handler = new Handler();
                // Runs on the seek bar's message queue. It moves the thumb and the time label to
                // the player's position and keeps the centre icon in step with the playing state.
                mOnEverySecond = () -> {
                    if (mVideoSeek != null) {
                        // Progress is in milliseconds, the same unit setMax gets from getDuration
                        // in onPrepared, so the thumb sits at the right fraction of the bar.
                        mVideoSeek.setProgress(mVideoView.getCurrentPosition());

                        int currentPosition = mVideoView.getCurrentPosition();
                        // Worked example: 3,725,000 ms gives 3725 s, 62 min and 1 h, so finalMin
                        // is 2 and finalSec is 5. The hours are shown only when non-zero, so
                        // this shows "1:02:05".
                        int totalSeconds = currentPosition / 1000;
                        int tempMins = totalSeconds / 60;
                        int tempHours = tempMins / 60;
                        int finalMin = tempMins - (tempHours * 60);
                        int finalSec = (totalSeconds - (tempHours * 60 * 60) - (finalMin * 60));
                        mTxtVideoCurrentDur.setText(formatTime(tempHours, finalMin, finalSec));
                    }
                    // The tick reposts itself, so once started it keeps running every second until
                    // removed from the seek bar with removeCallbacks.
                    mVideoSeek.postDelayed(mOnEverySecond, 1000); // reschedule

                    // The tick also corrects the icon after a pause or start that did not come
                    // through the play button, such as a drag on the seek bar.
                    if (mVideoView.isPlaying()) {
                        mIvCenterPlayPause.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___pause));
                    } else {
                        mIvCenterPlayPause.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___play));
                    }
                };
                // The playing state is read from the player, not from the icon, so one button both
                // pauses and plays.
                mBtnPlayPause.setOnClickListener(v -> {
                    if (mVideoView.isPlaying()) {
                        mIvCenterPlayPause.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___play));
                        mVideoView.pause();
                    } else {
                        // The still image is hidden on the first play and never shown again for
                        // this page.
                        if (mThumnailImg.getVisibility() == View.VISIBLE)
                            mThumnailImg.setVisibility(View.GONE);

                        mIvCenterPlayPause.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___pause));
                        mVideoView.start();

                        // Removing before posting restarts the 30-second countdown on each play.
                        // For example, a second press 20 s after the first hides the controls 30 s
                        // after the second press, not 10 s after it.
                        handler.removeCallbacks(mRun);
                        handler.postDelayed(mRun, 30000);
                    }
                });
                // Each arrow passes this page's captured position, so the listener decides which
                // entry comes next or before.
                mNext.setOnClickListener(v -> mVideoPreviousNext.OnNext(position));
                mPrevious.setOnClickListener(v -> mVideoPreviousNext.OnPrevious(position));

                // VideoView prepares the file asynchronously after setVideoPath. Until this
                // callback runs, the bar has no maximum and the total-time label is empty.
                mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        mIvCenterPlayPause.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___play));

                        // The bar's maximum becomes the duration in milliseconds. A 90,000 ms clip
                        // gives a bar from 0 to 90,000, and the total label shows "01:30".
                        mVideoSeek.setMax(mVideoView.getDuration());
                        // The name says position, but this value is the total duration in
                        // milliseconds. It goes through the same h/m/s split as the current
                        // position, and the hour is shown for clips of an hour or more.
                        int currentPosition = mediaPlayer.getDuration();
                        int totalSeconds = currentPosition / 1000;
                        int tempMins = totalSeconds / 60;
                        int tempHours = tempMins / 60;
                        int finalMin = tempMins - (tempHours * 60);
                        int finalSec = (totalSeconds - (tempHours * 60 * 60) - (finalMin * 60));
                        mTxtVideoTotalDur.setText(formatTime(tempHours, finalMin, finalSec));

                        // The first tick is scheduled here, one second after the player is ready,
                        // even though playback waits for the play button.
                        mVideoSeek.postDelayed(mOnEverySecond, 1000);
                    }
                });

                // At the end of a clip the centre icon is shown again as play, and the listener is
                // asked to move on from this page's position.
                mVideoView.setOnCompletionListener(mediaPlayer -> {
                    mIvCenterPlayPause.setVisibility(View.VISIBLE);
                    mIvCenterPlayPause.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___play));

                    mVideoPreviousNext.OnNext(position);
                });


                // The lock button reads the seek bar's visibility as the lock state. Visible means
                // unlocked, so a press hides the bottom controls and the activity chrome but
                // leaves the lock icon itself visible so the controls can be brought back.
                mIc_lock.setOnClickListener(v -> {
                    if (mVideoSeek.getVisibility() == View.VISIBLE) {
                        mIc_lock.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___unlock));

                        mVideoSeek.setVisibility(View.INVISIBLE);
                        mTxtVideoCurrentDur.setVisibility(View.INVISIBLE);
                        mLout_bottom.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
                        mTxtVideoTotalDur.setVisibility(View.INVISIBLE);
                        mPrevious.setVisibility(View.INVISIBLE);
                        mNext.setVisibility(View.INVISIBLE);
                        mBtnPlayPause.setVisibility(View.INVISIBLE);
                        mActivity.getToolbar().setVisibility(View.GONE);
                        mActivity.getIvMore().setVisibility(View.GONE);
                    } else {
                        // Unlocking restores the gradient bar and every control, and the lock icon
                        // is set visible in case a page tap had hidden it.
                        mIc_lock.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___loack));

                        mVideoSeek.setVisibility(View.VISIBLE);
                        mLout_bottom.setBackground(AppCompatResources.getDrawable(mContext, R.drawable.bg_transparent_gradient));
                        mTxtVideoCurrentDur.setVisibility(View.VISIBLE);
                        mTxtVideoTotalDur.setVisibility(View.VISIBLE);
                        mIc_lock.setVisibility(View.VISIBLE);
                        mPrevious.setVisibility(View.VISIBLE);
                        mNext.setVisibility(View.VISIBLE);
                        mBtnPlayPause.setVisibility(View.VISIBLE);
                        mActivity.getToolbar().setVisibility(View.VISIBLE);
                        mActivity.getIvMore().setVisibility(View.VISIBLE);
                    }
                });

                ic_fav.setOnClickListener(v -> {
                    setClickFav(ic_fav, position);
                });

                // A tap on the page toggles the controls. If the lock icon and seek bar are both
                // visible, everything is hidden, including the lock icon. If the lock icon is
                // visible but the seek bar is hidden, the page is locked and the tap does nothing.
                // If the lock icon is hidden, everything is shown again.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mIc_lock.getVisibility() == View.VISIBLE) {
                            if (mVideoSeek.getVisibility() == View.VISIBLE) {
                                mLout_bottom.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));

                                mVideoSeek.setVisibility(View.INVISIBLE);
                                mTxtVideoCurrentDur.setVisibility(View.INVISIBLE);
                                mTxtVideoTotalDur.setVisibility(View.INVISIBLE);
                                mIc_lock.setVisibility(View.INVISIBLE);
                                mPrevious.setVisibility(View.INVISIBLE);
                                mNext.setVisibility(View.INVISIBLE);
                                mBtnPlayPause.setVisibility(View.INVISIBLE);
                                mLout_center.setVisibility(View.INVISIBLE);
                                mActivity.getToolbar().setVisibility(View.GONE);
                                mActivity.getIvMore().setVisibility(View.GONE);
                            }
                        } else {
                            // This branch is reached only after a tap has hidden the controls, so
                            // it also brings back the centre controls that the 30-second hide
                            // action removes.
                            mLout_center.setVisibility(View.VISIBLE);

                            mVideoSeek.setVisibility(View.VISIBLE);
                            mTxtVideoCurrentDur.setVisibility(View.VISIBLE);
                            mLout_bottom.setBackground(AppCompatResources.getDrawable(mContext, R.drawable.bg_transparent_gradient));
                            mTxtVideoTotalDur.setVisibility(View.VISIBLE);
                            mIc_lock.setVisibility(View.VISIBLE);
                            mPrevious.setVisibility(View.VISIBLE);
                            mNext.setVisibility(View.VISIBLE);
                            mBtnPlayPause.setVisibility(View.VISIBLE);
                            mLout_center.setVisibility(View.VISIBLE);
                            mActivity.getToolbar().setVisibility(View.VISIBLE);
                            mActivity.getIvMore().setVisibility(View.VISIBLE);
                        }
                    }
                });

                mVideoSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // The label is built from the player's reported position, not from the new
                        // progress. On a user drag the text is set before seekTo, so it can lag
                        // one step behind the thumb.
                        int currentPosition = mVideoView.getCurrentPosition();
                        int totalSeconds = currentPosition / 1000;
                        int tempMins = totalSeconds / 60;
                        int tempHours = tempMins / 60;
                        int finalMin = tempMins - (tempHours * 60);
                        int finalSec = (totalSeconds - (tempHours * 60 * 60) - (finalMin * 60));
                        mTxtVideoCurrentDur.setText(formatTime(tempHours, finalMin, finalSec));

                        // Only changes made by the user seek the video. Programmatic setProgress
                        // calls from the update loop have fromUser false, which keeps the loop from
                        // seeking onto itself.
                        if (fromUser) {
                            mVideoView.seekTo(progress);
                        }
                    }

                    // Playback stops while the thumb is dragged, so the drag seeks a paused video.
                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                        mVideoView.pause();
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        // Releasing the thumb always resumes playback and shows the pause icon,
                        // whatever the state was before the drag.
                        mVideoView.start();
                        mIvCenterPlayPause.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___pause));
                        if (mVideoView.isPlaying()) {
                            mVideoSeek.postDelayed(mOnEverySecond, 1000); // reschedule
                        }
                    }
                });

                // A programmatic reset, so fromUser is false and no seek happens. The maximum is
                // set later, in onPrepared.
                mVideoSeek.setProgress(0);

                // Only the path is handed over here. Preparing runs in the background and ends in
                // onPrepared, and playback does not begin until play is pressed.
                mVideoView.setVideoPath(mImageList.get(position).getFilePath());
                mVideoView.requestFocus();
                // The page starts out showing play, which matches a player that has not been
                // started.
                mIvCenterPlayPause.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___play));
            }
        } else {
            // Same choice as above for the second list: mime 0 or 1 builds a zoomable image page
            // from allMediaDataList.
            if (allMediaDataList.get(position).getMime() == 1 || allMediaDataList.get(position).getMime() == 0) {
                view = mLayoutInflater.inflate(R.layout.item_full_screen_image, container, false);
                mImageView = view.findViewById(R.id.iv_display);
                Log.e("HGJashDAH", allMediaDataList.get(position).getFilePath() + ":::" + position);

                mImageView.getController().getSettings().setMaxZoom(6f).setMinZoom(0f).setDoubleTapZoom(3f);
                Glide.with(mContext)
                        .setDefaultRequestOptions(new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .override(900, 900)
                                .dontTransform())
                        .load(allMediaDataList.get(position).getFilePath()).into(mImageView);

                mImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mImageToolbar.OnImageToolbar(view);
                    }
                });
            } else if (allMediaDataList.get(position).getMime() == 3) {
                // Builds the same video page as the branch above, with the path, thumbnail and
                // favourite read from allMediaDataList. Behaviour and timings match.
                view = mLayoutInflater.inflate(R.layout.item_full_screen_video, container, false);

                mLout_center = view.findViewById(R.id.lout_center);
                mBtnPlayPause = view.findViewById(R.id.btn_play_pause);
                mIvCenterPlayPause = view.findViewById(R.id.iv_center_play_pause);
                mPrevious = view.findViewById(R.id.previous);
                mNext = view.findViewById(R.id.next);
                mIc_lock = view.findViewById(R.id.ic_lock);
                mVideoView = view.findViewById(R.id.video_view);

                mVideoSeek = view.findViewById(R.id.video_seek);
                mTxtVideoCurrentDur = view.findViewById(R.id.txt_video_current_dur);
                mTxtVideoTotalDur = view.findViewById(R.id.txt_video_total_dur);

                mLout_bottom = view.findViewById(R.id.lout_bottom);

                ImageView ic_fav = view.findViewById(R.id.ic_fav);

                mActivity.getToolbar().setVisibility(View.VISIBLE);
                mActivity.getIvMore().setVisibility(View.VISIBLE);

                updateFavData(ic_fav, position);

                final ImageView mThumnailImg = view.findViewById(R.id.iv_display);

                Glide.with(mContext)
                        .setDefaultRequestOptions(new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .override(900, 900)
                                .dontTransform())
                        .load(allMediaDataList.get(position).getFilePath()).into(mThumnailImg);

                mRun = () -> {
                    mLout_center.setVisibility(View.GONE);
                    mActivity.getToolbar().setVisibility(View.GONE);
                    mActivity.getIvMore().setVisibility(View.GONE);
                };

                // Reuses the Handler made by any earlier video page from either list, so clearing
                // its callbacks covers both branches.
                if (handler == null)
                    handler = new Handler();
                mOnEverySecond = () -> {
                    if (mVideoSeek != null) {
                        mVideoSeek.setProgress(mVideoView.getCurrentPosition());
                        int currentPosition = mVideoView.getCurrentPosition();
                        int totalSeconds = currentPosition / 1000;
                        int tempMins = totalSeconds / 60;
                        int tempHours = tempMins / 60;
                        int finalMin = tempMins - (tempHours * 60);
                        int finalSec = (totalSeconds - (tempHours * 60 * 60) - (finalMin * 60));
                        mTxtVideoCurrentDur.setText(formatTime(tempHours, finalMin, finalSec));
                    }
                    mVideoSeek.postDelayed(mOnEverySecond, 1000); // reschedule

                    if (mVideoView.isPlaying()) {
                        mIvCenterPlayPause.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___pause));
                    } else {
                        mIvCenterPlayPause.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___play));
                    }
                };
                mBtnPlayPause.setOnClickListener(v -> {
                    if (mVideoView.isPlaying()) {
                        mIvCenterPlayPause.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___play));
                        mVideoView.pause();
                    } else {
                        if (mThumnailImg.getVisibility() == View.VISIBLE)
                            mThumnailImg.setVisibility(View.GONE);

                        mIvCenterPlayPause.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___pause));
                        mVideoView.start();
                        // Restarts the same 30-second hide countdown as in the first list's
                        // branch.
                        handler.removeCallbacks(mRun);
                        handler.postDelayed(mRun, 30000);
                    }
                });
                mNext.setOnClickListener(v -> mVideoPreviousNext.OnNext(position));
                mPrevious.setOnClickListener(v -> mVideoPreviousNext.OnPrevious(position));

                mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        mIvCenterPlayPause.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___play));

                        mVideoSeek.setMax(mVideoView.getDuration());
                        int currentPosition = mediaPlayer.getDuration();
                        int totalSeconds = currentPosition / 1000;
                        int tempMins = totalSeconds / 60;
                        int tempHours = tempMins / 60;
                        int finalMin = tempMins - (tempHours * 60);
                        int finalSec = (totalSeconds - (tempHours * 60 * 60) - (finalMin * 60));
                        mTxtVideoTotalDur.setText(formatTime(tempHours, finalMin, finalSec));

                        mVideoSeek.postDelayed(mOnEverySecond, 1000);
                    }
                });

                mVideoView.setOnCompletionListener(mediaPlayer -> {
                    mIvCenterPlayPause.setVisibility(View.VISIBLE);
                    mIvCenterPlayPause.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___play));
                    // Completion asks the listener to advance from this page's captured position
                    // in allMediaDataList.
                    mVideoPreviousNext.OnNext(position);
                });


                mIc_lock.setOnClickListener(v -> {
                    if (mVideoSeek.getVisibility() == View.VISIBLE) {
                        mIc_lock.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___unlock));

                        mVideoSeek.setVisibility(View.INVISIBLE);
                        mTxtVideoCurrentDur.setVisibility(View.INVISIBLE);
                        mLout_bottom.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
                        mTxtVideoTotalDur.setVisibility(View.INVISIBLE);
                        mPrevious.setVisibility(View.INVISIBLE);
                        mNext.setVisibility(View.INVISIBLE);
                        mBtnPlayPause.setVisibility(View.INVISIBLE);
                        mActivity.getToolbar().setVisibility(View.GONE);
                        mActivity.getIvMore().setVisibility(View.GONE);
                    } else {
                        mIc_lock.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___loack));

                        mVideoSeek.setVisibility(View.VISIBLE);
                        mLout_bottom.setBackground(AppCompatResources.getDrawable(mContext, R.drawable.bg_transparent_gradient));
                        mTxtVideoCurrentDur.setVisibility(View.VISIBLE);
                        mTxtVideoTotalDur.setVisibility(View.VISIBLE);
                        mIc_lock.setVisibility(View.VISIBLE);
                        mPrevious.setVisibility(View.VISIBLE);
                        mNext.setVisibility(View.VISIBLE);
                        mBtnPlayPause.setVisibility(View.VISIBLE);
                        mActivity.getToolbar().setVisibility(View.VISIBLE);
                        mActivity.getIvMore().setVisibility(View.VISIBLE);
                    }
                });

                ic_fav.setOnClickListener(v -> {
                    setClickFav(ic_fav, position);
                });

                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Same three tap cases as the first list's page: hide everything, ignore
                        // the tap while locked, or show everything.
                        if (mIc_lock.getVisibility() == View.VISIBLE) {
                            if (mVideoSeek.getVisibility() == View.VISIBLE) {
                                mLout_bottom.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));

                                mVideoSeek.setVisibility(View.INVISIBLE);
                                mTxtVideoCurrentDur.setVisibility(View.INVISIBLE);
                                mTxtVideoTotalDur.setVisibility(View.INVISIBLE);
                                mIc_lock.setVisibility(View.INVISIBLE);
                                mPrevious.setVisibility(View.INVISIBLE);
                                mNext.setVisibility(View.INVISIBLE);
                                mBtnPlayPause.setVisibility(View.INVISIBLE);
                                mLout_center.setVisibility(View.INVISIBLE);
                                mActivity.getToolbar().setVisibility(View.GONE);
                                mActivity.getIvMore().setVisibility(View.GONE);
                            }
                        } else {
                            mLout_center.setVisibility(View.VISIBLE);

                            mVideoSeek.setVisibility(View.VISIBLE);
                            mTxtVideoCurrentDur.setVisibility(View.VISIBLE);
                            mLout_bottom.setBackground(AppCompatResources.getDrawable(mContext, R.drawable.bg_transparent_gradient));
                            mTxtVideoTotalDur.setVisibility(View.VISIBLE);
                            mIc_lock.setVisibility(View.VISIBLE);
                            mPrevious.setVisibility(View.VISIBLE);
                            mNext.setVisibility(View.VISIBLE);
                            mBtnPlayPause.setVisibility(View.VISIBLE);
                            mLout_center.setVisibility(View.VISIBLE);
                            mActivity.getToolbar().setVisibility(View.VISIBLE);
                            mActivity.getIvMore().setVisibility(View.VISIBLE);
                        }
                    }
                });

                mVideoSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        int currentPosition = mVideoView.getCurrentPosition();
                        int totalSeconds = currentPosition / 1000;
                        int tempMins = totalSeconds / 60;
                        int tempHours = tempMins / 60;
                        int finalMin = tempMins - (tempHours * 60);
                        int finalSec = (totalSeconds - (tempHours * 60 * 60) - (finalMin * 60));
                        mTxtVideoCurrentDur.setText(formatTime(tempHours, finalMin, finalSec));

                        // Only a drag by the user seeks. The tick's own setProgress calls arrive
                        // with fromUser false.
                        if (fromUser) {
                            mVideoView.seekTo(progress);
                        }
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                        mVideoView.pause();
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        mVideoView.start();
                        mIvCenterPlayPause.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___pause));
                        if (mVideoView.isPlaying()) {
                            mVideoSeek.postDelayed(mOnEverySecond, 1000); // reschedule
                        }
                    }
                });

                mVideoSeek.setProgress(0);

                // The path comes from allMediaDataList, and preparing ends in the onPrepared set
                // above.
                mVideoView.setVideoPath(allMediaDataList.get(position).getFilePath());
                mVideoView.requestFocus();
                mIvCenterPlayPause.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___play));
            }
        }
        // The page is attached before it is returned, as PagerAdapter expects of instantiateItem.
        container.addView(view);
        return view;

    }

    /**
     * Rotates by the given angle in degrees, with filtering, into a new bitmap sized to the
     * rotated bounds. For example, a 400 by 300 source turned 90 degrees gives a 300 by 400
     * result. The source is not changed.
     */
    public Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }


    /**
     * Shows the hours only when there are any: 1 h 2 min 5 s gives "1:02:05", 2 min 5 s "02:05".
     */
    private static String formatTime(int hours, int minutes, int seconds) {
        return hours > 0 ? String.format("%d:%02d:%02d", hours, minutes, seconds) : String.format("%02d:%02d", minutes, seconds);
    }

    /**
     * Called by ViewPager whenever the shown page is settled, including repeated calls for the
     * same page. The identity check below makes those repeats skip the pause.
     */
    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        View page = (View) object;
        // A video page swiped away is paused and its hide timer dropped, so neither goes on
        // behind the page now shown. The page stays paused until its play button is pressed.
        if (mPrimaryPage != null && mPrimaryPage != page) {
            // Image pages have no video_view, so a swipe away from a photo finds null here and
            // touches neither a player nor the Handler.
            VideoView previous = mPrimaryPage.findViewById(R.id.video_view);
            if (previous != null) {
                if (previous.isPlaying())
                    previous.pause();
                // The Handler exists here, because a page with a video_view can only have been
                // built by the video branch, which creates it.
                handler.removeCallbacksAndMessages(null);
            }
        }
        mPrimaryPage = page;
        // When the shown page is a video page, the shared fields are pointed at its views, so the
        // listeners and tick that read those fields drive this page. When it is an image page, the
        // fields keep pointing at the last video page built or shown.
        VideoView videoView = page.findViewById(R.id.video_view);
        if (videoView != null) {
            mLout_center = page.findViewById(R.id.lout_center);
            mBtnPlayPause = page.findViewById(R.id.btn_play_pause);
            mIvCenterPlayPause = page.findViewById(R.id.iv_center_play_pause);
            mPrevious = page.findViewById(R.id.previous);
            mNext = page.findViewById(R.id.next);
            mIc_lock = page.findViewById(R.id.ic_lock);
            mVideoView = videoView;
            mVideoSeek = page.findViewById(R.id.video_seek);
            mTxtVideoCurrentDur = page.findViewById(R.id.txt_video_current_dur);
            mTxtVideoTotalDur = page.findViewById(R.id.txt_video_total_dur);
            mLout_bottom = page.findViewById(R.id.lout_bottom);
        }
    }

    /**
     * ViewPager calls this for pages that fall outside its kept range, and for a video page it
     * runs before the view is removed.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // A video page's player is stopped and its hide timer dropped. The update tick follows
        // the page the fields point at, so it is removed only when that is this page.
        VideoView videoView = ((View) object).findViewById(R.id.video_view);
        if (videoView != null) {
            // stopPlayback ends the page's player, so the video does not keep playing after its
            // page is gone.
            videoView.stopPlayback();
            if (videoView == mVideoView)
                mVideoSeek.removeCallbacks(mOnEverySecond);
            // As in setPrimaryItem, the Handler is known to exist because a video page was built.
            // Clearing it drops the hide timer whichever page posted it.
            handler.removeCallbacksAndMessages(null);
        }
        // The cast requires the root of both page layouts to be a RelativeLayout, or removal fails
        // with a ClassCastException.
        container.removeView((RelativeLayout) object);
    }

    /**
     * Seeks the last assigned video page to 1 ms. This is not always the visible page.
     */
    public void setvideoshow() {
        // Before any video page is built the field is null and the call does nothing.
        if (mVideoView != null) {
            mVideoView.seekTo(1);
        }
    }

    /**
     * Acts on the video page the fields point at. When the shown page is a photo, that is the last
     * video page built or shown, and before any video page exists the call does nothing.
     */
    public void pausevideo() {
        if (mVideoView != null && mVideoView.isPlaying()) {
            mVideoView.pause();
        }
    }

    /**
     * Toggles the entry's favourite state. The model flag, the stored path list, the heart icon
     * and a bus event are all changed together, and the branch taken depends on the current flag
     * in the list that fromScreen selects.
     */
    public void setClickFav(ImageView ic_fav, int position) {
        // A favourite entry in the list matching fromScreen is unmarked by one of the first two
        // branches. Every other case falls through to marking it as a favourite.
        if (fromScreen == 0 && mImageList.get(position).isFavorite()) {
            ic_fav.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic___fav_image_unfill));
            ic_fav.setColorFilter(ContextCompat.getColor(mContext, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
            ic_fav.invalidate();

            // The flag changes first, then the stored list, then the event, so a subscriber
            // reacting to the event finds the model already changed.
            mImageList.get(position).setFavorite(false);
            setUnFavorite(mImageList.get(position).getFilePath());
            AURxBus.getInstance().post(new EventDisplayFavorite(mImageList.get(position).getFilePath(), false));
        } else if (fromScreen == 1 && allMediaDataList.get(position).isFavorite()) {
            ic_fav.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic___fav_image_unfill));
            ic_fav.setColorFilter(ContextCompat.getColor(mContext, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
            ic_fav.invalidate();

            allMediaDataList.get(position).setFavorite(false);
            setUnFavorite(allMediaDataList.get(position).getFilePath());
            AURxBus.getInstance().post(new EventDisplayFavorite(allMediaDataList.get(position).getFilePath(), false));
        } else {
            // Marking uses the filled heart tinted purple, the same look updateFavData gives an
            // entry that is already a favourite.
            ic_fav.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic___fav_image_fill));
            ic_fav.setColorFilter(ContextCompat.getColor(mContext, R.color.color_app_purple), android.graphics.PorterDuff.Mode.SRC_IN);
            ic_fav.invalidate();

            // Follows the same list choice as getCount: 0 writes to mImageList and any other value
            // to allMediaDataList.
            if (fromScreen == 0) {
                mImageList.get(position).setFavorite(true);
                setFavorite(mImageList.get(position).getFilePath());
                AURxBus.getInstance().post(new EventDisplayFavorite(mImageList.get(position).getFilePath(), true));
            } else {
                allMediaDataList.get(position).setFavorite(true);
                setFavorite(allMediaDataList.get(position).getFilePath());
                AURxBus.getInstance().post(new EventDisplayFavorite(allMediaDataList.get(position).getFilePath(), true));
            }
        }
    }

    /**
     * Reads the stored favourite paths, removes the first entry matching the path and writes the
     * list back.
     */
    private void setUnFavorite(String filepath) {
        ArrayList<String> favList = AUPreferencesManager.getFavouriteList(mContext);
        // A missing stored list is treated as empty, so the write below stores an empty list
        // instead of failing.
        if (favList == null)
            favList = new ArrayList<>();
        // Null and empty entries are skipped, and matching ignores case. The break stops after the
        // first match, so at most one entry is removed and the loop never reads past an index
        // shifted by the removal.
        for (int i = 0; i < favList.size(); i++) {
            if (favList.get(i) != null && !favList.get(i).equalsIgnoreCase(""))
                if (favList.get(i).equalsIgnoreCase(filepath)) {
                    favList.remove(i);
                    break;
                }
        }

        // The list is written back even when nothing matched.
        AUPreferencesManager.setFavouriteList(mContext, favList);
    }

    /**
     * Reads the stored favourite paths, adds this one and writes the list back.
     */
    private void setFavorite(String filepath) {
        ArrayList<String> favList = AUPreferencesManager.getFavouriteList(mContext);
        if (favList == null)
            favList = new ArrayList<>();

        // The path is appended without checking whether it is already stored.
        favList.add(filepath);
        AUPreferencesManager.setFavouriteList(mContext, favList);
    }

    /**
     * Only reads state: the heart becomes filled and purple when the entry in the list that
     * fromScreen selects is a favourite, and unfilled and white otherwise. Nothing is written or
     * posted.
     */
    private void updateFavData(ImageView ic_fav, int position) {
        if (fromScreen == 0 && mImageList.get(position).isFavorite()) {
            ic_fav.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic___fav_image_fill));
            ic_fav.setColorFilter(ContextCompat.getColor(mContext, R.color.color_app_purple), android.graphics.PorterDuff.Mode.SRC_IN);
        } else if (fromScreen == 1 && allMediaDataList.get(position).isFavorite()) {
            ic_fav.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic___fav_image_fill));
            ic_fav.setColorFilter(ContextCompat.getColor(mContext, R.color.color_app_purple), android.graphics.PorterDuff.Mode.SRC_IN);
        } else {
            ic_fav.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic___fav_image_unfill));
            ic_fav.setColorFilter(ContextCompat.getColor(mContext, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
        }
    }

}
