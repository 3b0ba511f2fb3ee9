/*
 * Stand-in for the customised cn.jzvd.JzvdStd the app was built with, whose members the served
 * jiaozivideoplayer lacks: a view showing ez_layout_std that plays one video at a time through
 * android.media.MediaPlayer. Its buttons and the end of playback are reported to an
 * OnVideoCompleteListener; loop is a flag the listener reads when playback ends.
 */
package cn.jzvd;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.application.file.manager.R;
import com.application.file.manager.databinding.EzLayoutStdBinding;

import java.io.IOException;

public class JzvdStd extends FrameLayout implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, SurfaceHolder.Callback {

    public int screen = -1;
    public ImageView startButton;
    public TextView replayTextView;
    public ImageView poster_img;
    public LinearLayout start_layout_1;
    private final EzLayoutStdBinding binding;
    private OnVideoCompleteListener listener;
    private MediaPlayer mediaPlayer;
    private SurfaceHolder surfaceHolder;
    private String url;
    private boolean prepared;
    private int seekTo;
    private boolean looping;
    private boolean shuffle;
    private boolean backgroundEnable;
    private boolean resumeOnStart;

    public JzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = EzLayoutStdBinding.inflate(LayoutInflater.from(context), this, true);
        startButton = binding.start;
        replayTextView = binding.replayText;
        poster_img = binding.posterImg;
        start_layout_1 = binding.startLayout1;
        SurfaceView surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        binding.surfaceContainer.addView(surfaceView);

        View.OnClickListener playPause = v -> {
            if (isPlaying()) {
                mediaPlayer.pause();
            } else if (prepared) {
                mediaPlayer.start();
            }
            updateStartImage();
        };
        startButton.setOnClickListener(playPause);
        binding.appVideoPlay.setOnClickListener(playPause);
        binding.appVideoRepete.setOnClickListener(v -> {
            looping = !looping;
            v.setSelected(looping);
        });
        binding.appVideoShuffle.setOnClickListener(v -> {
            shuffle = !shuffle;
            v.setSelected(shuffle);
            if (listener != null) listener.onShuffleClick(shuffle);
        });
        binding.videoBackgroundPlay.setOnClickListener(v -> {
            backgroundEnable = !backgroundEnable;
            v.setSelected(backgroundEnable);
            if (listener != null) listener.onBackgroundEnable(backgroundEnable);
        });
        binding.back.setOnClickListener(v -> {
            if (listener != null) listener.onBackClick();
        });
        binding.appVideoPrevious.setOnClickListener(v -> {
            if (listener != null) listener.onPreviousClick();
        });
        binding.appVideoNext.setOnClickListener(v -> {
            if (listener != null) listener.onNextClick();
        });
        binding.videoScreenshot.setOnClickListener(v -> {
            if (listener != null) listener.onTakescreenShot();
        });
        binding.videoFloatingMode.setOnClickListener(v -> {
            if (listener != null) listener.onFloatingwindowClick();
        });
    }

    public void setOnVideoCompleteListener(OnVideoCompleteListener listener) {
        this.listener = listener;
    }

    public void setUp(String url, String title, int screen) {
        this.url = url;
        this.screen = screen;
        binding.title.setText(title);
    }

    /** Plays the url given to setUp from its start. */
    public void startVideo() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnCompletionListener(this);
        }
        mediaPlayer.reset();
        prepared = false;
        seekTo = 0;
        try {
            mediaPlayer.setDataSource(url);
            if (surfaceHolder != null) {
                mediaPlayer.setDisplay(surfaceHolder);
            }
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
        updateStartImage();
    }

    /** Milliseconds; before the video is ready it is kept and applied when playback starts. */
    public void setSeekTo(int position) {
        if (prepared) {
            mediaPlayer.seekTo(position);
        } else {
            seekTo = position;
        }
    }

    /** Current position in milliseconds, 0 while nothing is ready. */
    public long getCurrentDuration() {
        return prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    public boolean IsLoopingVideo() {
        return looping;
    }

    public void onPause() {
        resumeOnStart = isPlaying();
        if (resumeOnStart) {
            mediaPlayer.pause();
        }
    }

    /** Resumes only what onPause paused. */
    public void onStart() {
        if (resumeOnStart && prepared) {
            mediaPlayer.start();
        }
        resumeOnStart = false;
    }

    public void updateStartImage() {
        int image = isPlaying() ? R.drawable.ic___baseline_pause_24 : R.drawable.ic___baseline_play_arrow_24;
        startButton.setImageResource(image);
        binding.appVideoPlay.setImageResource(image);
    }

    private boolean isPlaying() {
        return prepared && mediaPlayer.isPlaying();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        prepared = true;
        if (seekTo > 0) {
            mp.seekTo(seekTo);
        }
        mp.start();
        updateStartImage();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        updateStartImage();
        if (listener != null) {
            listener.onVideoComplete();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceHolder = null;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(null);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            prepared = false;
        }
    }

    public interface OnVideoCompleteListener {
        void onBackClick();

        void onShuffleClick(boolean isShuffleClick);

        void onDeleteCallBack();

        void onTakescreenShot();

        void onFloatingwindowClick();

        void onBackgroundEnable(boolean isBackgroundEnable);

        void onPreviousClick();

        void onNextClick();

        void onVideoComplete();
    }
}
