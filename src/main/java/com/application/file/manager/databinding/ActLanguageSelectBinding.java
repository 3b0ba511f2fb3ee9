/*
 * Gives callers typed, direct references to the views that the act_language_select layout must
 * contain, so they read fields instead of searching the view tree. Both inflate overloads build
 * the tree and pass it to bind. bind looks up each required id in a fixed order and throws on the
 * first one it cannot find. Only when every lookup succeeds does bind call the private
 * constructor, which stores the references in final fields. After that the binding never changes,
 * and whoever holds it shares the same view objects.
 */
package com.application.file.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.file.manager.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot. Because the
 * constructor is private, instances come only from bind, either called directly or through
 * inflate.
 */
public final class ActLanguageSelectBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the supplied root to that class. It is private
   * and is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView adCard;

  @NonNull
  public final LinearLayout adChoicesContainerLoad;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgLanguageSelect;

  /**
   * lang1 to lang6, rbLang1 to rbLang6 and txt1 to txt6 are three numbered groups of six, each
   * looked up from its own id (lang_1, rb_lang1, txt1 and so on). Nothing in this class ties a
   * lang view to the rbLang or txt view with the same number, so any such pairing is up to the
   * callers.
   */
  @NonNull
  public final LinearLayoutCompat lang1;

  @NonNull
  public final LinearLayoutCompat lang2;

  @NonNull
  public final LinearLayoutCompat lang3;

  @NonNull
  public final LinearLayoutCompat lang4;

  @NonNull
  public final LinearLayoutCompat lang5;

  @NonNull
  public final LinearLayoutCompat lang6;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final ImageView nativeAdIconLoad;

  @NonNull
  public final TextView nativeAdSponsoredLabelLoad;

  @NonNull
  public final TextView nativeAdTitle;

  @NonNull
  public final FrameLayout nativeContainer;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final AppCompatImageView rbLang1;

  @NonNull
  public final AppCompatImageView rbLang2;

  @NonNull
  public final AppCompatImageView rbLang3;

  @NonNull
  public final AppCompatImageView rbLang4;

  @NonNull
  public final AppCompatImageView rbLang5;

  @NonNull
  public final AppCompatImageView rbLang6;

  @NonNull
  public final RelativeLayout rlLoading;

  /**
   * This is a third-party view class, and the layout must declare exactly this class or a subclass
   * for shimmer_container_native. Otherwise the typed assignment in bind fails.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView txt1;

  @NonNull
  public final MaterialTextView txt2;

  @NonNull
  public final MaterialTextView txt3;

  @NonNull
  public final MaterialTextView txt4;

  @NonNull
  public final MaterialTextView txt5;

  @NonNull
  public final MaterialTextView txt6;

  /**
   * Only stores references and checks nothing. The guarantee that every field is non-null rests on
   * bind having rejected each null lookup before it gets here.
   */
  private ActLanguageSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView adCard, @NonNull LinearLayout adChoicesContainerLoad,
      @NonNull FrameLayout adFrame, @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatImageView imgLanguageSelect, @NonNull LinearLayoutCompat lang1,
      @NonNull LinearLayoutCompat lang2, @NonNull LinearLayoutCompat lang3,
      @NonNull LinearLayoutCompat lang4, @NonNull LinearLayoutCompat lang5,
      @NonNull LinearLayoutCompat lang6, @NonNull ProgressBar loadingSpinner,
      @NonNull ImageView nativeAdIconLoad, @NonNull TextView nativeAdSponsoredLabelLoad,
      @NonNull TextView nativeAdTitle, @NonNull FrameLayout nativeContainer,
      @NonNull TextView nextButton, @NonNull AppCompatImageView rbLang1,
      @NonNull AppCompatImageView rbLang2, @NonNull AppCompatImageView rbLang3,
      @NonNull AppCompatImageView rbLang4, @NonNull AppCompatImageView rbLang5,
      @NonNull AppCompatImageView rbLang6, @NonNull RelativeLayout rlLoading,
      @NonNull ShimmerFrameLayout shimmerContainerNative, @NonNull MaterialToolbar toolbar,
      @NonNull MaterialTextView txt1, @NonNull MaterialTextView txt2,
      @NonNull MaterialTextView txt3, @NonNull MaterialTextView txt4, @NonNull MaterialTextView txt5,
      @NonNull MaterialTextView txt6) {
    this.rootView = rootView;
    this.adCard = adCard;
    this.adChoicesContainerLoad = adChoicesContainerLoad;
    this.adFrame = adFrame;
    this.imgBack = imgBack;
    this.imgLanguageSelect = imgLanguageSelect;
    this.lang1 = lang1;
    this.lang2 = lang2;
    this.lang3 = lang3;
    this.lang4 = lang4;
    this.lang5 = lang5;
    this.lang6 = lang6;
    this.loadingSpinner = loadingSpinner;
    this.nativeAdIconLoad = nativeAdIconLoad;
    this.nativeAdSponsoredLabelLoad = nativeAdSponsoredLabelLoad;
    this.nativeAdTitle = nativeAdTitle;
    this.nativeContainer = nativeContainer;
    this.nextButton = nextButton;
    this.rbLang1 = rbLang1;
    this.rbLang2 = rbLang2;
    this.rbLang3 = rbLang3;
    this.rbLang4 = rbLang4;
    this.rbLang5 = rbLang5;
    this.rbLang6 = rbLang6;
    this.rlLoading = rlLoading;
    this.shimmerContainerNative = shimmerContainerNative;
    this.toolbar = toolbar;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txt6 = txt6;
  }

  /**
   * Returns the same view that was given to bind, with the narrower ConstraintLayout type that a
   * covariant override of ViewBinding's View return type allows.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent form. Without a parent, the inflater cannot create layout parameters for the
   * layout's root from a container, and the view is never attached anywhere.
   */
  @NonNull
  public static ActLanguageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLanguageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when attaching, so the call returns the layout
    // root itself rather than the parent. A non-null parent still supplies the layout parameters,
    // and attaching happens separately below.
    View root = inflater.inflate(R.layout.act_language_select, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. The view is added before bind runs, so if an id is missing, the
    // exception comes after the view is already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids, not only one produced by inflate. The
   * root itself must be a ConstraintLayout because of the cast at the end.
   */
  @NonNull
  public static ActLanguageSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labelled block lets each failed lookup jump to the error path with id still holding the
    // id that failed. The code below the block runs only after such a break, because the success
    // path returns from inside the block.
    missingId: {
      // Lookups run in this fixed order. If several views are missing, the message names the
      // earliest one here; for example, with both ad_card and toolbar absent, it reports ad_card.
      id = R.id.ad_card;
      // The found view is cast to the declared local type when it is assigned. A view whose id
      // exists but whose class differs therefore raises ClassCastException here, not the
      // missing-view exception.
      MaterialCardView adCard = ViewBindings.findChildViewById(rootView, id);
      if (adCard == null) {
        break missingId;
      }

      id = R.id.ad_choices_container_load;
      LinearLayout adChoicesContainerLoad = ViewBindings.findChildViewById(rootView, id);
      if (adChoicesContainerLoad == null) {
        break missingId;
      }

      id = R.id.ad_frame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_language_select;
      AppCompatImageView imgLanguageSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgLanguageSelect == null) {
        break missingId;
      }

      id = R.id.lang_1;
      LinearLayoutCompat lang1 = ViewBindings.findChildViewById(rootView, id);
      if (lang1 == null) {
        break missingId;
      }

      id = R.id.lang_2;
      LinearLayoutCompat lang2 = ViewBindings.findChildViewById(rootView, id);
      if (lang2 == null) {
        break missingId;
      }

      id = R.id.lang_3;
      LinearLayoutCompat lang3 = ViewBindings.findChildViewById(rootView, id);
      if (lang3 == null) {
        break missingId;
      }

      id = R.id.lang_4;
      LinearLayoutCompat lang4 = ViewBindings.findChildViewById(rootView, id);
      if (lang4 == null) {
        break missingId;
      }

      id = R.id.lang_5;
      LinearLayoutCompat lang5 = ViewBindings.findChildViewById(rootView, id);
      if (lang5 == null) {
        break missingId;
      }

      id = R.id.lang_6;
      LinearLayoutCompat lang6 = ViewBindings.findChildViewById(rootView, id);
      if (lang6 == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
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

      id = R.id.nativeContainer;
      FrameLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.nextButton;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.rb_lang1;
      AppCompatImageView rbLang1 = ViewBindings.findChildViewById(rootView, id);
      if (rbLang1 == null) {
        break missingId;
      }

      id = R.id.rb_lang2;
      AppCompatImageView rbLang2 = ViewBindings.findChildViewById(rootView, id);
      if (rbLang2 == null) {
        break missingId;
      }

      id = R.id.rb_lang3;
      AppCompatImageView rbLang3 = ViewBindings.findChildViewById(rootView, id);
      if (rbLang3 == null) {
        break missingId;
      }

      id = R.id.rb_lang4;
      AppCompatImageView rbLang4 = ViewBindings.findChildViewById(rootView, id);
      if (rbLang4 == null) {
        break missingId;
      }

      id = R.id.rb_lang5;
      AppCompatImageView rbLang5 = ViewBindings.findChildViewById(rootView, id);
      if (rbLang5 == null) {
        break missingId;
      }

      id = R.id.rb_lang6;
      AppCompatImageView rbLang6 = ViewBindings.findChildViewById(rootView, id);
      if (rbLang6 == null) {
        break missingId;
      }

      id = R.id.rl_loading;
      RelativeLayout rlLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.shimmer_container_native;
      ShimmerFrameLayout shimmerContainerNative = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerNative == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt1;
      MaterialTextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      MaterialTextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      MaterialTextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt4;
      MaterialTextView txt4 = ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.txt5;
      MaterialTextView txt5 = ViewBindings.findChildViewById(rootView, id);
      if (txt5 == null) {
        break missingId;
      }

      id = R.id.txt6;
      MaterialTextView txt6 = ViewBindings.findChildViewById(rootView, id);
      if (txt6 == null) {
        break missingId;
      }

      // Reached only after all 32 lookups returned views. The cast still throws ClassCastException
      // if rootView is not a ConstraintLayout, even when every child was found.
      return new ActLanguageSelectBinding((ConstraintLayout) rootView, adCard, adChoicesContainerLoad,
          adFrame, imgBack, imgLanguageSelect, lang1, lang2, lang3, lang4, lang5, lang6,
          loadingSpinner, nativeAdIconLoad, nativeAdSponsoredLabelLoad, nativeAdTitle, nativeContainer,
          nextButton, rbLang1, rbLang2, rbLang3, rbLang4, rbLang5, rbLang6, rlLoading,
          shimmerContainerNative, toolbar, txt1, txt2, txt3, txt4, txt5, txt6);
    }
    // Converts the numeric id into its resource name, in package:type/entry form, so the message
    // is readable. getResourceName throws Resources.NotFoundException if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
