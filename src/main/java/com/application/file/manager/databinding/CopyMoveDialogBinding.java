/*
 * Binds the copy_move_dialog layout, whose CoordinatorLayout root holds a FrameLayout, a
 * RelativeLayout and four text views. Both inflate overloads delegate to bind. bind finds five
 * children by id, reuses the root itself for bottomView2, and throws a NullPointerException naming
 * the first id it cannot find. After a successful bind, getRoot and bottomView2 refer to the same
 * CoordinatorLayout, so changes made through either one affect both.
 */
package com.application.file.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.file.manager.R;

public final class CopyMoveDialogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout bottomSheet;

  /**
   * Refers to the same CoordinatorLayout as rootView, because bind assigns the root here instead
   * of searching the children for it.
   */
  @NonNull
  public final CoordinatorLayout bottomView2;

  @NonNull
  public final TextView newCollection;

  @NonNull
  public final RelativeLayout parentRelative;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtCopy;

  @NonNull
  public final TextView txtMove;

  private CopyMoveDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout bottomSheet, @NonNull CoordinatorLayout bottomView2,
      @NonNull TextView newCollection, @NonNull RelativeLayout parentRelative,
      @NonNull TextView txtCancel, @NonNull TextView txtCopy, @NonNull TextView txtMove) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.bottomView2 = bottomView2;
    this.newCollection = newCollection;
    this.parentRelative = parentRelative;
    this.txtCancel = txtCancel;
    this.txtCopy = txtCopy;
    this.txtMove = txtMove;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CopyMoveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CopyMoveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only applies parent's layout parameters. The view
    // is attached only by the addView call below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.copy_move_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CopyMoveDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order bottomSheet, newCollection, parentRelative, txt_cancel, txt_copy,
    // txt_move, and id is updated before each one. If both txt_copy and txt_move are absent, the
    // break fires at txt_copy, so only that name is reported.
    missingId: {
      id = R.id.bottomSheet;
      FrameLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      // No lookup or null check is needed here because rootView is already non-null. The cast
      // throws ClassCastException if the root is not a CoordinatorLayout, before the remaining ids
      // are checked.
      CoordinatorLayout bottomView2 = (CoordinatorLayout) rootView;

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

      id = R.id.txt_cancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txt_copy;
      TextView txtCopy = ViewBindings.findChildViewById(rootView, id);
      if (txtCopy == null) {
        break missingId;
      }

      id = R.id.txt_move;
      TextView txtMove = ViewBindings.findChildViewById(rootView, id);
      if (txtMove == null) {
        break missingId;
      }

      return new CopyMoveDialogBinding((CoordinatorLayout) rootView, bottomSheet, bottomView2,
          newCollection, parentRelative, txtCancel, txtCopy, txtMove);
    }
    // getResourceName turns the numeric id left in id into its readable resource name, so the
    // message identifies the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
