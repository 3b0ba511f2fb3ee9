/*
 * Shows one selectable row per album of a key-to-photos map. Each row has a Glide cover from the
 * album's first photo, the photo count, and a pin mark for keys found in the pin table. Keys are
 * copied once, in the map's insertion order, into mlistkeys, and each adapter position indexes
 * that list. Pins are read from the database on a worker thread and posted to the main thread,
 * which rebinds every row. A long press enters selection mode, after which taps toggle keys in
 * mSelectedAlbums and report the count through onLongClickListner; outside that mode, taps go to
 * ClickListener.
 */
package com.application.file.manager.AppGallery.GalleryAdapter;

import android.app.Activity;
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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.application.file.manager.AppGallery.Gallerydatabase.AppDatabase;
import com.application.file.manager.AppGallery.Gallerydatabase.DataPin;
import com.application.file.manager.AppModel.ModelPhotoData;
import com.application.file.manager.AppOnClick.LtadLoadListener;
import com.application.file.manager.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public class AdapterAlbumSelection extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mCcontext;
    /**
     * True while selection mode is on. It is set by the first long press and cleared only by
     * unSelectAll. While it is true, every bound row shows its selection overlay and taps toggle
     * instead of opening.
     */
    boolean isLongPressedEnabledBool = false;
    onLongClickListner mOnLongClickListner;
    LinkedHashMap<String, ArrayList<ModelPhotoData>> mAlbumDetails = new LinkedHashMap<>();
    /**
     * Shared scratch index that each bind writes before reading it, so it carries nothing from one
     * bind to the next.
     */
    int mTempPosition = 0;
    public ClickListener mlistener;
    /**
     * Snapshot of the map keys taken in the constructor. Positions index this list while
     * getItemCount counts the map, so both must hold the same keys.
     */
    ArrayList<String> mlistkeys;
    /**
     * Null until the first database read is posted; the bind skips the pin mark until then.
     */
    List<DataPin> mPinList;
    /**
     * Live key view of the map, whereas mlistkeys is a separate copy.
     */
    Set<String> mKeys = new HashSet();
    /**
     * Selected album keys in the order they were picked. Every add is guarded by contains, so a
     * key appears at most once.
     */
    ArrayList<String> mSelectedAlbums = new ArrayList<>();

    /**
     * Receives plain taps with the adapter position when selection mode is off or no long-press
     * listener is set.
     */
    public interface ClickListener {
        void onItemClick(int position, View view);
    }

    /**
     * onLongClick receives the new selected count after each toggle, select-all or clear.
     */
    public interface onLongClickListner {
        void onLongClick(int selectedCount);

        void onLongClickClose();
    }


    /**
     * The pin list is loaded on a background thread, then assigned on the main thread and the
     * rows are rebound.
     */
    public void refreshPin() {
        new Thread(new Runnable() {
            @Override
            public final void run() {
                // Loaded on a worker thread, then assigned on the UI thread where onBindViewHolder
                // reads it.
                postPinList(AppDatabase.Companion.getInstance(mCcontext).pinDAO().getAllPin());
            }
        }).start();
        // Runs at once with the current pin list; the notify posted from postPinList rebinds again
        // when the new list arrives.
        notifyDataSetChanged();
    }

    /**
     * The map is kept by reference and the key order is fixed here. The pin read starts
     * immediately, so mPinList may still be null during the first binds.
     */
    public AdapterAlbumSelection(final Context context, LinkedHashMap<String, ArrayList<ModelPhotoData>> linkedHashMap, Object bannerView, LtadLoadListener ltadLoadListener) {
        mCcontext = context;
        mAlbumDetails = linkedHashMap;


        mKeys = mAlbumDetails.keySet();

        mlistkeys = new ArrayList<>();
        mlistkeys.addAll(mKeys);


        new Thread(new Runnable() {
            @Override
            public final void run() {
                postPinList(AppDatabase.Companion.getInstance(context).pinDAO().getAllPin());
            }
        }).start();
    }

    /**
     * Posts to the main looper so the field write and the notify run on the UI thread rather than
     * on the worker that ran the query.
     */
    private void postPinList(final List<DataPin> pins) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                mPinList = pins;
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Every position reports type 0, so only album rows are requested from onCreateViewHolder.
     */
    public int getItemViewType(int position) {
        return 0;

    }

    public void setOnLongListener(onLongClickListner onLongClickListener) {
        this.mOnLongClickListner = onLongClickListener;
    }

    /**
     * Type 0 inflates an album row and type 1 an ad layout; any other type throws.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new MyNestedViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.__item_album_selection, parent, false), parent, false);

        } else if (viewType == 1) {
            return new BannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_ad_adapter_item, parent, false));
        } else {
            throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
        }
    }

    public void setOnItemClickListener(ClickListener clickListener) {
        this.mlistener = clickListener;
    }

    /**
     * Adds each key not yet selected, keeping earlier picks in order, without turning on selection
     * mode. setOnLongListener must have been called first, because the listener is invoked without
     * a null check.
     */
    public void selectAll() {
        for (int i = 0; i < mlistkeys.size(); i++) {
            if (!mSelectedAlbums.contains(mlistkeys.get(i))) {
                mSelectedAlbums.add(mlistkeys.get(i));

            }
        }

        this.mOnLongClickListner.onLongClick(this.mSelectedAlbums.size());
        notifyDataSetChanged();
    }

    /**
     * Empties the selection and leaves selection mode, then reports a count of 0 and rebinds so
     * every overlay is hidden.
     */
    public void unSelectAll() {
        this.mSelectedAlbums.clear();
        this.isLongPressedEnabledBool = false;
        this.mOnLongClickListner.onLongClick(this.mSelectedAlbums.size());
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, not a copy, so later toggles show through and edits by the
     * caller change the selection.
     */
    public ArrayList<String> getSelectedAlbumList() {
        return this.mSelectedAlbums;
    }

    /**
     * Looks up the album row's views once per inflated row, so each bind only has to set them.
     */
    class MyNestedViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView mCollectionCount;
        TextView mCollectionName;
        ImageView mImageView;
        ImageView mImgCheckUncheck;
        LinearLayout mll_root;
        ImageView mbtnPin;
        int position;
        RelativeLayout mSelectedLayout;

        public MyNestedViewHolder(View view, ViewGroup viewGroup, boolean z) {
            super(view);
            this.mCollectionCount = (TextView) itemView.findViewById(R.id.CollectionCount);
            this.mCollectionName = (TextView) itemView.findViewById(R.id.CollectionName);
            this.mbtnPin = (ImageView) itemView.findViewById(R.id.btnPin);
            this.mImageView = (ImageView) itemView.findViewById(R.id.CollectionsImageview);
            this.mImgCheckUncheck = (ImageView) itemView.findViewById(R.id.imgCheckUncheck);
            this.mll_root = (LinearLayout) itemView.findViewById(R.id.ll_root);
            this.mSelectedLayout = (RelativeLayout) itemView.findViewById(R.id.selectedLayout);


        }

        @Override
        public void onClick(View view) {
        }
    }

    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        if (getItemViewType(position) == 0) {
            // Both branches store position unchanged. mTempPosition and position are therefore the same index
            // throughout this bind.
            if (position != 0) {
                try {
                    mTempPosition = position;

                } catch (Exception e) {
                    return;
                }
            } else {
                mTempPosition = position;
            }
            final MyNestedViewHolder myNestedViewHolder = (MyNestedViewHolder) viewHolder;

            // Holders bound before the pin list arrives keep their previous pin visibility until
            // the posted rebind.
            if (mPinList != null) {
                if (isPinedFolder(mlistkeys.get(position))) {
                    myNestedViewHolder.mbtnPin.setVisibility(View.VISIBLE);
                } else {
                    myNestedViewHolder.mbtnPin.setVisibility(View.GONE);
                }
            }

            if (mAlbumDetails.get(mlistkeys.get(mTempPosition)) != null) {
                // An empty album finishes the hosting Activity, which requires mCcontext to be an
                // Activity. The bind then returns without reading the empty list.
                if (mAlbumDetails.get(mlistkeys.get(mTempPosition)).size() == 0) {
                    ((Activity) mCcontext).finish();
                    return;
                }
                // The cover is the first photo's path, centre-cropped; the size check above keeps
                // get(0) in range.
                Glide.with(this.mCcontext).load(mAlbumDetails.get(mlistkeys.get(mTempPosition)).get(0).getFilePath()).apply(new RequestOptions().centerCrop()).into(myNestedViewHolder.mImageView);
                // The label comes from the first photo's mFolderName, not from the map key.
                myNestedViewHolder.mCollectionName.setText(mAlbumDetails.get(mlistkeys.get(position)).get(0).mFolderName);
                // Example: an album of 12 photos shows "12 Item".
                myNestedViewHolder.mCollectionCount.setText(Integer.toString(this.mAlbumDetails.get(mlistkeys.get(mTempPosition)).size()) + " Item");

                // The check icon is re-applied on every bind because a recycled holder keeps the
                // icon of the row it showed before.
                if (mSelectedAlbums.contains(mlistkeys.get(position))) {
                    myNestedViewHolder.mImgCheckUncheck.setImageResource(R.drawable.__image_select);
                    myNestedViewHolder.mImgCheckUncheck.setColorFilter(null);

                } else {
                    myNestedViewHolder.mImgCheckUncheck.setImageResource(R.drawable.__image_unselect);
                    myNestedViewHolder.mImgCheckUncheck.setColorFilter(ContextCompat.getColor(mCcontext, R.color.white));
                }
                if (isLongPressedEnabledBool) {
                    myNestedViewHolder.mSelectedLayout.setVisibility(View.VISIBLE);
                } else {
                    myNestedViewHolder.mSelectedLayout.setVisibility(View.GONE);
                }
            }

            // The listener captures the bound position. A row moved without being rebound would
            // act on its old key.
            myNestedViewHolder.mll_root.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    // The tap is forwarded when there is no long-press listener or selection mode
                    // is off; mlistener must then be set.
                    if (mOnLongClickListner == null) {
                        mlistener.onItemClick(position, myNestedViewHolder.mll_root);
                        return;
                    }
                    if (!isLongPressedEnabledBool) {
                        mlistener.onItemClick(position, myNestedViewHolder.mll_root);
                        return;
                    }
                    // In selection mode the tap toggles this key and updates the icon in place
                    // without a rebind, then reports the new count.
                    if (mSelectedAlbums.contains(mlistkeys.get(position))) {
                        mSelectedAlbums.remove(mlistkeys.get(position));
                        myNestedViewHolder.mImgCheckUncheck.setImageResource(R.drawable.__image_unselect);
                        myNestedViewHolder.mImgCheckUncheck.setColorFilter(ContextCompat.getColor(mCcontext, R.color.white));
                    } else {
                        myNestedViewHolder.mImgCheckUncheck.setImageResource(R.drawable.__image_select);
                        myNestedViewHolder.mImgCheckUncheck.setColorFilter(null);
                        mSelectedAlbums.add(mlistkeys.get(position));
                    }
                    mOnLongClickListner.onLongClick(mSelectedAlbums.size());
                }
            });

            // Only the first long press, and only with a listener set, enters selection mode. It
            // toggles this row, then rebinds all rows so each shows its overlay. Returning true
            // consumes the press in every case, so no tap follows it.
            myNestedViewHolder.mll_root.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View view) {
                    if (!isLongPressedEnabledBool && mOnLongClickListner != null) {
                        isLongPressedEnabledBool = true;
                        myNestedViewHolder.mSelectedLayout.setVisibility(View.VISIBLE);

                        if (mSelectedAlbums.contains(mlistkeys.get(position))) {
                            mSelectedAlbums.remove(mlistkeys.get(position));
                            myNestedViewHolder.mImgCheckUncheck.setImageResource(R.drawable.__image_unselect);
                            myNestedViewHolder.mImgCheckUncheck.setColorFilter(ContextCompat.getColor(mCcontext, R.color.white));
                        } else {
                            myNestedViewHolder.mImgCheckUncheck.setImageResource(R.drawable.__image_select);
                            mSelectedAlbums.add(mlistkeys.get(position));
                        }
                        mOnLongClickListner.onLongClick(mSelectedAlbums.size());
                        notifyDataSetChanged();
                    }
                    return true;
                }
            });


        }
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        FrameLayout mFrame_view;
        FrameLayout mLayout_big_shimmer;
        FrameLayout mLayout_small_shimmer;

        public BannerViewHolder(View view) {
            super(view);

            this.mFrame_view = (FrameLayout) view.findViewById(R.id.frame_view);
            this.mLayout_small_shimmer = (FrameLayout) view.findViewById(R.id.layout_small_shimmer);
            this.mLayout_big_shimmer = (FrameLayout) view.findViewById(R.id.layout_big_shimmer);
        }
    }

    public int getItemCount() {
        return this.mAlbumDetails.size();
    }

    /**
     * Linear scan that compares each pin's folder name with the key using equals. It needs
     * mPinList non-null, which the bind checks before calling.
     */
    public boolean isPinedFolder(String folderName) {
        for (int i = 0; i < this.mPinList.size(); i++) {
            if (this.mPinList.get(i).getFolderName().equals(folderName)) {
                return true;
            }
        }
        return false;
    }
}
