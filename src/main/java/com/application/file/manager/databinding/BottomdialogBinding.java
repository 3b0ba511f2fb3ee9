/*
 * Gives typed access to the bottomdialog layout's two text labels, a third text view and an icon,
 * so callers do not repeat findViewById calls. Both inflate overloads end in bind, which can also
 * take a view that was inflated elsewhere. bind looks up every child once, in a fixed order, and
 * throws as soon as one is absent, so a binding that is returned always has all four fields set.
 */
package com.application.file.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.file.manager.R;

public final class BottomdialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final TextView appTxt;

  @NonNull
  public final TextView button;

  @NonNull
  public final ImageView icon;

  private BottomdialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView appTitle,
      @NonNull TextView appTxt, @NonNull TextView button, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.appTitle = appTitle;
    this.appTxt = appTxt;
    this.button = button;
    this.icon = icon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters without adding the
    // view. The addView below does the attaching, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bottomdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomdialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so when a break leaves the block, id holds the
    // first view that was missing. For example, if app_title is found but app_txt is not, the
    // exception names app_txt and the button and icon lookups never run.
    missingId: {
      id = R.id.app_title;
      TextView appTitle = ViewBindings.findChildViewById(rootView, id);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.app_txt;
      TextView appTxt = ViewBindings.findChildViewById(rootView, id);
      if (appTxt == null) {
        break missingId;
      }

      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new BottomdialogBinding((RelativeLayout) rootView, appTitle, appTxt, button, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
