/*
 * Lists albums from a key-to-photos map and puts an ad row at position 0 when the album count
 * reaches AUConstant.NATIVE_AD_LIST, which shifts album rows down by one. Each album row shows a
 * Glide cover from the first photo, the key as its name, the photo count and a pin mark. Pins are
 * loaded by a worker thread and posted to the main thread. A long press enters selection mode,
 * after which taps toggle keys in mSelectedAlbums and report the count; otherwise taps go to
 * ClickListener with the album index.
 */
package com.application.file.manager.AppGallery.GalleryAdapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.application.file.manager.AppGallery.Gallerydatabase.AppDatabase;
import com.application.file.manager.AppGallery.Gallerydatabase.DataPin;
import com.application.file.manager.AppModel.ModelPhotoData;
import com.application.file.manager.AppOnClick.LtadLoadListener;
import com.application.file.manager.AppUtils.AUConstant;
import com.application.file.manager.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public class AdapterCollectionsNestedRecyclerView1 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    /**
     * Selection mode flag, set by the first long press and cleared only by unSelectAll.
     */
    boolean isLongPressedEnabled = false;
    onLongClickListner mOnLongClickListner;
    LinkedHashMap<String, ArrayList<ModelPhotoData>> mAlbumDetails = new LinkedHashMap<>();
    public ClickListener mlistener;
    /**
     * Keys in map insertion order, copied in the constructor; album index n reads key n.
     */
    ArrayList<String> mListkeys = new ArrayList<>();
    /**
     * Null until the posted database read lands, and pin marks are skipped until then.
     */
    List<DataPin> mPinList;
    String s;
    /**
     * Adapter positions already bound as ad rows, each recorded once.
     */
    List<Integer> adList = new ArrayList<>();
    /**
     * Selected keys in pick order; adds are guarded by contains, so no key is stored twice.
     */
    ArrayList<String> mSelectedAlbums = new ArrayList<>();


    public interface ClickListener {
        void onItemClick(int position, View v);
    }

    public interface onLongClickListner {
        void onLongClick(int selectedCount);

        void onLongClickClose();
    }

    /**
     * Keeps the map by reference and fixes the key order here. The pin query runs on a new thread,
     * and its result is posted to the main looper, where the field write and the full rebind
     * happen.
     */
    public AdapterCollectionsNestedRecyclerView1(final Context context, LinkedHashMap<String, ArrayList<ModelPhotoData>> linkedHashMap, Object obj, LtadLoadListener ltadLoadListener) {
        this.mContext = context;
        this.mAlbumDetails = linkedHashMap;

        Set<String> set = linkedHashMap.keySet();
        mListkeys = new ArrayList<>();
        mListkeys.addAll(set);
        new Thread(new Runnable() {
            @Override
            public final void run() {
                final List<DataPin> pins = AppDatabase.Companion.getInstance(context).pinDAO().getAllPin();
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        mPinList = pins;
                        notifyDataSetChanged();
                    }
                });
            }
        }).start();
    }

    public int getItemViewType(int position) {
        // Position 0 is the ad row only when the map holds at least NATIVE_AD_LIST albums. Every
        // other position, and every position below that threshold, is an album row.
        if (mAlbumDetails.size() < AUConstant.NATIVE_AD_LIST || position != 0) {
            return 0;
        }
        return 1;
    }

    public void setOnLongListener(onLongClickListner onLongClickListener) {
        this.mOnLongClickListner = onLongClickListener;
    }

    /**
     * Looks up the album row's views once per inflated row, so each bind only has to set them.
     */
    class MyNestedViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView mCollectionCount;
        TextView mCollectionName;
        ImageView mBtnPin;
        ImageView mImageView;
        ImageView mImgCheckUncheck;
        LinearLayout mll_root;
        int position;
        RelativeLayout mSelectedLayout;

        public MyNestedViewHolder(View view, ViewGroup viewGroup, boolean z) {
            super(view);
            this.mCollectionCount = (TextView) itemView.findViewById(R.id.CollectionCount);
            this.mCollectionName = (TextView) itemView.findViewById(R.id.CollectionName);
            this.mBtnPin = (ImageView) itemView.findViewById(R.id.btnPin);
            this.mImageView = (ImageView) itemView.findViewById(R.id.CollectionsImageview);
            this.mImgCheckUncheck = itemView.findViewById(R.id.imgCheckUncheck);
            this.mll_root = itemView.findViewById(R.id.ll_root);
            this.mSelectedLayout = itemView.findViewById(R.id.selectedLayout);

        }

        @Override
        public void onClick(View view) {
        }
    }

    /**
     * Type 1 inflates the native ad container; any type other than 0 or 1 throws.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == 0) {
            return new MyNestedViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.__item_album, viewGroup, false), viewGroup, false);
        }
        if (viewType == 1) {
            BannerViewHolder bannerViewHolder = new BannerViewHolder(LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_native_container, viewGroup, false));
            return bannerViewHolder;
        }
        throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
    }

    public void setOnItemClickListener(ClickListener clickListener) {
        this.mlistener = clickListener;
    }

    /**
     * Selects every key not yet selected without entering selection mode. setOnLongListener must
     * have been called first, because the listener is invoked without a null check.
     */
    public void selectAll() {
        for (int i = 0; i < mListkeys.size(); i++) {
            if (!mSelectedAlbums.contains(mListkeys.get(i))) {
                mSelectedAlbums.add(mListkeys.get(i));
            }
        }

        this.mOnLongClickListner.onLongClick(this.mSelectedAlbums.size());
        notifyDataSetChanged();
    }

    /**
     * Clears the selection, leaves selection mode, reports 0 and rebinds so every overlay hides.
     */
    public void unSelectAll() {
        this.mSelectedAlbums.clear();
        this.isLongPressedEnabled = false;
        this.mOnLongClickListner.onLongClick(this.mSelectedAlbums.size());
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy, so caller edits change the selection.
     */
    public ArrayList<String> getSelectedAlbumList() {
        return this.mSelectedAlbums;
    }

    /**
     * Maps the adapter position to an album index: position n shows album n, or album n-1 when
     * position 0 is the ad row.
     */
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        final int albumIndex;
        int itemViewType = getItemViewType(position);
        if (itemViewType == 0) {
            // Checks position 0 rather than this position, because every album row needs the same
            // offset. Example: with 5 albums meeting the threshold there are 6 rows, and positions
            // 1 to 5 show albums 0 to 4.
            if (getItemViewType(0) == 1) {
                albumIndex = position - 1;
            } else {
                albumIndex = position;
            }

            MyNestedViewHolder myNestedViewHolder = (MyNestedViewHolder) viewHolder;
            if (mPinList != null) {
                // Every key lookup is bounds-checked.
                if (albumIndex < mListkeys.size()) {
                    if (isPinedFolder(mListkeys.get(albumIndex))) {
                        myNestedViewHolder.mBtnPin.setVisibility(View.VISIBLE);
                    } else {
                        myNestedViewHolder.mBtnPin.setVisibility(View.GONE);
                    }
                }
            }


            // All five checks must pass before the row is filled. An index past the keys, or an
            // album with a null or empty list, leaves the image, name, count and check views as
            // they were.
            if (mListkeys.size() != 0 && mAlbumDetails.size() != 0 && albumIndex < mListkeys.size() && this.mAlbumDetails.get(mListkeys.get(albumIndex)) != null && this.mAlbumDetails.get(mListkeys.get(albumIndex)).size() > 0) {
                Glide.with(this.mContext).load(this.mAlbumDetails.get(mListkeys.get(albumIndex)).get(0).getFilePath()).apply(new RequestOptions().centerCrop()).into(myNestedViewHolder.mImageView);
                // The name shown is the map key itself.
                myNestedViewHolder.mCollectionName.setText(this.mListkeys.get(albumIndex));
                // The count is the bare number, for example "7" for seven photos.
                myNestedViewHolder.mCollectionCount.setText(Integer.toString(this.mAlbumDetails.get(this.mListkeys.get(albumIndex)).size()));
                if (mSelectedAlbums.contains(mListkeys.get(albumIndex))) {
                    myNestedViewHolder.mImgCheckUncheck.setImageResource(R.drawable.__image_select);
                } else {
                    myNestedViewHolder.mImgCheckUncheck.setImageResource(R.drawable.__image_unselect);
                }
                if (isLongPressedEnabled) {
                    myNestedViewHolder.mSelectedLayout.setVisibility(View.VISIBLE);
                } else {
                    myNestedViewHolder.mSelectedLayout.setVisibility(View.GONE);
                }
            }

            myNestedViewHolder.mll_root.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // The captured albumIndex is rechecked against the current key count at tap
                    // time.
                    if (albumIndex >= mListkeys.size()) {
                        return;
                    }
                    if (!isLongPressedEnabled) {
                        // Reports the album index, not the adapter position.
                        mlistener.onItemClick(albumIndex, myNestedViewHolder.mll_root);
                        return;
                    }
                    // In selection mode the tap toggles this key, updates the icon in place and
                    // reports the new count. The long-press listener is required here, because it
                    // is called without a null check.
                    if (mSelectedAlbums.contains(mListkeys.get(albumIndex))) {
                        mSelectedAlbums.remove(mListkeys.get(albumIndex));
                        myNestedViewHolder.mImgCheckUncheck.setImageResource(R.drawable.__image_unselect);
                    } else {
                        myNestedViewHolder.mImgCheckUncheck.setImageResource(R.drawable.__image_select);
                        mSelectedAlbums.add(mListkeys.get(albumIndex));
                    }

                    mOnLongClickListner.onLongClick(mSelectedAlbums.size());
                }
            });

            myNestedViewHolder.mll_root.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View view) {
                    // Only the first long press on an in-range row enters selection mode. It
                    // toggles this row and rebinds all rows so each shows its overlay, and true is
                    // returned in every case so no tap follows.
                    if (albumIndex < mListkeys.size() && !isLongPressedEnabled) {
                        isLongPressedEnabled = true;
                        myNestedViewHolder.mSelectedLayout.setVisibility(View.VISIBLE);
                        if (mSelectedAlbums.contains(mListkeys.get(albumIndex))) {
                            mSelectedAlbums.remove(mListkeys.get(albumIndex));
                            myNestedViewHolder.mImgCheckUncheck.setImageResource(R.drawable.__image_unselect);
                        } else {
                            myNestedViewHolder.mImgCheckUncheck.setImageResource(R.drawable.__image_select);
                            mSelectedAlbums.add(mListkeys.get(albumIndex));
                        }
                        mOnLongClickListner.onLongClick(mSelectedAlbums.size());
                        notifyDataSetChanged();
                    }
                    return true;
                }
            });
        } else if (itemViewType == 1) {
            // The ad row only records its position; nothing is put into layoutCompat1 here.
            BannerViewHolder bannerViewHolder = (BannerViewHolder) viewHolder;
            if (!adList.contains(position)) {
                adList.add(position);
            }

        }
    }

    /**
     * Holds the frame found by the nativeContainer id.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout layoutCompat1;

       public BannerViewHolder(View view) {
            super(view);

            this.layoutCompat1 = (FrameLayout) view.findViewById(R.id.nativeContainer);
        }
    }

    public int getItemCount() {
        // One more than the album count when position 0 is the ad row.
        return AdapterCollectionsNestedRecyclerView1.this.mAlbumDetails.size() + (getItemViewType(0) == 1 ? 1 : 0);
    }

    /**
     * Linear scan that matches each pin's folder name against the key with equals. It needs
     * mPinList non-null, which the bind checks first.
     */
    public boolean isPinedFolder(String folderName) {
        for (int i = 0; i < mPinList.size(); i++) {
            if (AdapterCollectionsNestedRecyclerView1.this.mPinList.get(i).getFolderName().equals(folderName)) {
                return true;
            }
        }
        return false;
    }
}
