/*
 * Connects the views of one list-row layout to the fields of AdapterXml.ViewHolder, and later
 * releases them. The constructor looks up each view by id in the row's root view, checks its type
 * and stores it in the matching holder field. ButterKnife.bind, called in the holder's
 * constructor, finds this class by name: the holder's binary class name plus _ViewBinding. unbind
 * nulls the same fields and the stored target, so it can run only once per binding.
 */
package com.application.file.manager.adapter.Document;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.file.manager.R;

public class AdapterXml$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields were filled; unbind sets it to null, which is how a second unbind is
     * detected.
     */
    private AdapterXml.ViewHolder target;

    /**
     * Each lookup throws if the id is absent from view or the found view is not of the given
     * class, and the quoted field text goes into that error message. A layout change that drops or
     * retypes one of these views therefore fails when the holder is created, not later during
     * binding.
     */
    public AdapterXml$ViewHolder_ViewBinding(AdapterXml.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        viewHolder.mCardView = Utils.findRequiredViewAsType(view, R.id.card_view, "field 'mCardView'", CardView.class);
        viewHolder.mIvCheck = Utils.findRequiredViewAsType(view, R.id.iv_check, "field 'mIvCheck'", AppCompatImageView.class);
        viewHolder.mIvFolder = Utils.findRequiredViewAsType(view, R.id.iv_folder, "field 'mIvFolder'", AppCompatImageView.class);
        viewHolder.mIvUncheck = Utils.findRequiredViewAsType(view, R.id.iv_uncheck, "field 'mIvUncheck'", ImageView.class);
        viewHolder.mIv_fav_file = Utils.findRequiredViewAsType(view, R.id.iv_fav_file, "field 'mIv_fav_file'", ImageView.class);
        viewHolder.mIv_fav_image = Utils.findRequiredViewAsType(view, R.id.iv_fav_image, "field 'mIv_fav_image'", ImageView.class);
        viewHolder.mIv_fav_other_file = Utils.findRequiredViewAsType(view, R.id.iv_fav_other_file, "field 'mIv_fav_other_file'", ImageView.class);
        viewHolder.mIv_image = Utils.findRequiredViewAsType(view, R.id.iv_image, "field 'mIv_image'", AppCompatImageView.class);
        viewHolder.mLl_check = Utils.findRequiredViewAsType(view, R.id.ll_check, "field 'mLl_check'", RelativeLayout.class);
        viewHolder.mTxtDateTime = Utils.findRequiredViewAsType(view, R.id.txt_date_time, "field 'mTxtDateTime'", AppCompatTextView.class);
        viewHolder.mTxtFolderItem = Utils.findRequiredViewAsType(view, R.id.txt_folder_item, "field 'mTxtFolderItem'", AppCompatTextView.class);
        viewHolder.mTxtFolderName = Utils.findRequiredViewAsType(view, R.id.txt_folder_name, "field 'mTxtFolderName'", AppCompatTextView.class);
        viewHolder.mTxtMimeType = Utils.findRequiredViewAsType(view, R.id.txt_mime_type, "field 'mTxtMimeType'", AppCompatTextView.class);
    }

    /**
     * Clearing the fields stops the holder from keeping the row's views reachable after release; a
     * second call finds target null and throws.
     */
    public void unbind() {
        AdapterXml.ViewHolder viewHolder = this.target;
        if (viewHolder != null) {
            this.target = null;
            viewHolder.mCardView = null;
            viewHolder.mIvCheck = null;
            viewHolder.mIvFolder = null;
            viewHolder.mIvUncheck = null;
            viewHolder.mIv_fav_file = null;
            viewHolder.mIv_fav_image = null;
            viewHolder.mIv_fav_other_file = null;
            viewHolder.mIv_image = null;
            viewHolder.mLl_check = null;
            viewHolder.mTxtDateTime = null;
            viewHolder.mTxtFolderItem = null;
            viewHolder.mTxtFolderName = null;
            viewHolder.mTxtMimeType = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
