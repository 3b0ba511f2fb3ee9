/*
 * Supplies the DocumentFragment base with a single string resource id for PDF and an AdapterPdf
 * over documentList, whose taps and long presses return to the base handlers.
 */
package com.application.file.manager.AppUi.AppFragment;

import androidx.recyclerview.widget.RecyclerView;

import com.application.file.manager.R;
import com.application.file.manager.adapter.Document.AdapterPdf;

/**
 * The PDF tab of ActivityDocument.
 */
public class PdfFragment extends DocumentFragment {

    @Override
    int[] getExtensions() {
        return new int[]{R.string.text_file_key_pdf};
    }

    @Override
    RecyclerView.Adapter<?> createAdapter() {
        AdapterPdf adapter = new AdapterPdf(mActivity, documentList);
        // Only the position reaches onItemClick; the view argument is ignored.
        adapter.setOnItemClickListener((position, v) -> onItemClick(position));
        adapter.setOnLongClickListener((position, v) -> onItemLongClick(position));
        return adapter;
    }
}
