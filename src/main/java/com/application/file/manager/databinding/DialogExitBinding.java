/*
 * Binds the dialog_exit layout, whose root is a RelativeLayout holding four TextViews and a
 * FrameLayout. inflate builds the layout and delegates to bind. bind looks up the five children in
 * a fixed order and constructs the binding only when all are present; otherwise it throws
 * NullPointerException naming the first missing id.
 */
package com.application.file.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.file.manager.R;

public final class DialogExitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnExit;

  /**
   * The only ViewGroup child among the fields, so callers can place further views inside it
   * through addView.
   */
  @NonNull
  public final FrameLayout nativeContainer;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRate2;

  private DialogExitBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnExit, @NonNull FrameLayout nativeContainer, @NonNull TextView tvRate,
      @NonNull TextView tvRate2) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnExit = btnExit;
    this.nativeContainer = nativeContainer;
    this.tvRate = tvRate;
    this.tvRate2 = tvRate2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root instead of parent; attaching, if requested,
    // happens through addView below.
    View root = inflater.inflate(R.layout.dialog_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Order is btn_cancel, btn_exit, nativeContainer, tvRate, tvRate2; if both tvRate and tvRate2
    // are absent, the error names tvRate because its check comes first.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_exit;
      TextView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.nativeContainer;
      FrameLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvRate2;
      TextView tvRate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRate2 == null) {
        break missingId;
      }

      // Only a RelativeLayout root passes this cast, which getRoot's RelativeLayout return type
      // relies on.
      return new DialogExitBinding((RelativeLayout) rootView, btnCancel, btnExit, nativeContainer,
          tvRate, tvRate2);
    }
    // getResourceName expands the stored int into a readable resource name, so the message says
    // which layout child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
