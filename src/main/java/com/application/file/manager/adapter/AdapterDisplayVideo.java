package com.application.file.manager.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Handler;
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

import com.application.file.manager.AppModel.ModelPhotoData;
import com.application.file.manager.AppOnClick.LtVideoPreviousNext;
import com.application.file.manager.AppUi.AppActivity.ActivityVideoPlay;
import com.application.file.manager.AppUtils.AUConstant;
import com.application.file.manager.R;

import java.util.List;

/**
 * Pager adapter that inflates one video page per list entry; mVideoView, runnable and
 * mOnEverySecond are fields overwritten by each instantiateItem call, so they always point at the
 * most recently created page, not necessarily the one on screen. handler is made by the first page
 * and shared by all. A page's own controls act on its own video view, and its play button points
 * runnable back at its own page.
 */
public class AdapterDisplayVideo extends PagerAdapter {

    Context mContext;
    LayoutInflater mLayoutInflater;
    VideoView mVideoView;
    List<ModelPhotoData> mImageList;
    LtVideoPreviousNext mVideoPreviousNext;


    /**
     * The list is kept by reference, so getCount and instantiateItem see later changes to it; the
     * pager still needs notifyDataSetChanged to pick them up.
     */
    public AdapterDisplayVideo(Context context, List<ModelPhotoData> modelPhotoDataList, LtVideoPreviousNext ltVideoPreviousNext) {
        this.mContext = context;
        this.mImageList = modelPhotoDataList;
        this.mVideoPreviousNext = ltVideoPreviousNext;
        this.mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    public int getCount() {
        return this.mImageList.size();
    }

    @SuppressLint("SetTextI18n")
    public Object instantiateItem(@NonNull ViewGroup viewGroup, int position) {

        View pageView = this.mLayoutInflater.inflate(R.layout.item_video_play, viewGroup, false);

        RelativeLayout lout_center = (RelativeLayout) pageView.findViewById(R.id.lout_center);

        CardView btn_play_pause = (CardView) pageView.findViewById(R.id.btn_play_pause);
        ImageView iv_center_play_pause = (ImageView) pageView.findViewById(R.id.iv_center_play_pause);

        ImageView ivPrevious = (ImageView) pageView.findViewById(R.id.previous);
        ImageView ivNext = (ImageView) pageView.findViewById(R.id.next);

        ImageView ic_lock = (ImageView) pageView.findViewById(R.id.ic_lock);

        VideoView mVideoView = (VideoView) pageView.findViewById(R.id.video_view);
        this.mVideoView = mVideoView;
        SeekBar videoSeek = (SeekBar) pageView.findViewById(R.id.video_seek);
        AppCompatTextView txt_video_current_dur = (AppCompatTextView) pageView.findViewById(R.id.txt_video_current_dur);
        AppCompatTextView txt_video_total_dur = (AppCompatTextView) pageView.findViewById(R.id.txt_video_total_dur);
        LinearLayout lout_bottom = (LinearLayout) pageView.findViewById(R.id.lout_bottom);

        // An empty click listener makes the bottom bar consume taps, so touching it does not reach
        // the page listener below and toggle all controls.
        lout_bottom.setOnClickListener(v -> {});

        // Hides the centre button and the activity toolbar; pause posts it 30 seconds after
        // playback resumes.
        runnable = () -> {
            lout_center.setVisibility(View.GONE);
            ActivityVideoPlay.toolbar.setVisibility(View.GONE);
        };

        // The first page makes the Handler, bound to the looper of the thread that builds it, and
        // later pages reuse it, so removing its callbacks reaches the hide timer whichever page
        // posted it.
        if (handler == null)
            handler = new Handler();
        Handler pageHandler = handler;
        Runnable hideCenter = runnable;
        // Refreshes seek position and elapsed time, then reposts itself every 1000 ms with no stop
        // condition, so each extra post adds another repeating loop. Time is total minutes and
        // seconds: 125000 ms gives 2 and 5.
        final Runnable onEverySecond = new Runnable() {
            @Override
            public void run() {
                if (videoSeek != null) {
                    videoSeek.setProgress(mVideoView.getCurrentPosition());

                    // Minutes are not wrapped, so 3725000 ms shows as 62 and 5.
                    txt_video_current_dur.setText(String.format(mContext.getResources().getString(R.string.string_time_formate), mVideoView.getCurrentPosition() / 1000 / 60, mVideoView.getCurrentPosition() / 1000 % 60));
                }
                // Runs even when videoSeek is null, so the null check above does not prevent a
                // failure here.
                videoSeek.postDelayed(this, 1000);

                if (mVideoView.isPlaying()) {
                    iv_center_play_pause.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___pause));
                } else {
                    iv_center_play_pause.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___play));
                }
            }
        };
        mOnEverySecond = onEverySecond;

        btn_play_pause.setOnClickListener(v -> {
            handler = pageHandler;
            runnable = hideCenter;
            pause(mVideoView, iv_center_play_pause);
        });

        // The page position is captured at creation; the callback receives that position, not the
        // pager's current item.
        ivNext.setOnClickListener(v -> mVideoPreviousNext.OnNext(position));

        ivPrevious.setOnClickListener(v -> mVideoPreviousNext.OnPrevious(position));

        // Seek bar max is the duration in milliseconds, so progress values are positions passed
        // straight to seekTo.
        mVideoView.setOnPreparedListener(mp -> {
            iv_center_play_pause.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___pause));
            videoSeek.setMax(mVideoView.getDuration());

            txt_video_total_dur.setText(String.format(mContext.getResources().getString(R.string.string_time_formate), mp.getDuration() / 1000 / 60, mp.getDuration() / 1000 % 60));

            // Starts the once-a-second refresh only after the video is prepared, since position
            // and duration are not known before.
            videoSeek.postDelayed(onEverySecond, 1000);
        });

        // When playback ends the adapter asks the callback to move to the next item, giving
        // auto-advance.
        mVideoView.setOnCompletionListener(mp -> {

            iv_center_play_pause.setVisibility(View.VISIBLE);
            iv_center_play_pause.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___play));

            mVideoPreviousNext.OnNext(position);
        });

        // The lock toggle uses the seek bar's visibility as its state: visible means unlocked, and
        // locking hides every control except the lock icon itself.
        ic_lock.setOnClickListener(v -> {

            if (videoSeek.getVisibility() == View.VISIBLE) {
                ic_lock.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___unlock));
                ic_lock.setTag(Boolean.TRUE);
                videoSeek.setVisibility(View.INVISIBLE);
                txt_video_current_dur.setVisibility(View.INVISIBLE);
                lout_bottom.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
                txt_video_total_dur.setVisibility(View.INVISIBLE);
                ivPrevious.setVisibility(View.INVISIBLE);
                ivNext.setVisibility(View.INVISIBLE);
                btn_play_pause.setVisibility(View.INVISIBLE);
                ActivityVideoPlay.toolbar.setVisibility(View.GONE);
            } else {
                ic_lock.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___loack));
                ic_lock.setTag(null);
                videoSeek.setVisibility(View.VISIBLE);
                lout_bottom.setBackground(AppCompatResources.getDrawable(mContext, R.drawable.bg_transparent_gradient));
                txt_video_current_dur.setVisibility(View.VISIBLE);
                txt_video_total_dur.setVisibility(View.VISIBLE);
                ic_lock.setVisibility(View.VISIBLE);
                ivPrevious.setVisibility(View.VISIBLE);
                ivNext.setVisibility(View.VISIBLE);
                btn_play_pause.setVisibility(View.VISIBLE);
                ActivityVideoPlay.toolbar.setVisibility(View.VISIBLE);
            }
        });

        // Tapping the page toggles all controls together, using the lock icon's visibility as the
        // current state; while locked, only the lock icon is shown again.
        pageView.setOnClickListener(v -> {
            /*show hide control*/
            if (ic_lock.getVisibility() == View.VISIBLE) {
                lout_bottom.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
                videoSeek.setVisibility(View.INVISIBLE);
                txt_video_current_dur.setVisibility(View.INVISIBLE);
                txt_video_total_dur.setVisibility(View.INVISIBLE);
                ic_lock.setVisibility(View.INVISIBLE);
                ivPrevious.setVisibility(View.INVISIBLE);
                ivNext.setVisibility(View.INVISIBLE);
                btn_play_pause.setVisibility(View.INVISIBLE);
                ActivityVideoPlay.toolbar.setVisibility(View.GONE);
                lout_center.setVisibility(View.INVISIBLE);
            } else {
                if (ic_lock.getTag() != null) {
                    ic_lock.setVisibility(View.VISIBLE);
                    return;
                }
                lout_bottom.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_transparent_gradient));
                videoSeek.setVisibility(View.VISIBLE);
                txt_video_current_dur.setVisibility(View.VISIBLE);
                txt_video_total_dur.setVisibility(View.VISIBLE);
                ic_lock.setVisibility(View.VISIBLE);
                ivPrevious.setVisibility(View.VISIBLE);
                ivNext.setVisibility(View.VISIBLE);
                btn_play_pause.setVisibility(View.VISIBLE);
                ActivityVideoPlay.toolbar.setVisibility(View.VISIBLE);
                lout_center.setVisibility(View.VISIBLE);
            }
        });

        videoSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Elapsed text is read from the player, not from progress, so while dragging it
                // can lag the thumb until seekTo takes effect.
                txt_video_current_dur.setText(String.format(mContext.getResources().getString(R.string.string_time_formate), mVideoView.getCurrentPosition() / 1000 / 60, mVideoView.getCurrentPosition() / 1000 % 60));

                if (fromUser) {
                    mVideoView.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Pausing while dragging keeps the video from running under the user's seek;
                // onStopTrackingTouch restarts it.
                mVideoView.pause();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mVideoView.start();
                iv_center_play_pause.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___pause));
                if (mVideoView.isPlaying()) {
                    // Posts another refresh loop, which adds to the one started in the prepared
                    // listener.
                    seekBar.postDelayed(onEverySecond, 1000);
                }
            }
        });

        videoSeek.setProgress(0);

        // Loads the file for this position and starts it only when AUConstant.isbackImage is set;
        // otherwise the page waits for playVideo or the play button.
        this.mVideoView.setVideoPath(this.mImageList.get(position).getFilePath());
        this.mVideoView.requestFocus();

        if (AUConstant.isbackImage) {
            this.mVideoView.start();
        }

        viewGroup.addView(pageView);
        return pageView;
    }

    public Runnable mOnEverySecond;

    Handler handler;
    Runnable runnable;
    View mPrimaryPage;

    /**
     * Toggles play state for the page's video view; on resume it restarts the 30 second timer that
     * hides the centre controls, cancelling any earlier one first.
     */
    private void pause(VideoView mVideoView, ImageView iv_center_play_pause) {
        if (mVideoView.isPlaying()) {
            iv_center_play_pause.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___play));
            mVideoView.pause();
        } else {
            iv_center_play_pause.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___pause));
            mVideoView.start();

            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, 30000);
        }
    }

    /**
     * Returns a new bitmap rotated by angle degrees with filtering; the source is left as is.
     */
    public Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                matrix, true);
    }


    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        View page = (View) object;
        // A page swiped away is paused and its hide timer dropped, so neither goes on behind the
        // page now shown. The page stays paused until its play button is pressed.
        if (mPrimaryPage != null && mPrimaryPage != page) {
            VideoView previous = mPrimaryPage.findViewById(R.id.video_view);
            if (previous.isPlaying())
                previous.pause();
            handler.removeCallbacksAndMessages(null);
        }
        mPrimaryPage = page;
    }

    public void destroyItem(@NonNull ViewGroup viewGroup, int position, @NonNull Object object) {
        // The page's player is stopped and the hide timer dropped.
        ((VideoView) ((View) object).findViewById(R.id.video_view)).stopPlayback();
        handler.removeCallbacksAndMessages(null);
        // The cast requires the inflated page root to be a RelativeLayout; any other root type
        // throws here.
        viewGroup.removeView((RelativeLayout) object);
    }

    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * Seeking to 1 ms makes VideoView draw a first frame instead of a blank surface.
     */
    public void setVideoShow() {
        if (this.mVideoView != null) {
            this.mVideoView.seekTo(1);
        }
    }

    /**
     * pauseVideo and playVideo act only on the most recently instantiated page's view and do
     * nothing before any page exists.
     */
    public void pauseVideo() {
        if (this.mVideoView != null && this.mVideoView.isPlaying()) {
            this.mVideoView.pause();
        }
    }

    public void playVideo() {
        if (this.mVideoView != null && !this.mVideoView.isPlaying()) {
            this.mVideoView.start();
        }
    }
}
