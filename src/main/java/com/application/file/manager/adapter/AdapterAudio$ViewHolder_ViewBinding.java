/*
 * Attaches the views of one audio list row to the fields of AdapterAudio.ViewHolder, and detaches
 * them again. The constructor looks up thirteen child views by resource id, casts each to its
 * field's declared type and stores it on the holder. unbind clears those same fields along with
 * the stored target.
 */
package com.application.file.manager.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.file.manager.R;

public class AdapterAudio$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields were filled. It becomes null once unbind has run, which is how a second
     * unbind is detected.
     */
    private AdapterAudio.ViewHolder target;

    public AdapterAudio$ViewHolder_ViewBinding(AdapterAudio.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // Each lookup throws if the id is absent from the row view or the view is not of the
        // requested class, and the quoted text names the field in that message. A missing id
        // therefore fails when the holder is created, not when it is bound.
        viewHolder.mCardView = Utils.findRequiredViewAsType(view, R.id.card_view, "field 'mCardView'", CardView.class);
        viewHolder.mIvCheck = Utils.findRequiredViewAsType(view, R.id.iv_check, "field 'mIvCheck'", AppCompatImageView.class);
        viewHolder.mIvFolder = Utils.findRequiredViewAsType(view, R.id.iv_folder, "field 'mIvFolder'", AppCompatImageView.class);
        viewHolder.mIvUncheck = Utils.findRequiredViewAsType(view, R.id.iv_uncheck, "field 'mIvUncheck'", AppCompatImageView.class);
        viewHolder.mIv_fav_file = Utils.findRequiredViewAsType(view, R.id.iv_fav_file, "field 'mIv_fav_file'", ImageView.class);
        viewHolder.mIv_fav_image = Utils.findRequiredViewAsType(view, R.id.iv_fav_image, "field 'mIv_fav_image'", ImageView.class);
        viewHolder.mIv_fav_other_file = Utils.findRequiredViewAsType(view, R.id.iv_fav_other_file, "field 'mIv_fav_other_file'", ImageView.class);
        viewHolder.mIv_image = Utils.findRequiredViewAsType(view, R.id.iv_image, "field 'mIv_image'", AppCompatImageView.class);
        viewHolder.mll_check = Utils.findRequiredViewAsType(view, R.id.ll_check, "field 'mll_check'", RelativeLayout.class);
        viewHolder.mTxtDateTime = Utils.findRequiredViewAsType(view, R.id.txt_date_time, "field 'mTxtDateTime'", AppCompatTextView.class);
        viewHolder.mTxtFolderItem = Utils.findRequiredViewAsType(view, R.id.txt_folder_item, "field 'mTxtFolderItem'", AppCompatTextView.class);
        viewHolder.mTxtFolderName = Utils.findRequiredViewAsType(view, R.id.txt_folder_name, "field 'mTxtFolderName'", AppCompatTextView.class);
        viewHolder.mTxtMimeType = Utils.findRequiredViewAsType(view, R.id.txt_mime_type, "field 'mTxtMimeType'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        // Copying to a local lets target be cleared before the fields. The null check makes a
        // second call throw instead of silently doing nothing.
        AdapterAudio.ViewHolder viewHolder = this.target;
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Nulling every field drops the holder's references to the row views, so any later bind on
        // this holder would hit null fields.
        viewHolder.mCardView = null;
        viewHolder.mIvCheck = null;
        viewHolder.mIvFolder = null;
        viewHolder.mIvUncheck = null;
        viewHolder.mIv_fav_file = null;
        viewHolder.mIv_fav_image = null;
        viewHolder.mIv_fav_other_file = null;
        viewHolder.mIv_image = null;
        viewHolder.mll_check = null;
        viewHolder.mTxtDateTime = null;
        viewHolder.mTxtFolderItem = null;
        viewHolder.mTxtFolderName = null;
        viewHolder.mTxtMimeType = null;
    }
}
