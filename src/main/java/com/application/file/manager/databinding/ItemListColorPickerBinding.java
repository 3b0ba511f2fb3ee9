/*
 * Wraps the item_list_color_picker layout, whose root view is itself the color picker view, so no
 * child lookup is needed. bind checks only that the root is non-null and stores it in both fields.
 */
package com.application.file.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.application.file.manager.R;

public final class ItemListColorPickerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @Nullable
  public final View colorPickerView;

  private ItemListColorPickerBinding(@NonNull View rootView, @Nullable View colorPickerView) {
    this.rootView = rootView;
    this.colorPickerView = colorPickerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_color_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListColorPickerBinding bind(@NonNull View rootView) {
    // The explicit check makes a null root fail with a NullPointerException whose message is
    // "rootView", instead of producing a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // colorPickerView and rootView are the same object, so colorPickerView and getRoot() are
    // interchangeable.
    View colorPickerView = rootView;

    return new ItemListColorPickerBinding(rootView, colorPickerView);
  }
}
