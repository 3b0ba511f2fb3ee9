/*
 * Holds direct references to the views of the item_music_album_grid layout so callers can reach
 * each view without repeated lookups. Both inflate overloads build the view tree and pass its root
 * to bind, which looks up every required child by ID in a fixed order and builds the holder only
 * when all of them are found. The root must be a CardView, and it is exposed both through getRoot
 * and as liMainView. When a child is missing, lookup stops at the first gap and throws a
 * NullPointerException naming that view's resource.
 */
package com.application.file.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.file.manager.R;

public final class ItemMusicAlbumGridBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardMainView;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * This is the same object as the root card, because bind assigns the root itself here instead of
   * looking up a child, so changing this view changes what getRoot returns.
   */
  @NonNull
  public final CardView liMainView;

  @NonNull
  public final LinearLayout liMainView1;

  @NonNull
  public final LinearLayout loutBottomData;

  @NonNull
  public final RelativeLayout rlMainView;

  @NonNull
  public final AppCompatTextView txtFolderItem;

  @NonNull
  public final AppCompatTextView txtSubTitle;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * The constructor is private so instances come only from bind, which has already checked that
   * every argument was found; all fields are final and are set once here.
   */
  private ItemMusicAlbumGridBinding(@NonNull CardView rootView, @NonNull CardView cardMainView,
      @NonNull ImageView imgMore, @NonNull AppCompatImageView ivImage,
      @NonNull CardView liMainView, @NonNull LinearLayout liMainView1,
      @NonNull LinearLayout loutBottomData, @NonNull RelativeLayout rlMainView,
      @NonNull AppCompatTextView txtFolderItem, @NonNull AppCompatTextView txtSubTitle,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.cardMainView = cardMainView;
    this.imgMore = imgMore;
    this.ivImage = ivImage;
    this.liMainView = liMainView;
    this.liMainView1 = liMainView1;
    this.loutBottomData = loutBottomData;
    this.rlMainView = rlMainView;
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
  public static ItemMusicAlbumGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicAlbumGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so the parent only supplies layout
    // params. Attaching happens separately below so that bind receives the layout's own root;
    // inflating with true would return the parent instead.
    View root = inflater.inflate(R.layout.item_music_album_grid, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since it is
    // dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicAlbumGridBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so after a break the code below knows which
    // view was missing. For example, if txt_sub_title is absent, id still holds R.id.txt_sub_title
    // and the txt_title lookup never runs.
    missingId: {
      id = R.id.card_main_view;
      // findChildViewById searches the views beneath the root, and a null result means the
      // inflated layout has no view with that ID.
      CardView cardMainView = ViewBindings.findChildViewById(rootView, id);
      if (cardMainView == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // No lookup happens here because the root view itself fills this field; the cast throws
      // ClassCastException if the inflated root is not a CardView.
      CardView liMainView = (CardView) rootView;

      id = R.id.li_MainView1;
      LinearLayout liMainView1 = ViewBindings.findChildViewById(rootView, id);
      if (liMainView1 == null) {
        break missingId;
      }

      id = R.id.lout_bottom_data;
      LinearLayout loutBottomData = ViewBindings.findChildViewById(rootView, id);
      if (loutBottomData == null) {
        break missingId;
      }

      id = R.id.rl_mainView;
      RelativeLayout rlMainView = ViewBindings.findChildViewById(rootView, id);
      if (rlMainView == null) {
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

      // This line is reached only when all nine lookups succeeded, so every field of the new
      // holder is non-null.
      return new ItemMusicAlbumGridBinding((CardView) rootView, cardMainView, imgMore, ivImage,
          liMainView, liMainView1, loutBottomData, rlMainView, txtFolderItem, txtSubTitle,
          txtTitle);
    }
    // The numeric ID left in id is turned into its full resource name (package:type/entry) for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
