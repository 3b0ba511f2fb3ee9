/*
 * Holds direct references to the views of the item_music_artist_item_grid layout, which has the
 * same set of IDs as the artist list row but is inflated from its own grid layout resource.
 * Inflation produces the tree and hands its root to bind. bind treats the root CardView as
 * liMainView and then looks up the six named children one at a time. The holder is built only when
 * all six are present; otherwise the first missing ID is reported by its resource name in a
 * NullPointerException.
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

public final class ItemMusicArtistItemGridBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This holds the root card itself, so it refers to the same view that getRoot returns.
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
   * Only bind calls this constructor, and only after every lookup has succeeded.
   */
  private ItemMusicArtistItemGridBinding(@NonNull CardView rootView, @NonNull CardView liMainView,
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
  public static ItemMusicArtistItemGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicArtistItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is the layout root, which is what
    // bind expects; attaching, when asked, happens on the next lines.
    View root = inflater.inflate(R.layout.item_music_artist_item_grid, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicArtistItemGridBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is reused here without any lookup, and the cast throws ClassCastException if the
      // grid layout's root is not a CardView.
      CardView liMainView = (CardView) rootView;

      id = R.id.lout_bottom_data;
      // Recording the ID in id before the search lets the code after the block report exactly this
      // view if it is absent.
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

      // Lookups succeed or fail in the order written, so reaching this line means none of the six
      // IDs was missing.
      return new ItemMusicArtistItemGridBinding((CardView) rootView, liMainView, loutBottomData,
          rlMainView, roundImage, txtFolderItem, txtSubTitle, txtTitle);
    }
    // The resource name is resolved only on failure, from the ID of the last lookup attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
