/*
 * Hands the DocumentFragment base three string resource ids for text files and an AdapterText over
 * documentList; the adapter's click and long-click callbacks call back into the base with the row
 * position.
 */
package com.application.file.manager.AppUi.AppFragment;

import androidx.recyclerview.widget.RecyclerView;

import com.application.file.manager.R;
import com.application.file.manager.adapter.Document.AdapterText;

/**
 * The plain text tab of ActivityDocument.
 */
public class TextFragment extends DocumentFragment {

    @Override
    int[] getExtensions() {
        return new int[]{R.string.text_file_key_txt, R.string.text_file_key_txt1, R.string.text_file_key_txt2};
    }

    @Override
    RecyclerView.Adapter<?> createAdapter() {
        AdapterText adapter = new AdapterText(mActivity, documentList);
        // The clicked view is not used; only its position goes on.
        adapter.setOnItemClickListener((position, v) -> onItemClick(position));
        adapter.setOnLongClickListener((position, v) -> onItemLongClick(position));
        return adapter;
    }
}
