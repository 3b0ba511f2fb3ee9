/*
 * Drives a date-grouped gallery grid over one mixed list: null entries are ad slots,
 * ModelPhotoData entries are photo or video cells, and any other object is treated as a
 * ModelPhotoHeader row. getItemViewType classifies each entry, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills it in. The constructor sizes the thumbnails from the
 * display metrics, so the context must be an Activity. Headers show a relative date and select or
 * unselect icons. Cells show the media, a favorite marker and selection marks. Taps, long presses
 * and header icon taps go to the three listener interfaces, which must be set before those views
 * are used.
 */
package com.application.file.manager.AppGallery.GalleryAdapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.application.file.manager.AppModel.ModelPhotoData;
import com.application.file.manager.AppModel.ModelPhotoHeader;
import com.application.file.manager.AppUtils.AUConstant;
import com.application.file.manager.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AdapterAlbum extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Matches the value that getItemViewType returns for ModelPhotoData; headers use 1 and ad
     * slots use 3 as literals.
     */
    private static final int TYPE_ITEM = 2;
    /**
     * The listeners belong to this adapter instance, so each adapter keeps its own.
     */
    private HeaderClickListener mHeaderClickListener;
    public LongClickListener mLongClickListener;
    public ClickListener mListener;
    List<Object> mPhotoList = new ArrayList<>();
    Date date;
    /**
     * Date.getYear counts from 1900, so adding 1900 gives the calendar year. It is read once here,
     * so the year stays fixed for the adapter's lifetime.
     */
    String mYear = String.valueOf((date = new Date()).getYear() + 1900);
    /**
     * Positions of bound ad slots, each recorded at most once.
     */
    List<Integer> adList = new ArrayList<>();
    int screenHeight;
    int screenWidth;
    int mDeviceheight;
    int mDevicewidth;
    Context mContext;
    int imageWidth;
    int imageHeight;

    public AdapterAlbum(Context context, List<Object> photoList) {
        mContext = context;
        mPhotoList = photoList;

        // This margin is subtracted before the width is split into four columns; for example, a
        // 1080 px width with an 18 px margin gives (1080 - 18) / 4 = 265.
        final int wid = (int) context.getResources().getDimensionPixelSize(R.dimen._6sdp);
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);

        mDeviceheight = (metrics.widthPixels - wid) / 4;
        mDevicewidth = (metrics.widthPixels - wid) / 4;

        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;

        // The height is derived from the screen width and the width from the screen height. For
        // example, 1080 x 2340 gives imageHeight 205 and imageWidth 257. Glide's override receives
        // them as (imageHeight, imageWidth).
        imageHeight = (int) (screenWidth * 19.0F / 100.0F);
        imageWidth = (int) (screenHeight * 11.0F / 100.0F);


    }

    public void setOnHeaderClickListener(HeaderClickListener headerClickListener) {
        mHeaderClickListener = headerClickListener;
    }

    public void setOnItemClickListener(ClickListener clickListener) {
        mListener = clickListener;
    }

    public void setOnLongClickListener(LongClickListener longClickListener) {
        mLongClickListener = longClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        int type = 0;
        // Any exception here, such as a position outside the list, falls back to the ordinary item
        // type.
        try {
            // null entries are ad slots
            if (mPhotoList.get(position) == null) {
                type = 3;
            } else if (mPhotoList.get(position) instanceof ModelPhotoData) {
                type = 2;
            } else {
                type = 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
            type = 2;
        }
        return type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == 1)
            return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_header, parent, false));
        else if (viewType == TYPE_ITEM)
            return new ImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_grid_gallery, parent, false));
        else if (viewType == 3)
            return new BannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_native_container, parent, false));
        else
            return null;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        final int type = getItemViewType(position);


        if (type == 1) {


            HeaderViewHolder viewHolder = (HeaderViewHolder) holder;
            ModelPhotoHeader photoHeader = (ModelPhotoHeader) mPhotoList.get(position);

            // Today, yesterday and two days ago are formatted with the same resource pattern, so
            // header titles must use that pattern for the text comparisons below to match.
            SimpleDateFormat dateFormat = new SimpleDateFormat(mContext.getString(R.string.key_date_formate10));
            String date1 = dateFormat.format(Calendar.getInstance().getTime());

            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DATE, -1);
            calendar.getTime();
            String date2 = dateFormat.format(calendar.getTime());

            // The calendar is already one day back, so one more day gives two days ago.
            calendar.add(Calendar.DATE, -1);
            String date3 = dateFormat.format(calendar.getTime());

            if (date1.equalsIgnoreCase(photoHeader.getTitle())) {
                viewHolder.mTxtDate.setText(mContext.getString(R.string.tag_today));
            } else if (date2.equalsIgnoreCase(photoHeader.getTitle())) {
                viewHolder.mTxtDate.setText(mContext.getString(R.string.tag_yesterday));
            } else if (date3.equalsIgnoreCase(photoHeader.getTitle())) {
                viewHolder.mTxtDate.setText(mContext.getString(R.string.tag_2_days_ago));
            } else {

                // drop the year suffix for dates in the current year
                if (photoHeader.getTitle().contains(mYear)) {
                    // Keeps only the text before the last comma. A title that contains the current
                    // year must therefore also contain a comma.
                    viewHolder.mTxtDate.setText(
                            photoHeader.getTitle().substring(
                                    0,
                                    photoHeader.getTitle().lastIndexOf(","))
                    );
                } else
                    viewHolder.mTxtDate.setText(photoHeader.getTitle());
            }

            // The select and unselect icons are shown only in selection mode, and only one of them
            // at a time, depending on whether the header is already selected.
            if (!photoHeader.isCheckboxVisible()) {
                viewHolder.mTxtSelectAll.setVisibility(View.GONE);
                viewHolder.mTxtUnselectAll.setVisibility(View.GONE);
            } else {
                if (photoHeader.isSelected()) {
                    viewHolder.mTxtSelectAll.setVisibility(View.GONE);
                    viewHolder.mTxtUnselectAll.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.mTxtSelectAll.setVisibility(View.VISIBLE);
                    viewHolder.mTxtUnselectAll.setVisibility(View.GONE);
                }
            }
            // Both icons report the position captured at bind time through the same listener, so
            // the receiver must tell them apart by the view it is given.
            viewHolder.mTxtSelectAll.setOnClickListener(v -> {
                mHeaderClickListener.onItemClick(position, v);
            });
            viewHolder.mTxtUnselectAll.setOnClickListener(v -> {
                mHeaderClickListener.onItemClick(position, v);
            });
        }


        else if (type == TYPE_ITEM) {

            ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
            ModelPhotoData model = (ModelPhotoData) mPhotoList.get(position);

            // Mime 1 loads the file itself at the override size and shows its name. Mime 3 loads
            // the thumbnail with full disk caching and shows the video overlay with its duration.
            if (model.getMime() == 1) {


                Glide.with(mContext)
                        .load(model.getFilePath())
                        .dontTransform()
                        .override(imageHeight, imageWidth)
                        .apply(new RequestOptions().centerCrop())
                        .into(imageViewHolder.mIvImg);

                imageViewHolder.ll_details.setVisibility(View.VISIBLE);
                imageViewHolder.txt_folder_name_grid.setText(model.getFileName());
                imageViewHolder.mlout_video.setVisibility(View.GONE);
            } else if (model.getMime() == 3) {


                Glide.with(mContext)
                        .load(model.getThumbnails())
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                        .into(imageViewHolder.mIvImg);

                imageViewHolder.ll_details.setVisibility(View.GONE);
                imageViewHolder.mlout_video.setVisibility(View.VISIBLE);
                imageViewHolder.mTxt_duration.setText(model.getDuration());
            }


            if (model.isFavorite()){
                imageViewHolder.mIv_fav_image.setVisibility(View.VISIBLE);
            } else {
                imageViewHolder.mIv_fav_image.setVisibility(View.GONE);
            }


            // In selection mode the unselected mark is always shown, and the selected mark is
            // shown as well when the item is selected. Outside selection mode both marks are
            // hidden.
            if (model.isCheckboxVisible()) {
                imageViewHolder.mIv_un_select.setVisibility(View.VISIBLE);
                if (model.isSelected()) {
                    imageViewHolder.mIv_select.setVisibility(View.VISIBLE);
                } else {
                    imageViewHolder.mIv_select.setVisibility(View.GONE);
                }
            } else {
                imageViewHolder.mIv_select.setVisibility(View.GONE);
                imageViewHolder.mIv_un_select.setVisibility(View.GONE);
            }

        }
        else if (type == 3) {
            BannerViewHolder adsViewHolder = (BannerViewHolder) holder;
            // An ad slot is kept only when the list has at least AUConstant.NATIVE_AD_LIST
            // entries; otherwise its container is hidden. Its position is added to adList once.
            if (mPhotoList.size() >= AUConstant.NATIVE_AD_LIST) {
                if (!adList.contains(position)) {
                    adList.add(position);
                }
            } else {
                adsViewHolder.layoutCompat1.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count includes header rows and ad slots, not just media cells.
        return mPhotoList.size();
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);

        // Clearing the image view cancels any pending load, so a reused cell never shows an image
        // still arriving from its previous binding.
        if (holder instanceof ImageViewHolder) {

            //cancel image loading on glide
            Glide.with(mContext).clear(((ImageViewHolder) holder).mIvImg);
        }
    }


    /**
     * Taps and long presses report the holder's current adapter position. Returning true from
     * onLongClick consumes the long press, so no tap follows it.
     */
    public class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        AppCompatImageView mIv_select;
        AppCompatImageView mIv_un_select;
        AppCompatTextView txt_folder_name_grid;
        RelativeLayout mll_main, mll_select;
        ImageView mIvImg;
        ImageView mIv_fav_image;
        ImageView mIv_video, mIv_play_video_small;
        RelativeLayout mlout_video;
        TextView mTxt_duration;
        LinearLayout ll_details ;

        public ImageViewHolder(View itemView) {
            super(itemView);
            mIvImg = itemView.findViewById(R.id.ivimg);
            mIv_select = itemView.findViewById(R.id.iv_select);
            mIv_un_select = itemView.findViewById(R.id.iv_un_select);
            txt_folder_name_grid = itemView.findViewById(R.id.txt_folder_name_grid);
            mll_main = itemView.findViewById(R.id.ll_main);
            mll_select = itemView.findViewById(R.id.ll_select);

            mIv_fav_image = itemView.findViewById(R.id.iv_fav_image);
            mIv_video = itemView.findViewById(R.id.iv_video);
            mlout_video = itemView.findViewById(R.id.lout_video);
            mTxt_duration = itemView.findViewById(R.id.txt_duration);
            // This looks up the same id as mIv_video, so both fields refer to one view.
            mIv_play_video_small = itemView.findViewById(R.id.iv_video);
            ll_details = itemView.findViewById(R.id.ll_details);

            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);

        }

        @Override
        public void onClick(View v) {
            mListener.onItemClick(getAdapterPosition(), v);
        }

        @Override
        public boolean onLongClick(View v) {
            mLongClickListener.onItemLongClick(getAdapterPosition(), v);
            return true;
        }


    }

    /**
     * Has no click handling of its own; the select icon listeners are attached each time the
     * header is bound.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView mTxtDate;
        ImageView mTxtSelectAll;
        ImageView mTxtUnselectAll;
        LinearLayout mll_select;

        public HeaderViewHolder(View itemView) {
            super(itemView);

            mTxtDate = itemView.findViewById(R.id.txt_date);
            mll_select = itemView.findViewById(R.id.ll_select);
            mTxtSelectAll = itemView.findViewById(R.id.iv_select_all);
            mTxtUnselectAll = itemView.findViewById(R.id.txt_unselect_all);


        }

    }

    public interface HeaderClickListener {
        void onItemClick(int position, View v);
    }

    public interface LongClickListener {
        void onItemLongClick(int position, View v);
    }

    public interface ClickListener {
        void onItemClick(int position, View v);
    }


    /**
     * Holds the container that ad slots use; it is hidden when the list is too short for ads.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {

        public FrameLayout layoutCompat1;

        public BannerViewHolder(View itemView) {
            super(itemView);
            layoutCompat1 = (FrameLayout) itemView.findViewById(R.id.nativeContainer);

        }
    }


}
