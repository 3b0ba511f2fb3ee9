/*
 * Binds the act_setting layout to typed view fields. inflate builds the view tree, and bind
 * resolves eighteen required views by id beneath its root. Once every view is found, the private
 * constructor stores them with the root. Because an instance comes only from bind, no public field
 * is null once construction returns, and a missing id throws before any binding exists. The
 * layout's root must be a LinearLayout, since bind casts it to that type.
 */
package com.application.file.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.file.manager.R;

public final class ActSettingBinding implements ViewBinding {
  /**
   * Top-level view of the layout, exposed only through getRoot; every other field is a view found
   * beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backSetting;

  @NonNull
  public final LinearLayoutCompat bannerContainer;

  @NonNull
  public final AppCompatImageView imgLanguage;

  @NonNull
  public final AppCompatImageView ivAboutUs;

  @NonNull
  public final AppCompatImageView ivFile;

  @NonNull
  public final AppCompatImageView ivHistory;

  @NonNull
  public final AppCompatImageView ivPrivacy;

  @NonNull
  public final AppCompatImageView ivProfile;

  @NonNull
  public final AppCompatImageView ivRateUs;

  @NonNull
  public final AppCompatImageView ivShareUs;

  @NonNull
  public final RelativeLayout laoutProfile;

  @NonNull
  public final RelativeLayout loutAboutUs;

  @NonNull
  public final RelativeLayout loutHistoryClean;

  @NonNull
  public final RelativeLayout loutPrivacyPolicy;

  @NonNull
  public final RelativeLayout loutRateUs;

  @NonNull
  public final RelativeLayout loutSelectLanguage;

  @NonNull
  public final RelativeLayout loutShareUs;

  @NonNull
  public final Switch switchShowHiddenFiles;

  /**
   * Called only from bind after all eighteen lookups returned non-null views, with arguments in
   * field declaration order; the fields are final and set only here.
   */
  private ActSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView backSetting,
      @NonNull LinearLayoutCompat bannerContainer, @NonNull AppCompatImageView imgLanguage,
      @NonNull AppCompatImageView ivAboutUs, @NonNull AppCompatImageView ivFile,
      @NonNull AppCompatImageView ivHistory, @NonNull AppCompatImageView ivPrivacy,
      @NonNull AppCompatImageView ivProfile, @NonNull AppCompatImageView ivRateUs,
      @NonNull AppCompatImageView ivShareUs, @NonNull RelativeLayout laoutProfile,
      @NonNull RelativeLayout loutAboutUs, @NonNull RelativeLayout loutHistoryClean,
      @NonNull RelativeLayout loutPrivacyPolicy, @NonNull RelativeLayout loutRateUs,
      @NonNull RelativeLayout loutSelectLanguage, @NonNull RelativeLayout loutShareUs,
      @NonNull Switch switchShowHiddenFiles) {
    this.rootView = rootView;
    this.backSetting = backSetting;
    this.bannerContainer = bannerContainer;
    this.imgLanguage = imgLanguage;
    this.ivAboutUs = ivAboutUs;
    this.ivFile = ivFile;
    this.ivHistory = ivHistory;
    this.ivPrivacy = ivPrivacy;
    this.ivProfile = ivProfile;
    this.ivRateUs = ivRateUs;
    this.ivShareUs = ivShareUs;
    this.laoutProfile = laoutProfile;
    this.loutAboutUs = loutAboutUs;
    this.loutHistoryClean = loutHistoryClean;
    this.loutPrivacyPolicy = loutPrivacyPolicy;
    this.loutRateUs = loutRateUs;
    this.loutSelectLanguage = loutSelectLanguage;
    this.loutShareUs = loutShareUs;
    this.switchShowHiddenFiles = switchShowHiddenFiles;
  }

  /**
   * Returns the LinearLayout that bind received, and the narrower return type spares callers a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attach, so the root gets no layout
   * parameters from a container at inflation time.
   */
  @NonNull
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates act_setting and binds it; parent may be null only while attachToParent is false,
   * since a true flag leads straight to parent.addView.
   */
  @NonNull
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes be resolved against it, while attachToRoot
    // stays false so the call returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.act_setting, parent, false);
    // The root is added before bind runs, so a missing id still throws after the view is already a
    // child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and returns a binding only when all eighteen are
   * found; the first missing id ends the search and is the only one reported.
   */
  @NonNull
  public static ActSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from any check leaves this block with id still holding the failed lookup, skipping
    // the constructor and reaching the exception code below.
    missingId: {
      id = R.id.back_setting;
      ImageView backSetting = ViewBindings.findChildViewById(rootView, id);
      if (backSetting == null) {
        break missingId;
      }

      id = R.id.banner_container;
      LinearLayoutCompat bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.img_language;
      AppCompatImageView imgLanguage = ViewBindings.findChildViewById(rootView, id);
      if (imgLanguage == null) {
        break missingId;
      }

      id = R.id.iv_about_us;
      AppCompatImageView ivAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutUs == null) {
        break missingId;
      }

      id = R.id.ivFile;
      AppCompatImageView ivFile = ViewBindings.findChildViewById(rootView, id);
      if (ivFile == null) {
        break missingId;
      }

      id = R.id.iv_history;
      AppCompatImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.iv_privacy;
      AppCompatImageView ivPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacy == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      AppCompatImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.iv_rate_us;
      AppCompatImageView ivRateUs = ViewBindings.findChildViewById(rootView, id);
      if (ivRateUs == null) {
        break missingId;
      }

      id = R.id.iv_share_us;
      AppCompatImageView ivShareUs = ViewBindings.findChildViewById(rootView, id);
      if (ivShareUs == null) {
        break missingId;
      }

      id = R.id.laout_profile;
      RelativeLayout laoutProfile = ViewBindings.findChildViewById(rootView, id);
      if (laoutProfile == null) {
        break missingId;
      }

      id = R.id.lout_about_us;
      RelativeLayout loutAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (loutAboutUs == null) {
        break missingId;
      }

      id = R.id.lout_history_clean;
      RelativeLayout loutHistoryClean = ViewBindings.findChildViewById(rootView, id);
      if (loutHistoryClean == null) {
        break missingId;
      }

      id = R.id.lout_privacy_policy;
      RelativeLayout loutPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (loutPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.lout_rate_us;
      RelativeLayout loutRateUs = ViewBindings.findChildViewById(rootView, id);
      if (loutRateUs == null) {
        break missingId;
      }

      id = R.id.lout_select_language;
      RelativeLayout loutSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (loutSelectLanguage == null) {
        break missingId;
      }

      id = R.id.lout_share_us;
      RelativeLayout loutShareUs = ViewBindings.findChildViewById(rootView, id);
      if (loutShareUs == null) {
        break missingId;
      }

      id = R.id.switchShowHiddenFiles;
      Switch switchShowHiddenFiles = ViewBindings.findChildViewById(rootView, id);
      if (switchShowHiddenFiles == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException even though every child was found.
      return new ActSettingBinding((LinearLayout) rootView, backSetting, bannerContainer,
          imgLanguage, ivAboutUs, ivFile, ivHistory, ivPrivacy, ivProfile, ivRateUs, ivShareUs,
          laoutProfile, loutAboutUs, loutHistoryClean, loutPrivacyPolicy, loutRateUs,
          loutSelectLanguage, loutShareUs, switchShowHiddenFiles);
    }
    // Turns the numeric id kept from the failed lookup into its full resource name, for example
    // one ending in id/back_setting if that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks any of these ids fail at bind time, not later when a
    // field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
