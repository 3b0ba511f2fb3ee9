/*
 * Bottom sheet where the user picks an album sorting key (five options), ascending or descending
 * order, and a daily, monthly or yearly date grouping. When the view is built, the stored choices
 * are loaded from AUPreferencesManager and FTManager into fields, and the radio icons are drawn
 * from storage. Taps on options change only those fields and icons. Submit writes all four values
 * back and calls onClickSubmit, while Reset writes defaults and calls onReset, and both then
 * dismiss. The listener has to be set through setOnSetFilterListener before either button is
 * tapped, because both calls go through it with no null check.
 */
package com.application.file.manager.AppGallery.GalleryFilter;

import android.app.Dialog;
import android.content.Context;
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

import androidx.core.content.ContextCompat;

import com.application.file.manager.AppUtils.AUPreferencesManager;
import com.application.file.manager.R;
import com.application.file.manager.databinding.DialogAlbumFilterLayoutBinding;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class FTAlbumDialog extends BottomSheetDialogFragment {

    /**
     * Set in onCreateView. Every helper that touches a view reads it, so none of them may run
     * before inflation.
     */
    DialogAlbumFilterLayoutBinding mFilterLayoutBinding;

    /**
     * Date grouping code. The shown code uses only "D", "M" and "Y", and the default matches what
     * resetAll stores.
     */
    String mDateSelection = "D";

    /**
     * Filter mode as stored by FTManager. The date cards always set 2, the only value for which
     * setFilter marks a date option.
     */
    int mFilterSelection = 0;

    /**
     * Album order: 1 is ascending and 2 is descending, as set by the two order rows. It is saved
     * only on submit.
     */
    int mSelectedOrder = 1;

    /**
     * Sorting key picked in the sheet: 1 last update, 2 created, 3 file name, 4 file size, 5
     * number of items. It is saved only on submit.
     */
    int mSortingSelection = 0;

    Context mContext;

    /**
     * Callback for submit and reset. The shown code calls it on no other path.
     */
    onFilterSetListener mOnFilterSetListener;

    /**
     * Must be called before the user can tap Submit or Reset, since those handlers call the
     * listener directly.
     */
    public void setOnSetFilterListener(onFilterSetListener onFilterSetListener) {
        mOnFilterSetListener = onFilterSetListener;
    }

    /**
     * Loads the stored values into the fields first, then draws the UI. setFilter and
     * resetSortingView read preferences again rather than these fields, so the icons shown match
     * storage, not any earlier in-memory pick.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates through the fragment's own inflater rather than the one passed in, and gives no
        // parent, so the root is attached later by the dialog.
        mFilterLayoutBinding = DialogAlbumFilterLayoutBinding.inflate(getLayoutInflater());
        mContext = requireContext();
        mSortingSelection = AUPreferencesManager.getMainAlbumSorting(requireContext());
        mFilterSelection = FTManager.getFMSorting(requireContext());
        mDateSelection = FTManager.getFMAlbumDate(requireContext());
        mSelectedOrder = AUPreferencesManager.getAlbumOrder(requireContext());
        setFilter();

        // Wires the clicks and, through setOrder at its end, draws the stored order.
        setListeners();
        resetSortingView();
        return mFilterLayoutBinding.getRoot();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // Runs once the sheet is on screen, when the design_bottom_sheet container exists.
        // Expanding and skipping the collapsed state makes the sheet open at full height, and a
        // drag down hides it instead of stopping half-way.
        dialog.setOnShowListener(dialog1 -> {
            BottomSheetDialog dialog2 = (BottomSheetDialog) dialog1;
            FrameLayout bottom = dialog2.findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior.from(bottom).setState(BottomSheetBehavior.STATE_EXPANDED);
            BottomSheetBehavior.from(bottom).setSkipCollapsed(true);
            BottomSheetBehavior.from(bottom).setHideable(true);
        });

        Window window = dialog.getWindow();

        if(window != null) {

            // Full display height in pixels. It is used below as the top inset of the white layer.
            DisplayMetrics displayMetrics = new DisplayMetrics();

            window.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            int height = displayMetrics.heightPixels;

            // Layer 0 has no color or shape set. Only layer 1, the white one, is given a fill.
            GradientDrawable dimDrawable = new GradientDrawable();

            GradientDrawable navigationBarDrawable = new GradientDrawable();
            navigationBarDrawable.setShape(GradientDrawable.RECTANGLE);
            navigationBarDrawable.setColor(getResources().getColor(R.color.white));

            Drawable[] layers = {dimDrawable, navigationBarDrawable};

            LayerDrawable windowBackground = new LayerDrawable(layers);

            // push the white layer below the screen height so it only fills the navigation bar area
            windowBackground.setLayerInsetTop(1, height);

            window.setBackgroundDrawable(windowBackground);

        }

        return dialog;
    }

    /**
     * setStyle has to run here, before onCreateDialog builds the dialog, or the custom
     * bottom-sheet theme is not applied.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    public void setListeners() {

        // Cancel dismisses without writing anything, so all taps made in the sheet are dropped.
        mFilterLayoutBinding.filterCancelCard.setOnClickListener(v -> {
            dismiss();
        });

        // Reset writes the default filter and album date to preferences and sets album sorting to
        // 1. The album order keeps its stored value.
        mFilterLayoutBinding.filterResetCard.setOnClickListener(v -> {
            resetAll();
            AUPreferencesManager.setMainAlbumSorting(mContext, 1);
            // Called after the preferences are written, so the listener reads the reset values if
            // it loads them.
            mOnFilterSetListener.onReset();
            dismiss();
        });

        // Each sorting row stores its code and redraws all five icons from the field. For example,
        // tapping file size sets 4, and only iconSortFileSize turns selected.
        mFilterLayoutBinding.layoutSortLU.setOnClickListener(v -> {
            mSortingSelection = 1;
            applySortingSelection();
        });

        mFilterLayoutBinding.sortingCreated.setOnClickListener(v -> {
            mSortingSelection = 2;
            applySortingSelection();
        });

        mFilterLayoutBinding.sortingFileName.setOnClickListener(v -> {
            mSortingSelection = 3;
            applySortingSelection();
        });

        mFilterLayoutBinding.sortingFileSize.setOnClickListener(v -> {
            mSortingSelection = 4;
            applySortingSelection();
        });

        mFilterLayoutBinding.sortingNumberOfItems.setOnClickListener(v -> {
            mSortingSelection = 5;
            applySortingSelection();
        });

        // The date cards only update the icons and fields. The filter and date are written to
        // preferences on submit.
        mFilterLayoutBinding.filterDateDailyCard.setOnClickListener(v -> {
            resetDate();
            resetAllText();
            mFilterLayoutBinding.iconDateDaily.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
            mFilterLayoutBinding.iconDateDaily.setImageResource(R.drawable.ic_radio_selected);
            mDateSelection = "D";
            mFilterSelection = 2;
        });

        mFilterLayoutBinding.filterDateMonthlyCard.setOnClickListener(v -> {
            resetDate();
            resetAllText();
            mFilterLayoutBinding.iconDateMonthly.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
            mFilterLayoutBinding.iconDateMonthly.setImageResource(R.drawable.ic_radio_selected);
            mDateSelection = "M";
            mFilterSelection = 2;
        });

        mFilterLayoutBinding.filterDateYearlyCard.setOnClickListener(v -> {
            resetDate();
            resetAllText();
            mFilterLayoutBinding.iconDateYearly.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
            mFilterLayoutBinding.iconDateYearly.setImageResource(R.drawable.ic_radio_selected);
            mDateSelection = "Y";
            mFilterSelection = 2;
        });

        // Saves the filter mode, date code, sorting key and order, in that order, before notifying
        // the listener and closing.
        mFilterLayoutBinding.btnSubmitFilter.setOnClickListener(v -> {
            FTManager.setFMSorting(requireContext(), mFilterSelection);
            FTManager.setFMAlbumDate(requireContext(), mDateSelection);
            AUPreferencesManager.setMainAlbumSorting(mContext, mSortingSelection);
            AUPreferencesManager.setAlbumOrder(requireContext(), mSelectedOrder);
            mOnFilterSetListener.onClickSubmit();
            dismiss();
        });

        // Order rows clear both order icons, then mark the tapped one and store 1 or 2.
        mFilterLayoutBinding.layourOrderAsc.setOnClickListener(v -> {
            resetOrder();
            mFilterLayoutBinding.iconAsc.setImageResource(R.drawable.ic_radio_selected);
            mFilterLayoutBinding.iconAsc.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
            mSelectedOrder = 1;
        });

        mFilterLayoutBinding.layoutOrderDsc.setOnClickListener(v -> {
            resetOrder();
            mFilterLayoutBinding.iconDesc.setImageResource(R.drawable.ic_radio_selected);
            mFilterLayoutBinding.iconDesc.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
            mSelectedOrder = 2;
        });

        // Runs last, so the order icons start from the stored order rather than from
        // mSelectedOrder.
        setOrder();

    }

    /**
     * Reads the stored order. 1 marks ascending, 2 marks descending, and any other value leaves
     * both unselected after resetOrder.
     */
    public void setOrder() {
        resetOrder();
        int order = AUPreferencesManager.getAlbumOrder(requireContext());
        if(order == 1) {
            mFilterLayoutBinding.iconAsc.setImageResource(R.drawable.ic_radio_selected);
            mFilterLayoutBinding.iconAsc.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
        }

        if(order == 2) {
            mFilterLayoutBinding.iconDesc.setImageResource(R.drawable.ic_radio_selected);
            mFilterLayoutBinding.iconDesc.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
        }
    }

    public void resetDate() {
    }

    /**
     * Sets both order icons to the unselected drawable with a black tint.
     */
    public void resetOrder() {
        mFilterLayoutBinding.iconAsc.setImageResource(R.drawable.ic_radio_unselect);
        mFilterLayoutBinding.iconAsc.setColorFilter(ContextCompat.getColor(requireContext(), R.color.black));
        mFilterLayoutBinding.iconDesc.setImageResource(R.drawable.ic_radio_unselect);
        mFilterLayoutBinding.iconDesc.setColorFilter(ContextCompat.getColor(requireContext(), R.color.black));
    }

    /**
     * Marks only the icon for the stored date code. A code other than "D", "M" or "Y" marks
     * nothing, and a null string would make the switch throw a NullPointerException.
     */
    public void setDate() {
        String date = FTManager.getFMAlbumDate(requireContext());
        switch (date) {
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
        }
    }

    /**
     * Date icons are only marked when the stored filter mode is 2. Modes 0 and 1 just clear the
     * three date icons, and any other value leaves the icons as inflated.
     */
    public void setFilter() {
        int sort = FTManager.getFMSorting(requireContext());
        if(sort == 0) {
            resetAllText();
        }else if(sort == 1) {
            resetAllText();
        }else if(sort == 2) {
            resetAllText();
            resetDate();
            setDate();
        }
    }

    /**
     * Clears the three date radio icons to unselected with a black tint, so a caller can then mark
     * one.
     */
    public void resetAllText() {
        mFilterLayoutBinding.iconDateDaily.setColorFilter(ContextCompat.getColor(requireContext(), R.color.black));
        mFilterLayoutBinding.iconDateDaily.setImageResource(R.drawable.ic_radio_unselect);
        mFilterLayoutBinding.iconDateMonthly.setColorFilter(ContextCompat.getColor(requireContext(), R.color.black));
        mFilterLayoutBinding.iconDateMonthly.setImageResource(R.drawable.ic_radio_unselect);
        mFilterLayoutBinding.iconDateYearly.setColorFilter(ContextCompat.getColor(requireContext(), R.color.black));
        mFilterLayoutBinding.iconDateYearly.setImageResource(R.drawable.ic_radio_unselect);
    }

    /**
     * Clears all five sorting icons to unselected with a black tint.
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
        mFilterLayoutBinding.iconSortNumberOfItems.setColorFilter(ContextCompat.getColor(requireContext(), R.color.black));
        mFilterLayoutBinding.iconSortNumberOfItems.setImageResource(R.drawable.ic_radio_unselect);
    }

    /**
     * Draws the stored album sorting. applySortingSelection draws the in-memory pick instead.
     */
    public void resetSortingView() {
        // Clears first, so a stored value outside 1 to 5 leaves every sorting icon unselected.
        resetSorting();
        int sorting = AUPreferencesManager.getMainAlbumSorting(mFilterLayoutBinding.getRoot().getContext());
        if(sorting == 1) {
            mFilterLayoutBinding.iconSortLastUpdate.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
            mFilterLayoutBinding.iconSortLastUpdate.setImageResource(R.drawable.ic_radio_selected);
        }else if(sorting == 2) {
            mFilterLayoutBinding.iconSortCreated.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
            mFilterLayoutBinding.iconSortCreated.setImageResource(R.drawable.ic_radio_selected);
        }else if(sorting == 3) {
            mFilterLayoutBinding.iconSortFileName.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
            mFilterLayoutBinding.iconSortFileName.setImageResource(R.drawable.ic_radio_selected);
        }else if(sorting == 4) {
            mFilterLayoutBinding.iconSortFileSize.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
            mFilterLayoutBinding.iconSortFileSize.setImageResource(R.drawable.ic_radio_selected);
        }else if(sorting == 5) {
            mFilterLayoutBinding.iconSortNumberOfItems.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
            mFilterLayoutBinding.iconSortNumberOfItems.setImageResource(R.drawable.ic_radio_selected);
        }
    }

    /**
     * Same drawing as resetSortingView, but driven by mSortingSelection. An in-sheet pick
     * therefore shows at once, even though it is not yet saved.
     */
    public void applySortingSelection() {
        resetSorting();
        if(mSortingSelection == 1) {
            mFilterLayoutBinding.iconSortLastUpdate.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
            mFilterLayoutBinding.iconSortLastUpdate.setImageResource(R.drawable.ic_radio_selected);
        }else if(mSortingSelection == 2) {
            mFilterLayoutBinding.iconSortCreated.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
            mFilterLayoutBinding.iconSortCreated.setImageResource(R.drawable.ic_radio_selected);
        }else if(mSortingSelection == 3) {
            mFilterLayoutBinding.iconSortFileName.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
            mFilterLayoutBinding.iconSortFileName.setImageResource(R.drawable.ic_radio_selected);
        }else if(mSortingSelection == 4) {
            mFilterLayoutBinding.iconSortFileSize.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
            mFilterLayoutBinding.iconSortFileSize.setImageResource(R.drawable.ic_radio_selected);
        }else if(mSortingSelection == 5) {
            mFilterLayoutBinding.iconSortNumberOfItems.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
            mFilterLayoutBinding.iconSortNumberOfItems.setImageResource(R.drawable.ic_radio_selected);
        }
    }

    /**
     * Writes filter mode 2 and date "D" straight to FTManager and clears the date icons. It does
     * not update mFilterSelection or mDateSelection, and the reset handler dismisses right after,
     * so those fields are not read again.
     */
    public void resetAll() {
        FTManager.setFMSorting(requireContext(), 2);
        FTManager.setFMAlbumDate(requireContext(), "D");
        resetDate();
        resetAllText();
    }

    /**
     * Host callback contract. The dialog invokes only onReset and onClickSubmit, but an
     * implementer must still supply every method.
     */
    public interface onFilterSetListener {
        void onSetSizeFilter();
        void onSetAlphabetFilter();
        void onSetDateFilter();
        void onReset();
        void onClickSubmit();
        void onClickLastUpdate();
        void onClickCreated();
        void onClickFileName();
        void onClickFileSize();
    }

}
