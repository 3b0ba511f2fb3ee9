/*
 * Gates the app on storage access and opens home once it is seen. The button asks for access in
 * one of two ways. On API 30 and up it opens the all-files-access settings screen. Below that it
 * makes the runtime request for read and write storage. Access is checked when that request
 * returns and again each time the screen resumes, because the settings route gives no result
 * callback. Opening home also finishes this screen, so back cannot return to it.
 */
package com.application.file.manager.AppUi.AppActivity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.application.file.manager.AppUtils.AUContextKt;
import com.application.file.manager.AppUtils.AUPreferencesManager;
import com.application.file.manager.databinding.ActPermissionBinding;

/**
 * Asks for all-files access (the storage permissions below API 30) and opens home once it is granted.
 */
public class ActivityPermission extends AppCompatActivity {
    /**
     * Request code checked in onRequestPermissionsResult, so only this screen's own storage
     * request can lead to home.
     */
    private static final int STORAGE_REQUEST = 100;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved language is applied before the layout is inflated, so the inflated views use
        // strings in that language.
        AUContextKt.setLocale(this, AUPreferencesManager.getSelectedLanguage(this));
        ActPermissionBinding binding = ActPermissionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btAllow.setOnClickListener(view -> askForAccess());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Access is granted in the system settings screen, so it is checked again on return.
        if (isAccessGranted()) {
            openHome();
        }
    }

    private void askForAccess() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                // The "package:" URI asks for this app's own entry in the settings screen.
                startActivity(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.parse("package:" + getPackageName())));
            } catch (ActivityNotFoundException e) {
                // Some devices have no handler for the per-app screen, so this opens the general
                // all-files list instead, where the user has to find the app.
                startActivity(new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION));
            }
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial leaves the user on this screen, and the button can ask again.
        if (requestCode == STORAGE_REQUEST && isAccessGranted()) {
            openHome();
        }
    }

    private boolean isAccessGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On API 30 and up only all-files access counts; the older storage permissions are not
            // consulted.
            return Environment.isExternalStorageManager();
        }
        // Below API 30 both read and write must be granted; either one alone is not enough.
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    private void openHome() {
        startActivity(new Intent(this, ActivityHome.class));
        finish();
    }
}
