/*
 * Shows sticker images read from the app's assets and reports taps to ActivitySticker.
 * addStickerImages rebuilds mPathList by walking an asset folder recursively and then refreshes
 * the view; until it is called the list is empty. Each bind decodes its asset into a drawable and
 * tags the view with the asset path. The single shared ImageClick reads that tag back and calls
 * selectedStickerItem.
 */
package com.application.file.manager.adapter;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.application.file.manager.R;
import com.application.file.manager.paintEdit.ActivitySticker;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class AdapterSticker extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ActivitySticker mContext;
    private ImageClick mImageClick = new ImageClick();
    private List<String> mPathList = new ArrayList<>();

    public AdapterSticker(ActivitySticker context) {
        this.mContext = context;
        this.mPathList = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return mPathList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StickerViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_view_sticker_, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StickerViewHolder stickerHolder = (StickerViewHolder) holder;
        String path = mPathList.get(position);
        try {
            // The stream is opened anew on every bind and closed by try-with-resources after
            // decoding. If opening fails, the tag and click listener are not set.
            try (InputStream in = mContext.getAssets().open(path)) {
                stickerHolder.mImg.setImageDrawable(Drawable.createFromStream(in, null));
            }
            stickerHolder.mImg.setTag(path);
            stickerHolder.mImg.setOnClickListener(mImageClick);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }
    /**
     * A depth-first walk: each child is listed before its name is checked, and a child whose name
     * contains the R.string.dot text is added with its path joined from the root folder. An
     * IOException returns false at that level, which makes each caller stop its loop and also
     * return false, keeping any paths already added.
     */
    private boolean listAssetFiles(String path) {
        String[] list;
        try {
            list = mContext.getAssets().list(path);
            if (list.length > 0) {
                for (String file : list) {
                    if (!listAssetFiles(path + File.separator + file)) {
                        return false;
                    } else {
                        if (file.contains(mContext.getResources().getString(R.string.dot))) {
                            mPathList.add(path + File.separator + file);
                        }
                    }
                }
            }
        } catch (IOException e) {
            return false;
        }
        return true;
    }
    @SuppressLint("NotifyDataSetChanged")
    public void addStickerImages(String folderPath, int type) {
        // Clearing first makes repeated calls replace the list rather than append to it.
        mPathList.clear();
        listAssetFiles(folderPath);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    public class StickerViewHolder extends RecyclerView.ViewHolder {
        public ImageView mImg;

        public StickerViewHolder(View itemView) {
            super(itemView);
            this.mImg = itemView.findViewById(R.id.img);
        }
    }
    private final class ImageClick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            String path = (String) view.getTag();
            mContext.selectedStickerItem(path);
        }
    }
}
