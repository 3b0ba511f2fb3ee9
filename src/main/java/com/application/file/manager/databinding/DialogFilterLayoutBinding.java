/*
 * Holds typed references to the views of the dialog_filter_layout resource, so callers reach each
 * child without their own findViewById calls. Either inflate overload produces a view tree and
 * hands it to bind, which resolves thirty-seven child ids against that tree and passes them, with
 * the RelativeLayout root, to the private constructor. bind also accepts a tree inflated
 * elsewhere, but it fails fast: if any id is absent it throws before an instance exists, so every
 * public field of a built instance is non-null. The instance keeps no other state, and getRoot
 * returns the same root it was built from.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.file.manager.R;

public final class DialogFilterLayoutBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout because bind casts the bound view to this type. If
   * the layout's top element is anything else, bind throws ClassCastException after all child
   * lookups have succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a LinearLayout, not a button widget, so click handling is attached to the container
   * itself.
   */
  @NonNull
  public final LinearLayout btnSubmitFilter;

  /**
   * Despite the Card suffix, this is an AppCompatImageView. filterResetCard is a TextView and
   * filterSaveCard a CardView, so each needs handling suited to its own type.
   */
  @NonNull
  public final AppCompatImageView filterCancelCard;

  /**
   * The daily, monthly and yearly rows are plain LinearLayouts. Their icons and labels are bound
   * as separate fields further down, so the class keeps no link between a row and its icon or
   * text.
   */
  @NonNull
  public final LinearLayout filterDateDailyCard;

  @NonNull
  public final LinearLayout filterDateMonthlyCard;

  @NonNull
  public final LinearLayout filterDateYearlyCard;

  @NonNull
  public final TextView filterResetCard;

  @NonNull
  public final CardView filterSaveCard;

  /**
   * Each ImageView from here through iconSortLastUpdate is looked up by its own id in bind. A
   * rename in the layout must be matched both here and in the R.id reference there.
   */
  @NonNull
  public final ImageView iconAlpha;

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
  public final ImageView iconSizeFilter;

  @NonNull
  public final ImageView iconSortCreated;

  @NonNull
  public final ImageView iconSortFileName;

  @NonNull
  public final ImageView iconSortFileSize;

  @NonNull
  public final ImageView iconSortLastUpdate;

  /**
   * The field name mirrors R.id.layourOrderAsc used in bind. Any rename has to change both, since
   * bind finds the view only by that id.
   */
  @NonNull
  public final LinearLayout layourOrderAsc;

  @NonNull
  public final LinearLayout layoutAlpha;

  @NonNull
  public final LinearLayout layoutFilterSize;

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

  /**
   * The TextView fields from tvAsc onward are looked up after all icons and rows. In a layout
   * missing several views, an earlier missing icon or row is the one reported, not a label.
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
  public final TextView tvFilterAlpha;

  @NonNull
  public final TextView tvFilterSize;

  @NonNull
  public final TextView tvSortCreated;

  @NonNull
  public final TextView tvSortFileName;

  @NonNull
  public final TextView tvSortFileSize;

  @NonNull
  public final TextView tvSortLastUpdate;

  /**
   * Private, so instances come only from bind, which has already found every argument. Parameter
   * order must match the call at the end of bind exactly: many parameters share a type, so a swap
   * would still compile and silently bind the wrong view.
   */
  private DialogFilterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnSubmitFilter, @NonNull AppCompatImageView filterCancelCard,
      @NonNull LinearLayout filterDateDailyCard, @NonNull LinearLayout filterDateMonthlyCard,
      @NonNull LinearLayout filterDateYearlyCard, @NonNull TextView filterResetCard,
      @NonNull CardView filterSaveCard, @NonNull ImageView iconAlpha, @NonNull ImageView iconAsc,
      @NonNull ImageView iconDateDaily, @NonNull ImageView iconDateMonthly,
      @NonNull ImageView iconDateYearly, @NonNull ImageView iconDesc,
      @NonNull ImageView iconSizeFilter, @NonNull ImageView iconSortCreated,
      @NonNull ImageView iconSortFileName, @NonNull ImageView iconSortFileSize,
      @NonNull ImageView iconSortLastUpdate, @NonNull LinearLayout layourOrderAsc,
      @NonNull LinearLayout layoutAlpha, @NonNull LinearLayout layoutFilterSize,
      @NonNull LinearLayout layoutOrderDsc, @NonNull LinearLayout layoutSortLU,
      @NonNull LinearLayout sortingCreated, @NonNull LinearLayout sortingFileName,
      @NonNull LinearLayout sortingFileSize, @NonNull TextView tvAsc, @NonNull TextView tvDaily,
      @NonNull TextView tvDateMonthly, @NonNull TextView tvDateYearly, @NonNull TextView tvDesc,
      @NonNull TextView tvFilterAlpha, @NonNull TextView tvFilterSize,
      @NonNull TextView tvSortCreated, @NonNull TextView tvSortFileName,
      @NonNull TextView tvSortFileSize, @NonNull TextView tvSortLastUpdate) {
    this.rootView = rootView;
    this.btnSubmitFilter = btnSubmitFilter;
    this.filterCancelCard = filterCancelCard;
    this.filterDateDailyCard = filterDateDailyCard;
    this.filterDateMonthlyCard = filterDateMonthlyCard;
    this.filterDateYearlyCard = filterDateYearlyCard;
    this.filterResetCard = filterResetCard;
    this.filterSaveCard = filterSaveCard;
    this.iconAlpha = iconAlpha;
    this.iconAsc = iconAsc;
    this.iconDateDaily = iconDateDaily;
    this.iconDateMonthly = iconDateMonthly;
    this.iconDateYearly = iconDateYearly;
    this.iconDesc = iconDesc;
    this.iconSizeFilter = iconSizeFilter;
    this.iconSortCreated = iconSortCreated;
    this.iconSortFileName = iconSortFileName;
    this.iconSortFileSize = iconSortFileSize;
    this.iconSortLastUpdate = iconSortLastUpdate;
    this.layourOrderAsc = layourOrderAsc;
    this.layoutAlpha = layoutAlpha;
    this.layoutFilterSize = layoutFilterSize;
    this.layoutOrderDsc = layoutOrderDsc;
    this.layoutSortLU = layoutSortLU;
    this.sortingCreated = sortingCreated;
    this.sortingFileName = sortingFileName;
    this.sortingFileSize = sortingFileSize;
    this.tvAsc = tvAsc;
    this.tvDaily = tvDaily;
    this.tvDateMonthly = tvDateMonthly;
    this.tvDateYearly = tvDateYearly;
    this.tvDesc = tvDesc;
    this.tvFilterAlpha = tvFilterAlpha;
    this.tvFilterSize = tvFilterSize;
    this.tvSortCreated = tvSortCreated;
    this.tvSortFileName = tvSortFileName;
    this.tvSortFileSize = tvSortFileSize;
    this.tvSortLastUpdate = tvSortLastUpdate;
  }

  /**
   * Returns RelativeLayout rather than View, narrowing the ViewBinding contract so callers get the
   * concrete root type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached tree. With a null parent the inflater has no parent to build layout params
   * from, so the root's layout_* attributes are not applied until the view is added somewhere.
   */
  @NonNull
  public static DialogFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false but still passes parent, so the root gets
    // LayoutParams generated by that parent from its XML attributes. Attaching, if wanted, is done
    // by hand below.
    View root = inflater.inflate(R.layout.dialog_filter_layout, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    // The add happens before bind checks any children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree the caller already has, not only one from inflate. The returned instance
   * stores references to those same views.
   */
  @NonNull
  public static DialogFilterLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    // The labeled block is the single exit for every failure. Code after the block runs only when
    // a lookup has broken out of it, and code inside ends with the return of a fully built
    // instance.
    missingId: {
      // Each step stores its id before searching, so a break leaves id naming exactly the view not
      // found. For example, if iconAsc and tvDesc are both absent, the break happens at iconAsc
      // with id equal to R.id.iconAsc, and tvDesc is never looked up.
      id = R.id.btnSubmitFilter;
      // findChildViewById searches the children of rootView and returns null rather than throwing
      // when nothing has this id. The target type is inferred from the assignment, so a view of
      // another class under this id fails here with ClassCastException.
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

      id = R.id.filterSaveCard;
      CardView filterSaveCard = ViewBindings.findChildViewById(rootView, id);
      if (filterSaveCard == null) {
        break missingId;
      }

      id = R.id.iconAlpha;
      ImageView iconAlpha = ViewBindings.findChildViewById(rootView, id);
      if (iconAlpha == null) {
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

      id = R.id.iconSizeFilter;
      ImageView iconSizeFilter = ViewBindings.findChildViewById(rootView, id);
      if (iconSizeFilter == null) {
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

      id = R.id.layourOrderAsc;
      LinearLayout layourOrderAsc = ViewBindings.findChildViewById(rootView, id);
      if (layourOrderAsc == null) {
        break missingId;
      }

      id = R.id.layoutAlpha;
      LinearLayout layoutAlpha = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlpha == null) {
        break missingId;
      }

      id = R.id.layoutFilterSize;
      LinearLayout layoutFilterSize = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilterSize == null) {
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

      id = R.id.tvFilterAlpha;
      TextView tvFilterAlpha = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterAlpha == null) {
        break missingId;
      }

      id = R.id.tvFilterSize;
      TextView tvFilterSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterSize == null) {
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

      // Reached only when all thirty-seven lookups succeeded. The cast of rootView is the only
      // check made on the root's own type.
      return new DialogFilterLayoutBinding((RelativeLayout) rootView, btnSubmitFilter,
          filterCancelCard, filterDateDailyCard, filterDateMonthlyCard, filterDateYearlyCard,
          filterResetCard, filterSaveCard, iconAlpha, iconAsc, iconDateDaily, iconDateMonthly,
          iconDateYearly, iconDesc, iconSizeFilter, iconSortCreated, iconSortFileName,
          iconSortFileSize, iconSortLastUpdate, layourOrderAsc, layoutAlpha, layoutFilterSize,
          layoutOrderDsc, layoutSortLU, sortingCreated, sortingFileName, sortingFileSize, tvAsc,
          tvDaily, tvDateMonthly, tvDateYearly, tvDesc, tvFilterAlpha, tvFilterSize, tvSortCreated,
          tvSortFileName, tvSortFileSize, tvSortLastUpdate);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // the view's id name. It throws Resources.NotFoundException instead if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partially bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
