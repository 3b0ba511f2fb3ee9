/*
 * Shows a fixed "Create album" entry at position 0, followed by one row for each album in the map.
 * At construction the map's keys are copied into a list, so the row at adapter position p binds
 * the album at key index p - 1. Each album row shows its first photo's thumbnail through Glide,
 * its folder name and its photo count. Clicks go to the ClickListener set through
 * setOnItemClickListener, which has to be set before any row is clicked.
 */
package com.application.file.manager.AppGallery.GalleryAdapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.application.file.manager.AppModel.ModelPhotoData;
import com.application.file.manager.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;

public class AdapterAddAlbum extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held per adapter instance, so each instance's clicks go to the listener set on it.
     */
    public ClickListener mListener;
    LinkedHashMap<String, ArrayList<ModelPhotoData>> mAlbumDetails;
    Context mContext;
    Set<String> mKeys;
    ArrayList<String> mListkeys;

    public AdapterAddAlbum(Context context, LinkedHashMap<String, ArrayList<ModelPhotoData>> albumDetails) {

        mContext = context;
        mAlbumDetails = albumDetails;
        // A LinkedHashMap keeps insertion order, so the copied list holds the albums in the order
        // they were added to the map. The list is a snapshot: getItemCount reads the map, but
        // binding reads this list, so the map should not gain keys after construction.
        mKeys = albumDetails.keySet();
        mListkeys = new ArrayList<>();
        mListkeys.addAll(mKeys);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater.from(parent.getContext());
        if (viewType == 1) {
            return new CreateViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_create_album, parent, false));
        } else if (viewType == 2 ) {
            return new MyNestedViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_album, parent, false));

        }  else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        // position 0 is the "create album" entry, albums start at 1
        int currentPosition = position - 1;

        // View type 1 is only ever returned for position 0, so currentPosition is at least 0
        // whenever an album row is bound.
        final int type = getItemViewType(position);

        if (type == 1) {
            CreateViewHolder createViewHolder = (CreateViewHolder) holder;

            Glide.with(mContext).load(ContextCompat.getDrawable(mContext, R.drawable.ic_add_album))
                    .apply(new RequestOptions().centerCrop()).into(createViewHolder.mImageView);

            createViewHolder.mCollectionName.setText("Create album");


        }else if ( type == 2){


            MyNestedViewHolder vHolder = (MyNestedViewHolder) holder;

            // An empty album ends the hosting screen instead of binding, because the row has no
            // first photo for its thumbnail or name. This cast requires the adapter's context to
            // be an Activity.
            if (mAlbumDetails.get(mListkeys.get(currentPosition)).size() == 0) {
                ((Activity) mContext).finish();
                return;
            }

            // For example, position 3 gives key index 2, so the third album's first photo is
            // loaded here.
            Glide.with(mContext)
                    .load(mAlbumDetails.get(mListkeys.get(currentPosition)).get(0).getFilePath())
                    .apply(new RequestOptions().centerCrop())
                    .into(vHolder.mImageView);

            vHolder.mCollectionName.setText(mAlbumDetails.get(mListkeys.get(currentPosition)).get(0).getFolderName());
            vHolder.mCollectionCount.setText(Integer.toString(mAlbumDetails.get(mListkeys.get(currentPosition)).size()));

        }
    }


    @Override
    public int getItemCount() {
        // The extra item is the create entry; for example, 4 albums give 5 rows.
        return mAlbumDetails.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {

        if (position == 0)
            return 1 ;
        else
            return 2 ;
    }

    public void setOnItemClickListener(ClickListener clickListener) {
        mListener = clickListener;
    }

    public interface ClickListener {
        void onItemClick(int position, View v);
    }


    class CreateViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView mImageView;
        TextView mCollectionName;
        RelativeLayout mll_root;


        public CreateViewHolder(View itemView) {
            super(itemView);

            mll_root = itemView.findViewById(R.id.ll_root);
            mImageView = itemView.findViewById(R.id.CollectionsImageview);
            mCollectionName = itemView.findViewById(R.id.CollectionName);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // -2 marks the create entry, since album rows always report indexes of 0 or more.
            AdapterAddAlbum.this.mListener.onItemClick( -2, v);
        }
    }



    class MyNestedViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView mImageView;
        TextView mCollectionName;
        TextView mCollectionCount;
        RelativeLayout mLl_root;

        public MyNestedViewHolder(View itemView) {
            super(itemView);

            mLl_root = itemView.findViewById(R.id.ll_root);
            mImageView = itemView.findViewById(R.id.CollectionsImageview);
            mCollectionName = itemView.findViewById(R.id.CollectionName);
            mCollectionCount = itemView.findViewById(R.id.CollectionCount);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Subtracting 1 turns the adapter position into the album's key index; for example,
            // the first album row at position 1 reports 0.
            AdapterAddAlbum.this.mListener.onItemClick(getAdapterPosition() - 1, v);

        }
    }


}
