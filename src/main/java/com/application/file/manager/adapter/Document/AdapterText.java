/*
 * Feeds a RecyclerView with one row per document path, turning each ModelDocument into a list row
 * that shows the file name, a type icon chosen from the extension, the size, the modification
 * time, a selection mark and a favourite star. getItemViewType picks the layout from the item and
 * the isGridBool flag, onCreateViewHolder inflates the matching holder, and onBindViewHolder fills
 * only list rows, reading the file on disk. Holders are inner classes, so they read the adapter's
 * mContext and the click and long-click listeners that callers set through the two setters. Taps
 * report the holder's adapter position back through those listeners.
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

public class AdapterText extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * Held per adapter, so each AdapterText instance keeps its own listener for both holder kinds.
     */
    public ClickListener mListener;
    Context mContext;
    /**
     * The constructor replaces this empty list with the caller's list reference, so later changes
     * the caller makes to that list are what getItemCount and the bind steps read.
     */
    ArrayList<ModelDocument> mDocumentList=new ArrayList<>();
    /**
     * For non-null items, picks view type 1 (grid cell) when true and 0 (list row) when false; it
     * starts as false.
     */
    boolean isGridBool=false;
    public LongClickListener mLongClickListener;

    /**
     * Keeps both references as given; mContext is also what the holders use to load drawables and
     * what binding uses for strings and formatting.
     */
    public AdapterText(Context context, ArrayList<ModelDocument> documentList)
    {
        mContext = context;
        mDocumentList = documentList;
    }
    /**
     * Null entries are counted as well, so they get a position and reach getItemViewType.
     */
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
    /**
     * A null entry gives type 2; otherwise the result is 1 or 0 from isGridBool.
     * onCreateViewHolder and onBindViewHolder both switch on these numbers.
     */
    @Override
    public int getItemViewType(int position) {
        Log.e("ItemViewType", "isGrid: " + isGridBool);
        if (mDocumentList.get(position)==null) {
            return 2;
        } else {
            return isGridBool ? 1 : 0;
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == 0) {
            return new AdapterText.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_storage_list, parent, false));

        } else if (viewType == 1) {
            return new AdapterText.GridHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_storage_grid, parent, false));
        }
        // Reached for any viewType other than 0 and 1.
        throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
    }

    /**
     * Only type 0 rows are filled. The check calls getItemViewType again rather than testing the
     * holder class, so the cast below matches what onCreateViewHolder built for that same type.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        try {
            if (getItemViewType(position)==0)
            {
                try {

                    ViewHolder mHolder = (ViewHolder) holder;

                    ModelDocument mObject = mDocumentList.get(position);
                    // The displayed name is taken from the last path segment and written back into
                    // the model, e.g. /storage/emulated/0/Docs/report.pdf gives report.pdf.
                    File file = new File(mObject.getPath());
                    mObject.setName(file.getName());
                    mHolder.mTxtFolderName.setText(mObject.getName());

                    String ext = AUUtils.getFilenameExtension(file.getName());

                    // The selection area appears only while the model says checkboxes are visible,
                    // and inside it the filled mark follows isSelected. Every branch sets
                    // visibility explicitly because a recycled holder keeps whatever the previous
                    // item left.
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

                    // Puts every row into the icon-only layout, hiding any card or image that an
                    // earlier item left in this recycled holder.
                    mHolder.mIvFolder.setVisibility(View.VISIBLE);
                    mHolder.mCardView.setVisibility(View.GONE);
                    mHolder.mIv_image.setVisibility(View.GONE);
                    // Items without an app type get the generic icon whatever their extension.
                    if (mObject.getAppType() == null)
                    {
                        mHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___all_type));
                    }else
                        {

                        // Extensions are compared ignoring case, against string resources and
                        // literals, and the first match wins. Anything unmatched, including java
                        // and php, gets the generic icon.
                        if (ext.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_pdf))) {
                            mHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___pdf));
                        }else if (ext.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_doc)) || ext.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_doc1)))
                        {
                            mHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___doc));
                        }
                        else if ( ext.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_xls)) ||
                                ext.equalsIgnoreCase(mContext.getString(R.string.text_file_key_xls1)) ||
                                ext.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_xlc)) ||
                                ext.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_xld)))
                        {
                            mHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___xls));
                        }
                        else if (ext.equalsIgnoreCase("ppt") || ext.equalsIgnoreCase("pptx") || ext.equalsIgnoreCase("ppsx") || ext.equalsIgnoreCase("pptm"))
                        {
                            mHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___ppt));
                        } else if (ext.equalsIgnoreCase("txt")|| ext.equalsIgnoreCase("tex")|| ext.equalsIgnoreCase("text")|| ext.equalsIgnoreCase("pptm"))
                        {
                            mHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___txt));
                        }
                        else if (ext.equalsIgnoreCase("xml"))
                        {
                            mHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___xml));
                        }
                        else if (ext.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_html)) || ext.equalsIgnoreCase("htm"))
                        {
                            mHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___html));
                        }
                        else if (ext.equalsIgnoreCase("java"))
                        {
                            mHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___all_type));
                        }
                        else if (ext.equalsIgnoreCase("php"))
                        {
                            mHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___all_type));
                        }
                        else {

                            mHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___all_type));
                        }

                    }
                    // Size and time come straight from the file: File.length() and lastModified()
                    // return 0 for a missing file, which shows as zero size and the epoch date.
                    mHolder.mTxtFolderItem.setText(Formatter.formatShortFileSize(mContext, file.length()));
                    // A new SimpleDateFormat is built on every bind from the pattern resource and
                    // formats the millisecond value returned by lastModified.
                    mHolder.mTxtDateTime.setText(new SimpleDateFormat(mContext.getString(R.string.key_date_formate)).format(file.lastModified()));
                    // Non-favourites hide all three stars. For favourites, a visible mIvFolder
                    // selects the other-file star; mIvFolder was set visible above, so that branch
                    // is the one taken here.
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
                }catch (Exception e)
                {
                    // Any failure while binding, such as a null path reaching new File, is
                    // printed, and the row keeps whatever was set before the failure.
                    e.printStackTrace();
                }
            }

        } catch (Exception e)
        {
            // Catches failures from the type lookup itself, such as an out-of-range position in
            // mDocumentList.get.
            e.printStackTrace();
        }

    }

    /**
     * List-row holder whose fields are filled by AdapterText$ViewHolder_ViewBinding when
     * ButterKnife.bind runs in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        @BindView(R.id.iv_check)
        AppCompatImageView mIvCheck;
        @BindView(R.id.card_view)
        CardView mCardView;
        @BindView(R.id.ll_check)
        RelativeLayout mLl_check;
        @BindView(R.id.txt_folder_name)
        AppCompatTextView mTxtFolderName;
        @BindView(R.id.txt_folder_item)
        AppCompatTextView mTxtFolderItem;
        @BindView(R.id.txt_date_time)
        AppCompatTextView mTxtDateTime;
        @BindView(R.id.iv_fav_file)
        ImageView mIv_fav_file;
        @BindView(R.id.iv_fav_other_file)
        ImageView mIv_fav_other_file;
        @BindView(R.id.iv_fav_image)
        ImageView mIv_fav_image;
        @BindView(R.id.iv_image)
        AppCompatImageView mIv_image;
        @BindView(R.id.iv_folder)
        AppCompatImageView mIvFolder;

        @BindView(R.id.txt_mime_type)
        AppCompatTextView mTxtMimeType;
        @BindView(R.id.iv_uncheck)
        ImageView mIvUncheck;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Icons are set once per holder rather than on each bind. The fields must already be
            // bound, so these lines have to come after ButterKnife.bind.
            mIvUncheck.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___radio_btn_unseleted));
            mIvCheck.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___radio_btn_selected));
            mIv_fav_image.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___fav_fill));
            // The whole row and the selection area both go to onClick, which passes the clicked
            // view on, so the listener can tell them apart by that view.
            itemView.setOnClickListener(ViewHolder.this);
            itemView.setOnLongClickListener(ViewHolder.this);
            mLl_check.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            if (mListener != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the item is being
                // removed or a layout is pending, so listeners have to check the position before
                // indexing.
                mListener.onItemClick(getAdapterPosition(), v);
            }
        }
        @Override
        public boolean onLongClick(View view) {
            // Returns true in both branches, so a long press is always consumed and no normal
            // click follows it.
            if (mLongClickListener == null) {
                return true;
            } else {
                mLongClickListener.onItemLongClick(getAdapterPosition(), view);
                return true;
            }
        }
    }
    /**
     * Grid-cell holder with no bound fields that onBindViewHolder does not fill; its handlers
     * forward positions the same way ViewHolder's do.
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
        public boolean onLongClick(View view) {
            if (mLongClickListener == null) {
                return true;
            } else {
                mLongClickListener.onItemLongClick(getAdapterPosition(), view);
                return true;
            }
        }
    }
    /**
     * Plain holder that only wraps the item view it is given.
     */
    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        public BannerViewHolder(View itemView) {
            super(itemView);
        }
    }
    /**
     * Receives the adapter position and the tapped view from a holder's onClick.
     */
    public interface ClickListener {
        void onItemClick(int position, View v);
    }
    /**
     * Receives the adapter position and the pressed view from a holder's onLongClick.
     */
    public interface LongClickListener {
        void onItemLongClick(int position, View v);
    }
}
