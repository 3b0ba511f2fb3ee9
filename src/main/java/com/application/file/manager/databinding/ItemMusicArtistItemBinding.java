/*
 * Holds direct references to the views of the item_music_artist_item layout, a CardView row with a
 * shaped image and three text views. The inflate overloads produce the view tree and hand its root
 * to bind. bind uses the root as liMainView and then searches for each remaining child by ID in
 * order, returning the holder only when all are present. The first missing ID ends the search and
 * is reported by its resource name in a NullPointerException.
 */
package com.application.file.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.file.manager.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemMusicArtistItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This refers to the root card itself, not a separate child, so it and getRoot return the same
   * view.
   */
  @NonNull
  public final CardView liMainView;

  @NonNull
  public final LinearLayout loutBottomData;

  @NonNull
  public final RelativeLayout rlMainView;

  @NonNull
  public final ShapeableImageView roundImage;

  @NonNull
  public final AppCompatTextView txtFolderItem;

  @NonNull
  public final AppCompatTextView txtSubTitle;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * The constructor is reachable only through bind, after every view has been found, so the final
   * fields never hold null.
   */
  private ItemMusicArtistItemBinding(@NonNull CardView rootView, @NonNull CardView liMainView,
      @NonNull LinearLayout loutBottomData, @NonNull RelativeLayout rlMainView,
      @NonNull ShapeableImageView roundImage, @NonNull AppCompatTextView txtFolderItem,
      @NonNull AppCompatTextView txtSubTitle, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.liMainView = liMainView;
    this.loutBottomData = loutBottomData;
    this.rlMainView = rlMainView;
    this.roundImage = roundImage;
    this.txtFolderItem = txtFolderItem;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicArtistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicArtistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the root's layout attributes resolve
    // against the parent, while the returned view stays the layout's own root for bind.
    View root = inflater.inflate(R.layout.item_music_artist_item, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicArtistItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CardView fails with
      // ClassCastException before any ID is checked.
      CardView liMainView = (CardView) rootView;

      id = R.id.lout_bottom_data;
      // id is set before each search so that, after a break, it still names the view that was not
      // found.
      LinearLayout loutBottomData = ViewBindings.findChildViewById(rootView, id);
      if (loutBottomData == null) {
        break missingId;
      }

      id = R.id.rl_mainView;
      RelativeLayout rlMainView = ViewBindings.findChildViewById(rootView, id);
      if (rlMainView == null) {
        break missingId;
      }

      id = R.id.round_image;
      ShapeableImageView roundImage = ViewBindings.findChildViewById(rootView, id);
      if (roundImage == null) {
        break missingId;
      }

      id = R.id.txt_folder_item;
      AppCompatTextView txtFolderItem = ViewBindings.findChildViewById(rootView, id);
      if (txtFolderItem == null) {
        break missingId;
      }

      id = R.id.txt_sub_title;
      AppCompatTextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // This is reached only after all six child lookups returned non-null views.
      return new ItemMusicArtistItemBinding((CardView) rootView, liMainView, loutBottomData,
          rlMainView, roundImage, txtFolderItem, txtSubTitle, txtTitle);
    }
    // The ID of the view that failed is resolved to its resource name so the exception message
    // identifies it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
