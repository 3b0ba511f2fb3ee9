/*
 * Runs the launch screen, which asks once for policy consent and then sends the user to language
 * selection, the permission screen or home. onCreate finds the views, resets some shared static
 * flags and goes straight on through remoteConfig, loadJSONFromAsset and toHome to goToHome.
 * goToHome starts three background services if storage access is already held. If consent was
 * saved earlier it routes at once; otherwise it shows the checkbox and privacy text. The checkbox
 * drives isCheck and the button colours, and the start button saves consent before routing.
 * navigateToNextScreen checks whether a language was selected before it checks storage access,
 * then finishes this screen.
 */
package com.application.file.manager.AppUi.AppActivity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.application.file.manager.AppService.ServiceImageData;
import com.application.file.manager.AppUtils.AUConstant;
import com.application.file.manager.AppUtils.AUContextKt;
import com.application.file.manager.AppUtils.AUPreferencesManager;
import com.application.file.manager.R;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.fenvoRio.sharing.ConstantUtils.CUConstent;
import com.fenvoRio.sharing.ServiceGetData;
import com.fenvoRio.sharing.ServiceGetData2;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class ActivitySplash extends AppCompatActivity {
    ImageView appIcon;
    TextView startButton;
    TextView tv_ad_info;
    LinearLayout top_layout, bottomLayout;
    CheckBox policyCheck;
    ProgressBar linearProgressIndicator;
    /**
     * Mirrors the checkbox state through onPolicyCheckChanged and decides whether onStartClicked
     * saves consent or shows a toast.
     */
    boolean isCheck;
    TextView txt_privacy;
    private boolean isRemoteDataComing = false;
    private boolean isMoved = false;
    private FirebaseRemoteConfig mRemoteConfig;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AUContextKt.setLocale(this, AUPreferencesManager.getSelectedLanguage(this));

        // Portrait is locked on every API level except 26, where the requested orientation is left
        // alone.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        FirebaseApp.initializeApp(this);
        setContentView(R.layout.act_splash);

        appIcon = findViewById(R.id.appIcon);
        policyCheck = findViewById(R.id.policyCheck);
        startButton = findViewById(R.id.startButton);
        txt_privacy = findViewById(R.id.txt_privacy);
        top_layout = findViewById(R.id.top_layout);
        bottomLayout = findViewById(R.id.bottomLayout);
        tv_ad_info = findViewById(R.id.tv_ad_info);
        linearProgressIndicator = findViewById(R.id.linearProgressIndicator);

        // The application context is stored rather than the activity, so this shared static does
        // not keep the splash screen alive after it finishes.
        CUConstent.context = getApplicationContext();
        // These shared flags are reset to false on each launch of this screen.
        AUConstant.isShowFirstTimeOptionADs = false;
        AUConstant.isbackImage = false;

        // The cast holds because this listener is only attached to policyCheck. A click has
        // already toggled the box, so isChecked() gives the new state.
        policyCheck.setOnClickListener(view -> onPolicyCheckChanged(((CheckBox) view).isChecked()));
        startButton.setOnClickListener(view -> onStartClicked(view));


        // The whole flow starts inside onCreate. It therefore has to come after every findViewById
        // above, because goToHome and setPrivacyText use those views.
        remoteConfig();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The checkbox view restores its own checked state; keep isCheck and the button style in step.
        onPolicyCheckChanged(policyCheck.isChecked());
    }

    private void goToHome() {
        isMoved = true;
        // The services start before the consent check, so they run even while the consent controls
        // are still waiting on the user.
        initializeDataFetching();

        bottomLayout.setVisibility(View.VISIBLE);

        // Consent saved on an earlier launch skips the consent controls entirely. Without it, the
        // checkbox and the clickable privacy sentence are shown and routing waits for
        // onStartClicked.
        if (AUPreferencesManager.getPolicyAccept(this)) {
            policyCheck.setVisibility(View.GONE);
            txt_privacy.setVisibility(View.GONE);
            startButton.setVisibility(View.GONE);
            openHomeScreen();
        } else {
            setPrivacyText();
            txt_privacy.setVisibility(View.VISIBLE);
            policyCheck.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads the remoteData.json asset as UTF-8 text and returns null on any exception. The buffer
     * is sized from available() and filled with a single read call.
     */
    public String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream inputStream = getAssets().open("remoteData.json");
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Routing goes on to goToHome whatever text arrives, including null.
     */
    private void toHome(String json) {
        goToHome();
    }

    private void remoteConfig() {
        toHome(loadJSONFromAsset());
    }

    /**
     * Only two styles exist: the active purple with white text when checked, and the disabled
     * purple with black text when unchecked.
     */
    public void onPolicyCheckChanged(boolean isChecked) {
        this.isCheck = isChecked;
        if (isChecked) {
            startButton.setBackgroundTintList(getResources().getColorStateList(R.color.color_app_purple));
            startButton.setTextColor(getResources().getColor(R.color.white));
        } else {
            startButton.setBackgroundTintList(getResources().getColorStateList(R.color.color_app_purple_disable));
            startButton.setTextColor(getResources().getColor(R.color.black));
        }
    }

    /**
     * An unchecked box only shows a toast. A checked box saves acceptance, so that on the next
     * launch goToHome takes the branch that routes at once.
     */
    public void onStartClicked(View view) {
        if (isCheck) {
            AUPreferencesManager.putPolicyAccept(true, this);
            policyCheck.setVisibility(View.GONE);
            txt_privacy.setVisibility(View.GONE);
            startButton.setVisibility(View.GONE);
            tv_ad_info.setVisibility(View.GONE);
            openHomeScreen();
        } else {
            Toast.makeText(this, getString(R.string.click_checkbox_toast), Toast.LENGTH_SHORT).show();
            return;
        }
    }

    public void setPrivacyText() {

        // The span offsets depend on this exact sentence: "Privacy Policy" has 14 characters, so
        // 37 + 14 = 51, and "Terms of Service" has 16, so 56 + 16 = 72.
        SpannableString privacyText = new SpannableString("By checking the box you agree to our Privacy Policy and Terms of Service.");

        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                String url = "https://google.com";

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // FLAG_ACTIVITY_NEW_TASK opens the page outside this screen's task. setPackage
                // first tries one specific browser package.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setPackage("com.android.chrome");
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    // If that browser is not installed, clearing the package lets the system
                    // choose any app that handles the link.
                    intent.setPackage(null);
                    startActivity(intent);
                }
            }
        };

        ClickableSpan termsSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                String url = "https://google.com";

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // Same launch path as the privacy link: it tries the pinned browser package first,
                // then falls back to any handler.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setPackage("com.android.chrome");
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    intent.setPackage(null);
                    startActivity(intent);
                }
            }
        };


        // Spans cover "Privacy Policy" and "Terms of Service" in the text above
        privacyText.setSpan(privacySpan, 37, 51, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Offsets 56..72 match "Terms of Service", so editing
        // the sentence means recomputing both ranges.
        privacyText.setSpan(termsSpan, 56, 72, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        txt_privacy.setText(privacyText);
        txt_privacy.setLinkTextColor(ContextCompat.getColor(this, R.color.color_icon));
        // LinkMovementMethod is what passes taps on the spans to their onClick. Without it the
        // spans would be coloured but would not respond.
        txt_privacy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * From API 30, isPermissionGranted always returns true, so access depends only on all-files
     * access. Below 30, both read and write storage permissions must be granted. All three
     * services start only when access is held.
     */
    public void initializeDataFetching() {
        boolean isManager = false;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            isManager = Environment.isExternalStorageManager() && isPermissionGranted();
        } else {
            isManager = isPermissionGranted();
        }

        if (isManager) {
            startService(new Intent(this, ServiceImageData.class));
            startService(new Intent(this, ServiceGetData2.class));
            startService(new Intent(this, ServiceGetData.class));
        }
    }

    /**
     * Runs the same access check and service start as initializeDataFetching, then routes in one
     * step. With no language selected it opens language selection; otherwise it opens home or the
     * permission screen, based on that same check, and finishes.
     */
    public void init() {

        boolean isManager = false;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            isManager = Environment.isExternalStorageManager() && isPermissionGranted();
        } else {
            isManager = isPermissionGranted();
        }

        if (isManager) {
            startService(new Intent(this, ServiceImageData.class));
            startService(new Intent(this, ServiceGetData2.class));
            startService(new Intent(this, ServiceGetData.class));
        }

        if (AUPreferencesManager.isLanguageSelected(this)) {
            if (isManager) {
                startActivity(new Intent(this, ActivityHome.class));
            } else startActivity(new Intent(this, ActivityPermission.class));
        } else startActivity(new Intent(this, ActivityLanguageSelect.class));
        finish();
    }

    /**
     * Returns true from API 30, where callers pair it with isExternalStorageManager. Below 30,
     * both runtime storage permissions must be granted.
     */
    public boolean isPermissionGranted() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            return true;
        } else
            return ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onBackPressed() {
        // Back closes the splash screen directly instead of going through the default back
        // handling.
        finish();
    }

    public void openHomeScreen() {
        // Posting with a zero delay moves navigation to a later main-thread message. The current
        // call, such as onCreate, therefore finishes before a new activity starts.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                openNextScreen();
            }
        }, 0L);
    }

    public void openNextScreen() {
        navigateToNextScreen();
    }

    public void navigateToNextScreen() {
        // Language selection comes before the permission check, so a user with no saved language
        // never reaches home or the permission screen from here.
        if (!AUPreferencesManager.isLanguageSelected(this)) {
            Intent languageActivityIntent = new Intent(this, ActivityLanguageSelect.class);
            startActivity(languageActivityIntent);
        } else {
            if (isPermissionAllowed()) {
                Intent homeActivityIntent = new Intent(this, ActivityHome.class);
                startActivity(homeActivityIntent);
            } else {
                Intent permissionActivityIntent = new Intent(this, ActivityPermission.class);
                startActivity(permissionActivityIntent);
            }
        }
        // Finishing means Back on the next screen does not return to the splash screen.
        finish();
    }

    /**
     * Uses the same rule as isPermissionGranted combined with isExternalStorageManager: all-files
     * access from API 30, both runtime storage permissions below it.
     */
    private Boolean isPermissionAllowed() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        } else {
            return ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * Looks up this app's own package info and returns its versionCode. It returns 0 if the
     * package name cannot be found.
     */
    public int getCurrentVersionCode() {
        PackageManager manager = this.getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(
                    this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
        return info.versionCode;
    }


}
