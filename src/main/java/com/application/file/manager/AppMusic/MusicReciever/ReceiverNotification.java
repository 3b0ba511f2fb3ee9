/*
 * Turns notification button broadcasts into start commands for ServiceMusic: actionPlay,
 * actionNext and actionPrevious become an "ActionName" extra of playPause, next or previous. The
 * intent carries no "ServicePosition", so the service only forwards the action to its callback and
 * keeps the current track.
 */
package com.application.file.manager.AppMusic.MusicReciever;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.application.file.manager.AppMusic.MusicService.ServiceMusic;

public class ReceiverNotification extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String actionName = intent.getAction();
        Intent serviceIntent = new Intent(context, ServiceMusic.class);
        // A null or unrecognised action starts nothing.
        if (actionName != null) {

            switch (actionName) {
                case "actionPlay":
                    serviceIntent.putExtra("ActionName", "playPause");
                    context.startService(serviceIntent);

                    break;
                case "actionNext":
                    serviceIntent.putExtra("ActionName", "next");
                    context.startService(serviceIntent);

                    break;
                case "actionPrevious":
                    serviceIntent.putExtra("ActionName", "previous");

                    context.startService(serviceIntent);
                    break;
            }
        }

    }
}
