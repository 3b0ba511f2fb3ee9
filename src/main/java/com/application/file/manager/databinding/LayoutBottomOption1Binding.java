/*
 * Binds the layout_bottom_option1 layout into one object so callers reach its thirteen child views
 * through typed fields instead of repeated lookups. The inflate methods build the view tree from
 * that layout and pass its root to bind. bind can also be called directly on a tree inflated
 * elsewhere. bind finds every required child by id and only then calls the private constructor, so
 * a binding never exists with a view missing. A failed lookup ends in an exception naming the
 * missing id, and getRoot returns the root LinearLayout that bind received.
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

public final class LayoutBottomOption1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAddToAlbum;

  @NonNull
  public final ImageView imgCreativity;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgSend;

  @NonNull
  public final LinearLayout llBottomOption;

  @NonNull
  public final LinearLayout loutAddToAlbum;

  @NonNull
  public final LinearLayout loutCreativity;

  @NonNull
  public final LinearLayout loutDelete;

  @NonNull
  public final LinearLayout loutSend;

  @NonNull
  public final TextView txtAddToAlbum;

  @NonNull
  public final TextView txtCreativity;

  @NonNull
  public final TextView txtTextDelete;

  @NonNull
  public final TextView txtTextSend;

  private LayoutBottomOption1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAddToAlbum, @NonNull ImageView imgCreativity,
      @NonNull ImageView imgDelete, @NonNull ImageView imgSend,
      @NonNull LinearLayout llBottomOption, @NonNull LinearLayout loutAddToAlbum,
      @NonNull LinearLayout loutCreativity, @NonNull LinearLayout loutDelete,
      @NonNull LinearLayout loutSend, @NonNull TextView txtAddToAlbum,
      @NonNull TextView txtCreativity, @NonNull TextView txtTextDelete,
      @NonNull TextView txtTextSend) {
    this.rootView = rootView;
    this.imgAddToAlbum = imgAddToAlbum;
    this.imgCreativity = imgCreativity;
    this.imgDelete = imgDelete;
    this.imgSend = imgSend;
    this.llBottomOption = llBottomOption;
    this.loutAddToAlbum = loutAddToAlbum;
    this.loutCreativity = loutCreativity;
    this.loutDelete = loutDelete;
    this.loutSend = loutSend;
    this.txtAddToAlbum = txtAddToAlbum;
    this.txtCreativity = txtCreativity;
    this.txtTextDelete = txtTextDelete;
    this.txtTextSend = txtTextSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomOption1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container is used to build layout parameters for the root, and
    // nothing is attached; the caller adds the returned root wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomOption1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done separately below with
    // addView; a non-null parent still lets the inflater create layout parameters of the parent's
    // type for the root.
    View root = inflater.inflate(R.layout.layout_bottom_option1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomOption1Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order and the first null ends the search, so if img_delete and
      // txt_text_delete were both missing, only img_delete would be reported.
      id = R.id.img_add_to_album;
      // findChildViewById searches below rootView rather than rootView itself. Its result type is
      // inferred from this assignment, so a view with this id but of another class throws
      // ClassCastException here instead of breaking out.
      ImageView imgAddToAlbum = ViewBindings.findChildViewById(rootView, id);
      if (imgAddToAlbum == null) {
        break missingId;
      }

      id = R.id.img_creativity;
      ImageView imgCreativity = ViewBindings.findChildViewById(rootView, id);
      if (imgCreativity == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_send;
      ImageView imgSend = ViewBindings.findChildViewById(rootView, id);
      if (imgSend == null) {
        break missingId;
      }

      id = R.id.ll_bottom_option;
      LinearLayout llBottomOption = ViewBindings.findChildViewById(rootView, id);
      if (llBottomOption == null) {
        break missingId;
      }

      id = R.id.lout_add_to_album;
      LinearLayout loutAddToAlbum = ViewBindings.findChildViewById(rootView, id);
      if (loutAddToAlbum == null) {
        break missingId;
      }

      id = R.id.lout_creativity;
      LinearLayout loutCreativity = ViewBindings.findChildViewById(rootView, id);
      if (loutCreativity == null) {
        break missingId;
      }

      id = R.id.lout_delete;
      LinearLayout loutDelete = ViewBindings.findChildViewById(rootView, id);
      if (loutDelete == null) {
        break missingId;
      }

      id = R.id.lout_send;
      LinearLayout loutSend = ViewBindings.findChildViewById(rootView, id);
      if (loutSend == null) {
        break missingId;
      }

      id = R.id.txt_add_to_album;
      TextView txtAddToAlbum = ViewBindings.findChildViewById(rootView, id);
      if (txtAddToAlbum == null) {
        break missingId;
      }

      id = R.id.txt_creativity;
      TextView txtCreativity = ViewBindings.findChildViewById(rootView, id);
      if (txtCreativity == null) {
        break missingId;
      }

      id = R.id.txt_text_delete;
      TextView txtTextDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtTextDelete == null) {
        break missingId;
      }

      id = R.id.txt_text_send;
      TextView txtTextSend = ViewBindings.findChildViewById(rootView, id);
      if (txtTextSend == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast requires the root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new LayoutBottomOption1Binding((LinearLayout) rootView, imgAddToAlbum, imgCreativity,
          imgDelete, imgSend, llBottomOption, loutAddToAlbum, loutCreativity, loutDelete, loutSend,
          txtAddToAlbum, txtCreativity, txtTextDelete, txtTextSend);
    }
    // getResourceName turns the int id back into a package:type/entry name, for example one ending
    // in id/img_creativity if that view was the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
