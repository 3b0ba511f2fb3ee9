/*
 * Feeds a RecyclerView a mixed list of date headers, photo entries and null spacer slots, picking
 * a row kind for each element. getItemViewType classifies each element, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills it. Headers get a relative or literal
 * date label, and photos get a Glide thumbnail plus favourite and selection marks. Click and
 * long-click events from photo rows reach listeners held in static fields, so every adapter
 * instance shares them. Thumbnail size is fixed once from the screen metrics in the constructor.
 */
package com.application.file.manager.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.application.file.manager.AppModel.ModelPhotoData;
import com.application.file.manager.AppModel.ModelPhotoHeader;
import com.application.file.manager.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AdapterPhoto extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Because this field is static, setting a listener on any AdapterPhoto replaces it for all
     * instances, and the listener outlives the adapter.
     */
    public static ClickListener mListener;
    public static LongClickListener mLongClickListener;
    Context mContext;
    /**
     * Holds ModelPhotoData for photos, ModelPhotoHeader for headers and null for spacer slots,
     * with indexes matching adapter positions.
     */
    List<Object> mPhotoList;
    int mDeviceheight;
    int mDevicewidth;
    /**
     * Pixel size at which every Glide thumbnail is requested, derived from the screen size in the
     * constructor.
     */
    int thumbWidth;
    int thumbHeight;
    int screenWidth;
    int screenHeight;

    public AdapterPhoto(Context context, List<Object> photoList) {
        this.mContext = context;
        this.mPhotoList = photoList;
        DisplayMetrics metrics = new DisplayMetrics();
        int space = context.getResources().getDimensionPixelSize(R.dimen._6sdp);
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // A quarter of the screen width less the spacing dimension, truncated: a 1080 px width
        // with 12 px spacing gives 267.
        mDeviceheight = (metrics.widthPixels - space) / 4;
        mDevicewidth = (metrics.widthPixels - space) / 4;
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        // 19% of the screen width and 11% of its height, cast down, so a 1080 × 1920 screen gives
        // 205 × 211 px.
        thumbWidth = (int) (screenWidth * 19.0f / 100f);
        thumbHeight = (int) (screenHeight * 11.0f / 100f);
    }

    public void setOnItemClickListener(ClickListener clickListener) {
        AdapterPhoto.mListener = clickListener;
    }

    public void setOnLongClickListener(LongClickListener longClickListener) {
        mLongClickListener = longClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        try {
            if (mPhotoList.get(position) == null) {
                return 3;
            } else if (mPhotoList.get(position) instanceof ModelPhotoData) {
                return 2;
            } else {
                return 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_header, parent, false));
            case 2:
                return new ImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_grid, parent, false));
            case 3:
                // Null slots get an empty placeholder view, since RecyclerView requires a
                // non-null holder.
                return new RecyclerView.ViewHolder(new View(parent.getContext())) {
                };
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RequestBuilder<Drawable> glideRequest;
        // The row kind is derived again from the list rather than from the holder, so the list
        // must not change between creation and binding without a notify call.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 1:
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                // Visibility is reset on every bind because header holders are reused across
                // positions.
                headerViewHolder.mTxtPhotoCounter.setVisibility(View.VISIBLE);
                headerViewHolder.mIv_select_all.setVisibility(View.GONE);
                ModelPhotoHeader modelPhotoHeader = (ModelPhotoHeader) mPhotoList.get(position);
                // The header title must be formatted with this same resource pattern, since it is
                // compared as text against today, yesterday and two days ago formatted the same
                // way.
                @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat(mContext.getResources().getString(R.string.key_date_formate));
                Date todayDate = Calendar.getInstance().getTime();
                String todayString = sdf.format(todayDate);
                Calendar yesterdayCal = Calendar.getInstance();
                yesterdayCal.add(Calendar.DATE, -1);
                Date yesterdayDate = yesterdayCal.getTime();
                String lastDayString = sdf.format(yesterdayDate);
                Calendar twoDaysAgoCal = Calendar.getInstance();
                twoDaysAgoCal.add(Calendar.DATE, -2);
                Date twoDaysAgoDate = twoDaysAgoCal.getTime();
                String thirdDayString = sdf.format(twoDaysAgoDate);

                // A case-insensitive text match picks the label: a title equal to yesterday's
                // formatted date shows text_yesterday, and one that matches none of the three
                // dates shows the title itself.
                if (todayString.equalsIgnoreCase(modelPhotoHeader.getTitle())) {
                    headerViewHolder.mTxtDate.setText(mContext.getResources().getString(R.string.text_today));
                } else if (lastDayString.equalsIgnoreCase(modelPhotoHeader.getTitle())) {
                    headerViewHolder.mTxtDate.setText(mContext.getResources().getString(R.string.text_yesterday));
                } else if (thirdDayString.equalsIgnoreCase(modelPhotoHeader.getTitle())) {
                    headerViewHolder.mTxtDate.setText(mContext.getResources().getString(R.string.text_3days));
                } else {
                    headerViewHolder.mTxtDate.setText(modelPhotoHeader.getTitle());
                }
                headerViewHolder.mll_select.setOnClickListener(v -> {
                });
                break;
            case 2:
                ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
                ModelPhotoData photoData = (ModelPhotoData) mPhotoList.get(position);
                // Loads from the file path at thumbWidth × thumbHeight, center-cropped, with a
                // placeholder shown until the image arrives.
                glideRequest = Glide.with(mContext).load(photoData.getFilePath()).dontTransform();
                glideRequest.override(thumbWidth, thumbHeight).apply(new RequestOptions().centerCrop()).placeholder(ContextCompat.getDrawable(mContext, R.drawable.ic___image_placeholder_2)).into(imageViewHolder.mIvImg);
                imageViewHolder.mTxt_folder_name_grid.setText(photoData.getFileName());

                // Both branches set visibility so that a reused holder never keeps the favourite
                // mark of the photo it showed before.
                if (photoData.isFavorite()) {
                    imageViewHolder.mIv_fav_image.setVisibility(View.VISIBLE);
                } else {
                    imageViewHolder.mIv_fav_image.setVisibility(View.GONE);
                }

                // In selection mode the empty ring always shows and the filled ring shows over it
                // only for selected photos; outside selection mode both are hidden.
                if (photoData.isCheckboxVisible()) {
                    imageViewHolder.mIv_un_select.setVisibility(View.VISIBLE);
                    if (photoData.isSelected()) {
                        imageViewHolder.mIv_select.setVisibility(View.VISIBLE);
                    } else {
                        imageViewHolder.mIv_select.setVisibility(View.GONE);
                    }
                } else {
                    imageViewHolder.mIv_select.setVisibility(View.GONE);
                    imageViewHolder.mIv_un_select.setVisibility(View.GONE);
                }
                break;
            // Spacer rows have nothing to bind.
            case 3:
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mPhotoList.size();
    }

    public interface ClickListener {
        void onItemClick(int position, View v);
    }

    public interface LongClickListener {
        void onItemLongClick(int position, View v);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof ImageViewHolder) {
            Glide.with(mContext).clear(((ImageViewHolder) holder).mIvImg);
        }
    }

    /**
     * An inner, non-static class, so it can read the adapter's mContext and the static listeners.
     * Its indicator drawables are set once here, and binding only toggles their visibility.
     */
    public class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        @BindView(R.id.ivimg)
        ImageView mIvImg;
        @BindView(R.id.iv_fav_image)
        ImageView mIv_fav_image;
        @BindView(R.id.iv_select)
        AppCompatImageView mIv_select;
        @BindView(R.id.iv_un_select)
        AppCompatImageView mIv_un_select;
        @BindView(R.id.txt_folder_name_grid)
        AppCompatTextView mTxt_folder_name_grid;
        @BindView(R.id.ll_main)
        RelativeLayout mll_main;
        @BindView(R.id.ll_select)
        RelativeLayout mll_select;

        public ImageViewHolder(View view) {
            super(view);
            // Finds AdapterPhoto$ImageViewHolder_ViewBinding by name and fills the @BindView
            // fields, which the drawable setup below depends on.
            ButterKnife.bind(this, view);
            Drawable un_selected = AppCompatResources.getDrawable(mContext, R.drawable.ic___radio_btn_unseleted_2);
            mIv_un_select.setImageDrawable(un_selected);

            Drawable selected = AppCompatResources.getDrawable(mContext, R.drawable.ic___radio_btn_selected);
            mIv_select.setImageDrawable(selected);

            Drawable favourite = AppCompatResources.getDrawable(mContext, R.drawable.ic___fav_fill);
            mIv_fav_image.setImageDrawable(favourite);

            // The whole row view handles clicks, so a tap anywhere on the item reports its
            // position.
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition may return RecyclerView.NO_POSITION (-1) while the item is being
            // removed or laid out, and the value is passed on unchanged.
            if (null != mListener)
                mListener.onItemClick(getAdapterPosition(), v);
        }

        @Override
        public boolean onLongClick(View v) {
            // Returns true even when no listener is set, so a long press is always consumed and
            // never followed by a click.
            if (mLongClickListener != null) {
                mLongClickListener.onItemLongClick(getAdapterPosition(), v);
                return true;
            }
            return true;
        }
    }

    /**
     * Header row whose fields are filled through AdapterPhoto$HeaderViewHolder_ViewBinding when
     * ButterKnife.bind runs.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_date)
        AppCompatTextView mTxtDate;
        @BindView(R.id.txt_photo_counter)
        AppCompatTextView mTxtPhotoCounter;
        @BindView(R.id.iv_select_all)
        AppCompatImageView mIv_select_all;
        @BindView(R.id.ll_select)
        LinearLayout mll_select;


        public HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
