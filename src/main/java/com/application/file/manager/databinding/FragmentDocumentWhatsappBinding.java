/*
 * Inflates the fragment_document_whatsapp layout, whose root is a ConstraintLayout, and keeps
 * typed references to its toolbar, included selection bar, empty-state container, progress bar and
 * list. Both inflate overloads end in bind, which resolves the children by id in a fixed order.
 * Only when none is missing does bind call the private constructor, so every field of an instance
 * is set. The included layout is held as a LayoutSelect1Binding, so its inner views are reached
 * through that object.
 */
package com.application.file.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.file.manager.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentDocumentWhatsappBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout apptoolbar;

  /**
   * This is the binding of the included selection layout rather than a plain View. Its children
   * come from its own fields.
   */
  @NonNull
  public final LayoutSelect1Binding includeSelected;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewWtDocuments;

  private FragmentDocumentWhatsappBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout apptoolbar, @NonNull LayoutSelect1Binding includeSelected,
      @NonNull LinearLayout llEmpty, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerViewWtDocuments) {
    this.rootView = rootView;
    this.apptoolbar = apptoolbar;
    this.includeSelected = includeSelected;
    this.llEmpty = llEmpty;
    this.progressBar = progressBar;
    this.recyclerViewWtDocuments = recyclerViewWtDocuments;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * There is no parent, so layout parameters declared on the XML root are not resolved against a
   * container.
   */
  @NonNull
  public static FragmentDocumentWhatsappBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentWhatsappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. When attachToParent is true the view is added
    // explicitly, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_document_whatsapp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentWhatsappBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // findChildViewById searches below rootView, so every id here must be on a descendant, not
      // on the root itself.
      id = R.id.apptoolbar;
      AppBarLayout apptoolbar = ViewBindings.findChildViewById(rootView, id);
      if (apptoolbar == null) {
        break missingId;
      }

      id = R.id.includeSelected;
      View includeSelected = ViewBindings.findChildViewById(rootView, id);
      if (includeSelected == null) {
        break missingId;
      }
      // The nested bind checks the included layout's children and throws from that class if one is
      // absent, before ll_empty and the later ids are checked.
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

      id = R.id.recyclerViewWtDocuments;
      RecyclerView recyclerViewWtDocuments = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewWtDocuments == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Any other root type throws ClassCastException
      // even though every child was found.
      return new FragmentDocumentWhatsappBinding((ConstraintLayout) rootView, apptoolbar,
          binding_includeSelected, llEmpty, progressBar, recyclerViewWtDocuments);
    }
    // id is still the lookup that failed. For example, a missing recyclerViewWtDocuments with all
    // earlier views present is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
