/*
 * Holds direct references to the views of the item_music_song_item layout, which declares the same
 * views and IDs as the album grid item. The inflate overloads create the view tree and pass its
 * root to bind. bind resolves nine children by ID in a fixed sequence and fills liMainView with
 * the root card itself. The holder exists only if every lookup succeeds; otherwise the first
 * missing ID is named in a NullPointerException, using its resource name.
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

public final class ItemMusicSongItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardMainView;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * This is not a child view: bind stores the root card here, so this field and getRoot return the
   * same object.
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
   * The constructor is private and is called only once bind has confirmed that all views exist;
   * the fields never change after it runs.
   */
  private ItemMusicSongItemBinding(@NonNull CardView rootView, @NonNull CardView cardMainView,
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
  public static ItemMusicSongItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicSongItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToParent false so the method gets back the song item root rather
    // than the parent; the optional attach is done by hand below.
    View root = inflater.inflate(R.layout.item_music_song_item, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicSongItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID to id before searching. A break leaves id naming the missing view,
    // and the code after the block uses that value in the error message.
    missingId: {
      id = R.id.card_main_view;
      // A null result from findChildViewById means no view beneath the root carries this ID.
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

      // The root itself is used here, and the cast fails with ClassCastException if the layout's
      // root is not a CardView.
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

      // Reaching this line means all nine lookups found their views.
      return new ItemMusicSongItemBinding((CardView) rootView, cardMainView, imgMore, ivImage,
          liMainView, liMainView1, loutBottomData, rlMainView, txtFolderItem, txtSubTitle,
          txtTitle);
    }
    // Converts the failing numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
