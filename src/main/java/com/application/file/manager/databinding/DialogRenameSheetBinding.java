/*
 * Binds the dialog_rename_sheet_ layout. One EditText, three TextViews, a RelativeLayout and the
 * root FrameLayout itself are held in final fields after a single lookup pass. inflate always
 * hands the freshly inflated root to bind. bind either returns a binding with every field set or
 * throws, naming the first ID it could not find.
 */
package com.application.file.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.file.manager.R;

public final class DialogRenameSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText add;

  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView newCollection;

  @NonNull
  public final RelativeLayout parentRelative;

  @NonNull
  public final TextView save;

  private DialogRenameSheetBinding(@NonNull FrameLayout rootView, @NonNull EditText add,
      @NonNull FrameLayout bottomSheet, @NonNull TextView cancelButton,
      @NonNull TextView newCollection, @NonNull RelativeLayout parentRelative,
      @NonNull TextView save) {
    this.rootView = rootView;
    this.add = add;
    this.bottomSheet = bottomSheet;
    this.cancelButton = cancelButton;
    this.newCollection = newCollection;
    this.parentRelative = parentRelative;
    this.save = save;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRenameSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenameSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the layout root rather than the
    // parent, and bind needs that root. Calling with attachToParent true requires a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_rename_sheet_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenameSheetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for failures. Each lookup writes its ID into id before
    // searching, so after a break id still names the missing view. The checks run in field order,
    // so only the first absent view is reported.
    missingId: {
      id = R.id.add;
      EditText add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      // bottomSheet is the root view itself, not a child lookup. It needs no null check, and it
      // relies on the root being a FrameLayout, like the final cast.
      FrameLayout bottomSheet = (FrameLayout) rootView;

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.newCollection;
      TextView newCollection = ViewBindings.findChildViewById(rootView, id);
      if (newCollection == null) {
        break missingId;
      }

      id = R.id.parentRelative;
      RelativeLayout parentRelative = ViewBindings.findChildViewById(rootView, id);
      if (parentRelative == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      return new DialogRenameSheetBinding((FrameLayout) rootView, add, bottomSheet, cancelButton,
          newCollection, parentRelative, save);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
