/*
 * Binds the item_view_sticker_type_ layout, a LinearLayout root holding a required ImageView and
 * TextView. The root does double duty: bind stores it both as rootView and as loutItem without any
 * lookup, so getRoot and loutItem return the same view. The inflate methods inflate the layout and
 * pass it to bind; bind checks icon first and then text, and throws naming the first of them that
 * is missing.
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

public final class ItemViewStickerTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Same object as the root view; bind assigns it from the root and never searches for it.
   */
  @NonNull
  public final LinearLayout loutItem;

  @NonNull
  public final TextView text;

  private ItemViewStickerTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout loutItem, @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.loutItem = loutItem;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewStickerTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewStickerTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root instead of the parent because attachToRoot is false;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_view_sticker_type_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because it is cast to one both for loutItem and for the root
   * field.
   */
  @NonNull
  public static ItemViewStickerTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the last ID tried so a break from this block reports the right view; the loutItem
    // step sets no id, since it cannot fail by lookup.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, so a non-LinearLayout root throws
      // ClassCastException after icon has already been found.
      LinearLayout loutItem = (LinearLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as loutItem.
      return new ItemViewStickerTypeBinding((LinearLayout) rootView, icon, loutItem, text);
    }
    // Names only the first missing view: if both icon and text are absent, the message names icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
