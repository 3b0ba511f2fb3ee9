/*
 * Feeds a RecyclerView with a mixed list in which ModelPhotoHeader entries become date header rows
 * and ModelPhotoData entries become thumbnail cells. getItemViewType picks the row type,
 * onCreateViewHolder inflates the matching holder and onBindViewHolder fills it. The constructor
 * reads the display metrics once to size the thumbnail decodes. Selection state lives in the model
 * objects: the adapter only shows their checkbox-visible and selected flags, and it forwards taps
 * to the three listeners, which the caller must set before the user can tap. Glide loads are
 * cleared when a cell is recycled.
 */
package com.application.file.manager.AppGallery.GalleryAdapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.application.file.manager.AppModel.ModelPhotoData;
import com.application.file.manager.AppModel.ModelPhotoHeader;
import com.application.file.manager.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AdapterPhotosSelection extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The constructor replaces this empty list with the caller's list reference, so the caller and
     * adapter share one list and changes show after a notify call.
     */
    List<Object> mphotoList = new ArrayList();
    public ClickListener mlistener;
    public LongClickListener mlongClickListener;
    private HeaderClickListener mheaderClickListener;
    Context mContext;
    int mdeviceheight = 0;
    int mdevicewidth = 0;
    int screenWidth;
    int screenHeight;
    Date date = new Date();
    /**
     * Computed once at construction from Date.getYear, which counts from 1900, so an adapter kept
     * past a year change still uses the old year.
     */
    String currentYear = String.valueOf(date.getYear() + 1900);

    int thumbHeight;
    int thumbWidth;


    public interface ClickListener {
        void onItemClick(int position, View v);
    }

    public interface LongClickListener {
        void onItemLongClick(int position, View v);
    }

    public interface HeaderClickListener {
        void onItemClick(int position, View v);
    }


    public void setOnHeaderClickListener(HeaderClickListener headerClickListener) {
        mheaderClickListener = headerClickListener;
    }

    public void setOnItemClickListener(ClickListener clickListener) {
        mlistener = clickListener;
    }

    public void setOnLongClickListener(LongClickListener longClickListener) {
        mlongClickListener = longClickListener;
    }

    /**
     * The context must be an Activity, because it is cast to read the default display metrics; any
     * other Context throws ClassCastException here.
     */
    public AdapterPhotosSelection(Context context, List<Object> photoList) {
        mContext = context;
        mphotoList = photoList;
        DisplayMetrics displaymetrics = new DisplayMetrics();
        int spacing = (int) context.getResources().getDimensionPixelSize(R.dimen._6sdp);
        Activity mActivity = (Activity) context;
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // Both cell fields come from the screen width: the width minus the spacing, split into
        // four columns. For example, a 1080 px width with 12 px spacing gives (1080 - 12) / 4 =
        // 267.
        this.mdeviceheight = (displaymetrics.widthPixels - spacing) / 4;
        this.mdevicewidth = (displaymetrics.widthPixels - spacing) / 4;

        screenHeight = displaymetrics.heightPixels;
        screenWidth = displaymetrics.widthPixels;

        // The decode size for file-path thumbnails is a fixed fraction of the screen, truncated to
        // int. On a 1080 x 2340 display that is 1080 * 19 / 100 = 205 wide and 2340 * 11 / 100 =
        // 257 high.
        thumbWidth = (int) (((float) screenWidth) * 19f / 100f);
        thumbHeight = (int) (((float) screenHeight) * 11f / 100f);
    }

    // 1 = date header, 2 = photo/video item, 3 = null entry
    @Override
    public int getItemViewType(int position) {

        // Any exception from get, such as an index outside the list, is logged and the row is
        // treated as an item row.
        try {
            if (mphotoList.get(position) == null) {
                return 3;

            } else if (mphotoList.get(position) instanceof ModelPhotoData) {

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
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {
            case 1:
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
                View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_header_gallery, parent, false);
                return new HeaderViewHolder(view2);

            case 2:
                layoutInflater = LayoutInflater.from(parent.getContext());
                View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_grid_gallery, parent, false);
                return new ImageViewHolder(view1);

            default:

                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        int type = getItemViewType(position);

        if (type == 1) {

            final HeaderViewHolder viewHolder = (HeaderViewHolder) holder;
            final ModelPhotoHeader modelPhotoHeader = (ModelPhotoHeader) mphotoList.get(position);

            // The title is compared with today, yesterday and two days ago, all formatted with
            // this same pattern and the default locale, so a title produced any other way never
            // gets a relative label; equalsIgnoreCase ignores differences in month case.
            String format = "dd MMM, yyyy";
            SimpleDateFormat sDate = new SimpleDateFormat(format);

            Calendar c = Calendar.getInstance();
            String todayDate = sDate.format(c.getTime());

            Calendar yesterdayCal = Calendar.getInstance();
            yesterdayCal.add(Calendar.DATE, -1);

            Date yesterdayDate = yesterdayCal.getTime();
            String yesterday = sDate.format(yesterdayDate);

            // The same Calendar is moved back one more day, so it now holds the date two days
            // before today.
            yesterdayCal.add(Calendar.DATE, -1);

            yesterdayDate = yesterdayCal.getTime();
            String yesterday2 = sDate.format(yesterdayDate);


            if (todayDate.equalsIgnoreCase(modelPhotoHeader.getTitle())) {
                viewHolder.mtxtDate.setText("Today");
            } else if (yesterday.equalsIgnoreCase(modelPhotoHeader.getTitle())) {
                viewHolder.mtxtDate.setText("Yesterday");

            } else if (yesterday2.equalsIgnoreCase(modelPhotoHeader.getTitle())) {
                viewHolder.mtxtDate.setText("2 days ago");

            } else if (modelPhotoHeader.getTitle().contains(currentYear)) {
                // A title that contains the current year anywhere loses everything from its last
                // comma on, which hides the year; the title must then contain a comma, because
                // otherwise lastIndexOf returns -1 and substring throws.
                viewHolder.mtxtDate.setText(modelPhotoHeader.getTitle().substring(0, modelPhotoHeader.getTitle().lastIndexOf(",")));
            } else {
                viewHolder.mtxtDate.setText(modelPhotoHeader.getTitle());
            }

            // In selection mode, exactly one of the select-all and unselect-all icons is shown,
            // chosen by the header's own selected flag; outside selection mode both are hidden.
            if (!modelPhotoHeader.isCheckboxVisible()) {
                viewHolder.mtxtSelectAll.setVisibility(View.GONE);
                viewHolder.mtxtUnselectAll.setVisibility(View.GONE);
            } else {
                if (modelPhotoHeader.isSelected()) {
                    viewHolder.mtxtSelectAll.setVisibility(View.GONE);
                    viewHolder.mtxtUnselectAll.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.mtxtSelectAll.setVisibility(View.VISIBLE);
                    viewHolder.mtxtUnselectAll.setVisibility(View.GONE);
                }


            }

            // Both icons report to the same header listener with the position captured at bind
            // time; the listener tells them apart by the view it receives.
            viewHolder.mtxtSelectAll.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    mheaderClickListener.onItemClick(position, v);
                }
            });

            viewHolder.mtxtUnselectAll.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    mheaderClickListener.onItemClick(position, v);
                }
            });


        } else if (type == 2) {

            ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
            ModelPhotoData item = (ModelPhotoData) mphotoList.get(position);

            // Mime 1 is decoded from the file path and centre-cropped at the thumbnail size. Mime
            // 3 loads the stored thumbnails value with full disk caching and shows the duration
            // overlay. Any other mime value loads nothing and leaves the overlay visibility from
            // the holder's previous bind.
            if (item.getMime() == 1) {

                RequestOptions requestOptions = new RequestOptions();
                requestOptions.centerCrop();
                Glide
                        .with(mContext)
                        .load(item.getFilePath())
                        .dontTransform()
                        .override(thumbWidth, thumbHeight)
                        .apply(requestOptions)
                        .into(imageViewHolder.mivImg);
                imageViewHolder.mlout_video.setVisibility(View.GONE);

            } else if (item.getMime() == 3) {

                RequestOptions requestOptions = new RequestOptions();
                requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);


                Glide.with(mContext)
                        .load(item.getThumbnails())
                        .apply(requestOptions)
                        .into(imageViewHolder.mivImg);

                imageViewHolder.mlout_video.setVisibility(View.VISIBLE);
                imageViewHolder.mtxt_duration.setText(item.getDuration());
            }

            // In selection mode the unselected marker is always shown and the selected marker is
            // also shown for selected items only; otherwise both are hidden, so a reused cell
            // drops its old markers.
            if (item.isCheckboxVisible()) {

                imageViewHolder.miv_un_select.setVisibility(View.VISIBLE);
                if (item.isSelected()) {
                    imageViewHolder.miv_select.setVisibility(View.VISIBLE);
                } else {
                    imageViewHolder.miv_select.setVisibility(View.GONE);
                }
            } else {
                imageViewHolder.miv_select.setVisibility(View.GONE);
                imageViewHolder.miv_un_select.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public int getItemCount() {
        return mphotoList.size();
    }

    /**
     * Cancels any pending Glide load into the recycled cell's image, so a late result cannot
     * appear after the holder is rebound to another item.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);

        if (holder instanceof ImageViewHolder) {

            Glide.with(mContext).clear(((ImageViewHolder) holder).mivImg);
        }
    }


    /**
     * Caches the views of a header row, looked up once when the row is inflated.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView mtxtDate;
        RelativeLayout mll_select;
        ImageView mtxtSelectAll;
        ImageView mtxtUnselectAll;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            mtxtDate = (AppCompatTextView) itemView.findViewById(R.id.txt_date);
            mll_select = (RelativeLayout) itemView.findViewById(R.id.ll_select);
            mtxtSelectAll = (ImageView) itemView.findViewById(R.id.txt_select_all);
            mtxtUnselectAll = (ImageView) itemView.findViewById(R.id.txt_unselect_all);

        }
    }

    /**
     * Caches the views of a grid cell and forwards taps on the whole cell to the adapter's item
     * listeners, using the position at the time of the tap rather than at bind time.
     */
    public class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        ImageView mivImg, miv_video, miv_fav_image, miv_play_video_small;
        AppCompatImageView miv_select;
        AppCompatImageView miv_un_select;
        RelativeLayout mll_main;
        TextView mtxt_duration;
        RelativeLayout mll_select, mlout_video;

        public ImageViewHolder(View itemView) {
            super(itemView);
            mivImg = (ImageView) itemView.findViewById(R.id.ivimg);
            miv_select = (AppCompatImageView) itemView.findViewById(R.id.iv_select);
            miv_un_select = (AppCompatImageView) itemView.findViewById(R.id.iv_un_select);
            mll_main = (RelativeLayout) itemView.findViewById(R.id.ll_main);
            mll_select = (RelativeLayout) itemView.findViewById(R.id.ll_select);
            miv_fav_image = (ImageView) itemView.findViewById(R.id.iv_fav_image);
            miv_video = (ImageView) itemView.findViewById(R.id.iv_video);

            mlout_video = (RelativeLayout) itemView.findViewById(R.id.lout_video);
            miv_play_video_small = (ImageView) itemView.findViewById(R.id.iv_play_video_small);
            mtxt_duration = (TextView) itemView.findViewById(R.id.txt_duration);

            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the adapter is
            // updating, and the listener receives that value unchanged.
            mlistener.onItemClick(getAdapterPosition(), v);
        }

        @Override
        public boolean onLongClick(View v) {
            mlongClickListener.onItemLongClick(getAdapterPosition(), v);
            // Returning true consumes the long press, so no click is delivered after it.
            return true;
        }
    }
}
