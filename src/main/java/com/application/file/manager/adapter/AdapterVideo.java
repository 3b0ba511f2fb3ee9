/*
 * Shows a date-grouped video grid in a RecyclerView, where each list entry decides its own row
 * kind. A null entry is a banner slot, a ModelPhotoData is a thumbnail tile, and anything else is
 * treated as a ModelPhotoHeader date row. getItemViewType maps entries to types 1 to 3,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills headers and tiles
 * from the shared list. Taps and long presses on tiles reach the caller through static listeners,
 * along with the adapter position.
 */
package com.application.file.manager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.application.file.manager.AppModel.ModelPhotoData;
import com.application.file.manager.AppModel.ModelPhotoHeader;
import com.application.file.manager.AppOnClick.LtadLoadListener;
import com.application.file.manager.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AdapterVideo extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These are static, so every AdapterVideo instance shares the last listener set through any of
     * them.
     */
    public static ClickListener mListener;
    public static LongClickListener mLongClickListener;
    Context mContext;
    List<Object> mPhotoList = new ArrayList<>();

    public AdapterVideo(@NonNull Context mContext,  @NonNull List<Object> photoList, Object nativeAd, LtadLoadListener ltadLoadListener) {
        this.mContext = mContext;
        // The caller's list itself is kept, not a copy, so the caller must notify the adapter
        // after changing it.
        this.mPhotoList = photoList;
    }


    public void setOnItemClickListener(ClickListener listener) {
        mListener = listener;
    }

    public void setOnLongClickListener(LongClickListener listener) {
        mLongClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Null must be tested first: instanceof is false for null, so without this check a banner
        // slot would be typed as a header and fail its cast.
        if (null == mPhotoList.get(position)) {
            return 3; //for BANNER
        } else if (mPhotoList.get(position) instanceof ModelPhotoData) {
            return 2;
        } else {
            // Any other entry must be a ModelPhotoHeader, since the header bind casts to it.
            return 1;
        }

    }

    @Override
    public int getItemCount() {
        return mPhotoList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        if (viewType == 1) { //for Header
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_header, parent, false);
            return new HeaderViewHolder(view);
        } else if (viewType == 2) { //for Media Data
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_grid, parent, false);
            return new ImageViewHolder(view);
        } else if (viewType == 3) { //for BANNER
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_ad_adapter_item, parent, false);
            return new BannerViewHolder(view);
        }
        // Not reached, since getItemViewType yields only 1, 2 or 3.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Banner rows, type 3, get nothing bound here; their frames keep whatever the layout
        // holds.
        int type = getItemViewType(position);

        if (type == 1) { //for Header
            final HeaderViewHolder mHeaderHolder = (HeaderViewHolder) holder;
            mHeaderHolder.mTxtPhotoCounter.setVisibility(View.VISIBLE);
            mHeaderHolder.mIv_select_all.setVisibility(View.GONE);
            ModelPhotoHeader mModelPhotoHeader = (ModelPhotoHeader) mPhotoList.get(position);

            // The pattern comes from resources and uses the default locale. Header titles must be
            // written with the same pattern for the matches below to work.
            SimpleDateFormat sdf = new SimpleDateFormat(mContext.getResources().getString(R.string.key_date_formate));
            String strDate = sdf.format(Calendar.getInstance().getTime());


            //Yesterday
            Calendar cal = Calendar.getInstance();
            // cal is shifted in place, so the second add lands two days before today: with today
            // as day D, the three strings are D, D-1 and D-2.
            cal.add(Calendar.DATE, -1);
            cal.getTime();
            String yestardayDate = sdf.format(cal.getTime());

            //Two days ago
            cal.add(Calendar.DATE, -1);
            String ThreedaysAgoDate = sdf.format(cal.getTime());

            // Titles matching today, yesterday or two days ago get a localized label, and any
            // other title is shown as stored. The D-2 case uses the text_3days string.
            if (strDate.equalsIgnoreCase(mModelPhotoHeader.getTitle())) {
                ((HeaderViewHolder) holder).mTxtDate.setText(mContext.getResources().getString(R.string.text_today));
            } else if (yestardayDate.equalsIgnoreCase(mModelPhotoHeader.getTitle())) {
                ((HeaderViewHolder) holder).mTxtDate.setText(mContext.getResources().getString(R.string.text_yesterday));
            } else if (ThreedaysAgoDate.equalsIgnoreCase(mModelPhotoHeader.getTitle())) {
                ((HeaderViewHolder) holder).mTxtDate.setText(mContext.getResources().getString(R.string.text_3days));
            } else {
                ((HeaderViewHolder) holder).mTxtDate.setText(mModelPhotoHeader.getTitle());

            }
            mHeaderHolder.mll_select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });

        } else if (type == 2) { //for media data

            ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
            ModelPhotoData mModelPhotoData = (ModelPhotoData) mPhotoList.get(position);
            // An entry with no path shows the placeholder image; the rest of the tile is still bound.
            if ((mModelPhotoData.getFilePath() == null) || (mModelPhotoData.getFilePath().equalsIgnoreCase(""))) {
                // Clearing first cancels any load still pending for this recycled view, so it
                // cannot replace the placeholder later.
                Glide.with(mContext).clear(imageViewHolder.mIvImg);
                imageViewHolder.mIvImg.setImageResource(R.drawable.ic__video_placeholder);
            } else {
            // The placeholder shows while loading. DiskCacheStrategy.ALL keeps both the source and
            // the resized result on disk for reuse.
            Glide.with(mContext)
                    .load(mModelPhotoData.getFilePath())
                    .placeholder(R.drawable.ic__video_placeholder)
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                    )
                    .into(imageViewHolder.mIvImg);
            }

            // The duration is shown in the folder-name view, not in mTtxt_duration.
            imageViewHolder.mTxt_folder_name_grid.setText(mModelPhotoData.getDuration());

            if (mModelPhotoData.isFavorite()) {
                ((ImageViewHolder) holder).mIv_fav_image.setVisibility(View.VISIBLE);
            } else {
                ((ImageViewHolder) holder).mIv_fav_image.setVisibility(View.GONE);
            }

            // Every branch sets visibility explicitly because holders are reused. The empty ring
            // shows in selection mode, and the filled mark is layered on only when the tile is
            // selected.
            if (mModelPhotoData.isCheckboxVisible()) {
                ((ImageViewHolder) holder).mIv_un_select.setVisibility(View.VISIBLE);
                if (mModelPhotoData.isSelected()) {
                    ((ImageViewHolder) holder).mIv_select.setVisibility(View.VISIBLE);
                } else {
                    ((ImageViewHolder) holder).mIv_select.setVisibility(View.GONE);

                }
            } else {
                ((ImageViewHolder) holder).mIv_select.setVisibility(View.GONE);
                ((ImageViewHolder) holder).mIv_un_select.setVisibility(View.GONE);
            }

        }

    }

    class BannerViewHolder extends RecyclerView.ViewHolder {

        FrameLayout mFrame_view, mLayout_big_shimmer, mLayout_small_shimmer;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            mFrame_view = itemView.findViewById(R.id.frame_view);
            mLayout_small_shimmer = itemView.findViewById(R.id.layout_small_shimmer);
            mLayout_big_shimmer = itemView.findViewById(R.id.layout_big_shimmer);
        }
    }

    /**
     * Receives the tapped tile's adapter position and its view.
     */
    public interface ClickListener {
        void onItemClick(int position, View v);
    }

    public interface LongClickListener {
        void onItemLongClick(int position, View v);
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {


        /**
         * The field is package-private so the binding class can assign it.
         */
        @BindView(R.id.iv_select_all)
        AppCompatImageView mIv_select_all;
        @BindView(R.id.ll_select)
        LinearLayout mll_select;

        @BindView(R.id.txt_date)
        AppCompatTextView mTxtDate;

        @BindView(R.id.txt_photo_counter)
        AppCompatTextView mTxtPhotoCounter;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through AdapterVideo$HeaderViewHolder_ViewBinding; they
            // are null before this call.
            ButterKnife.bind(this, itemView);
        }

    }

    public class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        @BindView(R.id.txt_folder_name_grid)
        AppCompatTextView mTxt_folder_name_grid;
        @BindView(R.id.ivimg)
        ImageView mIvImg;
        @BindView(R.id.iv_video)
        ImageView mIvVideo;
        @BindView(R.id.iv_fav_image)
        ImageView mIv_fav_image;
        @BindView(R.id.iv_select)
        AppCompatImageView mIv_select;
        @BindView(R.id.iv_un_select)
        AppCompatImageView mIv_un_select;
        @BindView(R.id.ll_main)
        RelativeLayout mll_main;
        @BindView(R.id.ll_select)
        RelativeLayout mll_select;

        @BindView(R.id.lout_video)
        RelativeLayout mLlout_video;
        @BindView(R.id.txt_duration)
        TextView mTtxt_duration;


        public ImageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Icons are set once per created holder, after binding, since the fields are null
            // until ButterKnife.bind returns. mContext here is the outer adapter's.
            mIv_un_select.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___radio_btn_unseleted_2));
            mIv_select.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___radio_btn_selected));
            mIv_fav_image.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___fav_fill));
            // The holder listens on its whole tile and forwards to whichever static listener is
            // set at tap time.
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);

        }

        @Override
        public void onClick(View view) {
            if (mListener != null) {
                // getAdapterPosition gives the tile's current position, which is
                // RecyclerView.NO_POSITION, -1, while the item is being removed; it is passed on
                // unchanged.
                mListener.onItemClick(getAdapterPosition(), view);
            }
        }

        @Override
        public boolean onLongClick(View v) {
            // Returning true even with no listener consumes the long press, so no click follows
            // it.
            if (mLongClickListener == null) return true;
            mLongClickListener.onItemLongClick(getAdapterPosition(), v);
            return true;
        }


    }
}
