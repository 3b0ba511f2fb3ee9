/*
 * Wraps the act_permission layout: a RelativeLayout root plus six views found inside it by id, all
 * held in final fields for direct access. The inflate overloads create the tree and route it
 * through bind, which checks each id in turn. bind builds the binding only when every id is
 * present; the first absent id aborts binding with a NullPointerException carrying its resource
 * name.
 */
package com.application.file.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.file.manager.R;

public final class ActPermissionBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a RelativeLayout; bind enforces that type with a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btAllow;

  @NonNull
  public final FrameLayout frameLast;

  @NonNull
  public final ImageView imgAllow;

  @NonNull
  public final ImageView ivFold;

  @NonNull
  public final LinearLayout layoutPermission1;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * Only bind calls this, after confirming that all six views are non-null.
   */
  private ActPermissionBinding(@NonNull RelativeLayout rootView, @NonNull TextView btAllow,
      @NonNull FrameLayout frameLast, @NonNull ImageView imgAllow, @NonNull ImageView ivFold,
      @NonNull LinearLayout layoutPermission1, @NonNull RelativeLayout rlBottom) {
    this.rootView = rootView;
    this.btAllow = btAllow;
    this.frameLast = frameLast;
    this.imgAllow = imgAllow;
    this.ivFold = ivFold;
    this.layoutPermission1 = layoutPermission1;
    this.rlBottom = rlBottom;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_permission, parent, false);
    // Adding by hand after inflating with attachToRoot false keeps the inflated layout itself as
    // the returned root. A null parent here makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPermissionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order of checks decides the message: if bt_allow and rl_bottom are both missing,
    // bt_allow is reported because its lookup runs first.
    missingId: {
      id = R.id.bt_allow;
      TextView btAllow = ViewBindings.findChildViewById(rootView, id);
      if (btAllow == null) {
        break missingId;
      }

      id = R.id.frameLast;
      FrameLayout frameLast = ViewBindings.findChildViewById(rootView, id);
      if (frameLast == null) {
        break missingId;
      }

      id = R.id.img_allow;
      ImageView imgAllow = ViewBindings.findChildViewById(rootView, id);
      if (imgAllow == null) {
        break missingId;
      }

      id = R.id.ivFold;
      ImageView ivFold = ViewBindings.findChildViewById(rootView, id);
      if (ivFold == null) {
        break missingId;
      }

      id = R.id.layout_permission1;
      LinearLayout layoutPermission1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutPermission1 == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      // The root cast happens only after all lookups, so a non-RelativeLayout root that has every
      // id present throws ClassCastException.
      return new ActPermissionBinding((RelativeLayout) rootView, btAllow, frameLast, imgAllow,
          ivFold, layoutPermission1, rlBottom);
    }
    // Resolves the failing id to its resource name, so the exception points at the layout entry,
    // for example a name ending in id/ivFold.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
