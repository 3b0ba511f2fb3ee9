/*
 * Shows a list of ModelDocument entries in a RecyclerView, one row per entry, and passes row taps
 * and long presses to listeners set on the adapter. getItemViewType picks a row type for each
 * position, and onCreateViewHolder inflates the matching layout and holder. onBindViewHolder then
 * fills list rows from the File at each entry's path: name, type icon, size, modification date,
 * check state and favourite marker. The adapter keeps the caller's list object rather than a copy,
 * so changes the caller makes to that list appear here once the adapter is notified.
 */
package com.application.file.manager.adapter.Document;

import android.content.Context;
import android.text.format.Formatter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.application.file.manager.AppModel.ModelDocument;
import com.application.file.manager.AppUtils.AUUtils;
import com.application.file.manager.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class AdapterWord extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Held per adapter instance, so each adapter's holders use the listener set on that adapter.
     */
    public ClickListener mListener;

    /**
     * Scoped to the adapter instance like mListener. When it is null, the holders still consume
     * long presses.
     */
    public LongClickListener mLongClickListener;

    Context mContext;

    /**
     * The constructor replaces this empty list with its argument. A null argument makes
     * getItemCount throw.
     */
    ArrayList<ModelDocument> mDocumentList = new ArrayList<>();

    /**
     * In getItemViewType, true selects grid rows (type 1) and false selects list rows (type 0).
     */
    boolean isGridBool = false;

    public AdapterWord(Context mContext, ArrayList<ModelDocument> mDocumentList) {
        this.mContext = mContext;
        this.mDocumentList = mDocumentList;
    }

    @Override
    public int getItemCount() {
        return mDocumentList.size();
    }

    public void setOnItemClickListener(ClickListener clickListener) {
        mListener = clickListener;
    }

    public void setOnLongClickListener(LongClickListener longClickListener) {
        mLongClickListener = longClickListener;
    }

    public interface ClickListener {
        void onItemClick(int position, View v);
    }

    public interface LongClickListener {
        void onItemLongClick(int position, View v);
    }

    @Override
    public int getItemViewType(int position) {

        Log.e("ItemViewType", "isGrid: " + isGridBool);

        // Type 2 marks a null entry. onCreateViewHolder has no case for 2 and throws in its
        // default branch, so the list must hold no null entries while it is shown.
        if (mDocumentList.get(position) == null) {
            return 2;
        } else if (!isGridBool) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Each accepted type maps to its own layout and holder class. Any other value, including
        // 2, ends in the default branch.
        switch (viewType) {

            case 1:
                View v2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_storage_grid, parent, false);
                viewHolder = new GridHolder(v2);
                break;
            case 0:
                View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_storage_list, parent, false);
                viewHolder = new ViewHolder(v1);
                break;
            default:
                throw new RuntimeException("there is no type that matches the type "
                        + viewType
                        + " + make sure your using types correctly");
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // The type is recomputed from the current data instead of read from the holder. If
            // isGridBool changes while holders exist, a GridHolder can reach case 0, where the
            // cast fails and the catch below takes the exception.
            switch (getItemViewType(position)) {
                // Grid rows are not bound here, so they keep their contents as inflated.
                case 1:
                    break;
                case 0:
                    try {
                        ViewHolder viewHolder = (ViewHolder) holder;

                        ModelDocument modelDocument = mDocumentList.get(position);

                        File file = new File(modelDocument.getPath());

                        // Every bind overwrites the model's name with the last path segment. For
                        // example, a path of /sdcard/Docs/report.pdf sets the name to report.pdf.
                        modelDocument.setName(file.getName());

                        viewHolder.mTxtFolderName.setText(modelDocument.getName());

                        String selectFileType = AUUtils.getFilenameExtension(file.getName());

                        // The check area shows only in selection mode, and the check mark inside
                        // it only for selected entries. Every branch sets visibility explicitly,
                        // because a recycled row may still show the other state.
                        if (mDocumentList.get(position).isCheckboxVisible()) {

                            viewHolder.mLl_check.setVisibility(View.VISIBLE);

                            if (mDocumentList.get(position).isSelected()) {
                                viewHolder.mIvCheck.setVisibility(View.VISIBLE);
                            } else {
                                viewHolder.mIvCheck.setVisibility(View.GONE);
                            }

                        } else {

                            viewHolder.mLl_check.setVisibility(View.GONE);

                        }

                        // List rows show only the type icon. The card and the image thumbnail are
                        // hidden.
                        viewHolder.mIvFolder.setVisibility(View.VISIBLE);
                        viewHolder.mCardView.setVisibility(View.GONE);
                        viewHolder.mIv_image.setVisibility(View.GONE);

                        // Branches are tried in order and the first match sets the icon. An entry
                        // with a null app type gets the generic icon before its extension is
                        // examined. Extensions are compared to string-resource keys ignoring case,
                        // so an upper-case extension equal to the pdf key still selects ic___pdf.
                        if (modelDocument.getAppType() == null) {
                            viewHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___all_type));
                        } else if (selectFileType.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_pdf))) {
                            viewHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___pdf));
                        } else if (selectFileType.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_doc)) || selectFileType.equalsIgnoreCase(mContext.getString(R.string.text_file_key_doc1))) {
                            viewHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___doc));
                        } else if (selectFileType.equalsIgnoreCase(mContext.getString(R.string.text_file_key_xls)) || selectFileType.equalsIgnoreCase(mContext.getString(R.string.text_file_key_xls1)) || selectFileType.equalsIgnoreCase(mContext.getString(R.string.text_file_key_xlc)) || selectFileType.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_xld))) {
                            viewHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___xls));
                        } else if (selectFileType.equalsIgnoreCase(mContext.getString(R.string.text_file_key_ppt)) || selectFileType.equalsIgnoreCase(mContext.getString(R.string.text_file_key_ppt1)) || selectFileType.equalsIgnoreCase(mContext.getString(R.string.text_file_key_ppsx)) || selectFileType.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_pptm))) {
                            viewHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___ppt));
                        } else if (selectFileType.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_txt)) || selectFileType.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_txt1)) || selectFileType.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_txt2)) || selectFileType.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_pptm))) {
                            viewHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___txt));
                        } else if (selectFileType.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_xml))) {
                            viewHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___xml));
                        } else if (selectFileType.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_html)) || selectFileType.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_htm))) {
                            viewHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___html));
                        } else if (selectFileType.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_java))) {
                            viewHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___all_type));
                        } else if (selectFileType.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_php))) {
                            viewHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___all_type));
                        } else {
                            // Extensions with no match fall back to the generic icon, which the
                            // java and php keys above also use.
                            viewHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___all_type));
                        }

                        // file.length() is 0 for a missing file, so a deleted path shows a zero
                        // size rather than an error.
                        viewHolder.mTxtFolderItem.setText(Formatter.formatShortFileSize(mContext, file.length()));
                        // The date pattern comes from a string resource. lastModified() returns 0
                        // for a missing file, which formats as the start of the epoch in the
                        // device's time zone.
                        viewHolder.mTxtDateTime.setText(new SimpleDateFormat(mContext.getResources().getString(R.string.key_date_formate)).format(file.lastModified()));

                        // Non-favourites hide all three markers. Favourites show exactly one of
                        // them.
                        if (!mDocumentList.get(position).isFavorite()) {
                            viewHolder.mIv_fav_image.setVisibility(View.GONE);
                            viewHolder.mIv_fav_file.setVisibility(View.GONE);
                            viewHolder.mIv_fav_other_file.setVisibility(View.GONE);
                        } else {
                            // mIvFolder was made visible earlier in this method, so a favourite
                            // row always takes this branch and shows mIv_fav_other_file.
                            if (viewHolder.mIvFolder.getVisibility() == View.VISIBLE) {
                                viewHolder.mIv_fav_file.setVisibility(View.GONE);
                                viewHolder.mIv_fav_image.setVisibility(View.GONE);
                                viewHolder.mIv_fav_other_file.setVisibility(View.VISIBLE);
                            } else {
                                viewHolder.mIv_fav_image.setVisibility(View.VISIBLE);
                                viewHolder.mIv_fav_file.setVisibility(View.GONE);
                                viewHolder.mIv_fav_other_file.setVisibility(View.GONE);
                            }
                        }

                    } catch (Exception e) {
                        // A failure while binding this row is only printed, and the row keeps
                        // whatever the recycled holder showed before.
                        e.printStackTrace();
                    }
                    break;
                case 2:
                    break;
            }
        } catch (Exception e) {
            // Catches failures outside the list case, such as getItemViewType given a position
            // past the end of the list.
            e.printStackTrace();
        }
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        public BannerViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * An inner class, so each holder reads mContext and the current listeners of the adapter that
     * created it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        @BindView(R.id.iv_uncheck)
        ImageView mIvUncheck;
        @BindView(R.id.iv_folder)
        AppCompatImageView mIvFolder;
        @BindView(R.id.txt_folder_name)
        AppCompatTextView mTxtFolderName;
        @BindView(R.id.iv_image)
        AppCompatImageView mIv_image;
        @BindView(R.id.iv_check)
        AppCompatImageView mIvCheck;
        @BindView(R.id.txt_folder_item)
        AppCompatTextView mTxtFolderItem;
        @BindView(R.id.txt_mime_type)
        AppCompatTextView mTxtMimeType;
        @BindView(R.id.txt_date_time)
        AppCompatTextView mTxtDateTime;
        @BindView(R.id.iv_fav_image)
        ImageView mIv_fav_image;
        @BindView(R.id.iv_fav_file)
        ImageView mIv_fav_file;
        @BindView(R.id.iv_fav_other_file)
        ImageView mIv_fav_other_file;
        @BindView(R.id.ll_check)
        RelativeLayout mLl_check;
        @BindView(R.id.card_view)
        CardView mCardView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding must run first because the lines below use the bound fields.
            ButterKnife.bind(this, itemView);

            // These fixed drawables are set once per holder, not on every bind.
            mIvUncheck.setImageDrawable(AppCompatResources.getDrawable(mContext,R.drawable.ic___radio_btn_unseleted));
            mIvCheck.setImageDrawable(AppCompatResources.getDrawable(mContext,R.drawable.ic___radio_btn_selected));
            mIv_fav_image.setImageDrawable(AppCompatResources.getDrawable(mContext,R.drawable.ic___fav_fill));

            // Taps on the whole row and on the check area both reach onClick, and v tells the
            // listener which of the two was tapped.
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
            mLl_check.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mListener != null) {
                // getAdapterPosition() returns RecyclerView.NO_POSITION (-1) while the item is
                // being removed or before layout, and that value is passed on unchanged.
                mListener.onItemClick(getAdapterPosition(), v);
            }
        }

        @Override
        public boolean onLongClick(View v) {
            // Returning true consumes the long press even when no listener is set, so no click
            // follows it.
            if (mLongClickListener == null) {
                return true;
            }
            mLongClickListener.onItemLongClick(getAdapterPosition(), v);
            return true;
        }
    }

    /**
     * Holder for grid rows. onBindViewHolder writes nothing into its views, and its click handling
     * matches ViewHolder's.
     */
    public class GridHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public GridHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View v) {
            if (mListener != null) {
                mListener.onItemClick(getAdapterPosition(), v);
            }
        }

        @Override
        public boolean onLongClick(View v) {
            if (mLongClickListener == null) {
                return true;
            }
            mLongClickListener.onItemLongClick(getAdapterPosition(), v);
            return true;
        }
    }
}
