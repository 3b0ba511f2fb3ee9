/*
 * Shows a mixed list of date headers and media entries as a RecyclerView grid, with an optional ad
 * slot at the top. The constructor trims a trailing header and works out thumbnail sizes from the
 * screen. getItemViewType picks a row type from each entry's class, and onCreateViewHolder and
 * onBindViewHolder use that type to inflate and fill the matching holder. Clicks on grid cells and
 * on header select icons are passed to listener interfaces the caller sets beforehand. The adapter
 * keeps the caller's list reference and reads it on every bind, so the caller must call the usual
 * notify methods after changing it.
 */
package com.application.file.manager.AppGallery.whatsapp.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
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
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.application.file.manager.AppModel.ModelAllMediaData;
import com.application.file.manager.AppModel.ModelPhotoHeader;
import com.application.file.manager.AppUtils.AUConstant;
import com.application.file.manager.AppUtils.AUSquareFrameLayout;
import com.application.file.manager.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WhatsappMediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Called from ImageViewHolder.onClick, which dereferences it without a check, so it must be
     * set before a grid cell can be tapped.
     */
    public ClickListener mListener;
    /**
     * Used by both header icon click handlers; it must be set before a header is tapped.
     */
    public HeaderClickListener mHeaderClickListener;
    public LongClickListener mLongClickListener;
    Context mContext;
    List<Object> allMediaList;
    int mDevicewidth;
    int mDeviceheight;
    Date date;
    /**
     * Positions that have been bound as ad slots, each stored once.
     */
    List<Integer> adList = new ArrayList();
    /**
     * Current calendar year as text, computed once when the adapter is built; for example
     * getYear() returning 124 gives "2024". Header titles containing it have the year part cut
     * off.
     */
    String mYear = String.valueOf((date = new Date()).getYear() + 1900);
    int deviceWidthPixels;
    int deviceHeightPixels;
    int itemHeight;
    int itemWidth;

    /**
     * The list must be non-empty, because the last element is read with size() - 1. The context
     * must be an Activity, because it is cast to read the display metrics.
     */
    public WhatsappMediaAdapter(Context context, List<Object> list) {
        this.mContext = context;
        this.allMediaList = list;
        // A header as the last entry would have no items under it, so it is removed. This changes
        // the caller's own list, since the same reference is kept.
        if (list.get(list.size() - 1) instanceof ModelPhotoHeader) {
            this.allMediaList.remove(this.allMediaList.size() - 1);
        }
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen._6sdp);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        this.mDeviceheight = (displayMetrics.widthPixels - dimensionPixelSize) / 4;
        this.mDevicewidth = (displayMetrics.widthPixels - dimensionPixelSize) / 4;
        this.deviceWidthPixels = displayMetrics.widthPixels;
        this.deviceHeightPixels = displayMetrics.heightPixels;
        // The thumbnail override size is a share of the screen. For example, a width of 1080 px
        // gives itemHeight = 1080 * 19 / 100 = 205, and a height of 2340 px gives itemWidth = 2340
        // * 11 / 100 = 257. Both are passed to Glide's override in that order.
        this.itemHeight = (int) (((float) this.deviceWidthPixels) * 19.0f / 100.0f);
        this.itemWidth = (int) (((float) this.deviceHeightPixels) * 11.0f / 100.0f);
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

    // 1 = date header, 2 = media item, 3 = native ad slot
    public int getItemViewType(int i) {
        // When the list holds at least AUConstant.NATIVE_AD_LIST entries, position 0 is always the
        // ad slot, whatever entry sits there, so that entry is never drawn as a header or cell.
        if (this.allMediaList.size() >= AUConstant.NATIVE_AD_LIST) {
            if (i == 0) {
                return 3;
            }

            try {
                // A ModelPhotoHeader becomes type 1. Any exception while reading the entry falls
                // back to type 2.
                if (!(allMediaList.get(i) instanceof ModelAllMediaData) && (allMediaList.get(i) instanceof ModelPhotoHeader)) {
                    return 1;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return 2;
            }
            if (allMediaList.get(i) instanceof ModelAllMediaData) {
                return 2;
            }
            // Entries that are neither class fall through to type 1, and so does null, since
            // instanceof is false for null.
            return 1;
        }


        // The same classification as above, used for shorter lists where no ad slot is reserved.
        try {
            if (!(allMediaList.get(i) instanceof ModelAllMediaData) && (allMediaList.get(i) instanceof ModelPhotoHeader)) {
                return 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 2;
        }
        if (allMediaList.get(i) instanceof ModelAllMediaData) {
            return 2;
        }
        return 1;
    }


    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder bannerViewHolder;
        View inflate;
        // Only types 1, 2 and 3 produce a holder; any other value returns null.
        if (i == 1) {
            inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_image_header_gallery, viewGroup, false);
            bannerViewHolder = new HeaderViewHolder(inflate);
        } else if (i != 2) {
            bannerViewHolder = i != 3 ? null : new BannerViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_native_container, viewGroup, false));
        } else {
            inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_image_grid_gallery, viewGroup, false);
            bannerViewHolder = new ImageViewHolder(inflate);
        }
        return bannerViewHolder;
    }


    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The type is recomputed here, not read from the holder, so a list change between create
        // and bind without a notify can give a holder that does not match. The instanceof checks
        // below guard the casts.
        int itemViewType = getItemViewType(i);
        if (itemViewType != 1) {
            if (itemViewType != 2) {
                if (itemViewType == 3) {
                    BannerViewHolder bannerViewHolder = (BannerViewHolder) viewHolder;
                    // The ad position is recorded only once; nothing here fills the ad container
                    // itself.
                    if (!adList.contains(i)) {
                        adList.add(i);
                    }
                }
            } else if (viewHolder instanceof ImageViewHolder) {
                ImageViewHolder imageViewHolder = (ImageViewHolder) viewHolder;
                ModelAllMediaData modelAllMediaData = (ModelAllMediaData) this.allMediaList.get(i);
                if (this.allMediaList.get(i) == null) {
                    imageViewHolder.ll_item_main.setVisibility(View.GONE);
                } else {
                    imageViewHolder.ll_item_main.setVisibility(View.VISIBLE);
                }
                // The mime value picks how the cell is drawn. Value 1 loads the file itself,
                // resized and center-cropped, and shows its name. Value 3 loads the thumbnail,
                // shows the duration overlay and hides the name row. Values 6 and 2 load a fixed
                // drawable. Any other value falls to the file-extension checks below.
                if (modelAllMediaData.getMime() == 1) {
                    Glide.with(this.mContext).load(modelAllMediaData.getFilePath()).dontTransform().override(itemHeight, itemWidth).apply(new RequestOptions().centerCrop()).into(imageViewHolder.mIvImg);
                    imageViewHolder.ll_details.setVisibility(View.VISIBLE);
                    imageViewHolder.txt_folder_name_grid.setText(modelAllMediaData.getFileName());
                    imageViewHolder.mlout_video.setVisibility(View.GONE);
                } else if (modelAllMediaData.getMime() == 3) {
                    Glide.with(this.mContext).load(modelAllMediaData.getThumbnails()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageViewHolder.mIvImg);
                    imageViewHolder.ll_details.setVisibility(View.GONE);
                    imageViewHolder.mlout_video.setVisibility(View.VISIBLE);
                    imageViewHolder.mtxt_duration.setText(modelAllMediaData.getDuration());
                } else if (modelAllMediaData.getMime() == 6) {
                    // Only a path ending in lowercase ".pdf" gets the pdf icon; every other mime 6
                    // path gets the doc icon.
                    if (modelAllMediaData.getFilePath().endsWith(".pdf")) {
                        Glide.with(this.mContext).load(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ic___pdf, null)).dontTransform().override(itemHeight, itemWidth).into(imageViewHolder.mIvImg);
                    } else {
                        Glide.with(this.mContext).load(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ic___doc, null)).dontTransform().override(itemHeight, itemWidth).into(imageViewHolder.mIvImg);
                    }
                    imageViewHolder.ll_details.setVisibility(View.VISIBLE);
                    imageViewHolder.txt_folder_name_grid.setText(modelAllMediaData.getFileName());
                    imageViewHolder.mlout_video.setVisibility(View.GONE);
                } else if (modelAllMediaData.getMime() == 2) {
                    Glide.with(this.mContext).load(this.mContext.getResources().getDrawable(R.drawable.ic__music_placeholder)).dontTransform().override(itemHeight, itemWidth).into(imageViewHolder.mIvImg);
                    imageViewHolder.ll_details.setVisibility(View.VISIBLE);
                    imageViewHolder.txt_folder_name_grid.setText(modelAllMediaData.getFileName());
                    imageViewHolder.mlout_video.setVisibility(View.GONE);
                } else {
                    PackageManager packageManager = this.mContext.getPackageManager();
                    // The archive is parsed before the extension is checked, so it is also parsed
                    // for non-apk paths, where the result is simply unused.
                    PackageInfo packageArchiveInfo = packageManager.getPackageArchiveInfo(modelAllMediaData.getFilePath(), 0);
                    if (modelAllMediaData.getFilePath().endsWith(".apk")) {
                        try {
                            // getApplicationIcon by package name only succeeds if that package is
                            // installed. Otherwise it throws, as does a null packageArchiveInfo,
                            // and both cases go to the catch below.
                            Glide.with(mContext).load(this.mContext.getPackageManager().getApplicationIcon(packageArchiveInfo.packageName)).into(imageViewHolder.mIvImg);

                        } catch (Exception e) {
                            e.printStackTrace();
                            if (packageArchiveInfo != null) {
                                // Pointing both source dirs at the archive path lets loadIcon read
                                // the icon from the uninstalled apk file, not from an installed
                                // package.
                                packageArchiveInfo.applicationInfo.sourceDir = modelAllMediaData.getFilePath();
                                packageArchiveInfo.applicationInfo.publicSourceDir = modelAllMediaData.getFilePath();
                                Glide.with(mContext).load(packageArchiveInfo.applicationInfo.loadIcon(packageManager)).into(imageViewHolder.mIvImg);
                            } else {
                                // If the file could not be parsed as a package, the platform's
                                // default activity icon is shown.
                                Glide.with(mContext).load(packageManager.getDefaultActivityIcon()).into(imageViewHolder.mIvImg);
                            }

                        }
                    } else if (modelAllMediaData.getFilePath().endsWith(".pdf")) {
                        Glide.with(this.mContext).load(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ic___pdf, null)).dontTransform().override(itemHeight, itemWidth).into(imageViewHolder.mIvImg);
                    } else {
                        // Paths that are neither apk nor pdf show their stored thumbnail, cached
                        // on disk for both source and transformed data.
                        Glide.with(this.mContext).load(modelAllMediaData.getThumbnails()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageViewHolder.mIvImg);
                    }
                    imageViewHolder.ll_details.setVisibility(View.VISIBLE);
                    imageViewHolder.txt_folder_name_grid.setText(modelAllMediaData.getFileName());
                    imageViewHolder.mlout_video.setVisibility(View.GONE);
                }
                // Favorite and selection overlays are set in both branches each time, because
                // recycled holders keep the previous cell's visibility.
                if (modelAllMediaData.isFavorite()) {
                    imageViewHolder.miv_fav_image.setVisibility(View.VISIBLE);
                } else {
                    imageViewHolder.miv_fav_image.setVisibility(View.GONE);
                }
                // In selection mode the unselected marker is always shown, and the selected marker
                // is shown on top of it only for selected entries.
                if (modelAllMediaData.isCheckboxVisible()) {
                    imageViewHolder.miv_un_select.setVisibility(View.VISIBLE);
                    if (modelAllMediaData.isSelected()) {
                        imageViewHolder.miv_select.setVisibility(View.VISIBLE);
                    } else {
                        imageViewHolder.miv_select.setVisibility(View.GONE);
                    }
                } else {
                    imageViewHolder.miv_select.setVisibility(View.GONE);
                    imageViewHolder.miv_un_select.setVisibility(View.GONE);
                }
            }
        } else if (viewHolder instanceof HeaderViewHolder) {
            // Every failure in header binding is caught and only printed, so a broken header
            // leaves the recycled view's old text in place. A null entry reaches here as type 1,
            // and its getTitle call throws into this catch.
            try {
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) viewHolder;
                final ModelPhotoHeader modelPhotoHeader = (ModelPhotoHeader) this.allMediaList.get(i);

                if (this.allMediaList.get(i) == null) {
                    headerViewHolder.mTxtDate.setVisibility(View.GONE);
                } else {
                    headerViewHolder.mTxtDate.setVisibility(View.VISIBLE);
                }
                // Today, yesterday and the day before are formatted with the same resource pattern
                // as the titles and compared case-insensitively. A title that matches one of them
                // is replaced by a relative label.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(mContext.getString(R.string.key_date_formate10));
                String format = simpleDateFormat.format(Calendar.getInstance().getTime());
                Calendar instance = Calendar.getInstance();
                // Each add(DATE, -1) moves the same Calendar back one more day, so format2 is one
                // day back and format3 is two days back.
                instance.add(Calendar.DATE, -1);
                instance.getTime();
                String format2 = simpleDateFormat.format(instance.getTime());
                instance.add(Calendar.DATE, -1);
                String format3 = simpleDateFormat.format(instance.getTime());
                System.out.println("date header : " + modelPhotoHeader.getTitle());
                if (format.equalsIgnoreCase(modelPhotoHeader.getTitle())) {
                    headerViewHolder.mTxtDate.setText(mContext.getString(R.string.tag_today));
                } else if (format2.equalsIgnoreCase(modelPhotoHeader.getTitle())) {
                    headerViewHolder.mTxtDate.setText(mContext.getString(R.string.tag_yesterday));
                } else if (format3.equalsIgnoreCase(modelPhotoHeader.getTitle())) {
                    headerViewHolder.mTxtDate.setText(mContext.getString(R.string.tag_2_days_ago));
                } else if (modelPhotoHeader.getTitle().contains(mYear)) {
                    try {
                        headerViewHolder.mTxtDate.setText(modelPhotoHeader.getTitle().substring(0, modelPhotoHeader.getTitle().lastIndexOf(",")));
                    } catch (Exception e2) {
                        headerViewHolder.mTxtDate.setText(modelPhotoHeader.getTitle());
                    }
                } else {
                    headerViewHolder.mTxtDate.setText(modelPhotoHeader.getTitle());
                }
                // Outside selection mode both icons are hidden. Otherwise a selected header offers
                // unselect-all and an unselected one offers select-all, so exactly one icon is
                // visible.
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
                headerViewHolder.mtxtSelectAll.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        // The position passed is the one captured at bind time, not a fresh
                        // adapter position, so it can be stale if items move without the header
                        // being re-bound.
                        mHeaderClickListener.onItemClick(i, view);
                    }
                });
                headerViewHolder.mtxtUnselectAll.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        mHeaderClickListener.onItemClick(i, view);
                    }
                });
            } catch (Exception e3) {
                e3.printStackTrace();
            }
        }
    }

    public int getItemCount() {
        // The count includes position 0 even when it is shown as the ad slot.
        return this.allMediaList.size();
    }

    /**
     * Receives the adapter position of a tapped grid cell and the view that was tapped.
     */
    public interface ClickListener {
        void onItemClick(int i, View view);
    }

    /**
     * Receives the header's bind-time position and which of the two icons was tapped.
     */
    public interface HeaderClickListener {
        void onItemClick(int i, View view);
    }

    public interface LongClickListener {
        void onItemLongClick(int i, View view);
    }

    /**
     * Holds the ad container view. Binding only records its position in adList.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout layoutCompat1;

        public BannerViewHolder(View view) {
            super(view);
            layoutCompat1 = view.findViewById(R.id.nativeContainer);
        }
    }


    /**
     * Holds the date label and the select-all and unselect-all icons of a date header row.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView mtxtSelectAll;
        AppCompatImageView mtxtUnselectAll;
        AppCompatTextView mTxtDate;
        RelativeLayout mll_select;

        public HeaderViewHolder(View view) {
            super(view);
            mTxtDate = (AppCompatTextView) view.findViewById(R.id.txt_date);
            mll_select = (RelativeLayout) view.findViewById(R.id.ll_select);
            mtxtSelectAll = (AppCompatImageView) view.findViewById(R.id.txt_select_all);
            mtxtUnselectAll = (AppCompatImageView) view.findViewById(R.id.txt_unselect_all);
        }
    }

    /**
     * The holder listens on its own root view, so a tap anywhere on the cell reports that cell.
     */
    public class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        ImageView mIvImg;
        AppCompatTextView txt_folder_name_grid;
        RelativeLayout mll_main;
        AUSquareFrameLayout ll_item_main;
        AppCompatImageView miv_select;
        AppCompatImageView miv_un_select;
        RelativeLayout mll_select;
        ImageView miv_fav_image;
        ImageView miv_video;
        RelativeLayout mlout_video;
        ImageView miv_play_video_small;
        TextView mtxt_duration;
        TextView mtxt_folder_name_grid;
        LinearLayout ll_details;

        public ImageViewHolder(View view) {
            super(view);
            mIvImg = view.findViewById(R.id.ivimg);
            miv_select = (AppCompatImageView) view.findViewById(R.id.iv_select);
            miv_un_select = (AppCompatImageView) view.findViewById(R.id.iv_un_select);
            txt_folder_name_grid = (AppCompatTextView) view.findViewById(R.id.txt_folder_name_grid);
            mll_main = (RelativeLayout) view.findViewById(R.id.ll_main);
            ll_item_main = view.findViewById(R.id.ll_item_main);
            mll_select = (RelativeLayout) view.findViewById(R.id.ll_select);
            miv_fav_image = view.findViewById(R.id.iv_fav_image);
            miv_video = view.findViewById(R.id.iv_video);
            mlout_video = (RelativeLayout) view.findViewById(R.id.lout_video);
            miv_play_video_small = view.findViewById(R.id.iv_video);
            mtxt_duration = (TextView) view.findViewById(R.id.txt_duration);
            mtxt_folder_name_grid = (TextView) view.findViewById(R.id.txt_folder_name_grid);
            ll_details = (LinearLayout) view.findViewById(R.id.ll_details);
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
        }

        public void onClick(View view) {
            // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the layout is
            // updating, and that value is passed to the listener unchanged.
            mListener.onItemClick(getAdapterPosition(), view);
        }

        /**
         * Returning true marks the long press as handled, so Android does not also fire a normal
         * click for the same press. The long-click listener must be set before this can run.
         */
        public boolean onLongClick(View view) {
            mLongClickListener.onItemLongClick(getAdapterPosition(), view);
            return true;
        }
    }
}
