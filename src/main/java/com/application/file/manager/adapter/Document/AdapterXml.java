/*
 * Shows document files in a RecyclerView, one row per ModelDocument, with a type icon, name, size,
 * modified date, selection mark and favourite marker. The adapter keeps the caller's list object
 * and reads each entry's path at bind time. It then reads the file's name, size and date from
 * disk, writing the name back into the model. getItemViewType picks the row kind,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder fills list
 * rows. Holders are inner classes that pass taps and long presses, with the adapter position, to
 * whatever listeners the adapter holds at that moment.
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

public class AdapterXml extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held per adapter instance, so each adapter's holders call the listeners set on that adapter.
     */
    public LongClickListener mLongClickListener;
    /**
     * Receives plain taps from holders; while it is null, taps are ignored.
     */
    public ClickListener mListener;
    /**
     * Chooses grid type 1 over list type 0 for non-null entries; it starts false.
     */
    boolean isGridBool = false;
    Context mContext;
    /**
     * The constructor replaces this empty list with the caller's own list object, so changes made
     * through the caller's reference are what getItemCount and binding read.
     */
    ArrayList<ModelDocument> mDocumentList = new ArrayList<>();

    public AdapterXml(Context context, ArrayList<ModelDocument> documentList) {
        this.mContext = context;
        this.mDocumentList = documentList;
    }

    /**
     * Can be called after holders exist, since holders read the field only when a tap happens.
     */
    public void setOnItemClickListener(ClickListener clickListener) {
        mListener = clickListener;
    }

    public void setOnLongClickListener(LongClickListener longClickListener) {
        mLongClickListener = longClickListener;
    }

    /**
     * A null entry gives type 2, checked before the grid flag; any other entry gives 1 for grid or
     * 0 for list. A log line is written on every call.
     */
    public int getItemViewType(int position) {
        Log.e("ItemViewType", "isGrid: " + this.isGridBool);
        if (this.mDocumentList.get(position) == null) {
            return 2;
        }
        return this.isGridBool ? 1 : 0;
    }

    /**
     * Type 0 gets the list layout with ViewHolder, and type 1 the grid layout with GridHolder; any
     * other value, including 2, throws. Inflating with attachToRoot false lets RecyclerView attach
     * the row itself while the parent still supplies layout params.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == 0) {
            return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_storage_list, viewGroup, false));
        } else if (viewType != 2 && viewType == 1) {
            return new GridHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_storage_grid, viewGroup, false));
        } else {
            throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
        }
    }

    /**
     * The view type is recomputed here rather than read from the holder, so only positions that
     * currently read as list rows are filled. Any exception is printed, and the holder keeps
     * whatever it showed before.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            if (getItemViewType(position) == 0) {
                try {
                    ViewHolder viewHolder = (ViewHolder) holder;
                    ModelDocument modelDocument = this.mDocumentList.get(position);
                    // The file is built from the stored path on every bind, and its name
                    // overwrites the model's name before being shown, so the displayed name
                    // follows the path.
                    File file = new File(this.mDocumentList.get(position).getPath());
                    this.mDocumentList.get(position).setName(file.getName());
                    viewHolder.mTxtFolderName.setText(modelDocument.getName());
                    String extension = AUUtils.getFilenameExtension(file.getName());
                    // The check area is shown only when the item's checkbox is visible; within it,
                    // the filled mark is shown or hidden by the selected flag.
                    if (this.mDocumentList.get(position).isCheckboxVisible()) {
                        viewHolder.mLl_check.setVisibility(View.VISIBLE);
                        if (this.mDocumentList.get(position).isSelected()) {
                            viewHolder.mIvCheck.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.mIvCheck.setVisibility(View.GONE);
                        }
                    } else {
                        viewHolder.mLl_check.setVisibility(View.GONE);
                    }
                    // A recycled holder may carry state from another item, so the icon is made
                    // visible and the card and thumbnail hidden on every bind.
                    viewHolder.mIvFolder.setVisibility(View.VISIBLE);
                    viewHolder.mCardView.setVisibility(View.GONE);
                    viewHolder.mIv_image.setVisibility(View.GONE);
                    // A null app type takes precedence and gives the generic icon whatever the
                    // extension. Otherwise the extension is compared, ignoring case, against the
                    // string resources in this order. The first match picks the icon, and
                    // unmatched extensions fall back to the generic one.
                    if (modelDocument.getAppType() == null) {
                        viewHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(this.mContext, R.drawable.ic___all_type));
                    } else if (extension.equalsIgnoreCase(this.mContext.getResources().getString(R.string.text_file_key_pdf))) {
                        viewHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(this.mContext, R.drawable.ic___pdf));
                    } else if (extension.equalsIgnoreCase(this.mContext.getResources().getString(R.string.text_file_key_doc)) || extension.equalsIgnoreCase(this.mContext.getString(R.string.text_file_key_doc1))) {
                        viewHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(this.mContext, R.drawable.ic___doc));
                    } else if (extension.equalsIgnoreCase(this.mContext.getString(R.string.text_file_key_xls)) || extension.equalsIgnoreCase(this.mContext.getString(R.string.text_file_key_xls1)) || extension.equalsIgnoreCase(this.mContext.getString(R.string.text_file_key_xlc)) || extension.equalsIgnoreCase(this.mContext.getResources().getString(R.string.text_file_key_xld))) {
                        viewHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(this.mContext, R.drawable.ic___xls));
                    } else if (extension.equalsIgnoreCase(this.mContext.getString(R.string.text_file_key_ppt)) || extension.equalsIgnoreCase(this.mContext.getString(R.string.text_file_key_ppt1)) || extension.equalsIgnoreCase(this.mContext.getString(R.string.text_file_key_ppsx)) || extension.equalsIgnoreCase(this.mContext.getResources().getString(R.string.text_file_key_pptm))) {
                        viewHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(this.mContext, R.drawable.ic___ppt));
                    } else if (extension.equalsIgnoreCase(this.mContext.getResources().getString(R.string.text_file_key_txt)) || extension.equalsIgnoreCase(this.mContext.getResources().getString(R.string.text_file_key_txt1)) || extension.equalsIgnoreCase(this.mContext.getResources().getString(R.string.text_file_key_txt2)) || extension.equalsIgnoreCase(this.mContext.getResources().getString(R.string.text_file_key_pptm))) {
                        viewHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(this.mContext, R.drawable.ic___txt));
                    } else if (extension.equalsIgnoreCase(this.mContext.getResources().getString(R.string.text_file_key_xml))) {
                        viewHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(this.mContext, R.drawable.ic___xml));
                    } else if (extension.equalsIgnoreCase(this.mContext.getResources().getString(R.string.text_file_key_html)) || extension.equalsIgnoreCase(this.mContext.getResources().getString(R.string.text_file_key_htm))) {
                        viewHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(this.mContext, R.drawable.ic___html));
                    } else if (extension.equalsIgnoreCase(this.mContext.getResources().getString(R.string.text_file_key_java))) {
                        viewHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(this.mContext, R.drawable.ic___all_type));
                    } else if (extension.equalsIgnoreCase(this.mContext.getResources().getString(R.string.text_file_key_php))) {
                        viewHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(this.mContext, R.drawable.ic___all_type));
                    } else {
                        viewHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(this.mContext, R.drawable.ic___all_type));
                    }
                    // java.io.File reports length 0 and last-modified 0 for a missing file, so
                    // such a row shows a zero size and the epoch date instead of failing.
                    viewHolder.mTxtFolderItem.setText(Formatter.formatShortFileSize(this.mContext, file.length()));
                    // A new SimpleDateFormat is built on each bind from the pattern resource,
                    // using the default locale.
                    viewHolder.mTxtDateTime.setText(new SimpleDateFormat(this.mContext.getResources().getString(R.string.key_date_formate)).format(Long.valueOf(file.lastModified())));
                    // Because mIvFolder was made visible above, a favourite in this layout shows
                    // mIv_fav_other_file and hides the other two markers. The early returns skip
                    // the clearing below.
                    if (this.mDocumentList.get(position).isFavorite()) {
                        if (viewHolder.mIvFolder.getVisibility() == View.VISIBLE) {
                            viewHolder.mIv_fav_file.setVisibility(View.GONE);
                            viewHolder.mIv_fav_image.setVisibility(View.GONE);
                            viewHolder.mIv_fav_other_file.setVisibility(View.VISIBLE);
                            return;
                        }
                        viewHolder.mIv_fav_image.setVisibility(View.VISIBLE);
                        viewHolder.mIv_fav_file.setVisibility(View.GONE);
                        viewHolder.mIv_fav_other_file.setVisibility(View.GONE);
                        return;
                    }
                    // Non-favourites clear all three markers, so a recycled holder does not keep a
                    // marker from its previous item.
                    viewHolder.mIv_fav_image.setVisibility(View.GONE);
                    viewHolder.mIv_fav_file.setVisibility(View.GONE);
                    viewHolder.mIv_fav_other_file.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    public int getItemCount() {
        return this.mDocumentList.size();
    }

    /**
     * The position comes from getAdapterPosition and can be RecyclerView.NO_POSITION while the
     * holder's item is being removed or is not yet laid out.
     */
    public interface ClickListener {
        void onItemClick(int position, View view);
    }

    public interface LongClickListener {
        void onItemLongClick(int position, View view);
    }

    /**
     * As an inner class, it reads the adapter's context and listener fields directly; its bound
     * fields are filled by the binding class during ButterKnife.bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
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

        public ViewHolder(View view) {
            super(view);
            // Binding must come before the lines below, which use the bound image views; a view
            // missing from the layout throws here.
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
            // The selection and favourite marks get their drawables once per holder; binding later
            // changes only their visibility.
            this.mIvUncheck.setImageDrawable(AppCompatResources.getDrawable(AdapterXml.this.mContext, R.drawable.ic___radio_btn_unseleted));
            this.mIvCheck.setImageDrawable(AppCompatResources.getDrawable(AdapterXml.this.mContext, R.drawable.ic___radio_btn_selected));
            this.mIv_fav_image.setImageDrawable(AppCompatResources.getDrawable(AdapterXml.this.mContext, R.drawable.ic___fav_fill));
            // Taps on the check area reach onClick with mLl_check as the view, so a listener can
            // tell a check tap from a row tap by the view it receives.
            this.mLl_check.setOnClickListener(this);
        }

        public void onClick(View view) {
            if (AdapterXml.this.mListener != null) {
                AdapterXml.this.mListener.onItemClick(getAdapterPosition(), view);
            }
        }

        /**
         * Always returns true, consuming the long press so no plain click follows it, even when no
         * listener is set.
         */
        public boolean onLongClick(View view) {
            if (AdapterXml.this.mLongClickListener == null) {
                return true;
            }
            AdapterXml.this.mLongClickListener.onItemLongClick(getAdapterPosition(), view);
            return true;
        }
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        public BannerViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Holder inflated for type 1; ButterKnife.bind runs, but this class declares no bound fields,
     * and onBindViewHolder leaves it as inflated.
     */
    public class GridHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public GridHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void onClick(View view) {
            if (AdapterXml.this.mListener != null) {
                AdapterXml.this.mListener.onItemClick(getAdapterPosition(), view);
            }
        }

        public boolean onLongClick(View view) {
            if (AdapterXml.this.mLongClickListener == null) {
                return true;
            }
            AdapterXml.this.mLongClickListener.onItemLongClick(getAdapterPosition(), view);
            return true;
        }
    }
}
