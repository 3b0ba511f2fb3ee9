/*
 * Shows a list of APK entries in a RecyclerView. Each non-null entry becomes a row with a name,
 * date, size, icon, selection marker, update button and favourite badge, and each null entry
 * becomes a bare container row. mApkList is the displayed list and is edited in place by removal
 * and filtering. mAllApkList is a null-free copy that filtering searches. getFilter matches names
 * against a query, stores the query in mSearchText and refills mApkList, and binding then
 * highlights that query in each name. Taps, long presses, the more button and the update button
 * are passed on, with the row's adapter position, to listeners set through the setters.
 */
package com.application.file.manager.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.format.Formatter;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.application.file.manager.AppModel.ModelApk;
import com.application.file.manager.AppOnClick.LtadLoadListener;
import com.application.file.manager.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class AdapterApk extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * Used for resources, colours, Glide and the holders' drawables; the inner ViewHolder reads it
     * too, so it must be set before any holder is created.
     */
    Context mContext;
    ArrayList<ModelApk> mApkList = new ArrayList<>();
    /**
     * Collects the positions of container rows as they are bound, each position stored once.
     */
    List<Integer> adList = new ArrayList<>();
    ArrayList<ModelApk> mAllApkList = new ArrayList<>();
    UpdateItemClickListener mUpdateItemClickListener;
    public ClickListener mListener;
    public LongClickListener mLongClickListener;
    /**
     * Written by the filter and read during binding; while it is empty or null, names are shown
     * without highlighting.
     */
    public String mSearchText = "";
    public MoreItemClickListener mMoreItemClickListener;
    int mTypeData = 0;

    /**
     * nativeAds and loadListener are accepted but not used here. Only the list is kept, and its
     * non-null items are copied into mAllApkList.
     */
    public AdapterApk(Context mContext, ArrayList<ModelApk> mApkList, Object nativeAds, LtadLoadListener loadListener) {
        this.mContext = mContext;
        // The caller's list object is kept, not copied, so removeItem and filtering also change
        // that list.
        this.mApkList = mApkList;
        this.mAllApkList.clear();
        for (int i = 0; i < mApkList.size(); i++) {
            if (mApkList.get(i) != null) {
                this.mAllApkList.add(mApkList.get(i));
            }
        }
    }

    /**
     * Removes the first entry with the same package name from both lists. Matching is by package
     * name, not by reference, so a model with a null package name never removes anything. Only the
     * visible list sends a removal notice, because mAllApkList is not displayed.
     */
    public void removeItem(ModelApk apkModel) {
        if (apkModel != null) {
            for (int i = 0; i < this.mApkList.size(); i++) {
                if (mApkList.get(i) != null && mApkList.get(i).getPackageName() != null && apkModel.getPackageName() != null) {
                    if (apkModel.getPackageName().equals(mApkList.get(i).getPackageName())) {
                        mApkList.remove(i);
                        notifyItemRemoved(i);
                        break;
                    }
                }
            }
            for (int i = 0; i < mAllApkList.size(); i++) {
                if (mAllApkList.get(i) != null && mAllApkList.get(i).getPackageName() != null && apkModel.getPackageName() != null) {
                    if (apkModel.getPackageName().equals(mAllApkList.get(i).getPackageName())) {
                        mAllApkList.remove(i);
                        break;
                    }
                }
            }
        }
    }

    public void setOnItemClickListener(ClickListener clickListener) {
        this.mListener = clickListener;
    }

    public void setMoreOnItemClickListener(MoreItemClickListener moreItemClickListener) {
        mMoreItemClickListener = moreItemClickListener;
    }

    public void setUpdateOnItemClickListener(UpdateItemClickListener updateItemClickListener) {
        mUpdateItemClickListener = updateItemClickListener;
    }

    public void setOnLongClickListener(LongClickListener longClickListener) {
        this.mLongClickListener = longClickListener;
    }

    /**
     * A null entry is a container row (type 1) and every other entry is an APK row (type 0). These
     * are the only two values, matching the two cases in onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        if (mApkList.get(position) == null) {
            return 1;
        } else {
            return 0;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new ViewHolder(LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.item_storage_list, parent, false));
            case 1:
                return new BannerViewHolder(LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.item_native_container, parent, false));
            // Reached only for a type other than 0 or 1, which getItemViewType never returns.
            default:
                throw new RuntimeException("there is no type that matches the type " +
                        viewType + " + make sure your using types correctly");
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder vh, int position) {
        // Any exception outside the APK-row block, such as one from the holder cast in the
        // container case, is printed and that row is skipped. The rest of the list keeps binding.
        try {
            switch (getItemViewType(position)) {
                case 0:
                    // Errors while filling an APK row are logged, and the holder keeps whatever it
                    // showed before, which may be a recycled row's content.
                    try {
                        final ViewHolder holder = (ViewHolder) vh;
                        // A path to a missing file does not throw here. File.lastModified and
                        // File.length both return 0, so the row shows the formatted epoch date and
                        // a zero size. A null path throws and is caught below.
                        final File mFile = new File(mApkList.get(vh.getAdapterPosition()).getPath());

                        holder.mLl_more.setVisibility(View.VISIBLE);
                        // The position is read when the button is tapped, not captured now, so it
                        // stays correct after rows above are removed.
                        holder.mll_update.setOnClickListener(v -> {
                            if (mUpdateItemClickListener != null) {
                                mUpdateItemClickListener.onUpdateItemClick(vh.getAdapterPosition(), v);
                            }
                        });
                        String folderName = mApkList.get(vh.getAdapterPosition()).getApkName();

                        // A null name leaves the name view unchanged.
                        if (folderName != null) {
                            if (mSearchText != null) {
                                // Matching ignores case, but the spans are placed on the original
                                // name, so highlighting is skipped when upper-casing changes the
                                // name's length. For example, searching "ap" in "MyApp" finds
                                // index 2 and colours characters 2–3.
                                if (!mSearchText.isEmpty() && mSearchText.length() > 0) {
                                    // Highlight every occurrence of the search text in the name
                                    String upperName = folderName.toUpperCase();
                                    int index = upperName.length() == folderName.length() ? upperName.indexOf(mSearchText.toUpperCase()) : -1;
                                    Spannable spanRange = new SpannableStringBuilder(folderName);
                                    while (index >= 0) {
                                        // Each span covers mSearchText.length() characters from
                                        // the match start. SPAN_INCLUSIVE_INCLUSIVE only matters
                                        // for text later inserted at the span edges.
                                        spanRange.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_app_purple)), index, index + mSearchText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                                        // Searching again from index + 1 also finds overlapping
                                        // matches. For "aa" in "AAA", spans start at 0 and 1, then
                                        // indexOf returns -1 and the loop ends.
                                        index = upperName.indexOf(mSearchText.toUpperCase(), index + 1);
                                    }
                                    holder.mTxtFolderName.setText(spanRange);
                                } else {
                                    holder.mTxtFolderName.setText(folderName);
                                }
                            } else {
                                holder.mTxtFolderName.setText(folderName);
                            }
                        }

                        // The pattern comes from the key_date_formate string resource. An invalid
                        // pattern makes SimpleDateFormat throw IllegalArgumentException, which the
                        // catch below logs.
                        SimpleDateFormat sdf = new SimpleDateFormat(mContext.getResources().getString(R.string.key_date_formate));
                        String date = sdf.format(mFile.lastModified());
                        // formatShortFileSize gives a short, rounded size for the context's
                        // locale, such as 1.2 MB for about 1,200,000 bytes.
                        String fileSize = Formatter.formatShortFileSize(mContext, mFile.length());
                        holder.mTxtDateTime.setText(date);
                        holder.mTxtFolderItem.setText(fileSize);

                        // holder.getAdapterPosition can be RecyclerView.NO_POSITION (-1) if the
                        // row has just been removed; the listener receives that value unchanged.
                        holder.mLl_more.setOnClickListener(v -> {
                            if (mMoreItemClickListener != null) {
                                mMoreItemClickListener.onMoreItemClick(holder.getAdapterPosition(), v);
                            }
                        });
                        // In selection mode the check area replaces the more button, and mIvCheck
                        // is shown only for selected entries. mIvUncheck's visibility is never
                        // changed here. Both states are set on every bind because holders are
                        // recycled.
                        if (mApkList.get(vh.getAdapterPosition()).isCheckboxVisible()) {
                            holder.mLl_check.setVisibility(View.VISIBLE);
                            holder.mLl_more.setVisibility(View.GONE);
                            if (mApkList.get(vh.getAdapterPosition()).isSelected()) {
                                holder.mIvCheck.setVisibility(View.VISIBLE);
                            } else {
                                holder.mIvCheck.setVisibility(View.GONE);
                            }
                        } else {
                            holder.mLl_more.setVisibility(View.VISIBLE);
                            holder.mLl_check.setVisibility(View.GONE);
                        }

                        if (mApkList.get(vh.getAdapterPosition()).isUpdateAvailable()) {
                            holder.mll_update.setVisibility(View.VISIBLE);
                        } else {
                            holder.mll_update.setVisibility(View.GONE);
                        }

                        // From here on the entry is read with the bind-time position, while the
                        // reads above use the holder's adapter position.
                        Drawable drawable = mApkList.get(position).getAppIcon();
                        Log.d("TAG2", "onBindViewHolder: " + drawable);
                        mApkList.get(position).getAppIconBitmap();

                        // With an icon, Glide draws it into mIv_image with the generic APK
                        // drawable as placeholder. Without one, the generic drawable goes into
                        // mIvFolder instead. mCardView is hidden in both cases.
                        if (drawable != null) {
                            holder.mIv_image.setVisibility(View.VISIBLE);
                            holder.mIvFolder.setVisibility(View.GONE);
                            holder.mCardView.setVisibility(View.GONE);

                            Glide
                                    .with(mContext)
                                    .load(drawable)
                                    .skipMemoryCache(true)
                                    .addListener(new RequestListener<Drawable>() {
                                        @Override
                                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                            holder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic__apk));
                                            holder.mIvFolder.setVisibility(View.VISIBLE);
                                            holder.mCardView.setVisibility(View.GONE);
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                            return false;
                                        }
                                    })
                                    .placeholder(R.drawable.ic__apk)
                                    .into(holder.mIv_image);
                        } else {
                            holder.mIv_image.setVisibility(View.GONE);
                            holder.mIvFolder.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic__apk));
                            holder.mIvFolder.setVisibility(View.VISIBLE);
                            holder.mCardView.setVisibility(View.GONE);
                        }

                        // This must run after the icon step, because the badge choice reads
                        // mIvFolder's visibility. A favourite showing the generic drawable gets
                        // mIv_fav_other_file, and a favourite showing its own icon gets
                        // mIv_fav_image. mIv_fav_file stays hidden in every case.
                        if (!mApkList.get(position).isFavorite()) {
                            holder.mIv_fav_image.setVisibility(View.GONE);
                            holder.mIv_fav_file.setVisibility(View.GONE);
                            holder.mIv_fav_other_file.setVisibility(View.GONE);
                        } else {
                            if (holder.mIvFolder.getVisibility() == View.VISIBLE) {
                                holder.mIv_fav_file.setVisibility(View.GONE);
                                holder.mIv_fav_image.setVisibility(View.GONE);
                                holder.mIv_fav_other_file.setVisibility(View.VISIBLE);
                            } else {
                                holder.mIv_fav_image.setVisibility(View.VISIBLE);
                                holder.mIv_fav_file.setVisibility(View.GONE);
                                holder.mIv_fav_other_file.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("apkAdapter", "msg: " + e.getMessage());
                    }
                    break;
                case 1:
                    final BannerViewHolder bannerViewHolder = (BannerViewHolder) vh;
                    // The container row's position is recorded once in adList; its nativeContainer
                    // is not filled here.
                    int adIdx = position;
                    if (!adList.contains(adIdx)) {
                        adList.add(adIdx);
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public long getItemId(int position) {
        // Returns the base class value, RecyclerView.NO_ID, so rows have no stable ids.
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        // Null container entries count as rows too.
        return mApkList.size();
    }

    @Override
    public Filter getFilter() {

        // Filtering always runs over mAllApkList, so every query starts from the full list and never
        // narrows the previous result.
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                FilterResults filterResults = new FilterResults();
                // A null query leaves values null, which publishResults treats as nothing to
                // apply.
                if (charSequence != null) {
                    Log.e("FGVASHDF", charSequence + "::" + mAllApkList.size());
                    ArrayList<ModelApk> filterList = new ArrayList<>();
                    String charString = charSequence.toString();
                    // An empty query restores every stored entry and clears the highlight text.
                    if (charString.isEmpty()) {
                        mSearchText = "";
                        filterList.clear();
                        filterList.addAll(mAllApkList);
                    } else {
                        // Stored before results are published, so the rebind that publishResults
                        // triggers highlights this query.
                        mSearchText = charString.toString();
                        for (int i = 0; i < mAllApkList.size(); i++) {
                            if (mAllApkList.get(i) != null) {
                                ModelApk model = mAllApkList.get(i);
                                String item = model.getApkName();
                                Log.e("FGVASHDF", charSequence + ":ahsj:" + item);
                                if (item != null) {
                                    // Lower-casing both sides makes the match case-insensitive, so
                                    // "app" matches "MyApp".
                                    if (item.toLowerCase().contains(charString.toLowerCase())) {
                                        Log.e("FGVASHDF", charSequence + ":MATCHHH:");
                                        filterList.add(model);
                                    }
                                }
                            }
                        }
                    }
                    filterResults.values = filterList;
                }
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // mApkList is emptied and refilled in place rather than replaced, so the caller's
                // list object also holds the filtered contents.
                if (filterResults != null && filterResults.values != null) {
                    ArrayList<ModelApk> filterList = new ArrayList<>();
                    filterList.addAll(mApkList);
                    mApkList.clear();
                    mApkList.addAll((ArrayList<ModelApk>) filterResults.values);
                    // mAllApkList holds no nulls, so a leading container row would be lost. It is
                    // put back at index 0 when the replaced list began with a null: [null, A, B]
                    // filtered to [A] becomes [null, A]. Nulls at other indexes are dropped.
                    if (filterList.size() > 0 && filterList.get(0) == null) {
                        Log.e("BSDHNGVFH", "dsds");
                        mApkList.add(0, filterList.get(0));
                    }
                    // Every row is rebound because filtering can change the list's size and order
                    // in any way.
                    notifyDataSetChanged();
                }
            }
        };
    }

    /**
     * Each listener receives the adapter position at the time of the event and the view that was
     * touched.
     */
    public interface ClickListener {
        void onItemClick(int position, View v);
    }

    public interface UpdateItemClickListener {
        void onUpdateItemClick(int position, View v);
    }

    public interface LongClickListener {
        void onItemLongClick(int position, View v);
    }

    public interface MoreItemClickListener {
        void onMoreItemClick(int position, View v);
    }

    /**
     * A non-static inner class, so it can read the adapter's mContext and listeners. ButterKnife
     * fills the annotated fields through the matching generated binding class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        @BindView(R.id.iv_check)
        AppCompatImageView mIvCheck;
        @BindView(R.id.iv_uncheck)
        AppCompatImageView mIvUncheck;
        @BindView(R.id.iv_image)
        AppCompatImageView mIv_image;
        @BindView(R.id.iv_folder)
        AppCompatImageView mIvFolder;
        @BindView(R.id.iv_fav_image)
        ImageView mIv_fav_image;
        @BindView(R.id.iv_fav_file)
        ImageView mIv_fav_file;
        @BindView(R.id.iv_fav_other_file)
        ImageView mIv_fav_other_file;
        @BindView(R.id.txt_mime_type)
        AppCompatTextView mTxtMimeType;
        @BindView(R.id.txt_date_time)
        AppCompatTextView mTxtDateTime;
        @BindView(R.id.txt_folder_item)
        AppCompatTextView mTxtFolderItem;
        @BindView(R.id.txt_folder_name)
        AppCompatTextView mTxtFolderName;
        @BindView(R.id.card_view)
        CardView mCardView;
        @BindView(R.id.ll_more)
        RelativeLayout mLl_more;

        @BindView(R.id.ll_check)
        RelativeLayout mLl_check;

        @BindView(R.id.ll_update)
        RelativeLayout mll_update;

        public ViewHolder(View itemView) {
            super(itemView);
            // Must run before the field uses below, because the fields stay null until they are
            // bound.
            ButterKnife.bind(this, itemView);
            // The radio and favourite drawables are set once per holder, not per bind, since they
            // are the same for every row.
            mIvUncheck.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___radio_btn_unseleted));
            mIvCheck.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___radio_btn_selected));
            mIv_fav_image.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___fav_fill));
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
            mll_update.setClickable(true);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while a removal is pending;
            // the listener gets that value as it is.
            if (mListener != null) {
                mListener.onItemClick(getAdapterPosition(), v);
            }
        }

        @Override
        public boolean onLongClick(View v) {
            // The long press is reported as handled even with no listener, so it never also
            // triggers onClick.
            if (mLongClickListener == null) {
                return true;
            }
            mLongClickListener.onItemLongClick(getAdapterPosition(), v);
            return true;
        }
    }

    /**
     * Holder for rows built from null entries; it only looks up the nativeContainer frame.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {

        public FrameLayout nativeContainer;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            nativeContainer = itemView.findViewById(R.id.nativeContainer);
        }
    }
}
