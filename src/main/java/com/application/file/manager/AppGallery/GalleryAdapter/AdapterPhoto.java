/*
 * Binds a mixed list of date headers (ModelPhotoHeader) and media tiles (ModelPhotoData) into a
 * RecyclerView, using view type 1 for headers, 2 for tiles and 3 for a banner slot.
 * getItemViewType picks the type from the element's class and the list size, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills it from the model's flags. Taps on
 * tiles, long presses on tiles and taps on a header's select buttons go to three separate
 * listeners, each with the position. The constructor works on the caller's list itself, so the
 * caller sees its removal of a trailing header.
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
import com.application.file.manager.AppOnClick.LtadLoadListener;
import com.application.file.manager.AppUtils.AUConstant;
import com.application.file.manager.AppUtils.AUSquareFrameLayout;
import com.application.file.manager.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AdapterPhoto extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ClickListener mListener;
    public LongClickListener mLongClickListener;
    Context mContext;
    /**
     * Holds ModelPhotoHeader and ModelPhotoData elements in display order. Any element that is not
     * a ModelPhotoData, null included, is typed as a header.
     */
    List<Object> mPhotoList;
    /**
     * The four-digit current year, fixed at construction. Date.getYear counts from 1900, so 1900
     * is added back. It is used to shorten the titles of headers from this year.
     */
    String mYear;
    Date now;
    private HeaderClickListener mHeaderClickListener;
    /**
     * Positions at which a banner row has been bound, each recorded once.
     */
    List<Integer> adList = new ArrayList<>();
    int screenWidth, screenHeight, thumbnailWidth, thumbnailHeight, mdeviceheight, mdevicewidth;

    public AdapterPhoto(Context context, List<Object> photoList, Object adsConfig, LtadLoadListener ltadLoadListener) {
        now = new Date();
        mYear = String.valueOf(now.getYear() + 1900);
        mContext = context;
        mPhotoList = photoList;
        // A trailing header with no items after it is dropped. An empty list is left as it is.
        if (!mPhotoList.isEmpty() && mPhotoList.get(mPhotoList.size() - 1) instanceof ModelPhotoHeader) {
            mPhotoList.remove(mPhotoList.size() - 1);
        }
        int gride_space = context.getResources().getDimensionPixelSize(R.dimen._6sdp);
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // This is a quarter of the screen width after the grid spacing. For example, (1080 - 12) /
        // 4 = 267 pixels on a 1080-pixel-wide screen with 12 pixels of spacing.
        mdeviceheight = (metrics.widthPixels - gride_space) / 4;
        mdevicewidth = (metrics.widthPixels - gride_space) / 4;
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        // The thumbnail size is a share of the screen. On a 1080 x 2340 screen this gives
        // thumbnailHeight = 205 (19% of width) and thumbnailWidth = 257 (11% of height). Glide's
        // override takes width first, so image tiles are requested at 205 wide by 257 high.
        thumbnailHeight = (int) (screenWidth * 19.0f / 100);
        thumbnailWidth = (int) (screenHeight * 11.0f / 100);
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

        // Once the list reaches AUConstant.NATIVE_AD_LIST elements, position 0 is reported as the
        // banner slot whatever element is stored there. That element is then not bound as a header
        // or a tile.
        if (mPhotoList.size() >= AUConstant.NATIVE_AD_LIST) {
            if (position == 0) {
                return 3;
            }
        }
        // An index outside the list throws inside the try and falls back to the tile type 2.
        try {
            if (mPhotoList.get(position) instanceof ModelPhotoData) {
                return 2;
            } else {
                return 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 2;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // getItemViewType yields only 1, 2 or 3, so the null return is never reached through it.
        if (viewType == 1) {
            return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_header_gallery, parent, false));
        } else if (viewType == 2) {
            return new ImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_grid_gallery, parent, false));
        } else if (viewType == 3) {
            return new BannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_native_container, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // The type is recomputed from the position, and each case checks the holder's class before
        // casting, so a holder of another type is left unbound.
        final int viewType = getItemViewType(position);

        switch (viewType) {
            case 1:
                if (holder instanceof HeaderViewHolder) {
                    // Any exception during header binding is printed and ends the binding there,
                    // leaving the header's later views as the recycled view had them.
                    try {
                        final HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                        ModelPhotoHeader modelPhotoHeader = (ModelPhotoHeader) mPhotoList.get(position);
                        if (null == mPhotoList.get(position)) {
                            ((HeaderViewHolder) holder).mTxtDate.setVisibility(View.GONE);
                        } else {
                            ((HeaderViewHolder) holder).mTxtDate.setVisibility(View.VISIBLE);
                        }

                        // Relative labels come from comparing the title, ignoring case, with
                        // today, yesterday and two days ago, each formatted with the
                        // key_date_formate10 pattern. A title built with a different pattern falls
                        // through to the last branch.
                        SimpleDateFormat dtf = new SimpleDateFormat(mContext.getString(R.string.key_date_formate10));
                        String currentDate = dtf.format(Calendar.getInstance().getTime());
                        Calendar calendar = Calendar.getInstance();
                        calendar.add(Calendar.DATE, -1);
                        Date previousDate = calendar.getTime();
                        String strPreviousDate = dtf.format(previousDate);
                        Calendar calendar2 = Calendar.getInstance();
                        calendar2.add(Calendar.DATE, -2);
                        Date previousDate2 = calendar2.getTime();
                        String strPreviousDate2 = dtf.format(previousDate2);

                        System.out.println("date header : " + modelPhotoHeader.getTitle());

                        if (currentDate.equalsIgnoreCase(modelPhotoHeader.getTitle())) {
                            headerViewHolder.mTxtDate.setText(mContext.getString(R.string.tag_today));
                        } else if (strPreviousDate.equalsIgnoreCase(modelPhotoHeader.getTitle())) {
                            headerViewHolder.mTxtDate.setText(mContext.getString(R.string.tag_yesterday));
                        } else if (strPreviousDate2.equalsIgnoreCase(modelPhotoHeader.getTitle())) {
                            headerViewHolder.mTxtDate.setText(mContext.getString(R.string.tag_2_days_ago));
                        } else {
                            // If a title contains the current year anywhere, the text from its
                            // last comma onward is dropped, so "<day>, <year>" shows as "<day>".
                            // With no comma, lastIndexOf gives -1, substring throws, and the full
                            // title is shown instead.
                            if (modelPhotoHeader.getTitle().contains(mYear)) {
                                try {
                                    headerViewHolder.mTxtDate.setText(modelPhotoHeader.getTitle().substring(0, modelPhotoHeader.getTitle().lastIndexOf(",")));
                                } catch (Exception e) {
                                    headerViewHolder.mTxtDate.setText(modelPhotoHeader.getTitle());
                                }
                            } else {
                                headerViewHolder.mTxtDate.setText(modelPhotoHeader.getTitle());
                            }
                        }

                        // There are three states. When selection mode is off, both icons are
                        // hidden. A selected header shows only the unselect-all icon, and any
                        // other header shows only the select-all icon.
                        if (!modelPhotoHeader.isCheckboxVisible()) {
                            headerViewHolder.mtxtSelectAll.setVisibility(View.GONE);
                            headerViewHolder.mtxtUnselectAll.setVisibility(View.GONE);
                        } else if (modelPhotoHeader.isSelected()) {
                            headerViewHolder.mtxtSelectAll.setVisibility(View.GONE);
                            headerViewHolder.mtxtUnselectAll.setVisibility(View.VISIBLE);
                        } else {
                            headerViewHolder.mtxtSelectAll.setVisibility(View.VISIBLE);
                            headerViewHolder.mtxtUnselectAll.setVisibility(View.GONE);
                        }

                        ((HeaderViewHolder) holder).mtxtSelectAll.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mHeaderClickListener.onItemClick(position, view);
                            }
                        });

                        ((HeaderViewHolder) holder).mtxtUnselectAll.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mHeaderClickListener.onItemClick(position, view);
                            }
                        });

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 2:
                if (holder instanceof ImageViewHolder) {
                    final ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
                    ModelPhotoData modelPhotoData = (ModelPhotoData) mPhotoList.get(position);

                    // A non-null element makes the tile visible again, because a recycled view may
                    // still be hidden.
                    if (null == mPhotoList.get(position)) {
                        imageViewHolder.ll_item_main.setVisibility(View.GONE);
                    } else {
                        imageViewHolder.ll_item_main.setVisibility(View.VISIBLE);
                    }

                    // Mime 1 is handled as an image: the file path is loaded center-cropped at the
                    // thumbnail size, the file name is shown and the video overlay is hidden. Mime
                    // 3 is handled as a video: its thumbnail is loaded with every disk cache
                    // level, and the duration overlay replaces the name. Any other value leaves
                    // the image and overlays untouched.
                    if (modelPhotoData.getMime() == 1) {
                        Glide.with(mContext).load(modelPhotoData.getFilePath()).dontTransform().override(thumbnailHeight, thumbnailWidth).apply(new RequestOptions().centerCrop()).into(imageViewHolder.mIvImg);
                        imageViewHolder.ll_details.setVisibility(View.VISIBLE);
                        imageViewHolder.txt_folder_name_grid.setText(modelPhotoData.getFileName());
                        imageViewHolder.mlout_video.setVisibility(View.GONE);
                    } else if (modelPhotoData.getMime() == 3) {
                        Glide.with(mContext).load(modelPhotoData.getThumbnails()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageViewHolder.mIvImg);
                        imageViewHolder.mlout_video.setVisibility(View.VISIBLE);
                        imageViewHolder.ll_details.setVisibility(View.GONE);
                        imageViewHolder.mtxt_duration.setText(modelPhotoData.getDuration());
                    }

                    if (modelPhotoData.isFavorite()) {
                        imageViewHolder.miv_fav_image.setVisibility(View.VISIBLE);
                    } else {
                        imageViewHolder.miv_fav_image.setVisibility(View.GONE);
                    }
                    // In selection mode the empty marker always shows, and the checked marker is
                    // added on top only for a selected item. Outside selection mode both markers
                    // are hidden.
                    if (modelPhotoData.isCheckboxVisible()) {
                        imageViewHolder.miv_un_select.setVisibility(View.VISIBLE);
                        if (modelPhotoData.isSelected()) {
                            imageViewHolder.miv_select.setVisibility(View.VISIBLE);
                        } else {
                            imageViewHolder.miv_select.setVisibility(View.GONE);
                        }
                    } else {
                        imageViewHolder.miv_select.setVisibility(View.GONE);
                        imageViewHolder.miv_un_select.setVisibility(View.GONE);
                    }
                }
                break;

            case 3:
                BannerViewHolder mNativeViewHolder = (BannerViewHolder) holder;
                // Records the banner position once. Nothing is loaded into the banner view here.
                if (!adList.contains(position)) {
                    adList.add(position);
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mPhotoList.size();
    }

    /**
     * Swaps in the new list by reference and rebinds every row. Unlike the constructor, this does
     * not remove a trailing header.
     */
    public void setNewData(List<Object> photoList) {
        mPhotoList = photoList;
        notifyItemRangeChanged(0, photoList.size());
        notifyDataSetChanged();
    }

    public interface LongClickListener {
        void onItemLongClick(int position, View v);
    }

    public interface ClickListener {
        void onItemClick(int position, View v);
    }

    /**
     * Same signature as ClickListener, but kept separate so the header select buttons can go to a
     * different handler.
     */
    public interface HeaderClickListener {
        void onItemClick(int position, View v);
    }

    //header view
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView mTxtDate;
        RelativeLayout mll_select;
        AppCompatImageView mtxtSelectAll, mtxtUnselectAll;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            mTxtDate = itemView.findViewById(R.id.txt_date);
            mll_select = itemView.findViewById(R.id.ll_select);
            mtxtSelectAll = itemView.findViewById(R.id.txt_select_all);
            mtxtUnselectAll = itemView.findViewById(R.id.txt_unselect_all);
        }
    }

    /**
     * Registers itself for tap and long press on the whole tile and passes on getAdapterPosition.
     * That value is -1 (RecyclerView.NO_POSITION) while the item is being removed or before
     * layout.
     */
    public class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        AppCompatImageView miv_select, miv_un_select;
        ImageView mIvImg, miv_fav_image, miv_play_video_small, miv_video;
        RelativeLayout mll_main, mll_select, mlout_video;
        AUSquareFrameLayout ll_item_main;
        TextView mtxt_duration, mtxt_folder_name_grid;
        AppCompatTextView txt_folder_name_grid;
        LinearLayout ll_details;

        public ImageViewHolder(View itemView) {
            super(itemView);
            mIvImg = itemView.findViewById(R.id.ivimg);
            miv_select = itemView.findViewById(R.id.iv_select);
            miv_un_select = itemView.findViewById(R.id.iv_un_select);
            txt_folder_name_grid = itemView.findViewById(R.id.txt_folder_name_grid);
            mll_main = itemView.findViewById(R.id.ll_main);
            ll_item_main = itemView.findViewById(R.id.ll_item_main);
            mll_select = itemView.findViewById(R.id.ll_select);
            miv_fav_image = itemView.findViewById(R.id.iv_fav_image);
            miv_video = itemView.findViewById(R.id.iv_video);
            mlout_video = itemView.findViewById(R.id.lout_video);
            // Both fields look up R.id.iv_video and so refer to the same view.
            // mtxt_folder_name_grid and txt_folder_name_grid also share one view.
            miv_play_video_small = itemView.findViewById(R.id.iv_video);
            mtxt_duration = itemView.findViewById(R.id.txt_duration);
            mtxt_folder_name_grid = itemView.findViewById(R.id.txt_folder_name_grid);
            ll_details = itemView.findViewById(R.id.ll_details);

            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View view) {
            mListener.onItemClick(getAdapterPosition(), view);
        }

        @Override
        public boolean onLongClick(View view) {
            // Returning true consumes the long press, so no tap is delivered after it.
            mLongClickListener.onItemLongClick(getAdapterPosition(), view);
            return true;
        }
    }

    private void PreLoadShowNativeAD(Object unifiedNativeAd, BannerViewHolder nativeAdProvider) {

    }

    /**
     * Holds the nativeContainer frame from item_native_container for the type 3 row.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout layoutCompat1;

        public BannerViewHolder(View itemView) {
            super(itemView);
            layoutCompat1 = itemView.findViewById(R.id.nativeContainer);
        }
    }
}
