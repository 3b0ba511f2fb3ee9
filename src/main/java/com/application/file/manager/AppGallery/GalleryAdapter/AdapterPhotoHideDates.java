/*
 * Binds a flat list of ModelPhotoData into grid tiles, using the same tile layout and the same
 * image, video, favorite and selection rules as the dated gallery list. There are no headers or
 * banner, so each adapter position equals its list index. Taps and long presses go to two settable
 * listeners, and each recycled tile has its Glide request cleared.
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
import androidx.recyclerview.widget.RecyclerView;

import com.application.file.manager.AppModel.ModelPhotoData;
import com.application.file.manager.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class AdapterPhotoHideDates extends RecyclerView.Adapter<AdapterPhotoHideDates.ImageViewHolder>{

    Context mcontext;
    /**
     * Stored by reference and read directly by getItemCount and onBindViewHolder, so changes the
     * caller makes need a notify call before they appear.
     */
    List<ModelPhotoData> mphotoList;
    /**
     * The listeners belong to this adapter instance, so each adapter keeps its own.
     */
    public ClickListener mlistener;
    public LongClickListener mlongClickListener;
    int screenWidth,screenHeight,thumbnailWidth,thumbnailHeight,mdeviceheight,mdevicewidth;

    public AdapterPhotoHideDates(Context context, List<ModelPhotoData> photoList ) {
        mcontext=context;
        mphotoList=photoList;

        int gride_space = context.getResources().getDimensionPixelSize(R.dimen._6sdp);
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        mdeviceheight = (metrics.widthPixels - gride_space)/4;
        mdevicewidth = (metrics.widthPixels - gride_space)/4;

        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        // Same split as the dated list: 19% of the width is used as the Glide width and 11% of the
        // height as the Glide height. For example, this gives 205 by 257 on a 1080 x 2340 screen.
        thumbnailHeight =(int)(screenWidth * 19.0f /100);
        thumbnailWidth = (int)(screenHeight * 11.0f /100);
    }



    public void setOnItemClickListener(ClickListener clickListener) {
        this.mlistener = clickListener;
    }

    public void setOnLongClickListener(LongClickListener longClickListener) {
        this.mlongClickListener = longClickListener;
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_grid_gallery,parent,false));
    }

    @Override
    public void onBindViewHolder(final ImageViewHolder holder, final int position) {

        ModelPhotoData photoData = mphotoList.get(position);
        // Images (mime 1) load from the file path at the thumbnail size and hide the video
        // overlay. Videos (mime 3) load their thumbnail with every disk cache level and show the
        // duration. No file name is set on the tile here.
        if (photoData.getMime() == 1) {
            Glide.with(mcontext).load(photoData.getFilePath()).dontTransform().override(thumbnailHeight, thumbnailWidth).apply(new RequestOptions().centerCrop()).into(holder.mivImg);
            holder.mlout_video.setVisibility(View.GONE);
        } else if (photoData.getMime() == 3) {
            Glide.with(mcontext).load(photoData.getThumbnails()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(holder.mivImg);
            holder.mlout_video.setVisibility(View.VISIBLE);
            holder.mtxt_duration.setText(photoData.getDuration());
        }


        if(photoData.isFavorite())
        {
            holder.miv_fav_image.setVisibility(View.VISIBLE);
        }
        else {
            holder.miv_fav_image.setVisibility(View.GONE);
        }

        // Selection mode always shows the empty marker and adds the checked one only for selected
        // items.
        if (photoData.isCheckboxVisible()) {
            holder.miv_un_select.setVisibility(View.VISIBLE);
            if (photoData.isSelected()) {
                holder.miv_select.setVisibility(View.VISIBLE);
            } else {
                holder.miv_select.setVisibility(View.GONE);
            }
        } else {
            holder.miv_select.setVisibility(View.GONE);
            holder.miv_un_select.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return mphotoList.size();
    }

    @Override
    public void onViewRecycled(ImageViewHolder holder) {
        super.onViewRecycled(holder);

        // Clearing the request cancels any pending load and releases the image, so a recycled view
        // cannot later show the picture of the item it held before.
        if (holder instanceof ImageViewHolder) {
            Glide.with(mcontext).clear(holder.mivImg);
        }
    }

    public interface LongClickListener {
        void onItemLongClick(int position, View v);
    }

    public interface ClickListener {
        void onItemClick(int position, View v);
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        AppCompatImageView miv_select, miv_un_select;
        ImageView mivImg,miv_fav_image,miv_play_video_small,miv_video;
        RelativeLayout mll_main,mll_select,mlout_video;
        TextView mtxt_duration;

        public ImageViewHolder(View itemView) {
            super(itemView);
            mivImg = itemView.findViewById(R.id.ivimg);
            miv_select = itemView.findViewById(R.id.iv_select);
            miv_un_select = itemView.findViewById(R.id.iv_un_select);
            mll_main = itemView.findViewById(R.id.ll_main);
            mll_select = itemView.findViewById(R.id.ll_select);
            miv_fav_image=itemView.findViewById(R.id.iv_fav_image);
            miv_video=itemView.findViewById(R.id.iv_video);
            mlout_video=itemView.findViewById(R.id.lout_video);
            // Same id as miv_video, so both fields hold one view.
            miv_play_video_small=itemView.findViewById(R.id.iv_video);
            mtxt_duration=itemView.findViewById(R.id.txt_duration);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The listener must be assigned before clicks happen, or this throws. The
            // position may be -1 during layout.
            mlistener.onItemClick(getAdapterPosition(), view);
        }

        @Override
        public boolean onLongClick(View view) {
            // Returning true consumes the long press, so no tap follows it.
            mlongClickListener.onItemLongClick(getAdapterPosition(), view);
            return true;
        }
    }
}
