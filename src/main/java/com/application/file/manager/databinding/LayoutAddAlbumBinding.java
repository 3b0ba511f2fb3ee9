/*
 * Binds the layout_add_album layout, whose root is a CoordinatorLayout holding a LinearLayout, a
 * RecyclerView and a TextView that are all required. bind stores the root twice, as rootView and
 * as bottomView1, without a lookup for the latter, so getRoot and bottomView1 return the same
 * view. The inflate methods inflate the layout and pass it to bind, which throws naming the first
 * of the three child IDs it cannot find.
 */
package com.application.file.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.file.manager.R;

public final class LayoutAddAlbumBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Same object as the root; it comes from casting rootView in bind, not from a child lookup.
   */
  @NonNull
  public final CoordinatorLayout bottomView1;

  @NonNull
  public final RecyclerView sortList;

  @NonNull
  public final TextView txtAddAlbum;

  private LayoutAddAlbumBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull CoordinatorLayout bottomView1,
      @NonNull RecyclerView sortList, @NonNull TextView txtAddAlbum) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.bottomView1 = bottomView1;
    this.sortList = sortList;
    this.txtAddAlbum = txtAddAlbum;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the CoordinatorLayout as the return value; attaching is a separate
    // step and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_add_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout containing bottomLayout, sortList and txt_add_album; a
   * root of another type throws ClassCastException as soon as bottomLayout has been found.
   */
  @NonNull
  public static LayoutAddAlbumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records the last ID tried, so a break from this block reports the view that was missing.
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // No id is set here because this step cannot fail by lookup; only the cast can throw.
      CoordinatorLayout bottomView1 = (CoordinatorLayout) rootView;

      id = R.id.sortList;
      RecyclerView sortList = ViewBindings.findChildViewById(rootView, id);
      if (sortList == null) {
        break missingId;
      }

      id = R.id.txt_add_album;
      TextView txtAddAlbum = ViewBindings.findChildViewById(rootView, id);
      if (txtAddAlbum == null) {
        break missingId;
      }

      // The root appears twice in this call, as rootView and as bottomView1.
      return new LayoutAddAlbumBinding((CoordinatorLayout) rootView, bottomLayout, bottomView1,
          sortList, txtAddAlbum);
    }
    // Names only the first missing view in lookup order; if bottomLayout is absent, sortList and
    // txt_add_album are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
