/*
 * Feeds a RecyclerView with rows built from a list of ModelDocument entries, one row per entry.
 * getItemViewType picks a type for each position, and onCreateViewHolder inflates the list or grid
 * layout for it. onBindViewHolder fills list rows from the file at the entry's path: name, size,
 * modified date, an icon chosen by extension, and the checkbox and favourite markers. Taps and
 * long presses on a list row go back to the registered ClickListener or LongClickListener along
 * with the adapter position.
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

import androidx.annotation.NonNull;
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

/**
 * Excel List.
 */

public class AdapterExcel extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for drawables, string resources and size formatting while binding. ViewHolder's
     * constructor also reads it, which is why that class is inner.
     */
    Context mContext;
    /**
     * Per instance, so each AdapterExcel keeps only the listener set through it.
     */
    public ClickListener mListener;
    /**
     * Null until set. Long presses are still consumed while it is null, because onLongClick
     * returns true either way.
     */
    public LongClickListener mLongClickListener;
    /**
     * Stored as passed and not copied. Entries may be null, which maps them to the banner type.
     * onBindViewHolder writes each file's name back into its entry.
     */
    ArrayList<ModelDocument> mDocumentList;
    /**
     * When true, non-null entries get the grid row type. It is read each time getItemViewType
     * runs.
     */
    boolean isGridBool = false;

    /**
     * Values returned by getItemViewType and compared in onCreateViewHolder and onBindViewHolder.
     */
    private static final int ITEM_VIEW_TYPE_ITEM = 0;
    private static final int ITEM_VIEW_TYPE_GRID_ITEM = 1;
    // null entries in the list; no holder is created for this type
    private static final int ITEM_VIEW_TYPE_BANNER = 2;

    /**
     * The caller keeps ownership of the list, so after changing it the caller must notify the
     * adapter for rows to update.
     */
    public AdapterExcel(Context context, ArrayList<ModelDocument> documentArrayList) {
        this.mContext = context;
        this.mDocumentList = documentArrayList;
    }

    /**
     * Replaces any earlier listener. Passing null turns taps into no-ops, because the holders
     * check for null before calling.
     */
    public void setOnItemClickListener(ClickListener listener) {
        mListener = listener;
    }

    public void setOnLongClickListener(LongClickListener longListener) {
        mLongClickListener = longListener;

    }

    /**
     * Example: with entries [doc, null, doc] and isGridBool false, positions 0, 1, 2 give types 0,
     * 2, 0. With isGridBool true they give 1, 2, 1.
     */
    @Override
    public int getItemViewType(int position) {
        Log.e("ItemViewType", "isGrid: " + isGridBool);
        if (mDocumentList.get(position) == null)
            return ITEM_VIEW_TYPE_BANNER;
        else {
            return isGridBool ? ITEM_VIEW_TYPE_GRID_ITEM : ITEM_VIEW_TYPE_ITEM;
        }
    }

    /**
     * The row is inflated with attachToRoot false because RecyclerView attaches it itself. Any
     * type other than list or grid, including the banner type, reaches the RuntimeException below.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {


        if (viewType == ITEM_VIEW_TYPE_ITEM) {
            return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_storage_list, viewGroup, false));
        } else if (viewType == ITEM_VIEW_TYPE_GRID_ITEM) {
            return new GridHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_storage_grid, viewGroup, false));
        }

        throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");

    }

    /**
     * Only list rows are filled; grid rows are left as inflated. Any exception while binding is
     * printed and swallowed, so a bad entry, such as a null path, leaves that row partly filled
     * instead of stopping the list.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


        try {
            if (getItemViewType(position) == ITEM_VIEW_TYPE_ITEM) {
                try {
                    ViewHolder mHolder = (ViewHolder) holder;
                    ModelDocument modalDocument = mDocumentList.get(position);
                    // The displayed name comes from the last segment of the path, not from the
                    // stored name, and is saved back into the entry.
                    File file = new File(modalDocument.getPath());
                    modalDocument.setName(file.getName());
                    mHolder.mTxtFolderName.setText(modalDocument.getName());
                    String extension = AUUtils.getFilenameExtension(file.getName());
                    // The checkbox area appears only when the entry asks for it. Inside it, only
                    // the selected tick is toggled; the unchecked image keeps the drawable set in
                    // the holder's constructor.
                    if (mDocumentList.get(position).isCheckboxVisible()) {
                        mHolder.mLl_check.setVisibility(View.VISIBLE);
                        if (mDocumentList.get(position).isSelected()) {
                            mHolder.mIvCheck.setVisibility(View.VISIBLE);
                        } else {
                            mHolder.mIvCheck.setVisibility(View.GONE);
                        }
                    } else {
                        mHolder.mLl_check.setVisibility(View.GONE);

                    }

                    // These are set on every bind because holders are reused. A row recycled from
                    // another position would otherwise keep its old visibility.
                    mHolder.mIvFolder.setVisibility(View.VISIBLE);
                    mHolder.mCardView.setVisibility(View.GONE);
                    mHolder.mIv_image.setVisibility(View.GONE);

                    // A null app type gets the generic icon before the extension is even looked
                    // at. Otherwise the extension is compared, ignoring case, with string
                    // resources in order, and the first match wins. For example, an extension
                    // equal to the xls1 resource gets the spreadsheet icon, and anything unmatched
                    // gets the generic one.
                    if (modalDocument.getAppType() == null)
                        mHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___all_type));
                    else if (extension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_pdf)))
                        mHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___pdf));
                    else if (extension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_doc)) ||
                            extension.equalsIgnoreCase(mContext.getString(R.string.text_file_key_doc1)))
                        mHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___doc));
                    else if (extension.equalsIgnoreCase(mContext.getString(R.string.text_file_key_xls)) ||
                            extension.equalsIgnoreCase(mContext.getString(R.string.text_file_key_xls1)) ||
                            extension.equalsIgnoreCase(mContext.getString(R.string.text_file_key_xlc)) ||
                            extension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_xld)))
                        mHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___xls));
                    else if (extension.equalsIgnoreCase(mContext.getString(R.string.text_file_key_ppt)) ||
                            extension.equalsIgnoreCase(mContext.getString(R.string.text_file_key_ppt1)) ||
                            extension.equalsIgnoreCase(mContext.getString(R.string.text_file_key_ppsx))
                            || extension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_pptm)))
                        mHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___ppt));
                    else if (extension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_txt))
                            || extension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_txt1))
                            || extension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_txt2))
                            || extension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_pptm)))
                        mHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___txt));
                    else if (extension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_xml)))
                        mHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___xml));
                    else if (extension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_html)) ||
                            extension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_htm)))
                        mHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___html));
                    else if (extension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_java)))
                        mHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___all_type));
                    else if (extension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_php)))
                        mHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___all_type));
                    else
                        mHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___all_type));


                    // File.length() is 0 for a file that no longer exists, and lastModified() is 0
                    // too. A stale path therefore shows a zero size and the epoch date rather than
                    // failing.
                    mHolder.mTxtFolderItem.setText(Formatter.formatShortFileSize(mContext, file.length()));
                    // A new formatter is built from the pattern resource on each bind. A pattern
                    // it rejects throws here and is swallowed by the catch below.
                    SimpleDateFormat df = new SimpleDateFormat(mContext.getResources().getString(R.string.key_date_formate));
                    String date = df.format(file.lastModified());
                    mHolder.mTxtDateTime.setText(date);

                    // mIvFolder was made visible just above, so a favourite list row always takes
                    // the first inner branch and shows mIv_fav_other_file. All three markers are
                    // set each time so that recycled rows are reset.
                    if (!mDocumentList.get(position).isFavorite()) {
                        mHolder.mIv_fav_image.setVisibility(View.GONE);
                        mHolder.mIv_fav_file.setVisibility(View.GONE);
                        mHolder.mIv_fav_other_file.setVisibility(View.GONE);
                    } else {
                        if (mHolder.mIvFolder.getVisibility() == View.VISIBLE) {
                            mHolder.mIv_fav_file.setVisibility(View.GONE);
                            mHolder.mIv_fav_image.setVisibility(View.GONE);
                            mHolder.mIv_fav_other_file.setVisibility(View.VISIBLE);
                        } else {
                            mHolder.mIv_fav_image.setVisibility(View.VISIBLE);
                            mHolder.mIv_fav_file.setVisibility(View.GONE);
                            mHolder.mIv_fav_other_file.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Null entries are counted too, so banner positions take up slots like documents do.
     */
    @Override
    public int getItemCount() {
        return mDocumentList.size();
    }


    /**
     * Inner, not static, because the constructor reads the adapter's mContext. It also reaches the
     * adapter's listeners.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        /**
         * Each annotated field is filled with the view of its id by ButterKnife.bind in the
         * constructor, and cleared by the binding's unbind.
         */
        @BindView(R.id.card_view)
        CardView mCardView;
        @BindView(R.id.iv_check)
        AppCompatImageView mIvCheck;
        @BindView(R.id.iv_folder)
        AppCompatImageView mIvFolder;
        @BindView(R.id.iv_uncheck)
        ImageView mIvUncheck;
        @BindView(R.id.iv_fav_file)
        ImageView mIv_fav_file;
        @BindView(R.id.iv_fav_image)
        ImageView mIv_fav_image;
        @BindView(R.id.iv_fav_other_file)
        ImageView mIv_fav_other_file;
        @BindView(R.id.iv_image)
        AppCompatImageView mIv_image;
        @BindView(R.id.ll_check)
        RelativeLayout mLl_check;
        @BindView(R.id.txt_date_time)
        AppCompatTextView mTxtDateTime;
        @BindView(R.id.txt_folder_item)
        AppCompatTextView mTxtFolderItem;
        @BindView(R.id.txt_folder_name)
        AppCompatTextView mTxtFolderName;
        @BindView(R.id.txt_mime_type)
        AppCompatTextView mTxtMimeType;


        /**
         * Binding has to happen before the drawables below are set, or these fields would still be
         * null. Both the whole row and the checkbox area send taps to onClick, so either one
         * reaches the same listener with the row's position.
         */
        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            v.setOnClickListener(this);
            v.setOnLongClickListener(this);

            mIvUncheck.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___radio_btn_unseleted));
            mIvCheck.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___radio_btn_selected));
            mIv_fav_image.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___fav_fill));
            mLl_check.setOnClickListener(this);
        }

        /**
         * getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row is being removed
         * or before a pending layout runs. The listener receives that value as is.
         */
        @Override
        public void onClick(View view) {
            if (mListener != null) {
                mListener.onItemClick(getAdapterPosition(), view);
            }
        }

        /**
         * Returning true consumes the long press whether or not a listener is set, so no tap is
         * delivered after it.
         */
        @Override
        public boolean onLongClick(View view) {
            if (mLongClickListener != null) {
                mLongClickListener.onItemLongClick(getAdapterPosition(), view);
            }
            return true;
        }
    }

    /**
     * The listener receives the position and the view that was tapped, which for list rows is
     * either the row itself or the checkbox area.
     */
    public interface ClickListener {
        void onItemClick(int position, View v);
    }

    public interface LongClickListener {
        void onItemLongClick(int position, View v);
    }

    /**
     * Holds a view without binding or filling anything in it.
     */
    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Row holder for the grid type. It has the same listener-forwarding methods as ViewHolder, but
     * onBindViewHolder writes nothing into it.
     */
    public class GridHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        public GridHolder(@NonNull View v) {
            super(v);
            ButterKnife.bind(this, v);

        }

        @Override
        public void onClick(View view) {
            if (mListener != null) {
                mListener.onItemClick(getAdapterPosition(), view);
            }
        }

        @Override
        public boolean onLongClick(View view) {
            if (mLongClickListener != null) {
                mLongClickListener.onItemLongClick(getAdapterPosition(), view);
            }
            return true;
        }
    }
}
