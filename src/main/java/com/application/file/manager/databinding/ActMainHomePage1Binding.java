/*
 * Binds the views of the act_main_home_page1 layout, whose root is a CoordinatorLayout, to typed
 * final fields. Both inflate methods inflate the layout and then hand the tree to bind. bind
 * checks 24 child IDs in a fixed order and returns a new instance only when every one resolves. A
 * missing ID ends the method with an exception that names it. Several IDs here, such as
 * rv_itemsList, li_top and storage_progress, also occur in act_main_home, but each bind searches
 * only the tree it is given.
 */
package com.application.file.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.file.manager.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Unlike the home binding, no field here aliases the root, so getRoot is the only way to reach the
 * CoordinatorLayout.
 */
public final class ActMainHomePage1Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayoutCompat bannerView;

  @NonNull
  public final ImageView dot1;

  @NonNull
  public final ImageView dot2;

  @NonNull
  public final LinearLayout lay;

  @NonNull
  public final LinearLayout liBottom1dummy;

  @NonNull
  public final LinearLayout liBottomss;

  @NonNull
  public final LinearLayout liBottomss1;

  @NonNull
  public final LinearLayout liDot;

  @NonNull
  public final LinearLayout liInternalStorage;

  @NonNull
  public final LinearLayout liParentBottom;

  @NonNull
  public final LinearLayout liTop;

  @NonNull
  public final LinearLayout llSdStorage;

  @NonNull
  public final LinearLayout llSdcard;

  @NonNull
  public final FrameLayout recent1;

  @NonNull
  public final RecyclerView rvItemsList;

  @NonNull
  public final RecyclerView rvItemsList0;

  @NonNull
  public final RecyclerView rvItemsList1;

  /**
   * This field and storageProgress are both LinearProgressIndicator. In act_main_home the
   * storage_progress ID is bound as a plain ProgressBar, so the type follows the layout, not the
   * ID.
   */
  @NonNull
  public final LinearProgressIndicator sdStorageProgress;

  @NonNull
  public final LinearProgressIndicator storageProgress;

  @NonNull
  public final TextView txtInternalStorage;

  @NonNull
  public final TextView txtInternalStorage2;

  @NonNull
  public final TextView txtSdStorage;

  @NonNull
  public final TextView txtSdStorage2;

  @NonNull
  public final TextView txtlocal;

  /**
   * The constructor is private, so callers must go through bind, which null-checks all 24 children
   * before calling this.
   */
  private ActMainHomePage1Binding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayoutCompat bannerView, @NonNull ImageView dot1, @NonNull ImageView dot2,
      @NonNull LinearLayout lay, @NonNull LinearLayout liBottom1dummy,
      @NonNull LinearLayout liBottomss, @NonNull LinearLayout liBottomss1,
      @NonNull LinearLayout liDot, @NonNull LinearLayout liInternalStorage,
      @NonNull LinearLayout liParentBottom, @NonNull LinearLayout liTop,
      @NonNull LinearLayout llSdStorage, @NonNull LinearLayout llSdcard,
      @NonNull FrameLayout recent1, @NonNull RecyclerView rvItemsList,
      @NonNull RecyclerView rvItemsList0, @NonNull RecyclerView rvItemsList1,
      @NonNull LinearProgressIndicator sdStorageProgress,
      @NonNull LinearProgressIndicator storageProgress, @NonNull TextView txtInternalStorage,
      @NonNull TextView txtInternalStorage2, @NonNull TextView txtSdStorage,
      @NonNull TextView txtSdStorage2, @NonNull TextView txtlocal) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.lay = lay;
    this.liBottom1dummy = liBottom1dummy;
    this.liBottomss = liBottomss;
    this.liBottomss1 = liBottomss1;
    this.liDot = liDot;
    this.liInternalStorage = liInternalStorage;
    this.liParentBottom = liParentBottom;
    this.liTop = liTop;
    this.llSdStorage = llSdStorage;
    this.llSdcard = llSdcard;
    this.recent1 = recent1;
    this.rvItemsList = rvItemsList;
    this.rvItemsList0 = rvItemsList0;
    this.rvItemsList1 = rvItemsList1;
    this.sdStorageProgress = sdStorageProgress;
    this.storageProgress = storageProgress;
    this.txtInternalStorage = txtInternalStorage;
    this.txtInternalStorage2 = txtInternalStorage2;
    this.txtSdStorage = txtSdStorage;
    this.txtSdStorage2 = txtSdStorage2;
    this.txtlocal = txtlocal;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated with no parent and is not attached, so its layout attributes are not
   * resolved against any container.
   */
  @NonNull
  public static ActMainHomePage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActMainHomePage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false. parent is used only to create
    // matching layout parameters, and the addView below does the single attach when one is asked
    // for.
    View root = inflater.inflate(R.layout.act_main_home_page1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMainHomePage1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its ID into id before searching. A break therefore leaves the failing ID
    // in place for the error message after the block.
    missingId: {
      id = R.id.bannerView;
      // A null result means no descendant of rootView carries this ID. Assigning the result to
      // LinearLayoutCompat also means a view of another class under the ID raises
      // ClassCastException.
      LinearLayoutCompat bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.dot_1;
      ImageView dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot_2;
      ImageView dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.lay;
      LinearLayout lay = ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }

      id = R.id.li_bottom1dummy;
      LinearLayout liBottom1dummy = ViewBindings.findChildViewById(rootView, id);
      if (liBottom1dummy == null) {
        break missingId;
      }

      id = R.id.li_bottomss;
      LinearLayout liBottomss = ViewBindings.findChildViewById(rootView, id);
      if (liBottomss == null) {
        break missingId;
      }

      id = R.id.li_bottomss1;
      LinearLayout liBottomss1 = ViewBindings.findChildViewById(rootView, id);
      if (liBottomss1 == null) {
        break missingId;
      }

      id = R.id.li_dot;
      LinearLayout liDot = ViewBindings.findChildViewById(rootView, id);
      if (liDot == null) {
        break missingId;
      }

      id = R.id.li_internalStorage;
      LinearLayout liInternalStorage = ViewBindings.findChildViewById(rootView, id);
      if (liInternalStorage == null) {
        break missingId;
      }

      id = R.id.li_parentBottom;
      LinearLayout liParentBottom = ViewBindings.findChildViewById(rootView, id);
      if (liParentBottom == null) {
        break missingId;
      }

      id = R.id.li_top;
      LinearLayout liTop = ViewBindings.findChildViewById(rootView, id);
      if (liTop == null) {
        break missingId;
      }

      id = R.id.ll_sd_Storage;
      LinearLayout llSdStorage = ViewBindings.findChildViewById(rootView, id);
      if (llSdStorage == null) {
        break missingId;
      }

      id = R.id.llSdcard;
      LinearLayout llSdcard = ViewBindings.findChildViewById(rootView, id);
      if (llSdcard == null) {
        break missingId;
      }

      id = R.id.recent1;
      FrameLayout recent1 = ViewBindings.findChildViewById(rootView, id);
      if (recent1 == null) {
        break missingId;
      }

      id = R.id.rv_itemsList;
      RecyclerView rvItemsList = ViewBindings.findChildViewById(rootView, id);
      if (rvItemsList == null) {
        break missingId;
      }

      id = R.id.rv_ItemsList0;
      RecyclerView rvItemsList0 = ViewBindings.findChildViewById(rootView, id);
      if (rvItemsList0 == null) {
        break missingId;
      }

      id = R.id.rv_itemsList1;
      RecyclerView rvItemsList1 = ViewBindings.findChildViewById(rootView, id);
      if (rvItemsList1 == null) {
        break missingId;
      }

      id = R.id.sd_storage_progress;
      LinearProgressIndicator sdStorageProgress = ViewBindings.findChildViewById(rootView, id);
      if (sdStorageProgress == null) {
        break missingId;
      }

      id = R.id.storage_progress;
      LinearProgressIndicator storageProgress = ViewBindings.findChildViewById(rootView, id);
      if (storageProgress == null) {
        break missingId;
      }

      id = R.id.txt_internal_storage;
      TextView txtInternalStorage = ViewBindings.findChildViewById(rootView, id);
      if (txtInternalStorage == null) {
        break missingId;
      }

      id = R.id.txt_internal_storage2;
      TextView txtInternalStorage2 = ViewBindings.findChildViewById(rootView, id);
      if (txtInternalStorage2 == null) {
        break missingId;
      }

      id = R.id.txt_sd_storage;
      TextView txtSdStorage = ViewBindings.findChildViewById(rootView, id);
      if (txtSdStorage == null) {
        break missingId;
      }

      id = R.id.txt_sd_storage2;
      TextView txtSdStorage2 = ViewBindings.findChildViewById(rootView, id);
      if (txtSdStorage2 == null) {
        break missingId;
      }

      id = R.id.txtlocal;
      TextView txtlocal = ViewBindings.findChildViewById(rootView, id);
      if (txtlocal == null) {
        break missingId;
      }

      // This runs only after all 24 lookups returned non-null. The cast throws ClassCastException
      // if the inflated root is not a CoordinatorLayout.
      return new ActMainHomePage1Binding((CoordinatorLayout) rootView, bannerView, dot1, dot2, lay,
          liBottom1dummy, liBottomss, liBottomss1, liDot, liInternalStorage, liParentBottom, liTop,
          llSdStorage, llSdcard, recent1, rvItemsList, rvItemsList0, rvItemsList1, sdStorageProgress,
          storageProgress, txtInternalStorage, txtInternalStorage2, txtSdStorage, txtSdStorage2,
          txtlocal);
    }
    // This is reached only by a break. If, say, dot_2 were absent, lookups would stop there, and
    // the message would carry dot_2's full name from getResourceName, not the names of later IDs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
