/*
 * Builds the binding for the dialog_sort layout: a CoordinatorLayout root holding a cancel image,
 * a done button, two RadioGroups, a LinearLayout and eight RadioButtons. Callers either inflate
 * the layout through one of the inflate overloads or pass an existing root to bind. Both paths end
 * in bind, which checks each of the thirteen child IDs in turn. The resulting object only stores
 * references and never reads or changes radio selection, so grouping and checked state come from
 * the layout and the callers.
 */
package com.application.file.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.file.manager.R;

public final class DialogSortBinding implements ViewBinding {
  /**
   * The view returned by getRoot; it is the same object as bottomView.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Filled by casting the root in bind rather than by an ID lookup, so it can never be reported
   * missing.
   */
  @NonNull
  public final CoordinatorLayout bottomView;

  @NonNull
  public final AppCompatImageView btnCancel;

  @NonNull
  public final LinearLayout btnDone;

  @NonNull
  public final RadioGroup groupOrder;

  @NonNull
  public final LinearLayout liMain;

  @NonNull
  public final RadioButton radioAscending;

  @NonNull
  public final RadioGroup radioButtonGroup;

  @NonNull
  public final RadioButton radioDescending;

  @NonNull
  public final RadioButton radioNameAsc;

  @NonNull
  public final RadioButton radioNameDes;

  @NonNull
  public final RadioButton radioSizeAsc;

  @NonNull
  public final RadioButton radioSizeDes;

  @NonNull
  public final RadioButton radioTimeAsc;

  @NonNull
  public final RadioButton radioTimeDec;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private DialogSortBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout bottomView, @NonNull AppCompatImageView btnCancel,
      @NonNull LinearLayout btnDone, @NonNull RadioGroup groupOrder, @NonNull LinearLayout liMain,
      @NonNull RadioButton radioAscending, @NonNull RadioGroup radioButtonGroup,
      @NonNull RadioButton radioDescending, @NonNull RadioButton radioNameAsc,
      @NonNull RadioButton radioNameDes, @NonNull RadioButton radioSizeAsc,
      @NonNull RadioButton radioSizeDes, @NonNull RadioButton radioTimeAsc,
      @NonNull RadioButton radioTimeDec) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.groupOrder = groupOrder;
    this.liMain = liMain;
    this.radioAscending = radioAscending;
    this.radioButtonGroup = radioButtonGroup;
    this.radioDescending = radioDescending;
    this.radioNameAsc = radioNameAsc;
    this.radioNameDes = radioNameDes;
    this.radioSizeAsc = radioSizeAsc;
    this.radioSizeDes = radioSizeDes;
    this.radioTimeAsc = radioTimeAsc;
    this.radioTimeDec = radioTimeDec;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the return is the CoordinatorLayout root that bind casts. When
    // attachToParent is true, the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSortBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a root of any other type fails here with ClassCastException before any
      // ID is checked.
      CoordinatorLayout bottomView = (CoordinatorLayout) rootView;

      // From here, each lookup records its ID in id before searching, so a break leaves id naming
      // the first view not found. For example, if btn_done is absent, btn_cancel passes, id
      // becomes R.id.btn_done, the break fires and the message names btn_done.
      id = R.id.btn_cancel;
      AppCompatImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_done;
      LinearLayout btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.group_order;
      RadioGroup groupOrder = ViewBindings.findChildViewById(rootView, id);
      if (groupOrder == null) {
        break missingId;
      }

      id = R.id.li_main;
      LinearLayout liMain = ViewBindings.findChildViewById(rootView, id);
      if (liMain == null) {
        break missingId;
      }

      id = R.id.radio_ascending;
      RadioButton radioAscending = ViewBindings.findChildViewById(rootView, id);
      if (radioAscending == null) {
        break missingId;
      }

      id = R.id.radio_button_group;
      RadioGroup radioButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonGroup == null) {
        break missingId;
      }

      id = R.id.radio_descending;
      RadioButton radioDescending = ViewBindings.findChildViewById(rootView, id);
      if (radioDescending == null) {
        break missingId;
      }

      // These mixed-case IDs must match the layout's android:id values exactly, because the R.id
      // field names are generated from them.
      id = R.id.radio_Name_Asc;
      RadioButton radioNameAsc = ViewBindings.findChildViewById(rootView, id);
      if (radioNameAsc == null) {
        break missingId;
      }

      id = R.id.radio_Name_Des;
      RadioButton radioNameDes = ViewBindings.findChildViewById(rootView, id);
      if (radioNameDes == null) {
        break missingId;
      }

      id = R.id.radio_Size_Asc;
      RadioButton radioSizeAsc = ViewBindings.findChildViewById(rootView, id);
      if (radioSizeAsc == null) {
        break missingId;
      }

      id = R.id.radio_Size_Des;
      RadioButton radioSizeDes = ViewBindings.findChildViewById(rootView, id);
      if (radioSizeDes == null) {
        break missingId;
      }

      id = R.id.radio_Time_Asc;
      RadioButton radioTimeAsc = ViewBindings.findChildViewById(rootView, id);
      if (radioTimeAsc == null) {
        break missingId;
      }

      id = R.id.radio_Time_Dec;
      RadioButton radioTimeDec = ViewBindings.findChildViewById(rootView, id);
      if (radioTimeDec == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as bottomView, so both fields refer to
      // one view.
      return new DialogSortBinding((CoordinatorLayout) rootView, bottomView, btnCancel, btnDone,
          groupOrder, liMain, radioAscending, radioButtonGroup, radioDescending, radioNameAsc,
          radioNameDes, radioSizeAsc, radioSizeDes, radioTimeAsc, radioTimeDec);
    }
    // Reached only through a break. id then holds the missing view's ID, which is converted to its
    // full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
