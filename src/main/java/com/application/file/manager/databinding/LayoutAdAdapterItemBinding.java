/*
 * Binds the layout_ad_adapter_item layout, whose root is a CardView, to twelve required
 * descendants: four ShimmerFrameLayout containers from the Facebook Shimmer library, four
 * FrameLayouts, one LinearLayout, one ImageView and two TextViews. The inflate methods inflate the
 * layout and hand it to bind, which looks up all twelve IDs in a fixed order. The first missing
 * one stops the process with a NullPointerException naming it, so a returned binding always has
 * every field set. The fields only reference views; showing, hiding or animating them is left to
 * callers.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.file.manager.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class LayoutAdAdapterItemBinding implements ViewBinding {
  /**
   * The CardView passed to bind, kept private and returned by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout adChoicesContainerLoad;

  /**
   * One of three separate shimmer containers with their own IDs, adSimmer, adSimmer1 and
   * adSimmer2; each is checked on its own in bind.
   */
  @NonNull
  public final ShimmerFrameLayout adSimmer;

  @NonNull
  public final ShimmerFrameLayout adSimmer1;

  @NonNull
  public final ShimmerFrameLayout adSimmer2;

  @NonNull
  public final FrameLayout frameView;

  @NonNull
  public final FrameLayout layoutBigShimmer;

  @NonNull
  public final FrameLayout layoutSmallShimmer;

  @NonNull
  public final FrameLayout layoutSmallShimmerBlack;

  @NonNull
  public final ImageView nativeAdIconLoad;

  @NonNull
  public final TextView nativeAdSponsoredLabelLoad;

  @NonNull
  public final TextView nativeAdTitle;

  /**
   * The fourth ShimmerFrameLayout, looked up last in bind.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  /**
   * Private; bind is its only caller, after every one of the twelve lookups has succeeded.
   */
  private LayoutAdAdapterItemBinding(@NonNull CardView rootView,
      @NonNull LinearLayout adChoicesContainerLoad, @NonNull ShimmerFrameLayout adSimmer,
      @NonNull ShimmerFrameLayout adSimmer1, @NonNull ShimmerFrameLayout adSimmer2,
      @NonNull FrameLayout frameView, @NonNull FrameLayout layoutBigShimmer,
      @NonNull FrameLayout layoutSmallShimmer, @NonNull FrameLayout layoutSmallShimmerBlack,
      @NonNull ImageView nativeAdIconLoad, @NonNull TextView nativeAdSponsoredLabelLoad,
      @NonNull TextView nativeAdTitle, @NonNull ShimmerFrameLayout shimmerContainerNative) {
    this.rootView = rootView;
    this.adChoicesContainerLoad = adChoicesContainerLoad;
    this.adSimmer = adSimmer;
    this.adSimmer1 = adSimmer1;
    this.adSimmer2 = adSimmer2;
    this.frameView = frameView;
    this.layoutBigShimmer = layoutBigShimmer;
    this.layoutSmallShimmer = layoutSmallShimmer;
    this.layoutSmallShimmerBlack = layoutSmallShimmerBlack;
    this.nativeAdIconLoad = nativeAdIconLoad;
    this.nativeAdSponsoredLabelLoad = nativeAdSponsoredLabelLoad;
    this.nativeAdTitle = nativeAdTitle;
    this.shimmerContainerNative = shimmerContainerNative;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static LayoutAdAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the CardView rather than the parent; the
    // parent argument still gives the root layout parameters matching that container.
    View root = inflater.inflate(R.layout.layout_ad_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CardView whose descendants carry all twelve IDs; the cast to CardView
   * happens only after every lookup passes, so a wrong root type surfaces as ClassCastException.
   */
  @NonNull
  public static LayoutAdAdapterItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All twelve checks share this labelled block's exit; id is updated before each lookup, so
    // after a break it holds the ID of the view that was not found.
    missingId: {
      id = R.id.ad_choices_container_load;
      LinearLayout adChoicesContainerLoad = ViewBindings.findChildViewById(rootView, id);
      if (adChoicesContainerLoad == null) {
        break missingId;
      }

      // The three adSimmer lookups are independent: each uses its own ID, and any one being absent
      // fails the bind.
      id = R.id.adSimmer;
      ShimmerFrameLayout adSimmer = ViewBindings.findChildViewById(rootView, id);
      if (adSimmer == null) {
        break missingId;
      }

      id = R.id.adSimmer1;
      ShimmerFrameLayout adSimmer1 = ViewBindings.findChildViewById(rootView, id);
      if (adSimmer1 == null) {
        break missingId;
      }

      id = R.id.adSimmer2;
      ShimmerFrameLayout adSimmer2 = ViewBindings.findChildViewById(rootView, id);
      if (adSimmer2 == null) {
        break missingId;
      }

      id = R.id.frame_view;
      FrameLayout frameView = ViewBindings.findChildViewById(rootView, id);
      if (frameView == null) {
        break missingId;
      }

      id = R.id.layout_big_shimmer;
      FrameLayout layoutBigShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutBigShimmer == null) {
        break missingId;
      }

      id = R.id.layout_small_shimmer;
      FrameLayout layoutSmallShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutSmallShimmer == null) {
        break missingId;
      }

      id = R.id.layout_small_shimmer_black;
      FrameLayout layoutSmallShimmerBlack = ViewBindings.findChildViewById(rootView, id);
      if (layoutSmallShimmerBlack == null) {
        break missingId;
      }

      id = R.id.native_ad_icon_load;
      ImageView nativeAdIconLoad = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdIconLoad == null) {
        break missingId;
      }

      id = R.id.native_ad_sponsored_label_load;
      TextView nativeAdSponsoredLabelLoad = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdSponsoredLabelLoad == null) {
        break missingId;
      }

      id = R.id.native_ad_title;
      TextView nativeAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdTitle == null) {
        break missingId;
      }

      // The last check; a layout missing only shimmer_container_native fails here, after eleven
      // lookups have already succeeded.
      id = R.id.shimmer_container_native;
      ShimmerFrameLayout shimmerContainerNative = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerNative == null) {
        break missingId;
      }

      // Reached only when all twelve views are present.
      return new LayoutAdAdapterItemBinding((CardView) rootView, adChoicesContainerLoad, adSimmer,
          adSimmer1, adSimmer2, frameView, layoutBigShimmer, layoutSmallShimmer,
          layoutSmallShimmerBlack, nativeAdIconLoad, nativeAdSponsoredLabelLoad, nativeAdTitle,
          shimmerContainerNative);
    }
    // Only the first missing ID is named: with both adSimmer1 and frame_view absent, the message
    // names adSimmer1, whose check runs earlier; the name takes the full resource form ending in
    // id/adSimmer1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
