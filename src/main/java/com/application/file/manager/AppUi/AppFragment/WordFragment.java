/*
 * Feeds the DocumentFragment base two string resource ids for Word files and an AdapterWord on
 * documentList, whose row taps and long presses are forwarded to the base handlers.
 */
package com.application.file.manager.AppUi.AppFragment;

import androidx.recyclerview.widget.RecyclerView;

import com.application.file.manager.R;
import com.application.file.manager.adapter.Document.AdapterWord;

/**
 * The Word tab of ActivityDocument.
 */
public class WordFragment extends DocumentFragment {

    @Override
    int[] getExtensions() {
        return new int[]{R.string.text_file_key_doc, R.string.text_file_key_doc1};
    }

    @Override
    RecyclerView.Adapter<?> createAdapter() {
        AdapterWord adapter = new AdapterWord(mActivity, documentList);
        // Only the position is passed on; the view is dropped.
        adapter.setOnItemClickListener((position, v) -> onItemClick(position));
        adapter.setOnLongClickListener((position, v) -> onItemLongClick(position));
        return adapter;
    }
}
