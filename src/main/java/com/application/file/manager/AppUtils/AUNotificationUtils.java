/*
 * Creating an instance is what registers the channel: on Android 8.0 and up the constructor builds
 * a low-importance channel without a badge, and on older versions, which have no channels, it does
 * nothing extra.
 */
package com.application.file.manager.AppUtils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

/**
 * Registers the channel that the data services post their foreground notifications to.
 */
public class AUNotificationUtils extends ContextWrapper {
    public static final String ANDROID_CHANNEL_ID = "com.example.file.manager.ANDROID";
    public static final String ANDROID_CHANNEL_NAME = "ANDROID CHANNEL";

    public AUNotificationUtils(Context base) {
        super(base);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Notifications must carry ANDROID_CHANNEL_ID to use this channel, and low importance
            // lets them show without sound.
            NotificationChannel androidChannel = new NotificationChannel(ANDROID_CHANNEL_ID, ANDROID_CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
            androidChannel.setShowBadge(false);
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(androidChannel);
        }
    }
}
