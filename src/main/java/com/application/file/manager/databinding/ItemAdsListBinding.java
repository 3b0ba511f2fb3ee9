/*
 * Turns the item_ads_list layout into an object with typed fields, so callers get the row's root,
 * icon and two text views without repeated lookups. Both inflate overloads create the view and
 * hand it to bind. bind checks each required child and throws with the resource name of the first
 * one that is absent. bind can also be called directly on a view that was inflated elsewhere.
 */
package com.application.file.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.file.manager.R;

public final class ItemAdsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child lookup: bind casts the root view itself, so btnImage and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout btnImage;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtItem;

  @NonNull
  public final TextView txtTitle;

  private ItemAdsListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnImage,
      @NonNull ImageView imgIcon, @NonNull TextView txtItem, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnImage = btnImage;
    this.imgIcon = imgIcon;
    this.txtItem = txtItem;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never told to attach. parent only lets it build layout params, and the view is
   * added afterwards only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ItemAdsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ads_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdsListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The root must be a LinearLayout, or this cast throws ClassCastException before any child
      // is checked.
      LinearLayout btnImage = (LinearLayout) rootView;

      // id is set before each lookup so that a break leaves the failed id in it. Lookups run
      // img_icon, txt_Item, txt_Title, so with txt_Item and txt_Title both absent the message
      // names txt_Item.
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txt_Item;
      TextView txtItem = ViewBindings.findChildViewById(rootView, id);
      if (txtItem == null) {
        break missingId;
      }

      id = R.id.txt_Title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemAdsListBinding((LinearLayout) rootView, btnImage, imgIcon, txtItem, txtTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
