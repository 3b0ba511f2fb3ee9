package com.application.file.manager.AppUi.AppFragment;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import com.application.file.manager.AppModel.ModelDocument;
import com.application.file.manager.AppUi.AppActivity.ActRecent;
import com.application.file.manager.AppUtils.AUPreferencesManager;
import com.application.file.manager.AppUtils.AURxBus;
import com.application.file.manager.R;
import com.application.file.manager.customEvent.EventSearchHome;

import java.io.File;
import java.util.ArrayList;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Files from MediaStore in the rows of the all-documents tab, with its selection and file actions
 * in this fragment's own toolbar and bottom bar. The search (true), which ActivityHome opens from
 * its search card, lists the files whose names hold the text of edtSearch or of the home search
 * box; the recent list (false), on the home page, lists the files changed in the last seven days,
 * newest first.
 */
public class SearchFragment extends AllDocumentFragment {
    private static final long RECENT_TIME = 7L * 24 * 60 * 60 * 1000;

    EditText edtSearch;
    ImageView imgExtract, ivBackSearch, ivClear, ivUncheck;
    AppCompatImageView ivClose;
    RelativeLayout llCheckAll, ll_banner;
    LinearLayout loutExtract;
    Toolbar toolbar;
    TextView txtTextExtract;

    final boolean isSearch;
    volatile String search = "";
    Subscription searchSubscription;

    public SearchFragment(boolean isSearch) {
        this.isSearch = isSearch;
    }

    @Override
    int getLayoutId() {
        return R.layout.act_search;
    }

    /**
     * The selection bar is this fragment's own, bound with its other views.
     */
    @Override
    public void setToolBarView() {
        ll_delete = loutSelected.findViewById(R.id.ll_delete);
    }

    @Override
    public void intView() {
        super.intView();
        loutExtract.setVisibility(View.GONE);
        if (isSearch) {
            edtSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    setSearch(s.toString());
                }
            });
            searchSubscription = AURxBus.getInstance()
                    .toObservable(EventSearchHome.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(event -> edtSearch.setText(event.getSearchString()), throwable -> {
                    });
        } else {
            ivBackSearch.setVisibility(View.GONE);
            toolbar.findViewById(R.id.card_search).setVisibility(View.GONE);
            toolbar.findViewById(R.id.txt_title).setVisibility(View.VISIBLE);
            toolbar.findViewById(R.id.txt_title).setOnClickListener(v -> startActivity(new Intent(mActivity, ActRecent.class)));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (searchSubscription != null) {
            searchSubscription.unsubscribe();
        }
    }

    void setSearch(String text) {
        search = text.trim().toLowerCase();
        progressBar.setVisibility(View.VISIBLE);
        new Thread(this::getDocumentData).start();
    }

    /**
     * A result shows only while the search text it was read for is still the current one.
     */
    @Override
    public void getDocumentData() {
        String text = search;
        ArrayList<ModelDocument> list = getDocumentList();
        mActivity.runOnUiThread(() -> {
            if (text.equals(search)) {
                documentList = list;
                sortList(AUPreferencesManager.getSortType(mActivity));
                setAdapter();
            }
        });
    }

    /**
     * Folders and names starting with a dot are left out, as in the document tabs.
     */
    @Override
    boolean isDocument(File file) {
        if (!file.isFile() || file.getName().startsWith(getString(R.string.dot))) {
            return false;
        }
        if (isSearch) {
            return !search.isEmpty() && file.getName().toLowerCase().contains(search);
        }
        return file.lastModified() >= System.currentTimeMillis() - RECENT_TIME;
    }

    /**
     * The recent list keeps the newest file first.
     */
    @Override
    void sortList(int sortType) {
        super.sortList(isSearch ? sortType : 5);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_search:
                clickBackPress();
                break;
            case R.id.iv_clear:
                edtSearch.setText("");
                break;
            case R.id.iv_close:
                setSelectionClose();
                break;
            case R.id.ll_check_all:
                setCheckAll();
                break;
            case R.id.ll_favourite:
                setFavouriteClick();
                break;
            default:
                super.onClick(view);
        }
    }

    /**
     * Back closes the selection first, then the search.
     */
    public void clickBackPress() {
        if (loutSelected.getVisibility() == View.VISIBLE) {
            setSelectionClose();
        } else {
            mActivity.onBackPressed();
        }
    }
}
