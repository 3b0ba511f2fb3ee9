/*
 * Binds the dialog_zip_rename layout: a CardView root containing three LinearLayout buttons, a
 * LinearLayout container and an AppCompatTextView message. Inflation goes through inflate, which
 * always ends in bind. bind finds the five children in declaration order and builds the binding
 * only when all exist; otherwise it throws a NullPointerException naming the first missing ID. The
 * fields are final and public, so callers set text and listeners directly on the views.
 */
package com.application.file.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.file.manager.R;

public final class DialogZipRenameBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout btnRename;

  @NonNull
  public final LinearLayout btnReplace;

  @NonNull
  public final LinearLayout btnSkip;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final AppCompatTextView txtMsg;

  /**
   * Only bind calls this constructor, and only after every lookup returned non-null.
   */
  private DialogZipRenameBinding(@NonNull CardView rootView, @NonNull LinearLayout btnRename,
      @NonNull LinearLayout btnReplace, @NonNull LinearLayout btnSkip, @NonNull LinearLayout llView,
      @NonNull AppCompatTextView txtMsg) {
    this.rootView = rootView;
    this.btnRename = btnRename;
    this.btnReplace = btnReplace;
    this.btnSkip = btnSkip;
    this.llView = llView;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogZipRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZipRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not the parent, comes back for bind. The parent
    // argument still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.dialog_zip_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZipRenameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each ID is stored in id before the search, so the value left in id after a break
      // identifies the failing view.
      id = R.id.btn_rename;
      LinearLayout btnRename = ViewBindings.findChildViewById(rootView, id);
      if (btnRename == null) {
        break missingId;
      }

      id = R.id.btn_replace;
      LinearLayout btnReplace = ViewBindings.findChildViewById(rootView, id);
      if (btnReplace == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      LinearLayout btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.txt_msg;
      AppCompatTextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      // The CardView cast is unchecked, so a root of another type throws ClassCastException here.
      return new DialogZipRenameBinding((CardView) rootView, btnRename, btnReplace, btnSkip, llView,
          txtMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
