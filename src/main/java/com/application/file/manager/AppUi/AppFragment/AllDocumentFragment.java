/*
 * Lists every document kind in one tab by returning the union of the other tabs' extension string
 * ids, and an AdapterAllDocument whose taps and long presses go to the selection logic that
 * DocumentFragment shares with every tab.
 */
package com.application.file.manager.AppUi.AppFragment;

import androidx.recyclerview.widget.RecyclerView;

import com.application.file.manager.R;
import com.application.file.manager.adapter.Document.AdapterAllDocument;

/**
 * The first tab of ActivityDocument: the documents of every other tab together.
 */
public class AllDocumentFragment extends DocumentFragment {

    @Override
    int[] getExtensions() {
        // The order of these ids does not affect filtering, because isDocument compares the
        // extension with each id without case and returns on the first match.
        return new int[]{R.string.text_file_key_pdf,
                R.string.text_file_key_doc, R.string.text_file_key_doc1,
                R.string.text_file_key_xls, R.string.text_file_key_xls1, R.string.text_file_key_xlc, R.string.text_file_key_xld,
                R.string.text_file_key_ppt, R.string.text_file_key_ppt1, R.string.text_file_key_ppsx, R.string.text_file_key_pptm,
                R.string.text_file_key_txt, R.string.text_file_key_txt1, R.string.text_file_key_txt2,
                R.string.text_file_key_xml};
    }

    @Override
    RecyclerView.Adapter<?> createAdapter() {
        AdapterAllDocument adapter = new AdapterAllDocument(mActivity, documentList);
        adapter.setOnItemClickListener((position, v) -> onItemClick(position));
        adapter.setOnLongClickListener((position, v) -> onItemLongClick(position));
        return adapter;
    }
}
