/*
 * Lets the user pick one of six language codes and stores the choice before moving on. The saved
 * code is applied as the locale before the layout inflates, then its row is highlighted; tapping a
 * row calls selectLanguage, which resets all rows and marks one. Next saves the code, records that
 * a choice was made and applies the locale. From settings it opens the home screen; otherwise it
 * opens home when storage access is granted and the permission screen when it is not, and the
 * screen finishes either way.
 */
package com.application.file.manager.AppUi.AppActivity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.application.file.manager.AppUtils.AUConstant
import com.application.file.manager.AppUtils.AUPreferencesManager
import com.application.file.manager.AppUtils.setLocale
import com.application.file.manager.R
import com.application.file.manager.databinding.ActLanguageSelectBinding
import com.google.android.material.textview.MaterialTextView

class ActivityLanguageSelect : AppCompatActivity() {
    lateinit var binding: ActLanguageSelectBinding
    /**
     * Order matters: an index here names the same language in rbImages, languageTexts and
     * languageLayouts, and the click handlers pass these indexes.
     */
    private val allAvailableLanguages =
        arrayOf(
            "en",
            "hi",
            "es",
            "pt",
            "ko",
            "fr"
        )
    private lateinit var rbImages: Array<AppCompatImageView>
    private lateinit var languageTexts: Array<MaterialTextView>
    private lateinit var languageLayouts: Array<LinearLayoutCompat>
    /**
     * Set from the "isFromSetting" extra; it stays false when the extra is missing, which takes
     * the first-run path.
     */
    var isFromSettings = false

    /**
     * Starts at the first code; the start-up highlight sets it to the saved language, so pressing
     * next without tapping a row keeps that language.
     */
    var userSelectedLanguageCode: String = allAvailableLanguages[0]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val savedLanguage = AUPreferencesManager.getSelectedLanguage(this)
        // Applied before inflating so the layout's strings resolve in the saved language.
        setLocale(this@ActivityLanguageSelect, savedLanguage)

        binding = ActLanguageSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)

        rbImages = arrayOf(
            binding.rbLang1,
            binding.rbLang2,
            binding.rbLang3,
            binding.rbLang4,
            binding.rbLang5,
            binding.rbLang6
        )
        languageTexts = arrayOf(
            binding.txt1,
            binding.txt2,
            binding.txt3,
            binding.txt4,
            binding.txt5,
            binding.txt6
        )
        languageLayouts = arrayOf(
            binding.lang2, binding.lang1, binding.lang3, binding.lang4,
            binding.lang5, binding.lang6
        )

        if (intent != null) {
            isFromSettings = intent.getBooleanExtra("isFromSetting", false)
            if (!isFromSettings) {
                if (AUConstant.IS_SHOW_HOME_AD) {

                }
            } else {
                // Only the settings path shows the back arrow.
                binding.imgBack.visibility = View.VISIBLE
                binding.imgBack.setOnClickListener { v: View? -> onBackPressed() }
            }
        }

        // Highlights the saved language at start-up and selects it, so next without a tap keeps it.
        for (i in allAvailableLanguages.indices) {
            // If the saved code is not one of the six, no row is highlighted and the choice stays
            // at "en".
            if (AUPreferencesManager.getSelectedLanguage(this@ActivityLanguageSelect) == allAvailableLanguages[i]) {
                userSelectedLanguageCode = allAvailableLanguages[i]
                rbImages[i].setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic___checked
                    )
                )
                languageTexts[i].setTextColor(ContextCompat.getColor(this, R.color.txt_1111))
                languageLayouts[i].setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.bg_language_selected
                    )
                )
            }
        }

        binding.nextButton.setOnClickListener {
            // Settings path: save the code and the chosen flag, apply the locale, then open
            // ActivityHome.
            if (isFromSettings) {
                binding.rlLoading.visibility = View.VISIBLE
                AUPreferencesManager.setSelectedLanguage(userSelectedLanguageCode, this)
                AUPreferencesManager.setLanguageSelected(true, this)
                setLocale(this, userSelectedLanguageCode)
                binding.rlLoading.visibility = View.GONE
                val intent = Intent(this, ActivityHome::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)

            } else {
                // First-run path: apply and save the choice, then go to home only when storage
                // access is already granted; otherwise the permission screen comes first.
                setLocale(this, userSelectedLanguageCode)
                AUPreferencesManager.setSelectedLanguage(userSelectedLanguageCode, this)
                AUPreferencesManager.setLanguageSelected(true, this)
                if (isPermissionAllowed()) {
                    startActivity(Intent(this, ActivityHome::class.java))
                } else {
                    startActivity(Intent(this, ActivityPermission::class.java))
                }
            }
            // Runs after both branches, so this screen is closed whichever screen opens next.
            finish()
        }
        // lang1 passes 1 and lang2 passes 0, matching languageLayouts, where index 0 is lang2 and
        // index 1 is lang1, so the tapped row gets the selected background; the other rows pass
        // their own position.
        binding.lang1.setOnClickListener { selectLanguage(languageIndex = 1) }
        binding.lang2.setOnClickListener { selectLanguage(languageIndex = 0) }
        binding.lang3.setOnClickListener { selectLanguage(languageIndex = 2) }
        binding.lang4.setOnClickListener { selectLanguage(languageIndex = 3) }
        binding.lang5.setOnClickListener { selectLanguage(languageIndex = 4) }
        binding.lang6.setOnClickListener { selectLanguage(languageIndex = 5) }
    }


    /**
     * languageIndex indexes allAvailableLanguages and all three view arrays, so it must be within
     * 0..5.
     */
    private fun selectLanguage(languageIndex: Int) {
        // Every row is first reset to unchecked, the plain background and gray text, so exactly
        // one row stays marked after the call.
        for (langRb in rbImages) {
            langRb.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic___unchecked))
        }
        for (langRb in languageLayouts) {
            langRb.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.bg_language
                )
            )
        }
        for (langRb in languageTexts) {
            langRb.setTextColor(ContextCompat.getColor(this, R.color.gntGray))
        }

        // Only the held code changes here; nothing is saved until next is pressed.
        userSelectedLanguageCode = allAvailableLanguages[languageIndex]

        languageTexts[languageIndex].setTextColor(ContextCompat.getColor(this, R.color.txt_1111))
        rbImages[languageIndex].setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic___checked
            )
        )
        languageLayouts[languageIndex].setBackgroundDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.bg_language_selected
            )
        )
    }

    private fun isActivityActive(): Boolean {
        return (!isFinishing() && !isDestroyed())
    }


    /**
     * On R and later this checks all-files access; below R both the read and write storage
     * permissions must be granted, and either one missing returns false.
     */
    private fun isPermissionAllowed(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED) && (
                    ActivityCompat.checkSelfPermission(
                        this,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                    )
        }

    }
}
