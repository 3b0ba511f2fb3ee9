/*
 * Binds item_full_screen_image: a RelativeLayout root holding a single required GestureImageView.
 * inflate passes the new view to bind. bind throws with the resource name iv_display when that
 * child is not found.
 */
package com.application.file.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.application.file.manager.R;

public final class ItemFullScreenImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the gestures library's GestureImageView, so an iv_display child of another view type
   * fails the cast in bind.
   */
  @NonNull
  public final GestureImageView ivDisplay;

  private ItemFullScreenImageBinding(@NonNull RelativeLayout rootView,
      @NonNull GestureImageView ivDisplay) {
    this.rootView = rootView;
    this.ivDisplay = ivDisplay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFullScreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater. Attachment happens afterwards when
   * requested, and a null parent then throws at addView.
   */
  @NonNull
  public static ItemFullScreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_full_screen_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFullScreenImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // With only one lookup, a break always leaves id equal to R.id.iv_display.
      id = R.id.iv_display;
      GestureImageView ivDisplay = ViewBindings.findChildViewById(rootView, id);
      if (ivDisplay == null) {
        break missingId;
      }

      // The root cast runs after the lookup; a root that is not a RelativeLayout throws
      // ClassCastException.
      return new ItemFullScreenImageBinding((RelativeLayout) rootView, ivDisplay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
