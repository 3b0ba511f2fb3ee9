/*
 * Runs the settings screen, which routes taps on its rows to other screens, store links or a share
 * sheet, and keeps one preference in sync with a switch. onCreate applies the saved language,
 * locks portrait on every API level except 26 and inflates the layout. It then lets ButterKnife
 * attach onViewClicked to the listed row ids and ties the hidden-files switch to its stored flag.
 * The clear-history row opens a dialog whose OK button calls clearHistory, which empties both
 * history tables and then closes the dialog.
 */
package com.application.file.manager.AppUi.AppActivity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.application.file.manager.AppUtils.AUContextKt;
import com.application.file.manager.AppUtils.AUPreferencesManager;
import com.application.file.manager.R;
import com.fenvoRio.sharing.helper.DataBaseHelper;

public class ActivitySetting extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The locale is applied before setContentView so that strings inflated from the layout
        // come out in the chosen language.
        AUContextKt.setLocale(this, AUPreferencesManager.getSelectedLanguage(this));

        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setContentView(R.layout.act_setting);
        // Binding has to follow setContentView, because it looks up the clickable rows in the
        // inflated layout and fails if any of them is absent.
        ButterKnife.bind(this);

        Switch switchShowHiddenFiles = findViewById(R.id.switchShowHiddenFiles);
        // The saved value is set before the listener is attached, so showing the stored state does
        // not write it straight back.
        switchShowHiddenFiles.setChecked(AUPreferencesManager.getShowHidden(ActivitySetting.this));

        // Each toggle is saved immediately, so there is no separate save step when the screen
        // closes.
        switchShowHiddenFiles.setOnCheckedChangeListener((buttonView, isChecked) -> {
            AUPreferencesManager.saveToShowHidden(ActivitySetting.this, isChecked);
        });

    }

    /**
     * The background is made transparent so that only the dialog layout's own shape is drawn.
     * Cancel only dismisses, so the history is cleared only from the OK button.
     */
    private void showClearHistoryDialog() {
        Dialog dialog = new Dialog(this, R.style.WideDialog);
        dialog.setContentView(R.layout.dialog_history_clear);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(view -> dialog.dismiss());

        dialog.findViewById(R.id.tv_ok).setOnClickListener(view -> clearHistory(dialog, view));

        dialog.show();
    }

    /**
     * A fresh helper is made on each call, and the send table is cleared before the receive table.
     * The toast appears only after both clears return, and the dialog passed in is dismissed last.
     */
    public void clearHistory(Dialog dialog, View view) {
        DataBaseHelper dataBaseHelper = new DataBaseHelper(this);
        dataBaseHelper.clearTableSendHistory();
        dataBaseHelper.clearTableReceiveHistory();
        Toast.makeText(this, getResources().getString(R.string.deleted_msg), Toast.LENGTH_LONG).show();
        dialog.dismiss();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    /**
     * Every id in this list needs a matching case below and a view in act_setting. The binding
     * class looks each id up as required and throws if one is missing.
     */
    @OnClick({R.id.back_setting, R.id.laout_profile, R.id.lout_history_clean, R.id.lout_privacy_policy, R.id.lout_rate_us, R.id.lout_share_us, R.id.lout_about_us, R.id.lout_select_language})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_setting: {
                finish();
                break;
            }
            case R.id.laout_profile: {
                break;
            }
            case R.id.lout_history_clean: {

                showClearHistoryDialog();

                break;
            }
            case R.id.lout_privacy_policy: {

                Intent privacyPolicyIntent = new Intent(ActivitySetting.this, ActivityPrivacyPolicy.class);
                startActivity(privacyPolicyIntent);
                break;
            }
            case R.id.lout_rate_us: {

                Intent rateIntent = new Intent(Intent.ACTION_VIEW);
                // The link is the store-link string resource with the package name appended
                // directly, so that resource has to end exactly where the package id should
                // follow.
                rateIntent.setData(Uri.parse(getString(R.string.play_store_link) + getPackageName()));
                startActivity(rateIntent);
                break;
            }
            case R.id.lout_share_us: {

                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // FLAG_ACTIVITY_NEW_DOCUMENT lets the share flow open as its own entry in recents
                // instead of stacking inside this task.
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources()
                        .getString(R.string.app_name));
                String shareMessage = "Click on below link to download "
                        + getResources()
                        .getString(R.string.app_name)
                        + "\n" + getString(R.string.play_store_link) + getPackageName();
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                // Wrapping the intent in a chooser makes the system ask for a target app each time
                // instead of reusing a default.
                shareIntent = Intent.createChooser(shareIntent, "Share Using!");
                startActivity(shareIntent);
                break;
            }
            case R.id.lout_about_us: {

                Intent aboutUsIntent = new Intent(ActivitySetting.this, ActivityAboutUs.class);
                startActivity(aboutUsIntent);
                break;
            }
            case R.id.lout_select_language: {

                Intent languageSelectIntent = new Intent(ActivitySetting.this, ActivityLanguageSelect.class);
                // The isFromSetting extra is what separates this entry into the language screen
                // from the one in the splash flow, which starts it without any extras.
                languageSelectIntent.putExtra("isFromSetting", true);
                startActivity(languageSelectIntent);
                break;
            }
        }
    }

}
