/*
 * Gives the DocumentFragment base one string resource id for XML and an AdapterXml over
 * documentList, forwarding row clicks and long clicks to the base.
 */
package com.application.file.manager.AppUi.AppFragment;

import androidx.recyclerview.widget.RecyclerView;

import com.application.file.manager.R;
import com.application.file.manager.adapter.Document.AdapterXml;

/**
 * The XML tab of ActivityDocument.
 */
public class XmlFragment extends DocumentFragment {

    @Override
    int[] getExtensions() {
        return new int[]{R.string.text_file_key_xml};
    }

    @Override
    RecyclerView.Adapter<?> createAdapter() {
        AdapterXml adapter = new AdapterXml(mActivity, documentList);
        // The view argument is unused; the base acts on the position.
        adapter.setOnItemClickListener((position, v) -> onItemClick(position));
        adapter.setOnLongClickListener((position, v) -> onItemLongClick(position));
        return adapter;
    }
}
