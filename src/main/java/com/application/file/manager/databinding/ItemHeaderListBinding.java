/*
 * Binds the item_header_list layout to typed fields for one image view and two text views. Either
 * inflate overload inflates the layout and passes its root to bind. bind resolves each child by ID
 * in a fixed order and builds the instance through the private constructor. If any lookup comes
 * back null, bind throws a NullPointerException naming that ID, so a returned instance has all
 * three fields set.
 */
package com.application.file.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.file.manager.R;

public final class ItemHeaderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @Nullable
  public final AppCompatImageView ivRight;

  @Nullable
  public final AppCompatTextView txtAppName;

  @Nullable
  public final AppCompatTextView txtStoragePath;

  /**
   * Only bind calls this constructor, and by then every lookup has succeeded, so no field receives
   * null despite the Nullable annotations.
   */
  private ItemHeaderListBinding(@NonNull LinearLayout rootView,
      @Nullable AppCompatImageView ivRight, @Nullable AppCompatTextView txtAppName,
      @Nullable AppCompatTextView txtStoragePath) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.txtAppName = txtAppName;
    this.txtStoragePath = txtStoragePath;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from the parent
    // without adding the view yet. attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_header_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block. id still holds the ID being looked up,
    // and the code after the block turns it into the error message.
    missingId: {
      id = R.id.iv_right;
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.txt_app_name;
      AppCompatTextView txtAppName = ViewBindings.findChildViewById(rootView, id);
      if (txtAppName == null) {
        break missingId;
      }

      id = R.id.txt_storage_path;
      AppCompatTextView txtStoragePath = ViewBindings.findChildViewById(rootView, id);
      if (txtStoragePath == null) {
        break missingId;
      }

      // This cast throws ClassCastException, not the missing-view error, if the layout root is not
      // a LinearLayout.
      return new ItemHeaderListBinding((LinearLayout) rootView, ivRight, txtAppName,
          txtStoragePath);
    }
    // getResourceName turns the numeric ID into its full resource name. For example, if only
    // txt_storage_path is absent, the first two lookups succeed and the message names
    // txt_storage_path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
