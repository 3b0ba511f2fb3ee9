/*
 * Lists the sticker category folders found under an asset root and shows each one as a tappable
 * row with an icon and a localized label. The constructor walks the assets once through
 * listAssetFiles, which fills mStickerPath and mStickerCount. getItemCount and onBindViewHolder
 * then read those by position. Each bound row carries its folder path and count as view tags, and
 * one shared ImageClick reads them back on a tap and hands them to the activity's
 * swipToStickerDetails.
 */
package com.application.file.manager.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.application.file.manager.R;
import com.application.file.manager.paintEdit.ActivitySticker;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class AdapterStickerType extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Asset paths of every dot-less entry found by the walk, in the order the rows are shown; its
     * size is the item count.
     */
    private ArrayList<String> mStickerPath = new ArrayList<>();
    /**
     * One listener serves every row, which works because it reads the path and count from the
     * clicked view's tags rather than from a captured position.
     */
    private ImageClick mImageClick = new ImageClick();
    /**
     * Per-position counts passed on a tap. The array is sized by the first non-empty listing, to
     * that level's entry count plus one, and each entry is written at the index it has within its
     * own folder.
     */
    private int[] mStickerCount;
    public ActivitySticker mStickerActivity;

    public AdapterStickerType(ActivitySticker mStickerActivity) {
        this.mStickerActivity = mStickerActivity;
        // The walk runs in the constructor, so the list is fixed before the first layout. A
        // listing failure stops the walk, and whatever was collected so far is kept.
        listAssetFiles(mStickerActivity.getResources().getString(R.string.stickerassets));
    }

    /**
     * Walks the asset folder recursively and collects the sticker folders.
     *
     * @param path asset path to list
     * @return false if an asset could not be listed
     */
    private boolean listAssetFiles(String path) {
        String[] list;
        try {
            // AssetManager.list returns the names under a folder and an empty array for a plain
            // file, which ends the recursion there.
            list = mStickerActivity.getAssets().list(path);
            if (list.length > 0) {
                // The array is allocated only once, so its size comes from the outermost listing,
                // which is always the first call.
                if (mStickerCount == null) {
                    mStickerCount = new int[list.length + 1];
                }
                for (int i = 0; i < list.length; ++i) {
                    String file = list[i];
                    // Children are visited before the entry itself is added, so a nested dot-less
                    // folder lands in mStickerPath ahead of its parent. Any failed sub-listing
                    // aborts the whole walk.
                    if (!listAssetFiles(path + File.separator + file))
                        return false;

                    // Entries whose name contains the dot string are skipped. For root/animal with
                    // three entries at the root, the path root/animal is added and
                    // mStickerCount[i] becomes 3, which is the entry count of that level, not of
                    // the folder's contents.
                    if (!file.contains(mStickerActivity.getResources().getString(R.string.dot))) {
                        mStickerPath.add(path + File.separator + file);
                        mStickerCount[i] = list.length;
                    }
                }
            }
        } catch (IOException e1) {
            return false;
        }

        return true;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout, so a single constant view type is enough.
        return 1;
    }

    @Override
    public int getItemCount() {
        return mStickerPath.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_view_sticker_type_, parent, false);
        return new ImageHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ImageHolder mHeaderHolder = (ImageHolder) holder;
        String sticker = mStickerPath.get(position);
        // The category name is the second separator-delimited segment of the path, so root/animal
        // gives animal, which is capitalized to Animal. A path needs at least two segments or the
        // index fails.
        String title = sticker.split(File.separator)[1];
        title = String.valueOf(title.charAt(0)).toUpperCase() + sticker.split(File.separator)[1].subSequence(1, sticker.split(File.separator)[1].length());
        // Icons are matched case-insensitively against the key strings. A name that matches none
        // leaves the icon view unchanged.
        if (title.equalsIgnoreCase(mStickerActivity.getResources().getString(R.string.key_animal))) {
            mHeaderHolder.mIcon.setImageDrawable(AppCompatResources.getDrawable(mStickerActivity, R.drawable.ic___animal_unselect));
        } else if (title.equalsIgnoreCase(mStickerActivity.getResources().getString(R.string.key_emoji))) {
            mHeaderHolder.mIcon.setImageDrawable(AppCompatResources.getDrawable(mStickerActivity, R.drawable.ic___emoji_unselect));
        } else if (title.equalsIgnoreCase(mStickerActivity.getResources().getString(R.string.key_face))) {
            mHeaderHolder.mIcon.setImageDrawable(AppCompatResources.getDrawable(mStickerActivity, R.drawable.ic___face_unselect));
        } else if (title.equalsIgnoreCase(mStickerActivity.getResources().getString(R.string.key_gesture))) {
            mHeaderHolder.mIcon.setImageDrawable(AppCompatResources.getDrawable(mStickerActivity, R.drawable.ic___gesture_unselect));
        } else if (title.equalsIgnoreCase(mStickerActivity.getResources().getString(R.string.key_group))) {
            mHeaderHolder.mIcon.setImageDrawable(AppCompatResources.getDrawable(mStickerActivity, R.drawable.ic___group_unselect));
        } else if (title.equalsIgnoreCase(mStickerActivity.getResources().getString(R.string.key_heart))) {
            mHeaderHolder.mIcon.setImageDrawable(AppCompatResources.getDrawable(mStickerActivity, R.drawable.ic___heart_unselect));
        } else if (title.equalsIgnoreCase(mStickerActivity.getResources().getString(R.string.key_symbol))) {
            mHeaderHolder.mIcon.setImageDrawable(AppCompatResources.getDrawable(mStickerActivity, R.drawable.ic___symbol_unselect));
        }
        String newText = getStickerSpecificLanguageText(title);
        mHeaderHolder.mText.setText(newText);
        // The path and count ride on the row as tags under two resource ids, and ImageClick reads
        // them back with the same ids. The count is taken from mStickerCount at this row's
        // position.
        mHeaderHolder.mLout_item.setTag(R.id.accessibility_custom_action_2, mStickerPath.get(position));
        mHeaderHolder.mLout_item.setTag(R.id.accessibility_custom_action_19, mStickerCount[position]);
        mHeaderHolder.mLout_item.setOnClickListener(mImageClick);
    }


    /**
     * Localized label for a sticker category.
     *
     * @return the label, or an empty string for an unknown category
     */
    private String getStickerSpecificLanguageText(String title) {
        // Lower-casing lets Animal and animal hit the same case; an unknown name yields an empty
        // label.
        switch (title.toLowerCase()) {
            case "animal":
                return mStickerActivity.getString(R.string.animal);
            case "symbol":
                return mStickerActivity.getString(R.string.symbol);
            case "gesture":
                return mStickerActivity.getString(R.string.gesture);
            case "face":
                return mStickerActivity.getString(R.string.face);
            case "emoji":
                return mStickerActivity.getString(R.string.emoji);
            case "group":
                return mStickerActivity.getString(R.string.group);
            case "heart":
                return mStickerActivity.getString(R.string.heart);
            default:
                return "";
        }
    }

    /**
     * Sticker category item view
     */
    public class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView mIcon;
        LinearLayout mLout_item;
        public TextView mText;

        ImageHolder(View view) {
            super(view);
            mIcon = view.findViewById(R.id.icon);
            mText = view.findViewById(R.id.text);
            mLout_item = view.findViewById(R.id.lout_item);
        }
    }

    /**
     * Go to sticker detail
     */
    private final class ImageClick implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            int mCount = (Integer) view.getTag(R.id.accessibility_custom_action_19);
            mStickerActivity.swipToStickerDetails((String) view.getTag(R.id.accessibility_custom_action_2), mCount);
        }
    }

}
