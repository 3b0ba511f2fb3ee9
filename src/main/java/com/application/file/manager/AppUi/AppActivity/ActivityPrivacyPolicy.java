/*
 * Loads POLICY_URL into the layout's WebView under the saved language, and the back icon closes
 * the screen.
 */
package com.application.file.manager.AppUi.AppActivity;

import android.os.Bundle;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.application.file.manager.AppUtils.AUContextKt;
import com.application.file.manager.AppUtils.AUPreferencesManager;
import com.application.file.manager.databinding.ActPrivacyPolicyBinding;

/**
 * Shows the privacy policy page, the address the splash's policy links open, in a WebView.
 */
public class ActivityPrivacyPolicy extends AppCompatActivity {
    /**
     * Package-private, so other classes in this package can read the same address.
     */
    static final String POLICY_URL = "https://google.com";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AUContextKt.setLocale(this, AUPreferencesManager.getSelectedLanguage(this));
        ActPrivacyPolicyBinding binding = ActPrivacyPolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A plain WebViewClient keeps pages that are followed from here loading inside this
        // WebView instead of being handed to a browser app.
        binding.webview.setWebViewClient(new WebViewClient());
        binding.webview.loadUrl(POLICY_URL);
        binding.icBack.setOnClickListener(view -> finish());
    }
}
