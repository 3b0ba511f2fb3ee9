/*
 * Wraps the __item_album layout in an immutable holder of eight view fields that callers read
 * directly. Inflated or supplied views go through bind. bind looks up seven required children in a
 * fixed order and takes the root itself as llRoot. If any lookup returns null, bind stops there
 * and throws with the missing id's resource name. The constructor is private and reached only
 * after every check passes, so a returned instance never has a null field.
 */
package com.application.file.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.file.manager.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView CollectionCount;

  @NonNull
  public final TextView CollectionName;

  @NonNull
  public final ShapeableImageView CollectionsImageview;

  @NonNull
  public final ImageView btnPin;

  @NonNull
  public final ImageView imgCheckUncheck;

  @NonNull
  public final LinearLayout llRightArrow;

  /**
   * Not a separate child: bind casts the root to LinearLayout, so this is the same object
   * getRoot() returns.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RelativeLayout selectedLayout;

  /**
   * Private; reached only from bind, once all seven lookups have succeeded.
   */
  private ItemAlbumBinding(@NonNull LinearLayout rootView, @NonNull TextView CollectionCount,
      @NonNull TextView CollectionName, @NonNull ShapeableImageView CollectionsImageview,
      @NonNull ImageView btnPin, @NonNull ImageView imgCheckUncheck,
      @NonNull LinearLayout llRightArrow, @NonNull LinearLayout llRoot,
      @NonNull RelativeLayout selectedLayout) {
    this.rootView = rootView;
    this.CollectionCount = CollectionCount;
    this.CollectionName = CollectionName;
    this.CollectionsImageview = CollectionsImageview;
    this.btnPin = btnPin;
    this.imgCheckUncheck = imgCheckUncheck;
    this.llRightArrow = llRightArrow;
    this.llRoot = llRoot;
    this.selectedLayout = selectedLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater, which never attaches. A true
   * attachToParent with a null parent fails at addView.
   */
  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.__item_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Order is CollectionCount, CollectionName, CollectionsImageview, btnPin, imgCheckUncheck,
      // ll_right_arrow, selectedLayout. With btnPin and selectedLayout both absent, the break
      // happens at btnPin, the later lookups never run, and the message names btnPin.
      id = R.id.CollectionCount;
      TextView CollectionCount = ViewBindings.findChildViewById(rootView, id);
      if (CollectionCount == null) {
        break missingId;
      }

      id = R.id.CollectionName;
      TextView CollectionName = ViewBindings.findChildViewById(rootView, id);
      if (CollectionName == null) {
        break missingId;
      }

      id = R.id.CollectionsImageview;
      ShapeableImageView CollectionsImageview = ViewBindings.findChildViewById(rootView, id);
      if (CollectionsImageview == null) {
        break missingId;
      }

      id = R.id.btnPin;
      ImageView btnPin = ViewBindings.findChildViewById(rootView, id);
      if (btnPin == null) {
        break missingId;
      }

      id = R.id.imgCheckUncheck;
      ImageView imgCheckUncheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckUncheck == null) {
        break missingId;
      }

      id = R.id.ll_right_arrow;
      LinearLayout llRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (llRightArrow == null) {
        break missingId;
      }

      // Needs no id, because a cast cannot yield null. A root that is not a LinearLayout throws
      // ClassCastException here, after the first six lookups have passed.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.selectedLayout;
      RelativeLayout selectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedLayout == null) {
        break missingId;
      }

      return new ItemAlbumBinding((LinearLayout) rootView, CollectionCount, CollectionName,
          CollectionsImageview, btnPin, imgCheckUncheck, llRightArrow, llRoot, selectedLayout);
    }
    // Reached only through a break, when id still holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
