/*
 * Inflates the act_splash layout, or wraps a copy of it that is already inflated, and exposes its
 * eight child views as final fields under a LinearLayout root. Both inflate overloads end in bind.
 * Only bind looks views up and calls the private constructor, which just stores what bind found. A
 * binding is therefore either complete or never created: a missing view stops construction with an
 * exception, so callers can use every field without null checks.
 */
package com.application.file.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.file.manager.R;
import com.google.android.material.textview.MaterialTextView;

public final class ActSplashBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose LinearLayout return type narrows the View that
   * ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ProgressBar linearProgressIndicator;

  @NonNull
  public final CheckBox policyCheck;

  @NonNull
  public final TextView startButton;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final MaterialTextView tvAdInfo;

  @NonNull
  public final TextView txtPrivacy;

  private ActSplashBinding(@NonNull LinearLayout rootView, @NonNull ImageView appIcon,
      @NonNull LinearLayout bottomLayout, @NonNull ProgressBar linearProgressIndicator,
      @NonNull CheckBox policyCheck, @NonNull TextView startButton,
      @NonNull LinearLayout topLayout, @NonNull MaterialTextView tvAdInfo,
      @NonNull TextView txtPrivacy) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.bottomLayout = bottomLayout;
    this.linearProgressIndicator = linearProgressIndicator;
    this.policyCheck = policyCheck;
    this.startButton = startButton;
    this.topLayout = topLayout;
    this.tvAdInfo = tvAdInfo;
    this.txtPrivacy = txtPrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the new hierarchy has no parent, so the root element
    // gets no layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent here only supplies layout parameters.
    // Attaching happens in addView below, and a true flag with a null parent fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.act_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSplashBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id of the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.appIcon;
      // findChildViewById searches inside the root's children, so the root itself never satisfies
      // one of these lookups.
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.linearProgressIndicator;
      ProgressBar linearProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressIndicator == null) {
        break missingId;
      }

      id = R.id.policyCheck;
      CheckBox policyCheck = ViewBindings.findChildViewById(rootView, id);
      if (policyCheck == null) {
        break missingId;
      }

      id = R.id.startButton;
      TextView startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_ad_info;
      MaterialTextView tvAdInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAdInfo == null) {
        break missingId;
      }

      id = R.id.txt_privacy;
      TextView txtPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacy == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ActSplashBinding((LinearLayout) rootView, appIcon, bottomLayout,
          linearProgressIndicator, policyCheck, startButton, topLayout, tvAdInfo, txtPrivacy);
    }
    // Reached only through a break. For example, if policyCheck is absent, id equals
    // R.id.policyCheck and the message ends with that resource's full name, ending in
    // id/policyCheck.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
