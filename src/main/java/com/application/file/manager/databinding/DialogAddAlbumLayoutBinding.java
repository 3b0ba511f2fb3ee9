/*
 * Binds the dialog_add_album_layout layout, whose FrameLayout root contains an EditText, an
 * ImageView, three text views, a RelativeLayout, a CardView, a LinearLayout and an
 * AppCompatTextView. Both inflate overloads delegate to bind. bind searches for nine children by
 * id and exposes the root itself as bottomSheet. A successful bind gives ten non-null public
 * fields. If any lookup fails, a NullPointerException names the first id that is missing, and no
 * partial binding is returned.
 */
package com.application.file.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.file.manager.R;

public final class DialogAddAlbumLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText add;

  /**
   * Same object as rootView, because bind assigns the cast root here instead of searching for a
   * child with this id.
   */
  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView newCollection;

  @NonNull
  public final RelativeLayout parentRelative;

  @NonNull
  public final TextView save;

  @NonNull
  public final CardView shadow;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final AppCompatTextView txt1;

  private DialogAddAlbumLayoutBinding(@NonNull FrameLayout rootView, @NonNull EditText add,
      @NonNull FrameLayout bottomSheet, @NonNull TextView cancelButton, @NonNull ImageView ivClose,
      @NonNull TextView newCollection, @NonNull RelativeLayout parentRelative,
      @NonNull TextView save, @NonNull CardView shadow, @NonNull LinearLayout titleLayout,
      @NonNull AppCompatTextView txt1) {
    this.rootView = rootView;
    this.add = add;
    this.bottomSheet = bottomSheet;
    this.cancelButton = cancelButton;
    this.ivClose = ivClose;
    this.newCollection = newCollection;
    this.parentRelative = parentRelative;
    this.save = save;
    this.shadow = shadow;
    this.titleLayout = titleLayout;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddAlbumLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddAlbumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only uses parent for layout parameters. Attaching
    // happens through addView, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_add_album_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddAlbumLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Nine lookups run in the order add, cancel_button, iv_close, newCollection, parentRelative,
    // save, shadow, titleLayout, txt1, each setting id first. For example, if both save and txt1
    // are missing, the break at save leaves id as R.id.save, and txt1 is never reached.
    missingId: {
      id = R.id.add;
      EditText add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      // The root is taken as bottomSheet without a null check because rootView is already
      // non-null. The cast throws ClassCastException here if the root is not a FrameLayout, after
      // add was found but before the other lookups.
      FrameLayout bottomSheet = (FrameLayout) rootView;

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      id = R.id.shadow;
      CardView shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.txt1;
      AppCompatTextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      // rootView is cast a second time for the rootView field; this is the same object already
      // held in bottomSheet.
      return new DialogAddAlbumLayoutBinding((FrameLayout) rootView, add, bottomSheet, cancelButton,
          ivClose, newCollection, parentRelative, save, shadow, titleLayout, txt1);
    }
    // getResourceName converts the id of the first missing view into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
