/*
 * Shows the about screen in the saved language with a version line, and closes it when the back1
 * view is tapped.
 */
package com.application.file.manager.AppUi.AppActivity;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.application.file.manager.AppUtils.AUContextKt;
import com.application.file.manager.AppUtils.AUPreferencesManager;
import com.application.file.manager.R;

public class ActivityAboutUs extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appVersion)
    AppCompatTextView txtVersion;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AUContextKt.setLocale(this, AUPreferencesManager.getSelectedLanguage(this));
        // Portrait is forced on every API level except 27 (O_MR1).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O_MR1) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.act_about_us);
        // Binding has to run after setContentView and before intView, because intView writes to
        // txtVersion.
        ButterKnife.bind(this);
        intView();

    }

    private void intView() {
        // The label comes from resources in the current locale, and the version number after it is
        // fixed text.
        txtVersion.setText(getString(R.string.version_name_text) + " 1.0.5");

    }

    /**
     * ButterKnife sends clicks on the back1 view to this method.
     */
    @OnClick(R.id.back1)
    public void onViewClicked() {
        finish();
    }
}
