/*
 * Shows a bottom sheet where the user picks a sort field, a filter (size, alphabetical, or date
 * grouped by day, month or year) and an ascending or descending order for the gallery. On creation
 * it copies the stored choices into four fields and paints the radio icons from the stored
 * preferences. Each row click repaints its own group and updates only the matching in-memory
 * field. Submit writes all four fields back and notifies the listener, reset writes fixed defaults
 * and notifies it, and cancel just closes. The icon helpers share one pattern: clear a group to
 * black unselected radios, then mark one row selected in the primary color.
 */
package com.application.file.manager.AppGallery.GalleryFilter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.application.file.manager.AppUtils.AUPreferencesManager;
import com.application.file.manager.R;
import com.application.file.manager.databinding.DialogFilterLayoutBinding;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class FTDialog extends BottomSheetDialogFragment {

    /**
     * Created in onCreateView; every helper below dereferences it, so none of them may run before
     * the view is inflated.
     */
    DialogFilterLayoutBinding mFilterLayoutBinding;
    onFilterSetListener mOnFilterSetListener;

    /**
     * Reset and submit both call this listener, so it needs to be set before the user can press
     * either of them.
     */
    public void setOnSetFilterListener(onFilterSetListener onSetFilterListener) {
        this.mOnFilterSetListener = onSetFilterListener;
    }

    /**
     * Captured in onCreateView and used by the reset and submit handlers for the main sorting
     * write.
     */
    Context mcontext;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated with the fragment's own inflater and not attached to container; the dialog
        // fragment places the returned root into its window itself.
        mFilterLayoutBinding = DialogFilterLayoutBinding.inflate(getLayoutInflater());
        mcontext = requireContext();
        // Snapshot of the stored choices: row clicks change only these four fields, and nothing is
        // persisted until submit, so cancel leaves the preferences untouched.
        msortingSelection = AUPreferencesManager.getMainSorting(requireContext());
        mfilterSelection = FTManager.getFMSorting(requireContext());
        mdateSelection = FTManager.getFMDate(requireContext());
        mselectedOrder = AUPreferencesManager.getOrder(requireContext());

        // Order matters: setFilter and resetSortingView read preferences and paint icons, so
        // the binding must exist before either runs.
        setFilter();
        // setListeners also ends with setOrder, which paints the order icons from the stored
        // order.
        setListeners();
        resetSortingView();

        return mFilterLayoutBinding.getRoot();
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Behavior settings are applied when the dialog is shown, after the fragment's view has
        // been placed into the sheet container.
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
                // Opens fully expanded; with fitToContents off, a half-expanded stop at 50% of the
                // parent height becomes available, and skipCollapsed keeps the sheet from resting
                // at its collapsed peek height when dragged down.
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                BottomSheetBehavior.from(bottomSheet).setFitToContents(false);
                BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(true);
                BottomSheetBehavior.from(bottomSheet).setHalfExpandedRatio(0.5f);
            }
        });
        Window window = dialog.getWindow();
        if (window != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // Layer 0 is an empty GradientDrawable with no color set; layer 1 is the white
            // rectangle.
            GradientDrawable dim = new GradientDrawable();
            GradientDrawable bgDrawable = new GradientDrawable();
            bgDrawable.setShape(GradientDrawable.RECTANGLE);
            bgDrawable.setColor(getResources().getColor(R.color.white));
            Drawable[] layers = {dim, bgDrawable};
            LayerDrawable winBackground = new LayerDrawable(layers);
            // The white layer's top inset equals the full display height, e.g. 2400 px on a
            // display 2400 px tall, so that layer begins that far below the window's top edge.
            int marginTop = metrics.heightPixels;
            winBackground.setLayerInsetTop(1, marginTop);
            window.setBackgroundDrawable(winBackground);
        }
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created in onCreateDialog, which is why it is
        // called here rather than in onCreateView.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }


    /**
     * The size, alphabetical and three date rows act as one radio group of five, because each of
     * their handlers calls resetAllText before marking itself; the sort and order rows form two
     * separate groups.
     */
    public void setListeners() {


        mFilterLayoutBinding.filterCancelCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel persists nothing, so the next opening shows the stored values again.
                dismiss();
            }
        });

        // Reset writes preferences immediately: resetAll stores filter 2 with date D, and main
        // sorting becomes 1. The sort order is left untouched.
        mFilterLayoutBinding.filterResetCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The in-memory selections are left as they were; they are not read again because
                // the sheet is dismissed right after.
                resetAll();
                AUPreferencesManager.setMainSorting(mcontext, 1);

                mOnFilterSetListener.onReset();
                dismiss();

            }
        });


        mFilterLayoutBinding.layoutSortLU.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sort values: 1 for the layoutSortLU row, 2 created, 3 file name, 4 file size;
                // resetSortingView uses the same numbering when it reads the stored value.
                msortingSelection = 1;
                applySortingSelection();
            }
        });

        mFilterLayoutBinding.sortingCreated.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                msortingSelection = 2;
                applySortingSelection();
            }
        });

        mFilterLayoutBinding.sortingFileName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                msortingSelection = 3;
                applySortingSelection();
            }
        });

        mFilterLayoutBinding.sortingFileSize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                msortingSelection = 4;
                applySortingSelection();
            }
        });


        mFilterLayoutBinding.layoutFilterSize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // resetAllText clears every filter icon without touching preferences, so
                // cancelling after this click leaves the stored values as they were.
                resetAllText();
                mFilterLayoutBinding.iconSizeFilter.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
                mFilterLayoutBinding.iconSizeFilter.setImageResource(R.drawable.ic_radio_selected);
                // Choosing size or alphabetical also resets the date grouping to D, so a later
                // submit stores filter 0 or 1 together with date D.
                mdateSelection = "D";
                mfilterSelection = 0;
            }
        });


        mFilterLayoutBinding.layoutAlpha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetAllText();
                mFilterLayoutBinding.iconAlpha.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
                mFilterLayoutBinding.iconAlpha.setImageResource(R.drawable.ic_radio_selected);
                mdateSelection = "D";
                mfilterSelection = 1;
            }
        });


        mFilterLayoutBinding.filterDateDailyCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three date rows store filter 2 and differ only in the date code, e.g. the
                // monthly row makes a submit store filter 2 with date M.
                resetDate();
                resetAllText();
                mFilterLayoutBinding.iconDateDaily.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
                mFilterLayoutBinding.iconDateDaily.setImageResource(R.drawable.ic_radio_selected);
                mdateSelection = "D";
                mfilterSelection = 2;
            }
        });
        mFilterLayoutBinding.filterDateMonthlyCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetDate();
                resetAllText();
                mFilterLayoutBinding.iconDateMonthly.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
                mFilterLayoutBinding.iconDateMonthly.setImageResource(R.drawable.ic_radio_selected);
                mdateSelection = "M";
                mfilterSelection = 2;
            }
        });
        mFilterLayoutBinding.filterDateYearlyCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetDate();
                resetAllText();
                mFilterLayoutBinding.iconDateYearly.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
                mFilterLayoutBinding.iconDateYearly.setImageResource(R.drawable.ic_radio_selected);
                mdateSelection = "Y";
                mfilterSelection = 2;
            }
        });

        mFilterLayoutBinding.btnSubmitFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // FTManager's setters use commit(), so the filter and date are already written to
                // storage when onClickSubmit runs.
                FTManager.setFMSorting(requireContext(), mfilterSelection);
                FTManager.setFMDate(requireContext(), mdateSelection);
                AUPreferencesManager.setMainSorting(mcontext, msortingSelection);
                AUPreferencesManager.setOrder(requireContext(), mselectedOrder);
                mOnFilterSetListener.onClickSubmit();
                dismiss();

            }
        });

        mFilterLayoutBinding.layourOrderAsc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Order values: 1 ascending, 2 descending; resetOrder clears both icons so only
                // the clicked one ends up selected.
                resetOrder();
                mFilterLayoutBinding.iconAsc.setImageResource(R.drawable.ic_radio_selected);
                mFilterLayoutBinding.iconAsc.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
                mselectedOrder = 1;
            }
        });

        mFilterLayoutBinding.layoutOrderDsc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetOrder();
                mFilterLayoutBinding.iconDesc.setImageResource(R.drawable.ic_radio_selected);
                mFilterLayoutBinding.iconDesc.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
                mselectedOrder = 2;
            }
        });


        // Runs on every setListeners call, so the order icons reflect the stored order; at
        // creation that equals mselectedOrder, which was loaded from the same preference.
        setOrder();
    }


    /**
     * Reads the stored order rather than mselectedOrder; a value other than 1 or 2 leaves both
     * rows unselected.
     */
    public void setOrder() {
        resetOrder();

        int order = AUPreferencesManager.getOrder(requireContext());
        if (order == 1) {
            mFilterLayoutBinding.iconAsc.setImageResource(R.drawable.ic_radio_selected);
            mFilterLayoutBinding.iconAsc.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
        }

        if (order == 2) {
            mFilterLayoutBinding.iconDesc.setImageResource(R.drawable.ic_radio_selected);
            mFilterLayoutBinding.iconDesc.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
        }
    }

    public void resetOrder() {
        mFilterLayoutBinding.iconAsc.setImageResource(R.drawable.ic_radio_unselect);
        mFilterLayoutBinding.iconAsc.setColorFilter(ContextCompat.getColor(requireContext(), R.color.black));


        mFilterLayoutBinding.iconDesc.setImageResource(R.drawable.ic_radio_unselect);
        mFilterLayoutBinding.iconDesc.setColorFilter(ContextCompat.getColor(requireContext(), R.color.black));
    }

    /**
     * Paints only the stored date row without clearing the others, so callers run resetAllText
     * first; a code other than D, M or Y paints nothing.
     */
    public void setDate() {
        switch (FTManager.getFMDate(requireContext())) {
            case "D":
                mFilterLayoutBinding.iconDateDaily.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
                mFilterLayoutBinding.iconDateDaily.setImageResource(R.drawable.ic_radio_selected);
                break;
            case "M":
                mFilterLayoutBinding.iconDateMonthly.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
                mFilterLayoutBinding.iconDateMonthly.setImageResource(R.drawable.ic_radio_selected);
                break;
            case "Y":
                mFilterLayoutBinding.iconDateYearly.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
                mFilterLayoutBinding.iconDateYearly.setImageResource(R.drawable.ic_radio_selected);
                break;
            default:
                break;
        }
    }

    /**
     * onCreateView replaces all four initial values with stored preferences before any click can
     * read them; a sorting value of 0 matches no sort row.
     */
    int mfilterSelection = 0;
    String mdateSelection = "D";
    int mselectedOrder = 1;
    int msortingSelection = 0;

    /**
     * Paints the filter group from the stored filter: 0 marks size, 1 marks alphabetical, 2 defers
     * to setDate, e.g. stored 2 with M selects the monthly row; any other value leaves the group
     * as it was.
     */
    public void setFilter() {
        switch (FTManager.getFMSorting(requireContext())) {
            case 0:
                resetAllText();
                mFilterLayoutBinding.iconSizeFilter.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
                mFilterLayoutBinding.iconSizeFilter.setImageResource(R.drawable.ic_radio_selected);

                break;

            case 1:
                resetAllText();
                mFilterLayoutBinding.iconAlpha.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
                mFilterLayoutBinding.iconAlpha.setImageResource(R.drawable.ic_radio_selected);
                break;
            case 2:
                resetAllText();
                resetDate();
                setDate();
                break;
            default:

                break;
        }
    }


    /**
     * Clears all five filter rows, the date rows included, to the black unselected radio; it
     * touches only views, never preferences.
     */
    public void resetAllText() {
        mFilterLayoutBinding.iconAlpha.setColorFilter(ContextCompat.getColor(requireContext(), R.color.black));
        mFilterLayoutBinding.iconAlpha.setImageResource(R.drawable.ic_radio_unselect);

        mFilterLayoutBinding.iconSizeFilter.setColorFilter(ContextCompat.getColor(requireContext(), R.color.black));
        mFilterLayoutBinding.iconSizeFilter.setImageResource(R.drawable.ic_radio_unselect);

        mFilterLayoutBinding.iconDateDaily.setColorFilter(ContextCompat.getColor(requireContext(), R.color.black));
        mFilterLayoutBinding.iconDateDaily.setImageResource(R.drawable.ic_radio_unselect);

        mFilterLayoutBinding.iconDateMonthly.setColorFilter(ContextCompat.getColor(requireContext(), R.color.black));
        mFilterLayoutBinding.iconDateMonthly.setImageResource(R.drawable.ic_radio_unselect);

        mFilterLayoutBinding.iconDateYearly.setColorFilter(ContextCompat.getColor(requireContext(), R.color.black));
        mFilterLayoutBinding.iconDateYearly.setImageResource(R.drawable.ic_radio_unselect);
    }

    /**
     * Clears the four sort rows only; the order and filter groups keep their icons.
     */
    public void resetSorting() {
        mFilterLayoutBinding.iconSortLastUpdate.setColorFilter(ContextCompat.getColor(requireContext(), R.color.black));
        mFilterLayoutBinding.iconSortLastUpdate.setImageResource(R.drawable.ic_radio_unselect);

        mFilterLayoutBinding.iconSortCreated.setColorFilter(ContextCompat.getColor(requireContext(), R.color.black));
        mFilterLayoutBinding.iconSortCreated.setImageResource(R.drawable.ic_radio_unselect);

        mFilterLayoutBinding.iconSortFileName.setColorFilter(ContextCompat.getColor(requireContext(), R.color.black));
        mFilterLayoutBinding.iconSortFileName.setImageResource(R.drawable.ic_radio_unselect);

        mFilterLayoutBinding.iconSortFileSize.setColorFilter(ContextCompat.getColor(requireContext(), R.color.black));
        mFilterLayoutBinding.iconSortFileSize.setImageResource(R.drawable.ic_radio_unselect);

    }

    /**
     * Paints from the stored main sorting, not msortingSelection; e.g. stored 3 selects the file
     * name row, and a value outside 1 to 4 leaves all four clear.
     */
    public void resetSortingView() {
        resetSorting();
        int sortingBy = AUPreferencesManager.getMainSorting(mFilterLayoutBinding.getRoot().getContext());
        if (sortingBy == 1) {

            mFilterLayoutBinding.iconSortLastUpdate.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
            mFilterLayoutBinding.iconSortLastUpdate.setImageResource(R.drawable.ic_radio_selected);
        } else if (sortingBy == 2) {
            mFilterLayoutBinding.iconSortCreated.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
            mFilterLayoutBinding.iconSortCreated.setImageResource(R.drawable.ic_radio_selected);
        } else if (sortingBy == 3) {
            mFilterLayoutBinding.iconSortFileName.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
            mFilterLayoutBinding.iconSortFileName.setImageResource(R.drawable.ic_radio_selected);
        } else if (sortingBy == 4) {
            mFilterLayoutBinding.iconSortFileSize.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
            mFilterLayoutBinding.iconSortFileSize.setImageResource(R.drawable.ic_radio_selected);

        }

    }

    /**
     * Same painting as resetSortingView but driven by the unsaved in-memory choice.
     */
    public void applySortingSelection() {
        // Clearing first keeps a single selected row, e.g. clicking created after file name leaves
        // only the created icon highlighted.
        resetSorting();

        if (msortingSelection == 1) {

            mFilterLayoutBinding.iconSortLastUpdate.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
            mFilterLayoutBinding.iconSortLastUpdate.setImageResource(R.drawable.ic_radio_selected);
        } else if (msortingSelection == 2) {
            mFilterLayoutBinding.iconSortCreated.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
            mFilterLayoutBinding.iconSortCreated.setImageResource(R.drawable.ic_radio_selected);
        } else if (msortingSelection == 3) {
            mFilterLayoutBinding.iconSortFileName.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
            mFilterLayoutBinding.iconSortFileName.setImageResource(R.drawable.ic_radio_selected);
        } else if (msortingSelection == 4) {
            mFilterLayoutBinding.iconSortFileSize.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
            mFilterLayoutBinding.iconSortFileSize.setImageResource(R.drawable.ic_radio_selected);

        }
    }


    /**
     * Writes the same values FTManager's getters return when nothing is stored: filter 2 and date
     * D.
     */
    public void resetAll() {
        FTManager.setFMSorting(requireContext(), 2);
        FTManager.setFMDate(requireContext(), "D");

        resetDate();
        resetAllText();
    }


    public void resetDate() {

    }

    /**
     * Of these callbacks, this class invokes only onReset and onClickSubmit.
     */
    public interface onFilterSetListener {
        void onClickLastUpdate();

        void onClickCreated();

        void onClickFileName();

        void onClickFileSize();

        void onReset();

        void onSetSizeFilter();

        void onSetAlphabetFilter();

        void onSetDateFilter();

        void onClickSubmit();
    }
}
