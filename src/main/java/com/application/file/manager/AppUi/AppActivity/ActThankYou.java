/*
 * Shows a thank-you layout and, one second after it is created, closes this activity along with
 * every activity below it in the same task.
 */
package com.application.file.manager.AppUi.AppActivity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.application.file.manager.R;

public class ActThankYou extends AppCompatActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act_thank_you);

        // The 1000 ms delay is posted on the main looper and is counted from onCreate.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                finishAffinity();
            }
        }, 1000);
    }
}
