/*
 * Shows a list of audio files in a RecyclerView, one row per ModelAudio, with null entries in the
 * list given a separate row type. onCreateViewHolder picks the layout from getItemViewType.
 * onBindViewHolder fills a file row from its model: extension, name, thumbnail or placeholder
 * icon, selection mark, favorite badge, date and size. The list is held by reference, so changes
 * the caller makes are what the adapter reads. Taps and long presses go through the inner
 * ViewHolder to the listeners set on the adapter, along with the row's current adapter position.
 */
package com.application.file.manager.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.application.file.manager.AppModel.ModelAudio;
import com.application.file.manager.AppOnClick.LtadLoadListener;
import com.application.file.manager.AppUtils.AUUtils;
import com.application.file.manager.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class AdapterAudio extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The constructor replaces this empty list with its argument, so getItemCount and binding read
     * the caller's list directly. A null argument would make getItemCount throw.
     */
    ArrayList<ModelAudio> mAudioList = new ArrayList<>();
    Context mContext;
    /**
     * Both listeners may stay null, because the row handlers check them before calling.
     */
    public ClickListener mListener;
    public LongClickListener mLongClickListener;

    public interface ClickListener {
        void onItemClick(int position, View v);
    }

    public interface LongClickListener {
        void onItemLongClick(int position, View v);
    }

    public void setOnItemClickListener(ClickListener clickListener) {
        mListener = clickListener;
    }

    public void setOnLongClickListener(LongClickListener longClickListener) {
        mLongClickListener = longClickListener;
    }

    /**
     * The context must be set before any row is created, since ViewHolder's constructor reads it
     * to load its icons.
     */
    public AdapterAudio(Context context, ArrayList<ModelAudio> audioList, Object nativeAd, LtadLoadListener ltadLoadListener) {
        mContext = context;
        mAudioList = audioList;
    }

    /**
     * A null slot gets type 1, which onCreateViewHolder inflates as a BannerViewHolder, and every
     * non-null model gets type 0. Example: the list [a, null, b] gives types 0, 1, 0.
     */
    @Override
    public int getItemViewType(int position) {
        if (mAudioList.get(position) == null) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_storage_list, parent, false));
        } else if (viewType == 1) {
            return new BannerViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_ad_adapter_item, parent, false));
        }
        // Unreachable through getItemViewType, which only returns 0 or 1.
        throw new RuntimeException(
                "there is no type that matches the type " + viewType + " + make sure your using types correctly");
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            if (getItemViewType(position) == 0) {
                try {
                    // The inner catch stops at the first failing step, such as a null name, and
                    // the later fields of this reused row keep their earlier values. The outer
                    // catch covers the getItemViewType call.
                    final ViewHolder viewHolder = (ViewHolder) holder;
                    String fileName = mAudioList.get(position).getName();
                    // Shows the text after the last dot, so "track.mp3" gives "mp3". A name with
                    // no dot gives lastIndexOf -1, so the whole name is shown.
                    viewHolder.mTxtMimeType.setText(fileName.substring(fileName.lastIndexOf(".") + 1));
                    // Holders are reused, so each visibility is set on every bind rather than
                    // relying on the layout's defaults.
                    viewHolder.mIv_image.setVisibility(View.GONE);
                    if (mAudioList.get(position).getBitmap() != null) {
                        viewHolder.mIv_image.setVisibility(View.VISIBLE);
                        viewHolder.mIvFolder.setVisibility(View.GONE);
                        viewHolder.mCardView.setVisibility(View.GONE);
                        // With a bitmap, mIv_image shows and the folder icon and card are hidden.
                        // Glide shows the image placeholder while loading and caches with
                        // DiskCacheStrategy.ALL.
                        Glide.with(mContext).load(mAudioList.get(position).getBitmap()).placeholder(R.drawable.ic__image_placeholder).listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                viewHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic__music_placeholder));
                                viewHolder.mIvFolder.setVisibility(View.VISIBLE);
                                viewHolder.mCardView.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // Returning false lets Glide put the loaded drawable into
                                // mIv_image as usual.
                                return false;
                            }
                        }).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(viewHolder.mIv_image);
                    } else {
                        // Without a bitmap the music placeholder is shown, and mIv_image stays
                        // hidden from the reset above.
                        viewHolder.mIvFolder.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic__music_placeholder));
                        viewHolder.mIvFolder.setVisibility(View.VISIBLE);
                        viewHolder.mCardView.setVisibility(View.GONE);
                    }
                    viewHolder.mTxtFolderName.setText(mAudioList.get(position).getName());
                    // The selection area shows only while checkbox mode is on, and inside it
                    // mIvCheck appears only for selected items.
                    if (mAudioList.get(position).isCheckboxVisible()) {
                        viewHolder.mll_check.setVisibility(View.VISIBLE);
                        if (mAudioList.get(position).isSelected()) {
                            viewHolder.mIvCheck.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.mIvCheck.setVisibility(View.GONE);
                        }
                    } else {
                        viewHolder.mll_check.setVisibility(View.GONE);
                    }
                    // Picks one favorite badge: none when the item is not a favorite,
                    // mIv_fav_other_file when the placeholder icon is showing, and otherwise
                    // mIv_fav_image. It reads mIvFolder's visibility as set above, so a later
                    // Glide failure that reveals the placeholder does not change the badge.
                    if (!mAudioList.get(position).isFavorite()) {
                        viewHolder.mIv_fav_image.setVisibility(View.GONE);
                        viewHolder.mIv_fav_file.setVisibility(View.GONE);
                        viewHolder.mIv_fav_other_file.setVisibility(View.GONE);
                    } else if (viewHolder.mIvFolder.getVisibility() == View.VISIBLE) {
                        viewHolder.mIv_fav_file.setVisibility(View.GONE);
                        viewHolder.mIv_fav_image.setVisibility(View.GONE);
                        viewHolder.mIv_fav_other_file.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.mIv_fav_image.setVisibility(View.VISIBLE);
                        viewHolder.mIv_fav_file.setVisibility(View.GONE);
                        viewHolder.mIv_fav_other_file.setVisibility(View.GONE);
                    }
                    // The pattern comes from a string resource. Long.valueOf turns the date value
                    // into a Long, which SimpleDateFormat.format takes as milliseconds since the
                    // epoch.
                    viewHolder.mTxtDateTime.setText(new SimpleDateFormat(mContext.getString(R.string.key_date_formate)).format(Long.valueOf(mAudioList.get(position).getDateValue())));
                    viewHolder.mTxtFolderItem.setText(AUUtils.formateSize(mAudioList.get(position).getSize()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holder for type 1 rows. It only looks up three frame layouts, and findViewById returns null
     * for any id the inflated layout lacks.
     */
    static class BannerViewHolder extends RecyclerView.ViewHolder {
        FrameLayout mFrame_view;
        FrameLayout mLayout_big_shimmer;
        FrameLayout mLayout_small_shimmer;

        public BannerViewHolder(View view) {
            super(view);
            mFrame_view = view.findViewById(R.id.frame_view);
            mLayout_big_shimmer = view.findViewById(R.id.layout_big_shimmer);
            mLayout_small_shimmer = view.findViewById(R.id.layout_small_shimmer);
        }
    }

    @Override
    public int getItemCount() {
        // Null slots are counted too, so banner rows take list positions just like file rows.
        return mAudioList.size();
    }

    /**
     * Declared as an inner class because it reads the adapter's context and listeners.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        @BindView(R.id.card_view)
        CardView mCardView;
        @BindView(R.id.iv_check)
        AppCompatImageView mIvCheck;
        @BindView(R.id.iv_folder)
        AppCompatImageView mIvFolder;
        @BindView(R.id.iv_uncheck)
        AppCompatImageView mIvUncheck;
        @BindView(R.id.iv_fav_file)
        ImageView mIv_fav_file;
        @BindView(R.id.iv_fav_image)
        ImageView mIv_fav_image;
        @BindView(R.id.iv_fav_other_file)
        ImageView mIv_fav_other_file;
        @BindView(R.id.iv_image)
        AppCompatImageView mIv_image;
        @BindView(R.id.ll_check)
        RelativeLayout mll_check;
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
            ButterKnife.bind(this, view);
            // ButterKnife.bind must run first, since it fills these fields. The icons are set once
            // per holder rather than per bind, so they persist across recycling.
            mIvUncheck.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___radio_btn_unseleted));
            mIvCheck.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___radio_btn_selected));
            mIv_fav_image.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___fav_fill));
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition can be RecyclerView.NO_POSITION while the row is being removed,
            // and it is passed on to the listener unchanged.
            if (mListener != null) {
                mListener.onItemClick(getAdapterPosition(), view);
            }
        }

        @Override
        public boolean onLongClick(View view) {
            // Returning true on both paths marks the long press as handled, so Android does not
            // also deliver a click for it.
            if (mLongClickListener == null) {
                return true;
            }
            mLongClickListener.onItemLongClick(getAdapterPosition(), view);
            return true;
        }
    }
}
