/*
 * Drives a sort-options bottom sheet and its backdrop, both already part of the activity's layout
 * and looked up by id in initView from the activity constructor. showSortView shows the backdrop
 * and expands the sheet, while the done, cancel and backdrop clicks all end in
 * dismissSortingDialog, which hides both. The radios are pre-checked from the sort code saved in
 * AUPreferencesManager. onDoneClick turns the chosen field and order into a code, posts it as an
 * EventDocumentSort on AURxBus and saves it, so the next construction reads it back. The codes are
 * 1/2 for name ascending/descending, 3/4 for size descending/ascending and 5/6 for time
 * descending/ascending.
 */
package com.application.file.manager.AppUtils;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.application.file.manager.R;
import com.application.file.manager.customEvent.EventDocumentSort;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BottomSheetFragment {


    AppCompatActivity activity;
    FrameLayout rl_sort_back;
    CoordinatorLayout bottom_view_navigation;
    RadioGroup radio_button_group;
    RadioButton radio_Name_Asc;
    RadioButton radio_Name_Des;
    RadioButton radio_Size_Asc;
    RadioButton radio_Size_Des;
    RadioButton radio_Time_Asc;
    RadioButton radio_Time_Dec;
    RadioButton radio_ascending;
    RadioButton radio_descending;
    RadioGroup group_order;

    BottomSheetBehavior bottomSheetBehavior;

    /**
     * Leaves every field null; the other methods need the views found by initView, which only the
     * activity constructor runs.
     */
    public BottomSheetFragment() {
    }

    public void dismissSortingDialog() {
        this.rl_sort_back.setVisibility(View.GONE);
        this.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    public boolean isShowing() {
        // Only the expanded state counts, so while the sheet is settling or hidden this returns
        // false.
        return bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED;
    }

    public BottomSheetFragment(AppCompatActivity activity) {
        this.activity = activity;

        initView();

    }


    public void showSortView() {
        this.rl_sort_back.setVisibility(View.VISIBLE);
        // Expansion is posted to the calling thread's looper with no delay, so it runs after this
        // call returns rather than inside it.
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public final void run() {
                expandSheet();
            }
        }, 0);
    }

    public void expandSheet() {
        this.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // Skipping the collapsed state makes a later hide go straight from expanded to hidden.
        this.bottomSheetBehavior.setSkipCollapsed(true);
    }

    private void initView() {
        this.rl_sort_back = (FrameLayout) activity.findViewById(R.id.rl_sort_back);
        this.rl_sort_back.setVisibility(View.GONE);
        this.bottom_view_navigation = (CoordinatorLayout) activity.findViewById(R.id.bottom_view);

        this.bottomSheetBehavior = BottomSheetBehavior.from(bottom_view_navigation);
        // The sheet starts hidden and not draggable, so it moves only through showSortView and
        // dismissSortingDialog.
        this.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        this.bottomSheetBehavior.setDraggable(false);
        this.bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            public void onSlide(View bottomSheet, float slideOffset) {
            }

            public void onStateChanged(View bottomSheet, int newState) {
                // The backdrop is hidden with the sheet however the sheet was closed.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    rl_sort_back.setVisibility(View.GONE);
                }
            }
        });
        this.rl_sort_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onBackdropClick(view);
            }
        });
        this.radio_button_group = (RadioGroup) activity.findViewById(R.id.radio_button_group);
        this.group_order = (RadioGroup) activity.findViewById(R.id.group_order);
        this.radio_Name_Asc = (RadioButton) activity.findViewById(R.id.radio_Name_Asc);
        this.radio_Name_Des = (RadioButton) activity.findViewById(R.id.radio_Name_Des);
        this.radio_Size_Asc = (RadioButton) activity.findViewById(R.id.radio_Size_Asc);
        this.radio_Size_Des = (RadioButton) activity.findViewById(R.id.radio_Size_Des);
        this.radio_Time_Asc = (RadioButton) activity.findViewById(R.id.radio_Time_Asc);
        this.radio_Time_Dec = (RadioButton) activity.findViewById(R.id.radio_Time_Dec);
        this.radio_ascending = (RadioButton) activity.findViewById(R.id.radio_ascending);
        this.radio_descending = (RadioButton) activity.findViewById(R.id.radio_descending);
        AppCompatImageView btn_cancel = (AppCompatImageView) activity.findViewById(R.id.btn_cancel);
        LinearLayout btn_done = (LinearLayout) activity.findViewById(R.id.btn_done);


        // Codes outside 1 to 6, such as the 0 that onDoneClick saves when no tested field is
        // checked, check only the name radio and no order radio here.
        int type_sort = AUPreferencesManager.getSortType(activity);
        if (type_sort == 1) {
            radio_Name_Asc.setChecked(true);
            radio_ascending.setChecked(true);
        } else if (type_sort == 2) {
            radio_Name_Asc.setChecked(true);
            radio_descending.setChecked(true);
        } else if (type_sort == 3) {
            radio_Size_Asc.setChecked(true);
            radio_descending.setChecked(true);
        } else if (type_sort == 4) {
            radio_Size_Asc.setChecked(true);
            radio_ascending.setChecked(true);
        } else if (type_sort == 5) {
            radio_Time_Asc.setChecked(true);
            radio_descending.setChecked(true);
        } else if (type_sort == 6) {
            radio_Time_Asc.setChecked(true);
            radio_ascending.setChecked(true);
        } else {
            radio_Name_Asc.setChecked(true);
        }

        btn_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onDoneClick(view);
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onCancelClick(view);
            }
        });
    }

    public void onBackdropClick(View view) {
        dismissSortingDialog();
    }

    public void onDoneClick(View view) {
        int checked_order = group_order.getCheckedRadioButtonId();
        int checked_type = radio_button_group.getCheckedRadioButtonId();

        // Starts at 1, name ascending, which is the code kept when the name radio and ascending
        // are chosen.
        int sortType = 1;
        boolean isAsc = false;

        // Any order other than the ascending radio, including none checked (-1), counts as
        // descending.
        if (checked_order == R.id.radio_ascending) {
            isAsc = true;
        }

        // Worked case: size with descending gives isAsc false and sortType 3; a checked field
        // other than the three tested radios, or none at all, gives 0.
        if ( checked_type == R.id.radio_Name_Asc) {
            if (!isAsc) {
                sortType = 2;
            }
        } else if (checked_type == R.id.radio_Time_Asc) {
            if (isAsc) {
                sortType = 6;
            } else {
                sortType = 5;
            }
        } else if ( checked_type == R.id.radio_Size_Asc) {
            if (isAsc) {
                sortType = 4;
            } else {
                sortType = 3;
            }
        } else {
            sortType = 0;
        }

        // The event goes out before the code is saved, and subscribers receive the code inside the
        // event.
        AURxBus.getInstance().post(new EventDocumentSort(sortType));
        AUPreferencesManager.saveToSortType(view.getContext(),sortType);
        dismissSortingDialog();
    }

    public void onCancelClick(View view) {
        dismissSortingDialog();
    }
}
