/*
 * Inflates or wraps the dialog_album_filter_layout view tree and exposes its root RelativeLayout
 * plus 33 descendant views as typed final fields. Both inflate overloads funnel into bind, which
 * resolves every view by its R.id in a fixed order and calls the private constructor only after
 * all lookups succeed, so no instance ever holds a null field. Callers either inflate through this
 * class or pass an already inflated root to bind. A missing id makes bind throw rather than return
 * a partial binding.
 */
package com.application.file.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.file.manager.R;

public final class DialogAlbumFilterLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, narrowed
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is final and non-null, because the constructor is private and only
   * bind calls it, after each lookup has returned a view. The declared type is checked when bind
   * assigns the lookup result, so the view under R.id.btnSubmitFilter must be a LinearLayout or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout btnSubmitFilter;

  /**
   * Declared as AppCompatImageView, while the other image fields use plain ImageView. A plain
   * ImageView under R.id.filterCancelCard would therefore fail the cast in bind, even though an
   * AppCompatImageView satisfies any of the ImageView fields.
   */
  @NonNull
  public final AppCompatImageView filterCancelCard;

  @NonNull
  public final LinearLayout filterDateDailyCard;

  @NonNull
  public final LinearLayout filterDateMonthlyCard;

  @NonNull
  public final LinearLayout filterDateYearlyCard;

  /**
   * Typed as TextView, so any TextView subclass placed under R.id.filterResetCard, such as a
   * Button, still binds.
   */
  @NonNull
  public final TextView filterResetCard;

  /**
   * The icon fields accept ImageView or any subclass, including AppCompatImageView.
   */
  @NonNull
  public final ImageView iconAsc;

  @NonNull
  public final ImageView iconDateDaily;

  @NonNull
  public final ImageView iconDateMonthly;

  @NonNull
  public final ImageView iconDateYearly;

  @NonNull
  public final ImageView iconDesc;

  @NonNull
  public final ImageView iconSortCreated;

  @NonNull
  public final ImageView iconSortFileName;

  @NonNull
  public final ImageView iconSortFileSize;

  @NonNull
  public final ImageView iconSortLastUpdate;

  @NonNull
  public final ImageView iconSortNumberOfItems;

  /**
   * The name matches the resource id R.id.layourOrderAsc exactly. Renaming this field alone leaves
   * bind looking up the same id, so the XML id, the lookup and the field must change together.
   */
  @NonNull
  public final LinearLayout layourOrderAsc;

  @NonNull
  public final LinearLayout layoutOrderDsc;

  @NonNull
  public final LinearLayout layoutSortLU;

  @NonNull
  public final LinearLayout sortingCreated;

  @NonNull
  public final LinearLayout sortingFileName;

  @NonNull
  public final LinearLayout sortingFileSize;

  @NonNull
  public final LinearLayout sortingNumberOfItems;

  /**
   * The tv fields only hold references; nothing in this class sets their text or state.
   */
  @NonNull
  public final TextView tvAsc;

  @NonNull
  public final TextView tvDaily;

  @NonNull
  public final TextView tvDateMonthly;

  @NonNull
  public final TextView tvDateYearly;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSortCreated;

  @NonNull
  public final TextView tvSortFileName;

  @NonNull
  public final TextView tvSortFileSize;

  @NonNull
  public final TextView tvSortLastUpdate;

  @NonNull
  public final TextView tvSortNumberOfItems;

  /**
   * Private so that bind is the sole way to build an instance. Many parameters share a type, such
   * as the ten ImageViews, so swapping two arguments in bind's call still compiles but wires each
   * field to the other's view. Keep bind's argument order in step with this parameter list.
   */
  private DialogAlbumFilterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnSubmitFilter, @NonNull AppCompatImageView filterCancelCard,
      @NonNull LinearLayout filterDateDailyCard, @NonNull LinearLayout filterDateMonthlyCard,
      @NonNull LinearLayout filterDateYearlyCard, @NonNull TextView filterResetCard,
      @NonNull ImageView iconAsc, @NonNull ImageView iconDateDaily,
      @NonNull ImageView iconDateMonthly, @NonNull ImageView iconDateYearly,
      @NonNull ImageView iconDesc, @NonNull ImageView iconSortCreated,
      @NonNull ImageView iconSortFileName, @NonNull ImageView iconSortFileSize,
      @NonNull ImageView iconSortLastUpdate, @NonNull ImageView iconSortNumberOfItems,
      @NonNull LinearLayout layourOrderAsc, @NonNull LinearLayout layoutOrderDsc,
      @NonNull LinearLayout layoutSortLU, @NonNull LinearLayout sortingCreated,
      @NonNull LinearLayout sortingFileName, @NonNull LinearLayout sortingFileSize,
      @NonNull LinearLayout sortingNumberOfItems, @NonNull TextView tvAsc, @NonNull TextView tvDaily,
      @NonNull TextView tvDateMonthly, @NonNull TextView tvDateYearly, @NonNull TextView tvDesc,
      @NonNull TextView tvSortCreated, @NonNull TextView tvSortFileName,
      @NonNull TextView tvSortFileSize, @NonNull TextView tvSortLastUpdate,
      @NonNull TextView tvSortNumberOfItems) {
    // Plain reference stores only; no view is read, changed or detached here.
    this.rootView = rootView;
    this.btnSubmitFilter = btnSubmitFilter;
    this.filterCancelCard = filterCancelCard;
    this.filterDateDailyCard = filterDateDailyCard;
    this.filterDateMonthlyCard = filterDateMonthlyCard;
    this.filterDateYearlyCard = filterDateYearlyCard;
    this.filterResetCard = filterResetCard;
    this.iconAsc = iconAsc;
    this.iconDateDaily = iconDateDaily;
    this.iconDateMonthly = iconDateMonthly;
    this.iconDateYearly = iconDateYearly;
    this.iconDesc = iconDesc;
    this.iconSortCreated = iconSortCreated;
    this.iconSortFileName = iconSortFileName;
    this.iconSortFileSize = iconSortFileSize;
    this.iconSortLastUpdate = iconSortLastUpdate;
    this.iconSortNumberOfItems = iconSortNumberOfItems;
    this.layourOrderAsc = layourOrderAsc;
    this.layoutOrderDsc = layoutOrderDsc;
    this.layoutSortLU = layoutSortLU;
    this.sortingCreated = sortingCreated;
    this.sortingFileName = sortingFileName;
    this.sortingFileSize = sortingFileSize;
    this.sortingNumberOfItems = sortingNumberOfItems;
    this.tvAsc = tvAsc;
    this.tvDaily = tvDaily;
    this.tvDateMonthly = tvDateMonthly;
    this.tvDateYearly = tvDateYearly;
    this.tvDesc = tvDesc;
    this.tvSortCreated = tvSortCreated;
    this.tvSortFileName = tvSortFileName;
    this.tvSortFileSize = tvSortFileSize;
    this.tvSortLastUpdate = tvSortLastUpdate;
    this.tvSortNumberOfItems = tvSortNumberOfItems;
  }

  /**
   * Returns the view bind was given. When the binding was built through inflate, that is the
   * layout's top-level view, not the parent passed in.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. With no parent, LayoutInflater creates no
   * LayoutParams for the root, so its layout_width and layout_height are not applied until whoever
   * adds the view supplies params.
   */
  @NonNull
  public static DialogAlbumFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout against parent, optionally attaches it, then binds. Any failure in bind
   * comes after the view has already been added to parent.
   */
  @NonNull
  public static DialogAlbumFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent. Parent only supplies LayoutParams, and attaching is left to the explicit addView
    // below, so bind receives the right view.
    View root = inflater.inflate(R.layout.dialog_album_filter_layout, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the top-level RelativeLayout of this layout, not a parent or a descendant,
   * because every lookup searches within it and the constructor call casts it.
   */
  @NonNull
  public static DialogAlbumFilterLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    // id always holds the id of the lookup in progress. When a lookup returns null and breaks out,
    // the code after this block knows which view was absent.
    missingId: {
      // Lookup order decides which id is reported. If both btnSubmitFilter and tvAsc are absent,
      // the block stops at the btnSubmitFilter check and the message names only that id; later
      // views are never searched.
      id = R.id.btnSubmitFilter;
      LinearLayout btnSubmitFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitFilter == null) {
        break missingId;
      }

      id = R.id.filterCancelCard;
      AppCompatImageView filterCancelCard = ViewBindings.findChildViewById(rootView, id);
      if (filterCancelCard == null) {
        break missingId;
      }

      id = R.id.filterDateDailyCard;
      LinearLayout filterDateDailyCard = ViewBindings.findChildViewById(rootView, id);
      if (filterDateDailyCard == null) {
        break missingId;
      }

      id = R.id.filterDateMonthlyCard;
      LinearLayout filterDateMonthlyCard = ViewBindings.findChildViewById(rootView, id);
      if (filterDateMonthlyCard == null) {
        break missingId;
      }

      id = R.id.filterDateYearlyCard;
      LinearLayout filterDateYearlyCard = ViewBindings.findChildViewById(rootView, id);
      if (filterDateYearlyCard == null) {
        break missingId;
      }

      id = R.id.filterResetCard;
      TextView filterResetCard = ViewBindings.findChildViewById(rootView, id);
      if (filterResetCard == null) {
        break missingId;
      }

      id = R.id.iconAsc;
      ImageView iconAsc = ViewBindings.findChildViewById(rootView, id);
      if (iconAsc == null) {
        break missingId;
      }

      id = R.id.iconDateDaily;
      ImageView iconDateDaily = ViewBindings.findChildViewById(rootView, id);
      if (iconDateDaily == null) {
        break missingId;
      }

      id = R.id.iconDateMonthly;
      ImageView iconDateMonthly = ViewBindings.findChildViewById(rootView, id);
      if (iconDateMonthly == null) {
        break missingId;
      }

      id = R.id.iconDateYearly;
      ImageView iconDateYearly = ViewBindings.findChildViewById(rootView, id);
      if (iconDateYearly == null) {
        break missingId;
      }

      id = R.id.iconDesc;
      ImageView iconDesc = ViewBindings.findChildViewById(rootView, id);
      if (iconDesc == null) {
        break missingId;
      }

      id = R.id.iconSortCreated;
      ImageView iconSortCreated = ViewBindings.findChildViewById(rootView, id);
      if (iconSortCreated == null) {
        break missingId;
      }

      id = R.id.iconSortFileName;
      ImageView iconSortFileName = ViewBindings.findChildViewById(rootView, id);
      if (iconSortFileName == null) {
        break missingId;
      }

      id = R.id.iconSortFileSize;
      ImageView iconSortFileSize = ViewBindings.findChildViewById(rootView, id);
      if (iconSortFileSize == null) {
        break missingId;
      }

      id = R.id.iconSortLastUpdate;
      ImageView iconSortLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (iconSortLastUpdate == null) {
        break missingId;
      }

      id = R.id.iconSortNumberOfItems;
      ImageView iconSortNumberOfItems = ViewBindings.findChildViewById(rootView, id);
      if (iconSortNumberOfItems == null) {
        break missingId;
      }

      id = R.id.layourOrderAsc;
      LinearLayout layourOrderAsc = ViewBindings.findChildViewById(rootView, id);
      if (layourOrderAsc == null) {
        break missingId;
      }

      id = R.id.layoutOrderDsc;
      LinearLayout layoutOrderDsc = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderDsc == null) {
        break missingId;
      }

      id = R.id.layoutSortLU;
      LinearLayout layoutSortLU = ViewBindings.findChildViewById(rootView, id);
      if (layoutSortLU == null) {
        break missingId;
      }

      id = R.id.sortingCreated;
      LinearLayout sortingCreated = ViewBindings.findChildViewById(rootView, id);
      if (sortingCreated == null) {
        break missingId;
      }

      id = R.id.sortingFileName;
      LinearLayout sortingFileName = ViewBindings.findChildViewById(rootView, id);
      if (sortingFileName == null) {
        break missingId;
      }

      id = R.id.sortingFileSize;
      LinearLayout sortingFileSize = ViewBindings.findChildViewById(rootView, id);
      if (sortingFileSize == null) {
        break missingId;
      }

      id = R.id.sortingNumberOfItems;
      LinearLayout sortingNumberOfItems = ViewBindings.findChildViewById(rootView, id);
      if (sortingNumberOfItems == null) {
        break missingId;
      }

      id = R.id.tvAsc;
      TextView tvAsc = ViewBindings.findChildViewById(rootView, id);
      if (tvAsc == null) {
        break missingId;
      }

      id = R.id.tvDaily;
      TextView tvDaily = ViewBindings.findChildViewById(rootView, id);
      if (tvDaily == null) {
        break missingId;
      }

      id = R.id.tvDateMonthly;
      TextView tvDateMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvDateMonthly == null) {
        break missingId;
      }

      id = R.id.tvDateYearly;
      TextView tvDateYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvDateYearly == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvSortCreated;
      TextView tvSortCreated = ViewBindings.findChildViewById(rootView, id);
      if (tvSortCreated == null) {
        break missingId;
      }

      id = R.id.tvSortFileName;
      TextView tvSortFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvSortFileName == null) {
        break missingId;
      }

      id = R.id.tvSortFileSize;
      TextView tvSortFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSortFileSize == null) {
        break missingId;
      }

      id = R.id.tvSortLastUpdate;
      TextView tvSortLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvSortLastUpdate == null) {
        break missingId;
      }

      id = R.id.tvSortNumberOfItems;
      TextView tvSortNumberOfItems = ViewBindings.findChildViewById(rootView, id);
      if (tvSortNumberOfItems == null) {
        break missingId;
      }

      // Reached only after all 33 lookups succeed. The cast to RelativeLayout happens last, so a
      // wrong root that lacks an id throws NullPointerException first, while a wrong root that has
      // every id throws ClassCastException here.
      return new DialogAlbumFilterLayoutBinding((RelativeLayout) rootView, btnSubmitFilter,
          filterCancelCard, filterDateDailyCard, filterDateMonthlyCard, filterDateYearlyCard,
          filterResetCard, iconAsc, iconDateDaily, iconDateMonthly, iconDateYearly, iconDesc,
          iconSortCreated, iconSortFileName, iconSortFileSize, iconSortLastUpdate,
          iconSortNumberOfItems, layourOrderAsc, layoutOrderDsc, layoutSortLU, sortingCreated,
          sortingFileName, sortingFileSize, sortingNumberOfItems, tvAsc, tvDaily, tvDateMonthly,
          tvDateYearly, tvDesc, tvSortCreated, tvSortFileName, tvSortFileSize, tvSortLastUpdate,
          tvSortNumberOfItems);
    }
    // getResourceName turns the int id into a readable name in package:type/entry form, for
    // example ending in id/tvDesc when tvDesc was the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the all-non-null rule: callers never get a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
