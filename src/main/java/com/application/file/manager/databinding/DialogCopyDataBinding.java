/*
 * Inflates or wraps the dialog_copy_data layout and exposes its CardView root, a
 * LottieAnimationView and a TextView. bind treats the root itself as adView, so only two ids are
 * looked up. The binding is built only when both are found.
 */
package com.application.file.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.application.file.manager.R;

public final class DialogCopyDataBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same object as rootView: bind assigns the root to both, so getRoot() and adView are
   * one view.
   */
  @NonNull
  public final CardView adView;

  /**
   * The binding only stores this view; nothing here starts, stops or configures the animation.
   */
  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final TextView tvMoveOrCopy;

  private DialogCopyDataBinding(@NonNull CardView rootView, @NonNull CardView adView,
      @NonNull LottieAnimationView animation, @NonNull TextView tvMoveOrCopy) {
    this.rootView = rootView;
    this.adView = adView;
    this.animation = animation;
    this.tvMoveOrCopy = tvMoveOrCopy;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCopyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCopyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_copy_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCopyDataBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // adView needs no lookup because the root is cast directly. This cast runs first, so a root
      // that is not a CardView throws ClassCastException before either id is checked.
      CardView adView = (CardView) rootView;

      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.tvMoveOrCopy;
      TextView tvMoveOrCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveOrCopy == null) {
        break missingId;
      }

      return new DialogCopyDataBinding((CardView) rootView, adView, animation, tvMoveOrCopy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
