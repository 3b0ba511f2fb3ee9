/*
 * Plays a list of videos delivered by an EventPlayVideo event in a full-screen JzvdStd player.
 * onCreate registers for events and resets the playback flags. The event handler replaces the list
 * and position and calls initView, which starts the chosen entry through setVideoResume and
 * installs a listener for previous, next and completion. Each of those moves the position, skips
 * entries whose layout type is 1, and can first jump to a random index. setVideoResume and
 * setVideoPause both load the entry into the player and restore its screen mode afterwards.
 * Lifecycle callbacks forward pause and start to the player, and onDestroy records the position
 * reached before unregistering.
 */
package com.application.file.manager.AppVideo.VideoActivities;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.JzvdStd;

import com.application.file.manager.AppVideo.VideoEvent.EventPlayVideo;
import com.application.file.manager.AppVideo.VideoModel.ModelVideo1;
import com.application.file.manager.AppVideo.VideoUtils.VideoPreferences;
import com.application.file.manager.R;
import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ActivityVideoPlayer extends AppCompatActivity {

    /**
     * Request code passed with the overlay settings screen, so its result can be told apart in
     * onActivityResult.
     */
    private static final int DRAW_OVER_OTHER_APP_PERMISSION = 123;
    @BindView(R.id.videoPlayer)
    JzvdStd videoPlayer;
    /**
     * Filled only by onMessageEvent; entries with layout type 1 are stepped over by previous, next
     * and auto-play.
     */
    List<ModelVideo1> videosList;
    /**
     * Index into videosList of the current entry; the navigation steps can push it past either end
     * for a moment, which is why readers compare it with the list size first.
     */
    int videoPosition;
    boolean isAutoPlay = true;
    boolean isBackgroundEnable = false;
    boolean isContinueWatching = false;
    boolean isFloatingVideo = false;
    boolean isResumeVideo = false;
    boolean isService = false;
    boolean isShuffleClick = false;
    /**
     * Saved positions keyed by full path, reloaded from VideoPreferences on every setVideoResume
     * and setVideoPause.
     */
    HashMap<String, Integer> resumeVideoList = new HashMap<>();
    CountDownTimer sleepCountDownTimer;
    long sleepTimeMiliSecond;
    int videoLastProgress;
    /**
     * Path-to-position map written on each successful previous/next step, after auto-play and in
     * onDestroy.
     */
    HashMap<String, Integer> videoPlayLastPositionList = new HashMap<>();
    View dialogLayout;
    AlertDialog dialog;
    AlertDialog.Builder builder;


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The full-screen window flag is set again on every focus change because the
        // flags can be cleared while the window is away.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_video_player);
        ButterKnife.bind(this);
        // Registration must precede any EventPlayVideo post or the list stays empty; it is undone
        // in onDestroy.
        EventBus.getDefault().register(this);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The list is created here because the event handler clears it, so events can only be
        // handled after onCreate.
        videosList = new ArrayList<>();
        isResumeVideo = false;
        isAutoPlay = false;
        videoPosition = 0;
        isFloatingVideo = false;
        isContinueWatching = false;
        isService = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventPlayVideo playVideoEvent) {
        videoPosition = playVideoEvent.getPos();
        videosList.clear();
        videosList.addAll(playVideoEvent.getVideoList());
        initView();
    }

    public void initView() {
        // The current entry starts playing before the listener is installed, so the first video
        // needs no listener callback.
        setVideoResume();

        videoPlayer.setOnVideoCompleteListener(new JzvdStd.OnVideoCompleteListener() {
            @Override
            public void onBackClick() {
                onBackPressed();
            }

            @Override
            public void onShuffleClick(boolean isShuffleClick) {
                ActivityVideoPlayer.this.isShuffleClick = isShuffleClick;
            }

            @Override
            public void onDeleteCallBack() {
            }

            @Override
            public void onTakescreenShot() {
            }

            @Override
            public void onFloatingwindowClick() {
            }

            @Override
            public void onBackgroundEnable(boolean isBackgroundEnable) {
                ActivityVideoPlayer.this.isBackgroundEnable = isBackgroundEnable;
            }

            @Override
            public void onPreviousClick() {
                // With shuffle on, a random index is chosen and then stepped back from, so the
                // video played is the one before a random entry; a random 0 starts nothing.
                if (isShuffleClick) {
                    getRandomVideoPosition();
                }

                // Only one layout type 1 entry is skipped; two in a row leave videoPosition on such
                // an entry.
                if (videoPosition > 0) {
                    videoPosition--;

                    // layout type 1 entries are skipped
                    if (videosList.get(videoPosition).getLayoutType() == 1) {
                        videoPosition--;
                    }
                    // Guards the -1 that the skip above can produce when index 0 is a type 1
                    // entry: there is no previous video, so the position goes back to 1.
                    if (videoPosition > -1) {
                        setVideoResume();
                        // Records the player's position under the newly selected entry's path,
                        // after setVideoResume has loaded it.
                        videoPlayLastPositionList.put(videosList.get(videoPosition).getFullPath(), (int) videoPlayer.getCurrentDuration());
                    } else {
                        // Example: at position 1 with index 0 of type 1, the steps give 0, then
                        // -1, and the position goes back to 1 with no new video started.
                        videoPosition = 1;
                    }
                }
            }

            @Override
            public void onNextClick() {
                // As with previous, shuffle picks a random index and the step then moves one past
                // it; a random last index starts nothing.
                if (isShuffleClick) {
                    getRandomVideoPosition();
                }
                // The single skip can step past the last index when the final entry has layout
                // type 1; there is no next video then, so the position goes back to the one before
                // that entry.
                if (videoPosition != videosList.size() - 1) {
                    videoPosition++;
                    if (videosList.get(videoPosition).getLayoutType() == 1) {
                        videoPosition++;
                    }
                    if (videoPosition < videosList.size()) {
                        setVideoResume();
                        videoPlayLastPositionList.put(videosList.get(videoPosition).getFullPath(), (int) videoPlayer.getCurrentDuration());
                    } else {
                        // Example: with five entries at position 3, the steps give 4, which is
                        // type 1, then 5; the position goes back to 3 and nothing new starts.
                        videoPosition = videosList.size() - 2;
                    }
                }
            }

            @Override
            public void onVideoComplete() {
                // Completion has three outcomes: restart when looping, advance when auto-play is
                // on, otherwise show the poster overlay.
                ActivityVideoPlayer.this.isFloatingVideo = false;

                if (videoPlayer.IsLoopingVideo()) {
                    videoPlayer.startVideo();
                    return;
                }
                if (isAutoPlay) {
                    if (isShuffleClick) {
                        getRandomVideoPosition();
                    }
                    // At the last entry auto-play stops without starting anything.
                    if (videoPosition < videosList.size() - 1) {
                        videoPosition++;
                        if (videosList.size() > videoPosition) {
                            if (videosList.get(videoPosition).getLayoutType() == 1) {
                                videoPosition++;
                            }
                            // Rechecked because the layout type skip may have moved past the end;
                            // a trailing type 1 entry ends auto-play on the entry before it.
                            if (videosList.size() > videoPosition) {
                                setVideoResume();
                            } else {
                                videoPosition = videosList.size() - 2;
                            }
                        }

                        videoPlayLastPositionList.put(videosList.get(videoPosition).getFullPath(), (int) videoPlayer.getCurrentDuration());
                        return;
                    }
                    return;
                }
                // Neither looping nor auto-play: the finished video's poster and the start layout
                // are shown in place of the player controls.
                videoPlayer.poster_img.setVisibility(View.VISIBLE);
                videoPlayer.start_layout_1.setVisibility(View.VISIBLE);
                videoPlayer.startButton.setVisibility(View.GONE);
                videoPlayer.replayTextView.setVisibility(View.GONE);

                getFrameAtTimeByMMDR(videosList.get(videoPosition).getFullPath());
                Glide.with(ActivityVideoPlayer.this).load(videosList.get(videoPosition).getFullPath()).into(videoPlayer.poster_img);

                // Tapping the start layout hides the overlay and plays the same entry again from
                // the beginning through setVideoPause.
                videoPlayer.start_layout_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        videoPlayer.poster_img.setVisibility(View.GONE);
                        videoPlayer.start_layout_1.setVisibility(View.GONE);

                        setVideoPause();
                    }
                });
            }

            // Reads the frame nearest to 1000 microseconds into the file, then releases the
            // retriever; release is wrapped because it can declare IOException.
            private Bitmap getFrameAtTimeByMMDR(String file) {
                MediaMetadataRetriever media = new MediaMetadataRetriever();
                media.setDataSource(file);
                Bitmap bitmap = media.getFrameAtTime(1000, MediaMetadataRetriever.OPTION_CLOSEST);
                try {
                    media.release();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return bitmap;
            }
        });
    }

    /**
     * Copies the decor view's drawing cache into a JPEG at quality 100 in the external storage
     * root, named from Date.toString(); any failure, including a write refused for lack of
     * permission, is only printed.
     */
    private void takeScreenshot() {
        Date now = new Date();
        android.text.format.DateFormat.format("yyyy-MM-dd_hh:mm:ss", now);

        try {
            View rootView = getWindow().getDecorView().getRootView();
            rootView.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(rootView.getDrawingCache());
            rootView.setDrawingCacheEnabled(false);

            File file = new File(Environment.getExternalStorageDirectory().toString() + "/" + now + ".jpg");

            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike setVideoResume, this ignores saved positions: videoLastProgress stays 0, so playback
     * always restarts from the beginning.
     */
    public void setVideoPause() {
        videoLastProgress = 0;
        if (videosList.size() > videoPosition) {
            resumeVideoList = VideoPreferences.getVideoLastPosition(this);
            // The screen mode is read before setUp, which can change it, so it can be put back
            // afterwards.
            final int screen = videoPlayer.screen;
            Log.d("TAG6", "setVideoPause: " + videosList.get(videoPosition).getFullPath());

            videoPlayer.setUp(videosList.get(videoPosition).getFullPath(), videosList.get(videoPosition).getTitle(), 0);
            videoPlayer.startVideo();
            videoPlayer.setSeekTo(videoLastProgress);

            // restore the previous screen mode after setUp has reset it
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // -1 is treated as no mode to restore.
                    if (screen != -1) {
                        videoPlayer.screen = screen;
                    }
                }
            }, 500);
        }
    }

    /**
     * Start offset priority: a stored position for this path when isResumeVideo is set, else the
     * model's own last position when isContinueWatching is set, else 0. Example: a stored value of
     * 4500 goes through "4500" and 4500.0 and seeks to 4500.
     */
    public void setVideoResume() {
        videoLastProgress = 0;

        // An out-of-range position or an empty list leaves the player untouched.
        if (videosList.size() > videoPosition) {
            resumeVideoList = VideoPreferences.getVideoLastPosition(this);

            Log.d("TAG6", "setVideoResume: " + videosList.get(videoPosition).getFullPath());
            if (isResumeVideo) {
                if (resumeVideoList.containsKey(videosList.get(videoPosition).getFullPath())) {
                    double parseDouble = Double.parseDouble(String.valueOf(resumeVideoList.get(videosList.get(videoPosition).getFullPath())));
                    videoLastProgress = (int) parseDouble;
                }
            } else if (isContinueWatching) {
                videoLastProgress = (int)Double.parseDouble(String.valueOf(videosList.get(videoPosition).getVideoLastPlayPosition()));
            }

            final int screen = videoPlayer.screen;
            videoPlayer.setUp(videosList.get(videoPosition).getFullPath(), videosList.get(videoPosition).getTitle(), 0);
            videoPlayer.startVideo();
            videoPlayer.setSeekTo(videoLastProgress);

            // Restoring after 500 ms lets setUp and startVideo settle before the saved screen mode
            // is written back.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (screen != -1) {
                        videoPlayer.screen = screen;
                    }
                }
            }, 500);
        }
    }

    public void setValue() {
        // Needs videoPosition to be a valid index; otherwise the list lookup throws.
        videosList.get(videoPosition).setVideoLastPlayPosition((int) videoPlayer.getCurrentDuration());
    }

    public void getRandomVideoPosition() {
        // Uniform over 0 to size-1 and may return the current index; Random.nextInt throws on an
        // empty list.
        videoPosition = new Random().nextInt(videosList.size());

    }

    public void OnSleepTimeSet() {
        // Counts down sleepTimeMiliSecond in one-second ticks, so that field must be set before
        // this call.
        sleepCountDownTimer = new CountDownTimer(sleepTimeMiliSecond, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
            }
        };
        sleepCountDownTimer.start();
    }

    private void askForSystemOverlayPermission() {
        // The settings screen opens only when overlay drawing is not yet allowed; its result comes
        // back with DRAW_OVER_OTHER_APP_PERMISSION.
        if (!Settings.canDrawOverlays(this)) {
            Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + getPackageName()));
            startActivityForResult(intent, DRAW_OVER_OTHER_APP_PERMISSION);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoPlayer != null) {
            videoPlayer.onPause();
            videoPlayer.updateStartImage();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoPlayer != null) {
            videoPlayer.onStart();
            videoPlayer.updateStartImage();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (videoPlayer != null) {
            // Guards against a position left past the end by navigation or an empty list.
            if (videoPosition < videosList.size()) {
                // A video stopped at exactly its full duration keeps its earlier last play
                // position instead of recording the end.
                if (videosList.get(videoPosition).getVideoDuration() != videoPlayer.getCurrentDuration()) {
                    videosList.get(videoPosition).setVideoLastPlayPosition((int) videoPlayer.getCurrentDuration());
                }
                videoPlayLastPositionList.put(videosList.get(videoPosition).getFullPath(), (int) videoPlayer.getCurrentDuration());
            }

            videoPlayer.onPause();

        }
        // Unregistered after the position is saved, so no further EventPlayVideo can change the
        // list during teardown.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // In landscape, full screen is forced and playback is paused.
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            if (videoPlayer != null) {
                videoPlayer.onPause();
                videoPlayer.updateStartImage();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    public void startBackgroundVideoPlayService() {
        // Only when the listener has reported background play as enabled, the current player
        // position is written back into the model in the list.
        if (isBackgroundEnable) {
            ModelVideo1 modelVideo1 = videosList.get(videoPosition);
            modelVideo1.setVideoLastPlayPosition((int)videoPlayer.getCurrentDuration());
            videosList.set(videoPosition, modelVideo1);
        }
    }


}
