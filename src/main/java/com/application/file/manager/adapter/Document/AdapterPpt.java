/*
 * Fills a RecyclerView from a list of ModelDocument entries, showing each as a row with its file
 * name, a type icon picked from the file extension, its size, its last-modified date, a selection
 * mark and a favourite badge. getItemViewType decides the layout per position, onCreateViewHolder
 * inflates the matching holder, and onBindViewHolder fills only list-type rows, so grid rows stay
 * as inflated. The adapter keeps the caller's list itself, and binding writes each entry's name
 * back into it.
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

public class AdapterPpt extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held per adapter instance, so the holders of each AdapterPpt read the listeners set on it.
     */
    public ClickListener mListener;
    /**
     * Can stay null; both holders then still consume long presses without calling anything.
     */
    public LongClickListener mLongClickListener;
    /**
     * Read on every getItemViewType call; while false, each non-null entry gets the list layout,
     * type 0.
     */
    boolean isGridBool = false;
    /**
     * Source of strings, drawables and the size formatter during binds, and used by ViewHolder's
     * constructor through the enclosing instance.
     */
    Context mContext;
    /**
     * The constructor replaces this empty list with the caller's own list, so the caller's later
     * changes show through getItemCount and binds.
     */
    ArrayList<ModelDocument> mDocumentList = new ArrayList<>();

    public AdapterPpt(Context mContext, ArrayList<ModelDocument> mDocumentList) {
        this.mContext = mContext;
        this.mDocumentList = mDocumentList;
    }

    public void setOnItemClickListener(ClickListener clickListener) {
        mListener = clickListener;
    }

    public void setOnLongClickListener(LongClickListener longClickListener) {
        mLongClickListener = longClickListener;
    }

    // 0 = list item, 1 = grid item, 2 = empty (null) entry
    @Override
    public int getItemViewType(int position) {
        // Logs at error level on each call, and onBindViewHolder calls this once more per bind.
        Log.e("ItemViewType", "isGrid: " + isGridBool);
        // A null entry maps to type 2, for which onCreateViewHolder has no layout and throws.
        if (mDocumentList.get(position) == null)
            return 2;
        return isGridBool ? 1 : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Type 0 inflates item_storage_list into a ViewHolder and type 1 item_storage_grid into a
        // GridHolder; the parent is passed for layout params only, since RecyclerView attaches the
        // view itself.
        if (viewType == 0)
            return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_storage_list, viewGroup, false));
        else if (viewType == 1)
            return new GridHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_storage_grid, viewGroup, false));
        else
            throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

        try {
            // Decides by the position's current view type, not by the holder's class; for type 1
            // nothing is bound and the method returns.
            if (getItemViewType(position) == 0) {

                try {
                    ViewHolder mHolder = (ViewHolder) viewHolder;
                    ModelDocument mModelItem = mDocumentList.get(position);

                    // The displayed name is taken from the path: for /storage/Docs/deck.pptx,
                    // getName gives deck.pptx, which also overwrites the entry's stored name.
                    File file = new File(mModelItem.getPath());

                    String extension = AUUtils.getFilenameExtension(file.getName());

                    mModelItem.setName(file.getName());
                    mHolder.mTxtFolderName.setText(mModelItem.getName());

                    // Both branches set visibility, so a recycled row drops the check state of its
                    // earlier item; the filled mark follows isSelected.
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

                    // Rows always show the icon view and hide the card and thumbnail, so the
                    // favourite check further down always finds mIvFolder visible.
                    mHolder.mIvFolder.setVisibility(View.VISIBLE);
                    mHolder.mCardView.setVisibility(View.GONE);
                    mHolder.mIv_image.setVisibility(View.GONE);

                    // Tests run top to bottom and the first match sets the icon: a null app type
                    // wins over any extension, and an extension matching no key gets
                    // ic___all_type.
                    if (mModelItem.getAppType() == null) {
                        mHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___all_type));
                    } else if (extension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_pdf))) {
                        mHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___pdf));
                    } else if (extension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_doc)) ||
                            extension.equalsIgnoreCase(mContext.getString(R.string.text_file_key_doc1))) {
                        mHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___doc));
                    } else if (extension.equalsIgnoreCase(mContext.getString(R.string.text_file_key_xls)) ||
                            extension.equalsIgnoreCase(mContext.getString(R.string.text_file_key_xls1)) ||
                            extension.equalsIgnoreCase(mContext.getString(R.string.text_file_key_xlc)) ||
                            extension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_xld))) {
                        mHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___xls));
                    } else if (extension.equalsIgnoreCase(mContext.getString(R.string.text_file_key_ppt)) ||
                            extension.equalsIgnoreCase(mContext.getString(R.string.text_file_key_ppt1)) ||
                            extension.equalsIgnoreCase(mContext.getString(R.string.text_file_key_ppsx)) ||
                            extension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_pptm))) {
                        mHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___ppt));
                    } else if (extension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_txt)) ||
                            extension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_txt1)) ||
                            extension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_txt2)) ||
                            extension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_pptm))) {
                        mHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___txt));
                    } else if (extension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_xml))) {
                        mHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___xml));
                    } else if (extension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_html)) ||
                            extension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_htm))) {
                        mHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___html));
                    } else if (extension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_java))) {
                        mHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___all_type));
                    } else if (extension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_php))) {
                        mHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___all_type));
                    } else {
                        mHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___all_type));
                    }

                    // file.length() is 0 for a missing file, which shows as a zero size rather than
                    // an error.
                    mHolder.mTxtFolderItem.setText(Formatter.formatShortFileSize(mContext, file.length()));

                    // The pattern comes from the key_date_formate resource with the default
                    // locale; File.lastModified returns 0 for a missing file, so such a row shows
                    // the epoch start.
                    SimpleDateFormat dateFormat = new SimpleDateFormat(mContext.getString(R.string.key_date_formate));
                    String date = dateFormat.format(file.lastModified());
                    mHolder.mTxtDateTime.setText(date);


                    // All three badges are hidden for a non-favourite so a recycled row keeps no
                    // badge from its earlier item.
                    if (!mDocumentList.get(position).isFavorite()) {
                        mHolder.mIv_fav_image.setVisibility(View.GONE);
                        mHolder.mIv_fav_file.setVisibility(View.GONE);
                        mHolder.mIv_fav_other_file.setVisibility(View.GONE);
                    } else {


                        // With the file icon showing, only mIv_fav_other_file is shown;
                        // mIv_fav_image is for rows where the icon view is hidden.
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
                    // A failure here, such as a null path, is only printed; fields after the
                    // failing step keep what an earlier bind left in the recycled view.
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            // Catches what getItemViewType throws, such as IndexOutOfBoundsException for a
            // position past the list end.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Counts every entry, null ones included, from the shared list at the time of the call.
        return mDocumentList.size();
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Inner rather than static, so it reads mContext and the adapter's listeners through
     * AdapterPpt.this; a listener set after the holder exists is still used.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        @BindView(R.id.card_view)
        CardView mCardView;
        @BindView(R.id.txt_mime_type)
        AppCompatTextView mTxtMimeType;
        @BindView(R.id.iv_image)
        AppCompatImageView mIv_image;
        @BindView(R.id.iv_folder)
        AppCompatImageView mIvFolder;
        @BindView(R.id.txt_folder_name)
        AppCompatTextView mTxtFolderName;
        @BindView(R.id.txt_folder_item)
        AppCompatTextView mTxtFolderItem;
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
        @BindView(R.id.iv_uncheck)
        ImageView mIvUncheck;
        @BindView(R.id.iv_check)
        AppCompatImageView mIvCheck;

        public ViewHolder(View itemView) {
            super(itemView);
            // Must run before the drawable calls below, which use fields that stay null until
            // binding fills them.
            ButterKnife.bind(this, itemView);

            // These images are the same for every item, so they are set once per holder rather
            // than on each bind.
            mIvUncheck.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___radio_btn_unseleted));
            mIvCheck.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___radio_btn_selected));
            mIv_fav_image.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___fav_fill));

            // Row and check area share one onClick, so the listener can tell them apart only by
            // the View argument.
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
            mLl_check.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition can be RecyclerView.NO_POSITION, -1, while the holder is being
            // removed or adapter updates are pending, and it is passed on unchanged.
            if (AdapterPpt.this.mListener != null)
                AdapterPpt.this.mListener.onItemClick(getAdapterPosition(), view);

        }

        @Override
        public boolean onLongClick(View view) {
            // Returning true consumes the long press even with no listener set, so no ordinary
            // click fires after it.
            if (AdapterPpt.this.mLongClickListener == null)
                return true;
            AdapterPpt.this.mLongClickListener.onItemLongClick(getAdapterPosition(), view);
            return true;
        }
    }

    public interface ClickListener {

        void onItemClick(int position, View v);
    }

    public interface LongClickListener {

        void onItemLongClick(int position, View v);
    }

    public class GridHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public GridHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
        }

        @Override
        public void onClick(View v) {
            if (AdapterPpt.this.mListener != null)
                AdapterPpt.this.mListener.onItemClick(getAdapterPosition(), v);

        }

        @Override
        public boolean onLongClick(View view) {
            if (AdapterPpt.this.mLongClickListener == null)
                return true;
            AdapterPpt.this.mLongClickListener.onItemLongClick(getAdapterPosition(), view);
            return true;
        }
    }
}
