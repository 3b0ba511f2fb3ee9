/*
 * Gives the DocumentFragment base four string resource ids for the presentation types and an
 * AdapterPpt built over documentList, with row clicks and long clicks routed back to the base by
 * position.
 */
package com.application.file.manager.AppUi.AppFragment;

import androidx.recyclerview.widget.RecyclerView;

import com.application.file.manager.R;
import com.application.file.manager.adapter.Document.AdapterPpt;

/**
 * The PowerPoint tab of ActivityDocument.
 */
public class PptFragment extends DocumentFragment {

    @Override
    int[] getExtensions() {
        return new int[]{R.string.text_file_key_ppt, R.string.text_file_key_ppt1, R.string.text_file_key_ppsx, R.string.text_file_key_pptm};
    }

    @Override
    RecyclerView.Adapter<?> createAdapter() {
        AdapterPpt adapter = new AdapterPpt(mActivity, documentList);
        // The lambdas ignore the view, so the base works from the row position alone.
        adapter.setOnItemClickListener((position, v) -> onItemClick(position));
        adapter.setOnLongClickListener((position, v) -> onItemLongClick(position));
        return adapter;
    }
}
