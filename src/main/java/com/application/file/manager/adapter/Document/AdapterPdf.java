/*
 * Shows documents in a RecyclerView, one row per ModelDocument, reading each row's details from
 * the file at the document's path: name, an icon chosen by file extension, short size,
 * last-modified date, a selection check and a favorite mark. getItemViewType maps each entry to a
 * type, onCreateViewHolder inflates a ViewHolder for type 0 or a GridHolder for type 1, and
 * onBindViewHolder fills type 0 rows only. Taps and long presses on a ViewHolder row are passed,
 * with the adapter position, to the listeners stored on this adapter.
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

public class AdapterPdf extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used for drawables, strings and size formatting while binding; ViewHolder, as an inner
     * class, also reads it in its constructor.
     */
    Context mContext;
    /**
     * The constructor replaces this empty list with the caller's list object itself, not a copy,
     * so binding and getItemCount read whatever that list holds at the time.
     */
    ArrayList<ModelDocument> mDocumentList = new ArrayList<>();
    /**
     * Selects grid (true) or list (false) row types in getItemViewType; starts false.
     */
    boolean isGridBool = false;

    public AdapterPdf(Context context, ArrayList<ModelDocument> arrayList) {
        this.mContext = context;
        this.mDocumentList = arrayList;
    }

    /**
     * Held per adapter instance, so each adapter's rows report to the listener set on it.
     */
    public ClickListener mListener;

    public interface ClickListener {
        /**
         * The position comes from getAdapterPosition, which is RecyclerView.NO_POSITION (-1) when
         * the row is no longer tied to an adapter item.
         */
        void onItemClick(int postion, View v);
    }

    /**
     * Replaces any earlier listener; passing null is allowed, because clicks check for null before
     * calling.
     */
    public void setOnItemClickListener(ClickListener clickListener) {
        mListener = clickListener;
    }

    /**
     * Held per adapter instance, like mListener.
     */
    public LongClickListener mLongClickListener;

    public interface LongClickListener {
        void onItemLongClick(int postion, View v);
    }

    /**
     * Replaces any earlier long-click listener; a null value means long presses are consumed
     * without a call.
     */
    public void setOnLongClickListener(LongClickListener longclicklistener) {
        mLongClickListener = longclicklistener;
    }

    @Override
    public int getItemViewType(int position) {
        // Logs the grid flag at error level on every call, including the calls made from
        // onBindViewHolder.
        Log.e("ItemViewType", "isGrid: " + isGridBool);
        // A null entry gives 2 in either mode; otherwise grid mode gives 1 and list mode 0. For
        // example, with isGridBool false, a non-null document at position 3 yields type 0.
        if (isGridBool) {
            if (mDocumentList.get(position) == null) {
                return 2;
            } else {
                return 1;
            }
        } else {
            if (mDocumentList.get(position) == null) {
                return 2;
            } else {
                return 0;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot inflates the row with the parent's layout params and
        // leaves attaching it to RecyclerView.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_storage_list, parent, false);
            return new ViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_storage_grid, parent, false);
            return new GridHolder(view);
        }
        // Type 2, which getItemViewType returns for null entries, and any other value besides 0
        // and 1 reach this throw.
        throw new RuntimeException("there is no type that matches the type "
                + viewType + " + make sure your using types correctly");
    }

    @Override
    public int getItemCount() {
        return mDocumentList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The inner and outer catches both print and swallow any exception, so a row that fails
        // partway stays partly bound instead of ending the app.
        try {
            if (getItemViewType(position) == 0) {
                try {
                    ViewHolder viewHolder = (ViewHolder) holder;
                    ModelDocument document = mDocumentList.get(position);
                    // The path decides the name: the document's stored name is overwritten with
                    // the file's last path segment before it is displayed.
                    String filePath = mDocumentList.get(position).getPath();
                    File file = new File(filePath);
                    document.setName(file.getName());
                    String fileName = file.getName();
                    viewHolder.mTxtFolderName.setText(document.getName());
                    // This extension drives the icon chain below, where it is compared ignoring
                    // case against string resource keys.
                    String type = AUUtils.getFilenameExtension(fileName);

                    // The check area shows only when the document's checkbox is visible, and
                    // inside it the filled check shows only when the document is selected;
                    // mIvUncheck's visibility is not changed here.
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

                    // Recycled holders may carry an earlier row's state, so every bind resets
                    // these views: the folder icon view is shown and the card and image views are
                    // hidden.
                    viewHolder.mIvFolder.setVisibility(View.VISIBLE);
                    viewHolder.mCardView.setVisibility(View.GONE);
                    viewHolder.mIv_image.setVisibility(View.GONE);
                    // A null app type takes the generic icon before the extension is looked at.
                    // After that, the branches are tested in order and the first matching key
                    // wins; an extension matching no key falls through to the generic icon, which
                    // the java and php keys also get.
                    if (document.getAppType() == null) {
                        viewHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(
                                mContext, R.drawable.ic___all_type));
                    } else if (type.equalsIgnoreCase(
                            mContext.getResources().getString(R.string.text_file_key_pdf))) {
                        viewHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(
                                mContext, R.drawable.ic___pdf));
                    } else if (type.equalsIgnoreCase(
                            mContext.getResources().getString(R.string.text_file_key_doc))
                            || type.equalsIgnoreCase(
                            mContext.getString(R.string.text_file_key_doc1))
                    ) {
                        viewHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(
                                mContext, R.drawable.ic___doc));
                    } else if (type.equalsIgnoreCase(
                            mContext.getString(R.string.text_file_key_xls))
                            || type.equalsIgnoreCase(
                            mContext.getString(R.string.text_file_key_xls1))
                            || type.equalsIgnoreCase(
                            mContext.getString(R.string.text_file_key_xlc))
                            || type.equalsIgnoreCase(
                            mContext.getResources().getString(R.string.text_file_key_xld))
                    ) {
                        viewHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(
                                mContext, R.drawable.ic___xls));
                    } else if (type.equalsIgnoreCase(
                            mContext.getString(R.string.text_file_key_ppt))
                            || type.equalsIgnoreCase(
                            mContext.getString(R.string.text_file_key_ppt1))
                            || type.equalsIgnoreCase(
                            mContext.getString(R.string.text_file_key_ppsx))
                            || type.equalsIgnoreCase(
                            mContext.getResources().getString(R.string.text_file_key_pptm))
                    ) {
                        viewHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(
                                mContext, R.drawable.ic___ppt));
                    } else if (type.equalsIgnoreCase(
                            mContext.getResources().getString(R.string.text_file_key_txt))
                            || type.equalsIgnoreCase(
                            mContext.getResources().getString(R.string.text_file_key_txt1))
                            || type.equalsIgnoreCase(
                            mContext.getResources().getString(R.string.text_file_key_txt2))
                            || type.equalsIgnoreCase(
                            mContext.getResources().getString(R.string.text_file_key_pptm))
                    ) {
                        viewHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(
                                mContext, R.drawable.ic___txt));
                    } else if (type.equalsIgnoreCase(
                            mContext.getResources().getString(R.string.text_file_key_xml))
                    ) {
                        viewHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(
                                mContext, R.drawable.ic___xml));
                    } else if (type.equalsIgnoreCase(
                            mContext.getResources().getString(R.string.text_file_key_html))
                            || type.equalsIgnoreCase(
                            mContext.getResources().getString(R.string.text_file_key_htm))
                    ) {
                        viewHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(
                                mContext, R.drawable.ic___html));
                    } else if (type.equalsIgnoreCase(
                            mContext.getResources().getString(R.string.text_file_key_java))
                    ) {
                        viewHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(
                                mContext, R.drawable.ic___all_type));
                    } else if (type.equalsIgnoreCase(
                            mContext.getResources().getString(R.string.text_file_key_php))
                    ) {
                        viewHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(
                                mContext, R.drawable.ic___all_type));
                    } else {
                        viewHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(
                                mContext, R.drawable.ic___all_type));
                    }

                    // file.length() is 0 for a missing file and is shown in Formatter's short size
                    // form; the date uses a pattern string resource with the default locale, and a
                    // new SimpleDateFormat is built on each bind.
                    viewHolder.mTxtFolderItem.setText(Formatter.formatShortFileSize(mContext, file.length()));
                    viewHolder.mTxtDateTime.setText(new SimpleDateFormat(
                            mContext.getString(R.string.key_date_formate))
                            .format(file.lastModified()));

                    // A non-favorite hides all three marks, which clears a recycled row. Because
                    // mIvFolder was made visible above, a favorite document here shows
                    // mIv_fav_other_file and hides the other two.
                    if (!mDocumentList.get(position).isFavorite()) {
                        viewHolder.mIv_fav_image.setVisibility(View.GONE);
                        viewHolder.mIv_fav_file.setVisibility(View.GONE);
                        viewHolder.mIv_fav_other_file.setVisibility(View.GONE);
                    } else {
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
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Non-static, so it can read mContext and this adapter's listener fields; its view fields are
     * filled by ButterKnife through AdapterPdf$ViewHolder_ViewBinding.
     */
    public class ViewHolder
            extends RecyclerView.ViewHolder
            implements View.OnClickListener, View.OnLongClickListener {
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
        AppCompatTextView mtxtmimetype;

        public ViewHolder(View view) {
            super(view);
            // Must run first: the setImageDrawable calls below dereference fields that stay null
            // until bind fills them.
            ButterKnife.bind(this, view);
            mIvUncheck.setImageDrawable(AppCompatResources.getDrawable(
                    mContext, R.drawable.ic___radio_btn_unseleted));
            mIvCheck.setImageDrawable(AppCompatResources.getDrawable(
                    mContext, R.drawable.ic___radio_btn_selected));
            mIv_fav_image.setImageDrawable(AppCompatResources.getDrawable(
                    mContext, R.drawable.ic___fav_fill));
            // The whole row view takes both taps and long presses, with this holder as the handler
            // for each.
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // With no listener set, a tap does nothing.
            if (mListener != null) {
                mListener.onItemClick(getAdapterPosition(), view);
            }
        }

        @Override
        public boolean onLongClick(View view) {
            // Returns true whether or not a listener is set, so every long press is consumed and
            // does not also count as a tap.
            if (mLongClickListener == null) {
                return true;
            }
            mLongClickListener.onItemLongClick(getAdapterPosition(), view);
            return true;
        }
    }

    /**
     * Declares no bound view fields, and onBindViewHolder puts no content into rows of this type.
     */
    public class GridHolder
            extends RecyclerView.ViewHolder
            implements View.OnClickListener, View.OnLongClickListener {
        public GridHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void onClick(View view) {
            // Same null check and position forwarding as ViewHolder.onClick.
            if (mListener != null) {
                mListener.onItemClick(getAdapterPosition(), view);
            }
        }

        @Override
        public boolean onLongClick(View view) {
            // Like ViewHolder.onLongClick, the long press is consumed even when no listener is
            // set.
            if (mLongClickListener == null) {
                return true;
            }
            mLongClickListener.onItemLongClick(getAdapterPosition(), view);
            return true;
        }
    }

    /**
     * Static, so it keeps no reference to an adapter and only wraps the given view.
     */
    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        public BannerViewHolder(View view) {
            super(view);
        }
    }
}
