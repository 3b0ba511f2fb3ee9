/*
 * Application subclass that keeps a static handle to the running instance and does process-wide
 * setup at start. onCreate applies the saved language and registers two notification channels on
 * Android O and above. It also constructs the CUPrefrancemanager and AUNotificationUtils helpers
 * and stores a one-time random value of 0 or 1. getApp returns the stored instance, or builds one
 * and runs its onCreate when none is set.
 */
package com.application.file.manager;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import androidx.multidex.MultiDexApplication;

import com.application.file.manager.AppUtils.AUContextKt;
import com.application.file.manager.AppUtils.AUNotificationUtils;
import com.application.file.manager.AppUtils.AUPreferencesManager;
import com.fenvoRio.sharing.ConstantUtils.CUPrefrancemanager;

import java.util.Random;

public class MyFilesApp extends MultiDexApplication {
    public static final String ACTION_NEXT = "actionNext";
    public static final String ACTION_PLAY = "actionPlay";
    public static final String ACTION_PREVIOUS = "actionPrevious";
    public static final String CHANNEL_ID1 = "channel1";
    public static final String CHANNEL_ID2 = "channel2";
    /**
     * Written by both the constructor and onCreate, and read by getApp.
     */
    public static MyFilesApp mInstance = null;

    public MyFilesApp() {
        mInstance = this;
    }

    public static MyFilesApp getApp() {
        MyFilesApp myFilesApp = mInstance;
        if (myFilesApp != null && (myFilesApp instanceof MyFilesApp)) {
            return myFilesApp;
        }
        // Fallback path that constructs the app and calls onCreate itself, outside the framework's
        // own startup.
        mInstance = new MyFilesApp();
        mInstance.onCreate();
        return mInstance;
    }

    @Override 
    public void onCreate() {
        super.onCreate();
        // The locale comes from the saved language preference and is applied before the rest of
        // setup.
        AUContextKt.setLocale(this, AUPreferencesManager.getSelectedLanguage(this));
        mInstance = this;
        createNotificationChannel();
        new CUPrefrancemanager(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            new AUNotificationUtils(this);
        }
        // A stored -1 counts as unset; nextInt(2) yields 0 or 1, so the value is chosen on the
        // first launch and then kept.
        if (AUPreferencesManager.getAdRandom(this) == -1) {
            AUPreferencesManager.setAdRandom(this, new Random().nextInt(2));
        }
        new Thread(new Runnable() { 
            @Override 
            public final void run() {
            }
        }).start();
    }
    
    /**
     * NotificationChannel exists only from API 26, hence the guard. channel1 uses IMPORTANCE_HIGH
     * and channel2 IMPORTANCE_LOW, and both show badges and public content on the lock screen.
     * Creating an already existing channel again on each start is allowed and does not reset its
     * importance.
     */
    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID1, "Channel(1)", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription("Channel 1 desc....");
            notificationChannel.setShowBadge(true);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            NotificationChannel notificationChannel2 = new NotificationChannel(CHANNEL_ID2, "Channel(2)",NotificationManager.IMPORTANCE_LOW);
            notificationChannel2.setDescription("Channel 2 desc...");
            notificationChannel2.setShowBadge(true);
            notificationChannel2.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(notificationChannel);
            notificationManager.createNotificationChannel(notificationChannel2);
        }
    }
}
