/*
 * Feeds a RecyclerView with rows that describe files and folders, drawn as list rows or as grid
 * cells according to a flag fixed at construction, while null entries become empty placeholder
 * views. getItemViewType picks type 0, 1 or 2 from the entry and the flag, and onCreateViewHolder
 * inflates the matching holder. onBindViewHolder then fills that holder from a
 * ModelInternalStorageFiles: name, selection mark, a type icon or Glide thumbnail chosen first by
 * MIME type and then by extension, and a favorite badge placed according to which icon view ended
 * up visible. Both holders report clicks and long clicks, with the adapter position, to listeners
 * stored on the adapter.
 */
package com.application.file.manager.adapter;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.application.file.manager.AppModel.ModelInternalStorageFiles;
import com.application.file.manager.AppUtils.AUUtils;
import com.application.file.manager.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class AdapterZipStorage extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * Used for resource strings, drawables, Glide requests and the PackageManager. The inner
     * holders read it too, in ViewHolder's constructor.
     */
    Context mContext;

    /**
     * The initializer is replaced by the constructor argument. If null is passed, getItemCount and
     * getItemViewType throw NullPointerException.
     */
    ArrayList<ModelInternalStorageFiles> mInternalStorageList=new ArrayList<>();
    /**
     * Set once in the constructor: true turns every non-null entry into a grid cell (type 1),
     * false into a list row (type 0).
     */
    boolean isGridBool;

    /**
     * Held per adapter instance, so each AdapterZipStorage's rows report to the listener set on
     * it.
     */
    public ClickListener mListener;
    /**
     * Held per adapter instance, like mListener.
     */
    public LongClickListener mLongClickListener;

    /**
     * Stores the listener for this adapter. Passing null turns off its click reporting.
     */
    public void setOnItemClickListener(ClickListener clickListener) {
        mListener = clickListener;
    }

    /**
     * Stores the listener for this adapter. Passing null turns off long-click reporting, but
     * rows still return true and consume the event.
     */
    public void setOnLongClickListener(LongClickListener longClickListener) {
        mLongClickListener = longClickListener;
    }


    /**
     * The list is stored as given, not copied, so the caller and the adapter share it. Changes to
     * it show once the RecyclerView is notified, and listener positions index into this same list.
     */
    public  AdapterZipStorage(Context context, ArrayList<ModelInternalStorageFiles> mInternalStorageList, boolean isGridBool){
        this.mContext = context;
        this.mInternalStorageList=mInternalStorageList;
        this.isGridBool=isGridBool;
    }

    /**
     * Null entries are checked first, so case 2 in onBindViewHolder never reads fields from them.
     * For example, with isGridBool true the list [model, null, model] yields types 1, 2, 1; with
     * false it yields 0, 2, 0.
     */
    @Override
    public int getItemViewType(int position) {
        if (mInternalStorageList.get(position)==null)
            return 2;
        return isGridBool ?1:0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 inflates the list row layout, type 1 the grid cell and type 2 an empty view. Any
        // other value reaches the exception at the end.
        if (viewType == 0) {
            // attachToRoot is false because RecyclerView attaches the view itself. The parent is
            // passed only so that the layout's root parameters are applied.
            return  new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_storage_list, parent, false));
        } else if (viewType == 2) {
            // A bare View with no layout or fields gives a null entry a row with no content.
            return new BannerViewHolder(new View(parent.getContext()));

        } else if (viewType == 1) {
            return  new  GridHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_storage_grid, parent, false));
        }
        throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
    }

    /**
     * Recomputes the type from the current entry rather than asking the holder. This relies on the
     * entry at this position still matching the type the holder was created for. A mismatch ends
     * in a ClassCastException, which is caught and printed.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The outer catch covers getItemViewType, for example a position beyond the list. Each
        // case has its own catch as well, so a failure mid-bind only prints a stack trace and
        // leaves the row partly filled.
        try {
            int type = getItemViewType(position);

            switch (type){

                case 0:
                    try {
                        ViewHolder item = (ViewHolder) holder;
                        ModelInternalStorageFiles internalStorageModels = mInternalStorageList.get(position);
                        item.mTxtFolderName.setText(internalStorageModels.getFileName());
                        // The File is built from the stored path to get the name for the extension
                        // and, for folders, to count entries. Whether the file exists is not
                        // checked here.
                        File file = new File(internalStorageModels.getFilePath());
                        // The extension is used only when no MIME string matches below, and as
                        // label text in the audio and pdf branches.
                        String ext = AUUtils.getFilenameExtension(file.getName());
                        // Hidden at the start because a recycled holder may still show a thumbnail
                        // from an earlier image or video row. Only those two branches make it
                        // visible again.
                        item.mIv_image.setVisibility(View.GONE);

                        // The check container shows only in selection mode, and inside it the
                        // check icon shows only for selected entries. Both are set on every bind
                        // because holders are reused across positions.
                        if (mInternalStorageList.get(position).isCheckboxVisible()) {
                            item.mll_check.setVisibility(View.VISIBLE);
                            if (mInternalStorageList.get(position).isSelected()) {
                                item.mIvCheck.setVisibility(View.VISIBLE);
                            } else {
                                item.mIvCheck.setVisibility(View.GONE);
                            }
                        } else {
                            item.mll_check.setVisibility(View.GONE);
                        }

                        // Hidden for every list row in this adapter.
                        item.mLout_bottom_data.setVisibility(View.GONE);
                        // The list branch trusts the model's isDir flag, whereas the grid branch
                        // asks the file system through File.isDirectory.
                        if (internalStorageModels.isDir()) {
                            // Counts only the direct children, not their contents; see
                            // getFileCount.
                            int count = getFileCount(file.getPath());
                            // The count is joined directly to the key_item string with no
                            // separator added. For example, 12 entries give "12" followed by that
                            // string.
                            item.mTxtFolderItem.setText(count + mContext.getResources().getString(R.string.key_item));
                            item.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic_folder));
                            item.mIvFolder.setVisibility(View.VISIBLE);
                            // mCardView is hidden in every branch of the list binding.
                            item.mCardView.setVisibility(View.GONE);
                        } else {
                            String mime_type = internalStorageModels.getMineType();
                            // A null MIME type gets the generic icon and skips every extension
                            // check below.
                            if (mime_type == null) {
                                item.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___all_type));
                                item.mIvFolder.setVisibility(View.VISIBLE);
                                item.mCardView.setVisibility(View.GONE);
                            } else {
                                // Logs at error level on each bind of a file that has a MIME type.
                                Log.e("storage","type: "+mime_type+"  name: "+file.getName());
                                // MIME comparisons come first and ignore case. The extension
                                // checks run only when no MIME string matched, so a matching MIME
                                // type decides the icon even if the extension suggests something
                                // else.
                                if (mime_type.equalsIgnoreCase(mContext.getResources().getString(R.string.type_formate_image)) || mime_type.equalsIgnoreCase(mContext.getResources().getString(R.string.type_formate_image_1)) || mime_type.equalsIgnoreCase(mContext.getResources().getString(R.string.type_formate_image_2))) {
                                    // Images load through a file Uri and videos through the plain
                                    // path. Glide loads both asynchronously, shows the placeholder
                                    // until the load finishes, and caches all variants on disk
                                    // (DiskCacheStrategy.ALL).
                                    Uri photoURI = Uri.fromFile(file);
                                    Glide.with(mContext)
                                            .load(photoURI)
                                            .placeholder(R.drawable.ic__image_placeholder)
                                            .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                                            .into(item.mIv_image);
                                    item.mIv_image.setVisibility(View.VISIBLE);
                                    item.mIvFolder.setVisibility(View.GONE);
                                    item.mCardView.setVisibility(View.GONE);
                                } else if (mime_type.equalsIgnoreCase(mContext.getResources().getString(R.string.type_formate_video)) || mime_type.equalsIgnoreCase(mContext.getResources().getString(R.string.type_formate_video_1))) {
                                    // error() shows the video placeholder when no frame can be
                                    // produced. The image branch sets no error drawable.
                                    Glide.with(mContext).load(file.getPath())
                                            .placeholder(R.drawable.ic__video_placeholder)
                                            .error(R.drawable.ic__video_placeholder)
                                            .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(item.mIv_image);
                                    item.mIv_image.setVisibility(View.VISIBLE);
                                    item.mIvFolder.setVisibility(View.GONE);
                                    item.mCardView.setVisibility(View.GONE);
                                } else if (mime_type.equalsIgnoreCase(mContext.getResources().getString(R.string.type_formate_audio)) || mime_type.equalsIgnoreCase(mContext.getResources().getString(R.string.type_formate_audio_1)) || mime_type.equalsIgnoreCase(mContext.getResources().getString(R.string.type_formate_audio_2)) || mime_type.equalsIgnoreCase(mContext.getResources().getString(R.string.type_formate_audio_3))) {
                                    // Only the audio and pdf branches set the mTxtMimeType text,
                                    // and both set it to the extension.
                                    item.mTxtMimeType.setText(ext);
                                    item.mIvFolder.setVisibility(View.VISIBLE);
                                    item.mCardView.setVisibility(View.GONE);
                                    item.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic__music_placeholder));
                                } else if (mime_type.equalsIgnoreCase(mContext.getResources().getString(R.string.type_formate_app_zip))) {
                                    item.mIvFolder.setVisibility(View.VISIBLE);
                                    item.mCardView.setVisibility(View.GONE);
                                    item.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___zip));
                                } else if (mime_type.equalsIgnoreCase(mContext.getResources().getString(R.string.type_formate_app_rar))) {
                                    item.mIvFolder.setVisibility(View.VISIBLE);
                                    item.mCardView.setVisibility(View.GONE);
                                    item.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___rar));
                                } else if (mime_type.equalsIgnoreCase(mContext.getResources().getString(R.string.type_formate_app_package))) {
                                    item.mIv_image.setVisibility(View.GONE);
                                    item.mIvFolder.setVisibility(View.VISIBLE);
                                    item.mCardView.setVisibility(View.GONE);
                                    item.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic__apk));
                                } else if (ext.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_pdf))) {
                                    item.mTxtMimeType.setText(ext);
                                    item.mIvFolder.setVisibility(View.VISIBLE);
                                    item.mCardView.setVisibility(View.GONE);
                                    item.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___pdf));
                                } else if (ext.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_doc)) || ext.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_doc1))) {
                                    item.mIvFolder.setVisibility(View.VISIBLE);
                                    item.mCardView.setVisibility(View.GONE);
                                    item.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___doc));
                                } else if (ext.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_xls)) || ext.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_xls1)) || ext.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_xlc)) || ext.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_xld))) {
                                    item.mIvFolder.setVisibility(View.VISIBLE);
                                    item.mCardView.setVisibility(View.GONE);
                                    item.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___xls));
                                } else if (ext.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_ppt)) || ext.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_ppt1)) || ext.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_ppsx)) || ext.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_pptm))) {
                                    item.mIvFolder.setVisibility(View.VISIBLE);
                                    item.mCardView.setVisibility(View.GONE);
                                    item.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___ppt));
                                }else if (ext.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_txt))||
                                        ext.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_txt1))||
                                        ext.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_txt2))||
                                        ext.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_pptm))
                                ) {
                                    item.mIvFolder.setVisibility(View.VISIBLE);
                                    item.mCardView.setVisibility(View.GONE);
                                    item.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___txt));
                                }else if (ext.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_xml))
                                ) {
                                    item.mIvFolder.setVisibility(View.VISIBLE);
                                    item.mCardView.setVisibility(View.GONE);
                                    item.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___xml));
                                }else if (ext.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_html))
                                        ||ext.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_htm))
                                ) {
                                    item.mIvFolder.setVisibility(View.VISIBLE);
                                    item.mCardView.setVisibility(View.GONE);
                                    item.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___html));
                                }else if (ext.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_java))
                                ) {
                                    item.mIvFolder.setVisibility(View.VISIBLE);
                                    item.mCardView.setVisibility(View.GONE);
                                    item.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___all_type));
                                }else if (ext.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_java))
                                ) {
                                    item.mIvFolder.setVisibility(View.VISIBLE);
                                    item.mCardView.setVisibility(View.GONE);
                                    item.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___all_type));
                                }else {
                                    item.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___all_type));
                                    item.mIvFolder.setVisibility(View.VISIBLE);
                                    item.mCardView.setVisibility(View.GONE);
                                }
                            }
                        }

                        // Must run after the type branches because it reads mIvFolder's
                        // visibility. When the icon view is visible, folders get mIv_fav_file and
                        // files get mIv_fav_other_file. When a thumbnail is shown instead (image
                        // or video), mIv_fav_image is used. All three badges are set each time so
                        // that a reused row drops stale ones.
                        if (internalStorageModels.isFavorite()) {
                            if (item.mIvFolder.getVisibility() == View.VISIBLE) {
                                if (internalStorageModels.isDir()) {
                                    item.mIv_fav_file.setVisibility(View.VISIBLE);
                                    item.mIv_fav_image.setVisibility(View.GONE);
                                    item.mIv_fav_other_file.setVisibility(View.GONE);
                                } else {
                                    item.mIv_fav_file.setVisibility(View.GONE);
                                    item.mIv_fav_image.setVisibility(View.GONE);
                                    item.mIv_fav_other_file.setVisibility(View.VISIBLE);
                                }
                            } else {
                                item.mIv_fav_image.setVisibility(View.VISIBLE);
                                item.mIv_fav_file.setVisibility(View.GONE);
                                item.mIv_fav_other_file.setVisibility(View.GONE);
                            }
                        } else {
                            item.mIv_fav_image.setVisibility(View.GONE);
                            item.mIv_fav_file.setVisibility(View.GONE);
                            item.mIv_fav_other_file.setVisibility(View.GONE);
                        }

                    }catch (Exception e){
                        // Prints the stack trace only; the row keeps whatever was set before the
                        // failure.
                        e.printStackTrace();
                    }
                    break;
                case 1:
                    try {
                        // Grid cells show thumbnails in mIv_folder_image rather than mIvImage.
                        // mIvImage and both card views are only ever hidden in this case.
                        GridHolder grid_holder = (GridHolder) holder;
                        ModelInternalStorageFiles internalStorageModel = mInternalStorageList.get(position);
                        grid_holder.mTxtFolderName.setText(internalStorageModel.getFileName());

                        File file = new File(internalStorageModel.getFilePath());

                        // Builds a new SimpleDateFormat on each bind from the key_date_formate
                        // pattern, in the default locale.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(mContext.getResources().getString(R.string.key_date_formate));
                        // lastModified gives milliseconds, which DateFormat.format accepts as a
                        // Number. A missing file gives 0, so the cell shows the start of the epoch
                        // in local time.
                        String datetime = simpleDateFormat.format(file.lastModified());
                        grid_holder.mTxtDate.setText(datetime);
                        // Hidden first because image, video and package cells reuse this view, and
                        // a recycled cell could still hold an earlier thumbnail.
                        grid_holder.mIv_folder_image.setVisibility(View.GONE);

                        String ext = AUUtils.getFilenameExtension(file.getName());
                        // Same selection rule as the list row: the container shows in selection
                        // mode, and the check icon shows only for selected entries.
                        if (mInternalStorageList.get(position).isCheckboxVisible()) {
                            grid_holder.mll_check_grid.setVisibility(View.VISIBLE);
                            if (mInternalStorageList.get(position).isSelected())
                                grid_holder.mIvCheck.setVisibility(View.VISIBLE);
                            else
                                grid_holder.mIvCheck.setVisibility(View.GONE);

                        } else
                            grid_holder.mll_check_grid.setVisibility(View.GONE);
                        // Unlike the list branch, this asks the file system. An entry flagged
                        // isDir whose folder no longer exists falls through to the MIME and
                        // extension checks.
                        if (file.isDirectory()) {
                            grid_holder.mivFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic_folder));
                            grid_holder.mivFolder.setVisibility(View.VISIBLE);
                            grid_holder.mIvImage.setVisibility(View.GONE);
                            grid_holder.mCardViewImage.setVisibility(View.GONE);
                            grid_holder.mCardView.setVisibility(View.GONE);
                        } else {
                            String mime_type = internalStorageModel.getMineType();
                            if (mime_type == null) {
                                grid_holder.mivFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___all_type));
                                grid_holder.mivFolder.setVisibility(View.VISIBLE);
                                grid_holder.mIvImage.setVisibility(View.GONE);
                                grid_holder.mCardViewImage.setVisibility(View.GONE);
                                grid_holder.mCardView.setVisibility(View.GONE);
                            } else {
                                // Same MIME-then-extension order as the list branch, but image and
                                // video thumbnails go into mIv_folder_image.
                                if (mime_type.equalsIgnoreCase(mContext.getResources().getString(R.string.type_formate_image)) || mime_type.equalsIgnoreCase(mContext.getResources().getString(R.string.type_formate_image_1)) || mime_type.equalsIgnoreCase(mContext.getResources().getString(R.string.type_formate_image_2))) {
                                    Uri photoURI = Uri.fromFile(file);
                                    Glide.with(mContext)
                                            .load(photoURI)
                                            .placeholder(R.drawable.ic__image_placeholder)
                                            .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                                            .into(grid_holder.mIv_folder_image);
                                    grid_holder.mivFolder.setVisibility(View.GONE);
                                    grid_holder.mIvImage.setVisibility(View.GONE);
                                    grid_holder.mIv_folder_image.setVisibility(View.VISIBLE);
                                    grid_holder.mCardViewImage.setVisibility(View.GONE);
                                    grid_holder.mCardView.setVisibility(View.GONE);
                                } else if (mime_type.equalsIgnoreCase(mContext.getResources().getString(R.string.type_formate_video)) || mime_type.equalsIgnoreCase(mContext.getResources().getString(R.string.type_formate_video_1))) {
                                    Glide.with(mContext)
                                            .load(file.getPath())
                                            .placeholder(R.drawable.ic__video_placeholder)
                                            .error(R.drawable.ic__video_placeholder)
                                            .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                                            .into(grid_holder.mIv_folder_image);
                                    grid_holder.mivFolder.setVisibility(View.GONE);
                                    grid_holder.mIv_folder_image.setVisibility(View.VISIBLE);
                                    grid_holder.mIvImage.setVisibility(View.GONE);
                                    grid_holder.mCardViewImage.setVisibility(View.GONE);
                                    grid_holder.mCardView.setVisibility(View.GONE);
                                } else if (mime_type.equalsIgnoreCase(mContext.getResources().getString(R.string.type_formate_audio)) || mime_type.equalsIgnoreCase(mContext.getResources().getString(R.string.type_formate_audio_1)) || mime_type.equalsIgnoreCase(mContext.getResources().getString(R.string.type_formate_audio_2)) || mime_type.equalsIgnoreCase(mContext.getResources().getString(R.string.type_formate_audio_3))) {
                                    grid_holder.mivFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic__music_placeholder));
                                    grid_holder.mivFolder.setVisibility(View.VISIBLE);
                                    grid_holder.mIvImage.setVisibility(View.GONE);
                                    grid_holder.mCardViewImage.setVisibility(View.GONE);
                                    grid_holder.mCardView.setVisibility(View.GONE);
                                } else if (mime_type.equalsIgnoreCase(mContext.getResources().getString(R.string.type_formate_app_zip))) {
                                    grid_holder.mivFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___zip));
                                    grid_holder.mivFolder.setVisibility(View.VISIBLE);
                                    grid_holder.mIvImage.setVisibility(View.GONE);
                                    grid_holder.mCardViewImage.setVisibility(View.GONE);
                                    grid_holder.mCardView.setVisibility(View.GONE);
                                } else if (mime_type.equalsIgnoreCase(mContext.getResources().getString(R.string.type_formate_app_rar))) {
                                    grid_holder.mivFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___rar));
                                    grid_holder.mivFolder.setVisibility(View.VISIBLE);
                                    grid_holder.mIvImage.setVisibility(View.GONE);
                                    grid_holder.mCardViewImage.setVisibility(View.GONE);
                                    grid_holder.mCardView.setVisibility(View.GONE);
                                } else if (mime_type.equalsIgnoreCase(mContext.getResources().getString(R.string.type_formate_app_package))) {
                                    // mivFolder is hidden for packages, so the favorite logic
                                    // below treats them like thumbnails and shows mIv_fav_image.
                                    grid_holder.mivFolder.setVisibility(View.GONE);
                                    grid_holder.mIvImage.setVisibility(View.GONE);
                                    grid_holder.mIv_folder_image.setVisibility(View.VISIBLE);

                                    grid_holder.mCardViewImage.setVisibility(View.GONE);
                                    grid_holder.mCardView.setVisibility(View.GONE);
                                    final PackageManager pm = mContext.getPackageManager();
                                    // Parses the archive on the main thread. This returns null for
                                    // an unparsable file, which then gets the generic package
                                    // icon.
                                    PackageInfo packageInfo = pm.getPackageArchiveInfo(internalStorageModel.getFilePath(), 0);
                                    // A null result from the parse above falls back to the generic
                                    // package drawable.
                                    if (packageInfo == null) {
                                        grid_holder.mIv_folder_image.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic__apk));
                                    } else {
                                        try {
                                            // getApplicationIcon by package name succeeds only
                                            // when that package is installed on the device.
                                            // Otherwise it throws NameNotFoundException and the
                                            // catch below takes over.
                                            grid_holder.mIv_folder_image.setImageDrawable(mContext.getPackageManager().getApplicationIcon(packageInfo.packageName));
                                        } catch (Exception e) {
                                            // Pointing both source paths at the archive lets
                                            // loadIcon read the icon from the file itself instead
                                            // of from an installed copy.
                                            packageInfo.applicationInfo.sourceDir = internalStorageModel.getFilePath();
                                            packageInfo.applicationInfo.publicSourceDir = internalStorageModel.getFilePath();
                                            grid_holder.mIv_folder_image.setImageDrawable(packageInfo.applicationInfo.loadIcon(pm));
                                        }
                                    }
                                } else if (ext.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_pdf))) {
                                    grid_holder.mivFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___pdf));
                                    grid_holder.mivFolder.setVisibility(View.VISIBLE);
                                    grid_holder.mIvImage.setVisibility(View.GONE);
                                    grid_holder.mCardViewImage.setVisibility(View.GONE);
                                    grid_holder.mCardView.setVisibility(View.GONE);
                                } else if (ext.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_doc)) || ext.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_doc1))) {
                                    grid_holder.mivFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___doc));
                                    grid_holder.mivFolder.setVisibility(View.VISIBLE);
                                    grid_holder.mIvImage.setVisibility(View.GONE);
                                    grid_holder.mCardViewImage.setVisibility(View.GONE);
                                    grid_holder.mCardView.setVisibility(View.GONE);
                                } else if (ext.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_xls)) || ext.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_xls1)) || ext.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_xlc)) || ext.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_xld))) {
                                    grid_holder.mivFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___xls));
                                    grid_holder.mivFolder.setVisibility(View.VISIBLE);
                                    grid_holder.mIvImage.setVisibility(View.GONE);
                                    grid_holder.mCardViewImage.setVisibility(View.GONE);
                                    grid_holder.mCardView.setVisibility(View.GONE);
                                } else if (ext.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_ppt)) || ext.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_ppt1)) || ext.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_ppsx)) || ext.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_pptm))) {
                                    grid_holder.mivFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___ppt));
                                    grid_holder.mivFolder.setVisibility(View.VISIBLE);
                                    grid_holder.mIvImage.setVisibility(View.GONE);
                                    grid_holder.mCardViewImage.setVisibility(View.GONE);
                                    grid_holder.mCardView.setVisibility(View.GONE);
                                } else if (ext.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_txt))||
                                        ext.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_txt1))||
                                        ext.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_txt2))||
                                        ext.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_pptm))
                                ) {
                                    grid_holder.mivFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___txt));
                                    grid_holder.mivFolder.setVisibility(View.VISIBLE);
                                    grid_holder.mIvImage.setVisibility(View.GONE);
                                    grid_holder.mCardViewImage.setVisibility(View.GONE);
                                    grid_holder.mCardView.setVisibility(View.GONE);
                                }else if (ext.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_xml))
                                ) {
                                    grid_holder.mivFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___xml));
                                    grid_holder.mivFolder.setVisibility(View.VISIBLE);
                                    grid_holder.mIvImage.setVisibility(View.GONE);
                                    grid_holder.mCardViewImage.setVisibility(View.GONE);
                                    grid_holder.mCardView.setVisibility(View.GONE);
                                }else if (ext.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_html))
                                        ||ext.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_htm))
                                ) {
                                    grid_holder.mivFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___html));
                                    grid_holder.mivFolder.setVisibility(View.VISIBLE);
                                    grid_holder.mIvImage.setVisibility(View.GONE);
                                    grid_holder.mCardViewImage.setVisibility(View.GONE);
                                    grid_holder.mCardView.setVisibility(View.GONE);
                                }else if (ext.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_java))
                                ) {
                                    grid_holder.mivFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___all_type));
                                    grid_holder.mivFolder.setVisibility(View.VISIBLE);
                                    grid_holder.mIvImage.setVisibility(View.GONE);
                                    grid_holder.mCardViewImage.setVisibility(View.GONE);
                                    grid_holder.mCardView.setVisibility(View.GONE);
                                }else if (ext.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_php))
                                ) {
                                    grid_holder.mivFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___all_type));
                                    grid_holder.mivFolder.setVisibility(View.VISIBLE);
                                    grid_holder.mIvImage.setVisibility(View.GONE);
                                    grid_holder.mCardViewImage.setVisibility(View.GONE);
                                    grid_holder.mCardView.setVisibility(View.GONE);
                                }
                                else {
                                    // Unlisted extensions get the generic all_type icon with the
                                    // icon view visible.
                                    grid_holder.mivFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___all_type));
                                    grid_holder.mivFolder.setVisibility(View.VISIBLE);
                                    grid_holder.mIvImage.setVisibility(View.GONE);
                                    grid_holder.mCardViewImage.setVisibility(View.GONE);
                                    grid_holder.mCardView.setVisibility(View.GONE);
                                }
                            }
                        }
                        // Runs after the type branches because it reads mivFolder's visibility.
                        // Only two badges exist here: a favorite folder whose icon is visible gets
                        // mIv_fav_image_file, and every other favorite, whether it shows an icon
                        // or a thumbnail, gets mIv_fav_image. This uses isDir, while the branch
                        // above used File.isDirectory.
                        if (internalStorageModel.isFavorite()) {
                            if (grid_holder.mivFolder.getVisibility() == View.VISIBLE) {
                                if (internalStorageModel.isDir()) {
                                    grid_holder.mIv_fav_image_file.setVisibility(View.VISIBLE);
                                    grid_holder.mIv_fav_image.setVisibility(View.GONE);
                                } else {
                                    grid_holder.mIv_fav_image_file.setVisibility(View.GONE);
                                    grid_holder.mIv_fav_image.setVisibility(View.VISIBLE);
                                }
                            } else {
                                grid_holder.mIv_fav_image_file.setVisibility(View.GONE);
                                grid_holder.mIv_fav_image.setVisibility(View.VISIBLE);
                            }
                        } else {
                            grid_holder.mIv_fav_image.setVisibility(View.GONE);
                            grid_holder.mIv_fav_image_file.setVisibility(View.GONE);
                        }
                    }catch (Exception e){
                        // Prints the stack trace only; the cell keeps whatever was set before the
                        // failure.
                        e.printStackTrace();
                    }
                    break;

                // A null entry's empty view has nothing to fill. If the holder is not a
                // BannerViewHolder, the cast throws and the outer catch prints it.
                case 2:
                    BannerViewHolder viewHolder=(BannerViewHolder)holder;

                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Counts direct children only, with no filtering, so hidden entries count too. listFiles
     * returns null when the path is not a readable directory or an I/O error occurs, and that case
     * gives 0. It runs on the binding thread for each folder row.
     */
    private int getFileCount(String path) {
        int count = 0;
        File directory = new File(path);
        File[] files = directory.listFiles();
        if (files != null) {
            count = files.length;
        } else {
            count = 0;
        }
        return count;

    }
    @Override
    public int getItemCount() {
        // Null entries are counted too, each as an empty placeholder row.
        return mInternalStorageList.size();
    }
    /**
     * A non-static inner class, so it can read mContext and the adapter's listeners.
     * onCreateViewHolder creates it for type 0 only.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener,View.OnLongClickListener{
        @BindView(R.id.ll_check)
        RelativeLayout mll_check;
        @BindView(R.id.iv_check)
        AppCompatImageView mIvCheck;
        @BindView(R.id.iv_uncheck)
        AppCompatImageView mIvUncheck;
        @BindView(R.id.iv_folder)
        AppCompatImageView mIvFolder;
        @BindView(R.id.iv_image)
        AppCompatImageView mIv_image;
        @BindView(R.id.iv_fav_image)
        ImageView mIv_fav_image;
        @BindView(R.id.iv_fav_file)
        ImageView mIv_fav_file;
        @BindView(R.id.iv_fav_other_file)
        ImageView mIv_fav_other_file;
        @BindView(R.id.txt_folder_name)
        AppCompatTextView mTxtFolderName;
        @BindView(R.id.txt_folder_item)
        AppCompatTextView mTxtFolderItem;
        @BindView(R.id.txt_date_time)
        AppCompatTextView mTxtDateTime;
        @BindView(R.id.lout_bottom_data)
        LinearLayout mLout_bottom_data;
        @BindView(R.id.txt_mime_type)
        AppCompatTextView mTxtMimeType;
        @BindView(R.id.card_view)
        CardView mCardView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields through AdapterZipStorage$ViewHolder_ViewBinding. It must
            // run first, because the fields are null until then.
            ButterKnife.bind(this, itemView);
            // These icons are set once per holder rather than per bind, so every reuse of the row
            // keeps them.
            mIvUncheck.setImageDrawable(AppCompatResources.getDrawable(mContext,R.drawable.ic___radio_btn_unseleted));
            mIvCheck.setImageDrawable(AppCompatResources.getDrawable(mContext,R.drawable.ic___radio_btn_selected));
            mIv_fav_image.setImageDrawable(AppCompatResources.getDrawable(mContext,R.drawable.ic___fav_fill));
            // The whole row is the click target.
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }
        @Override
        public void onClick(View v) {
            if (mListener != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) if the row was removed
                // before the layout updated. The listener receives that value unchanged.
                mListener.onItemClick(getAdapterPosition(), v);
            }
        }
        @Override
        public boolean onLongClick(View v) {
            // Returning true on both paths consumes the long press, so the click handler does not
            // also fire for it.
            if (mLongClickListener == null)return true;
            mLongClickListener.onItemLongClick(getAdapterPosition(), v);
            return true;
        }
    }
    /**
     * Reaches the outer adapter's listeners, like ViewHolder.
     */
    public class GridHolder extends RecyclerView.ViewHolder implements View.OnClickListener,View.OnLongClickListener {
        @BindView(R.id.iv_check_grid)
        AppCompatImageView mIvCheck;
        @BindView(R.id.iv_folder_grid)
        AppCompatImageView mivFolder;
        @BindView(R.id.iv_image)
        AppCompatImageView mIvImage;
        @BindView(R.id.iv_fav_image)
        ImageView mIv_fav_image;
        @BindView(R.id.iv_fav_image_file)
        ImageView mIv_fav_image_file;
        @BindView(R.id.iv_folder_image)
        AppCompatImageView mIv_folder_image;
        @BindView(R.id.txt_folder_name_grid)
        AppCompatTextView mTxtFolderName;
        @BindView(R.id.txt_date_grid)
        AppCompatTextView mTxtDate;
        @BindView(R.id.ll_check_grid)
        RelativeLayout mll_check_grid;
        @BindView(R.id.card_view_grid)
        CardView mCardView;
        @BindView(R.id.card_view_image)
        CardView mCardViewImage;
        @BindView(R.id.ll_details)
        LinearLayout mllDetails;
        @BindView(R.id.txt_mime_type_grid)
        AppCompatTextView mTxtMimeType;

        /**
         * Binds the fields through AdapterZipStorage$GridHolder_ViewBinding and wires the clicks.
         * Unlike ViewHolder, it sets no drawables here.
         */
        public GridHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }
        @Override
        public void onClick(View v) {
            if (mListener != null) {
                // As in ViewHolder, the position may be RecyclerView.NO_POSITION for a row that is
                // being removed.
                mListener.onItemClick(getAdapterPosition(), v);
            }
        }
        @Override
        public boolean onLongClick(View v) {
            // The long press is consumed even when no listener is set.
            if (mLongClickListener == null)
                return true;

            mLongClickListener.onItemLongClick(getAdapterPosition(), v);
            return true;
        }
    }
    /**
     * Static because it needs nothing from the adapter. It wraps the bare View made for null
     * entries and has no fields.
     */
    public static class BannerViewHolder extends RecyclerView.ViewHolder{

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);

        }
    }
    /**
     * position is the adapter position at click time and indexes the adapter's list. v is the
     * whole row or cell view.
     */
    public interface ClickListener {
        void onItemClick(int position, View v);
    }
    /**
     * Called only after a long press, with the same position and view arguments as ClickListener.
     */
    public interface LongClickListener {
        void onItemLongClick(int position, View v);
    }
}
