/*
 * Holds direct references to the icon, label and container of the item_music_sort layout, whose
 * root is a LinearLayout. The inflate overloads create the tree and pass its root to bind, which
 * looks up three children by ID in order. Unlike the card items, liMainView here is looked up as a
 * child view rather than being the root. A missing child raises a NullPointerException naming that
 * child's resource.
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

public final class ItemMusicSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSortIcon;

  /**
   * This view is found by the ID li_mainView beneath the root, so it is a different object from
   * the one getRoot returns.
   */
  @NonNull
  public final LinearLayout liMainView;

  @NonNull
  public final TextView txtSortLabel;

  /**
   * The constructor is only reached from bind, once all three children have been found.
   */
  private ItemMusicSortBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSortIcon,
      @NonNull LinearLayout liMainView, @NonNull TextView txtSortLabel) {
    this.rootView = rootView;
    this.imgSortIcon = imgSortIcon;
    this.liMainView = liMainView;
    this.txtSortLabel = txtSortLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root that bind needs; the parent,
    // if given, still supplies layout params.
    View root = inflater.inflate(R.layout.item_music_sort, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicSortBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search so that a break leaves it naming the view that was not
    // found.
    missingId: {
      id = R.id.img_sort_icon;
      ImageView imgSortIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSortIcon == null) {
        break missingId;
      }

      // This ID differs in case from li_MainView1 in the song and album layouts, and is looked up
      // as written.
      id = R.id.li_mainView;
      LinearLayout liMainView = ViewBindings.findChildViewById(rootView, id);
      if (liMainView == null) {
        break missingId;
      }

      id = R.id.txtSortLabel;
      TextView txtSortLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSortLabel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new ItemMusicSortBinding((LinearLayout) rootView, imgSortIcon, liMainView,
          txtSortLabel);
    }
    // The failing ID is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
