/*
 * Inflates the fragment_audio_whatsapp layout, whose root is a RelativeLayout, and keeps typed
 * references to its required children. Both inflate overloads hand the new tree to bind. bind
 * looks the children up in a fixed order and builds the instance through the private constructor
 * only after all seven are found. Two of the references are themselves binding objects for
 * included layouts, so the views inside those layouts are reached one level down. That happens
 * through SlidingWindowLayoutBinding and LayoutSelect1Binding rather than through this class.
 */
package com.application.file.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.file.manager.R;
import com.google.android.material.appbar.AppBarLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class FragmentAudioWhatsappBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout apptoolbar;

  /**
   * This is the binding of the included player layout, so its inner views are read from this
   * object's fields, not looked up from the root.
   */
  @NonNull
  public final SlidingWindowLayoutBinding includeAudioPLayer;

  @NonNull
  public final LayoutSelect1Binding includeSelected;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewWtAudios;

  @NonNull
  public final SlidingUpPanelLayout slidingPanel;

  private FragmentAudioWhatsappBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout apptoolbar, @NonNull SlidingWindowLayoutBinding includeAudioPLayer,
      @NonNull LayoutSelect1Binding includeSelected, @NonNull LinearLayout llEmpty,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewWtAudios,
      @NonNull SlidingUpPanelLayout slidingPanel) {
    this.rootView = rootView;
    this.apptoolbar = apptoolbar;
    this.includeAudioPLayer = includeAudioPLayer;
    this.includeSelected = includeSelected;
    this.llEmpty = llEmpty;
    this.progressBar = progressBar;
    this.recyclerViewWtAudios = recyclerViewWtAudios;
    this.slidingPanel = slidingPanel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * There is no parent here, so the root's XML layout parameters are not resolved against a
   * container until the caller adds the root somewhere.
   */
  @NonNull
  public static FragmentAudioWhatsappBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioWhatsappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding manually lets parent supply layout
    // parameters while the caller's flag decides attachment. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_audio_whatsapp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioWhatsappBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // findChildViewById searches the views below rootView, not rootView itself, so each id here
      // must belong to a descendant.
      id = R.id.apptoolbar;
      AppBarLayout apptoolbar = ViewBindings.findChildViewById(rootView, id);
      if (apptoolbar == null) {
        break missingId;
      }

      id = R.id.includeAudioPLayer;
      View includeAudioPLayer = ViewBindings.findChildViewById(rootView, id);
      if (includeAudioPLayer == null) {
        break missingId;
      }
      // This nested bind validates the included layout's own children and throws from that class
      // if one is missing, before the remaining ids below are checked.
      SlidingWindowLayoutBinding binding_includeAudioPLayer = SlidingWindowLayoutBinding.bind(includeAudioPLayer);

      id = R.id.includeSelected;
      View includeSelected = ViewBindings.findChildViewById(rootView, id);
      if (includeSelected == null) {
        break missingId;
      }
      LayoutSelect1Binding binding_includeSelected = LayoutSelect1Binding.bind(includeSelected);

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewWtAudios;
      RecyclerView recyclerViewWtAudios = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewWtAudios == null) {
        break missingId;
      }

      // This lookup comes last, so if both recyclerViewWtAudios and slidingPanel are absent, the
      // error names recyclerViewWtAudios.
      id = R.id.slidingPanel;
      SlidingUpPanelLayout slidingPanel = ViewBindings.findChildViewById(rootView, id);
      if (slidingPanel == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout. Any other root type makes this cast throw
      // ClassCastException.
      return new FragmentAudioWhatsappBinding((RelativeLayout) rootView, apptoolbar,
          binding_includeAudioPLayer, binding_includeSelected, llEmpty, progressBar,
          recyclerViewWtAudios, slidingPanel);
    }
    // getResourceName turns the int id that failed into a readable package:type/name string for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
