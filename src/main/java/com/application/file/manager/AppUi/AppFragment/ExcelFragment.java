/*
 * Plugs the spreadsheet types into the DocumentFragment base: getExtensions supplies string
 * resource ids, and createAdapter wraps documentList in AdapterExcel, sending row taps and long
 * presses back to the base handlers.
 */
package com.application.file.manager.AppUi.AppFragment;

import androidx.recyclerview.widget.RecyclerView;

import com.application.file.manager.R;
import com.application.file.manager.adapter.Document.AdapterExcel;

/**
 * The Excel tab of ActivityDocument.
 */
public class ExcelFragment extends DocumentFragment {

    @Override
    int[] getExtensions() {
        return new int[]{R.string.text_file_key_xls, R.string.text_file_key_xls1, R.string.text_file_key_xlc, R.string.text_file_key_xld};
    }

    @Override
    RecyclerView.Adapter<?> createAdapter() {
        AdapterExcel adapter = new AdapterExcel(mActivity, documentList);
        // Both listeners drop the clicked view and pass on only the row position.
        adapter.setOnItemClickListener((position, v) -> onItemClick(position));
        adapter.setOnLongClickListener((position, v) -> onItemLongClick(position));
        return adapter;
    }
}
