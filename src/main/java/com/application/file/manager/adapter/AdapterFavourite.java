/*
 * Shows file and folder entries in a RecyclerView as either list rows or grid rows, and turns null
 * entries into ad slots once the list reaches a size threshold. getItemViewType picks one of three
 * row kinds, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills a list or
 * grid row from a ModelInternalStorageFiles entry. It sets the name, modified date and selection
 * mark, then an icon or thumbnail chosen by mime type and then by extension, and finally a
 * favourite badge; list rows also get a folder count or a file size. The view holders pass taps
 * and long presses to listeners stored on the adapter, read at click time. The adapter only reads
 * the caller's list and never changes it.
 */
package com.application.file.manager.adapter;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.application.file.manager.AppOnClick.LtadLoadListener;
import com.application.file.manager.AppUtils.AUConstant;
import com.application.file.manager.AppUtils.AUUtils;
import com.application.file.manager.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The row kind at a position depends only on the list size, whether that entry is null, and the
 * grid flag, so rows switch layout only after RecyclerView is notified and binds them again.
 */
public class AdapterFavourite extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Both listeners are held per adapter instance. Setting one replaces it for that adapter's
     * holders, including holders that are already bound.
     */
    public ClickListener mListener;
    public LongClickListener mLongClickListener;
    /**
     * Used to read string and drawable resources, to start Glide loads and to reach the package
     * manager; the inner holder classes also read it in their constructors.
     */
    Context mContext;
    /**
     * Holds the caller's list itself, not a copy, so the caller's later changes show up only after
     * RecyclerView is notified; null entries are allowed only where getItemViewType turns them
     * into ad rows.
     */
    ArrayList<ModelInternalStorageFiles> mInternalStorageList = new ArrayList<>();
    /**
     * Fixed at construction; every non-ad row uses the grid layout when true and the list layout
     * when false.
     */
    boolean isGridBool = false;

    /**
     * Positions that have been bound as ad rows, each stored once; the shown code never removes
     * entries from it.
     */
    List<Integer> adList = new ArrayList<>();

    /**
     * The list reference and grid flag are stored; the other two arguments are not kept by this
     * constructor.
     */
    public AdapterFavourite(Context mContext, ArrayList<ModelInternalStorageFiles> internalStorageList, boolean isGrid, Object nativeHomeAdvance, LtadLoadListener mLoadListener) {
        this.mContext = mContext;
        this.mInternalStorageList = internalStorageList;
        this.isGridBool = isGrid;
    }

    public void setOnItemClickListener(ClickListener clickListener) {
        mListener = clickListener;
    }

    public void setOnLongClickListener(LongClickListener clickListener) {
        mLongClickListener = clickListener;
    }


    /**
     * Row kind: 0 means list, 1 means grid, 2 means ad slot.
     */
    @Override
    public int getItemViewType(int position) {
        // Ad slots are recognised only at or above AUConstant.NATIVE_AD_LIST entries; for example,
        // at that size a null entry at position 3 gives 2, and a non-null one gives 1 when
        // isGridBool is true.
        if (mInternalStorageList.size() >= AUConstant.NATIVE_AD_LIST) {
            if (mInternalStorageList.get(position) == null) return 2;
            return isGridBool ? 1 : 0;
        } else {
            // Below the threshold every entry, null or not, is treated as a normal file row.
            return isGridBool ? 1 : 0;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The three cases match the three values getItemViewType returns; each inflates into the
        // parent without attaching, as RecyclerView requires.
        switch (viewType) {
            case 0:
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_storage_list, parent, false));
            case 1:
                return new GridHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_storage_grid, parent, false));
            case 2:
                return new BannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_native_container, parent, false));
            default:
                // getItemViewType never returns any value other than 0, 1 or 2, so this is reached
                // only if a new row kind is added there without a layout here.
                throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
        }
    }

    /**
     * Ad rows are only recorded; list and grid rows are filled through a long type-dispatch chain,
     * and each chain sets every view it controls so that a recycled holder does not keep the
     * previous entry's look.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 2) {
            BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
            // The contains check keeps each ad position in adList once, even though the same
            // position is bound again whenever it scrolls back into view.
            if (!adList.contains(position)) {
                adList.add(position);
            }
        }
        // Both row branches have their own catch as well; an exception inside them is logged, and
        // the row keeps whatever values were set before the failure.
        try {
            int type = getItemViewType(position);
            if (type == 0) {
                try {
                    ViewHolder viewHolder = (ViewHolder) holder;
                    // The entry must be non-null here; a null entry below the ad threshold reaches
                    // this branch and fails inside the inner try.
                    ModelInternalStorageFiles mModelInternal = mInternalStorageList.get(position);
                    viewHolder.mTxtFolderName.setText(mModelInternal.getFileName());
                    File file = new File(mModelInternal.getFilePath());
                    String mExtension = AUUtils.getFilenameExtension(file.getName());
                    // Hidden up front because only the image, video and APK branches below show it
                    // again; without this a recycled row could keep an old thumbnail.
                    viewHolder.mIv_image.setVisibility(View.GONE);

                    // Selection marks appear only when the entry's checkbox mode is on; within
                    // that mode the checked icon follows isSelected().
                    if (mInternalStorageList.get(position).isCheckboxVisible()) {
                        viewHolder.mll_check.setVisibility(View.VISIBLE);

                        if (!mInternalStorageList.get(position).isSelected()) {
                            viewHolder.mIvCheck.setVisibility(View.GONE);
                        } else {
                            viewHolder.mIvCheck.setVisibility(View.VISIBLE);
                        }
                    } else {
                        viewHolder.mll_check.setVisibility(View.GONE);
                    }

                    // Folders
                    if (file.isDirectory()) {
                        // Counts the folder's direct children only, files and subfolders alike,
                        // without recursing.
                        int count = getFileCount(file.getPath());
                        // The count is joined directly to the R.string.item text; for example, 5
                        // children give "5" followed by that string, with any spacing coming from
                        // the resource.
                        viewHolder.mTxtFolderItem.setText(count + mContext.getResources().getString(R.string.item));
                        viewHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic_folder));
                        viewHolder.mIvFolder.setVisibility(View.VISIBLE);
                        viewHolder.mCardView.setVisibility(View.GONE);
                    } else {
                        // The mime type is tried first; the extension checks further down are
                        // reached only when it is non-null and matches none of the mime groups.
                        String mFileMimeType = mModelInternal.getMineType();
                        String fileSize = "";
                        // Set thumbnail and size
                        if (mFileMimeType == null) {
                            // An entry with no mime type gets the generic icon and skips the
                            // extension checks, even when its extension is a known one.
                            viewHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___all_type));
                            viewHolder.mIvFolder.setVisibility(View.VISIBLE);
                            viewHolder.mCardView.setVisibility(View.GONE);
                        } else if (mFileMimeType.equalsIgnoreCase(mContext.getResources().getString(R.string.type_formate_image)) || mFileMimeType.equalsIgnoreCase(mContext.getResources().getString(R.string.type_formate_image_1)) || mFileMimeType.equalsIgnoreCase(mContext.getResources().getString(R.string.type_formate_image_2))) {
                            // Picture
                            Uri mUriPicture = Uri.fromFile(file);
                            // Image thumbnails load asynchronously through Glide from a file Uri,
                            // with the placeholder shown until decoding finishes; caching all
                            // variants avoids decoding the file again when the row is rebound.
                            Glide.with(mContext).load(mUriPicture).placeholder(R.drawable.ic__image_placeholder).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(viewHolder.mIv_image);
                            viewHolder.mIv_image.setVisibility(View.VISIBLE);
                            viewHolder.mIvFolder.setVisibility(View.GONE);
                            viewHolder.mCardView.setVisibility(View.GONE);
                        } else if (mFileMimeType.equalsIgnoreCase(mContext.getResources().getString(R.string.type_formate_video)) || mFileMimeType.equalsIgnoreCase(mContext.getResources().getString(R.string.type_formate_video_1))) {
                            // Video
                            Glide.with(mContext).load(file.getPath()).placeholder(R.drawable.ic__video_placeholder).error(R.drawable.ic__video_placeholder).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(viewHolder.mIv_image);
                            // Glide is given the path string and decodes a still frame from the
                            // local video; the placeholder doubles as the error image when no
                            // frame can be read.
                            viewHolder.mIv_image.setVisibility(View.VISIBLE);
                            viewHolder.mIvFolder.setVisibility(View.GONE);
                            viewHolder.mCardView.setVisibility(View.GONE);
                        } else if (mFileMimeType.equalsIgnoreCase(mContext.getResources().getString(R.string.type_formate_audio)) || mFileMimeType.equalsIgnoreCase(mContext.getResources().getString(R.string.type_formate_audio_1)) || mFileMimeType.equalsIgnoreCase(mContext.getResources().getString(R.string.type_formate_audio_2)) || mFileMimeType.equalsIgnoreCase(mContext.getResources().getString(R.string.type_formate_audio_3))) {
                            // Audio
                            viewHolder.mTxtMimeType.setText(mExtension);
                            // Audio is the only mime branch that writes the extension into the
                            // mime-type text.
                            viewHolder.mIvFolder.setVisibility(View.VISIBLE);
                            viewHolder.mCardView.setVisibility(View.GONE);
                            viewHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic__music_placeholder));
                        } else if (mFileMimeType.equalsIgnoreCase(mContext.getResources().getString(R.string.type_formate_app_zip))) {
                            // Zip
                            viewHolder.mIvFolder.setVisibility(View.VISIBLE);
                            viewHolder.mCardView.setVisibility(View.GONE);
                            viewHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___zip));
                        } else if (mFileMimeType.equalsIgnoreCase(mContext.getResources().getString(R.string.type_formate_app_rar))) {
                            // Rar
                            viewHolder.mIvFolder.setVisibility(View.VISIBLE);
                            viewHolder.mCardView.setVisibility(View.GONE);
                            viewHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___rar));
                        } else if (mFileMimeType.equalsIgnoreCase(mContext.getResources().getString(R.string.type_formate_app_package))) {
                            // Package Manager (APK)
                            viewHolder.mIv_image.setVisibility(View.VISIBLE);
                            // APK rows show the app icon in the thumbnail view, so the generic
                            // icon view is hidden.
                            viewHolder.mIvFolder.setVisibility(View.GONE);
                            viewHolder.mCardView.setVisibility(View.GONE);
                            PackageManager pm = mContext.getPackageManager();
                            // Reads the package metadata from the archive file; this returns null
                            // when the file cannot be parsed as a package.
                            PackageInfo mArchiveApps = pm.getPackageArchiveInfo(mModelInternal.getFilePath(), 0);
                            try {
                                // This first try succeeds only when a package with the archive's
                                // name is installed, and then uses the installed app's icon; a
                                // null archive info also fails here, with a NullPointerException,
                                // and falls to the catch.
                                Drawable d = mContext.getPackageManager().getApplicationIcon(mArchiveApps.packageName);
                                viewHolder.mIv_image.setImageDrawable(d);
                            } catch (Exception e) {
                                // Fallback order: the bundled APK drawable is used when the
                                // archive could not be parsed, and otherwise the icon comes from
                                // the archive itself.
                                Drawable d = AppCompatResources.getDrawable(mContext, R.drawable.ic__apk);
                                if (mArchiveApps != null) {
                                    // loadIcon reads resources through the application info's
                                    // source paths, so both paths are pointed at the archive file
                                    // before loading.
                                    mArchiveApps.applicationInfo.sourceDir = mModelInternal.getFilePath();
                                    mArchiveApps.applicationInfo.publicSourceDir = mModelInternal.getFilePath();
                                    d = mArchiveApps.applicationInfo.loadIcon(pm);
                                }
                                viewHolder.mIv_image.setImageDrawable(d);
                            }
                        } else if (mExtension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_pdf))) {
                            // PDF
                            viewHolder.mTxtMimeType.setText(mExtension);
                            // Extension matching uses the string from AUUtils.getFilenameExtension
                            // and compares it, ignoring case, with the string resources.
                            viewHolder.mIvFolder.setVisibility(View.VISIBLE);
                            viewHolder.mCardView.setVisibility(View.GONE);
                            viewHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___pdf));
                        } else if (mExtension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_doc)) || mExtension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_doc1))) {
                            // DOC
                            viewHolder.mIvFolder.setVisibility(View.VISIBLE);
                            viewHolder.mCardView.setVisibility(View.GONE);
                            viewHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___doc));
                        } else if (mExtension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_xls)) || mExtension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_xls1)) || mExtension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_xlc)) || mExtension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_xld))) {
                            // XLS
                            viewHolder.mIvFolder.setVisibility(View.VISIBLE);
                            viewHolder.mCardView.setVisibility(View.GONE);
                            viewHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___xls));
                        } else if (mExtension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_ppt)) || mExtension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_ppt1)) || mExtension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_ppsx)) || mExtension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_pptm))) {
                            // PPT
                            viewHolder.mIvFolder.setVisibility(View.VISIBLE);
                            viewHolder.mCardView.setVisibility(View.GONE);
                            viewHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___ppt));
                        } else if (mExtension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_txt)) || mExtension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_txt1)) || mExtension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_txt2)) || mExtension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_pptm))) {
                            // TXT
                            viewHolder.mIvFolder.setVisibility(View.VISIBLE);
                            viewHolder.mCardView.setVisibility(View.GONE);
                            viewHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___txt));
                        } else if (mExtension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_xml))) {
                            // XML
                            viewHolder.mIvFolder.setVisibility(View.VISIBLE);
                            viewHolder.mCardView.setVisibility(View.GONE);
                            viewHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___xml));
                        } else if (mExtension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_html)) || mExtension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_htm))) {
                            // HTML
                            viewHolder.mIvFolder.setVisibility(View.VISIBLE);
                            viewHolder.mCardView.setVisibility(View.GONE);
                            viewHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___html));
                        } else if (mExtension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_java))) {
                            // JAVA
                            viewHolder.mIvFolder.setVisibility(View.VISIBLE);
                            viewHolder.mCardView.setVisibility(View.GONE);
                            // Java and PHP files get the same generic icon as unknown files; they
                            // have separate branches but no icon of their own.
                            viewHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___all_type));
                        } else if (mExtension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_php))) {
                            // PHP
                            viewHolder.mIvFolder.setVisibility(View.VISIBLE);
                            viewHolder.mCardView.setVisibility(View.GONE);
                            viewHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___all_type));
                        } else {
                            // other files
                            viewHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___all_type));
                            viewHolder.mIvFolder.setVisibility(View.VISIBLE);
                            viewHolder.mCardView.setVisibility(View.GONE);
                        }
                        // The size line is written for every non-folder branch, including a null
                        // mime type; file.length() is 0 for a file that no longer exists.
                        fileSize = AUUtils.formateSize(file.length());
                        viewHolder.mTxtFolderItem.setText(fileSize);
                    }

                    // The badge logic must run after the icon branches, because it reads the icon
                    // view's visibility that they set.
                    if (!mModelInternal.isFavorite()) {
                        viewHolder.mIv_fav_image.setVisibility(View.GONE);
                        viewHolder.mIv_fav_file.setVisibility(View.GONE);
                        viewHolder.mIv_fav_other_file.setVisibility(View.GONE);
                    } else {
                        // A visible generic icon view means no thumbnail was shown; a thumbnail
                        // row (image, video or APK) takes the else path and gets the image-style
                        // badge.
                        if (viewHolder.mIvFolder.getVisibility() == View.VISIBLE) {
                            // Uses the model's isDir() flag rather than the file system check used
                            // above, so the two can differ if the model is stale.
                            if (mModelInternal.isDir()) {
                                viewHolder.mIv_fav_file.setVisibility(View.VISIBLE);
                                viewHolder.mIv_fav_image.setVisibility(View.GONE);
                                viewHolder.mIv_fav_other_file.setVisibility(View.GONE);
                            } else {
                                viewHolder.mIv_fav_file.setVisibility(View.GONE);
                                viewHolder.mIv_fav_image.setVisibility(View.GONE);
                                viewHolder.mIv_fav_other_file.setVisibility(View.VISIBLE);
                            }
                        } else {
                            viewHolder.mIv_fav_image.setVisibility(View.VISIBLE);
                            viewHolder.mIv_fav_file.setVisibility(View.GONE);
                            viewHolder.mIv_fav_other_file.setVisibility(View.GONE);
                        }
                    }

                    // The date pattern comes from a string resource, and the formatter is built on
                    // every bind; it uses the default locale.
                    SimpleDateFormat sdf = new SimpleDateFormat(mContext.getResources().getString(R.string.key_date_formate));
                    // lastModified() returns 0 for a file that does not exist, so such rows show
                    // the epoch formatted with this pattern.
                    Object resultDate = new Date(file.lastModified());
                    String date = sdf.format(resultDate);
                    viewHolder.mTxtDateTime.setText(date);

                } catch (Exception e) {
                    // The inner catch only logs; there is no error state in the row, so a failed
                    // bind can leave a mix of old and new values.
                    e.printStackTrace();
                }
            } else if (type == 1) {
                try {
                    GridHolder gridHolder = (GridHolder) holder;
                    // Grid rows use the same entry rules as list rows, but they show no size or
                    // child count, and thumbnails go into mIv_folder_image instead of mIvImage.
                    ModelInternalStorageFiles mModelInternal = mInternalStorageList.get(position);
                    gridHolder.mTxtFolderName.setText(mModelInternal.getFileName());
                    File file = new File(mModelInternal.getFilePath());

                    // The date is set before the type branches, so it is already filled even if
                    // thumbnail or icon handling throws later.
                    SimpleDateFormat sdf = new SimpleDateFormat(mContext.getResources().getString(R.string.key_date_formate));
                    Object resultDate = new Date(file.lastModified());
                    String date = sdf.format(resultDate);
                    gridHolder.mTxtDate.setText(date);
                    // Reset for the same reason as the list row: only the image, video and APK
                    // branches make the thumbnail view visible again.
                    gridHolder.mIv_folder_image.setVisibility(View.GONE);
                    String mExtension = AUUtils.getFilenameExtension(file.getName());

                    // Same checkbox rule as list rows, but grid rows have no unchecked icon to
                    // toggle.
                    if (!mInternalStorageList.get(position).isCheckboxVisible()) {
                        gridHolder.mll_check_grid.setVisibility(View.GONE);
                    } else {
                        gridHolder.mll_check_grid.setVisibility(View.VISIBLE);

                        if (!mInternalStorageList.get(position).isSelected()) {
                            gridHolder.mIvCheck.setVisibility(View.GONE);
                        } else {
                            gridHolder.mIvCheck.setVisibility(View.VISIBLE);
                        }
                    }
                    // Folders
                    if (file.isDirectory()) {
                        // Folder tiles hide the thumbnail and both card views; the thumbnail view
                        // itself was already hidden above.
                        gridHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic_folder));
                        gridHolder.mIvFolder.setVisibility(View.VISIBLE);
                        gridHolder.mIvImage.setVisibility(View.GONE);
                        gridHolder.mCardViewImage.setVisibility(View.GONE);
                        gridHolder.mCardView.setVisibility(View.GONE);
                    } else {
                        // Set thumbnail
                        String mFileMimeType = mModelInternal.getMineType();
                        // As in list rows, a missing mime type gives the generic icon without
                        // trying the extension.
                        if (mFileMimeType == null) {
                            gridHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___all_type));
                            gridHolder.mIvFolder.setVisibility(View.VISIBLE);
                            gridHolder.mIvImage.setVisibility(View.GONE);
                            gridHolder.mCardViewImage.setVisibility(View.GONE);
                            gridHolder.mCardView.setVisibility(View.GONE);
                        } else if (mFileMimeType.equalsIgnoreCase(mContext.getResources().getString(R.string.type_formate_image)) || mFileMimeType.equalsIgnoreCase(mContext.getResources().getString(R.string.type_formate_image_1)) || mFileMimeType.equalsIgnoreCase(mContext.getResources().getString(R.string.type_formate_image_2))) {
                            // Picture
                            Uri mUriPicture = Uri.fromFile(file);
                            // The grid shows image thumbnails in mIv_folder_image and leaves
                            // mIvImage and its card hidden.
                            Glide.with(mContext).load(mUriPicture).placeholder(R.drawable.ic__image_placeholder).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(gridHolder.mIv_folder_image);
                            gridHolder.mIvFolder.setVisibility(View.GONE);
                            gridHolder.mIvImage.setVisibility(View.GONE);
                            gridHolder.mIv_folder_image.setVisibility(View.VISIBLE);
                            gridHolder.mCardViewImage.setVisibility(View.GONE);
                            gridHolder.mCardView.setVisibility(View.GONE);
                        } else if (mFileMimeType.equalsIgnoreCase(mContext.getResources().getString(R.string.type_formate_video)) || mFileMimeType.equalsIgnoreCase(mContext.getResources().getString(R.string.type_formate_video_1))) {
                            // Video
                            Glide.with(mContext).load(file.getPath()).placeholder(R.drawable.ic__video_placeholder).error(R.drawable.ic__video_placeholder).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(gridHolder.mIv_folder_image);
                            // Video frames use the same Glide setup as list rows, but they go into
                            // the grid's thumbnail view.
                            gridHolder.mIvFolder.setVisibility(View.GONE);
                            gridHolder.mIv_folder_image.setVisibility(View.VISIBLE);
                            gridHolder.mIvImage.setVisibility(View.GONE);
                            gridHolder.mCardViewImage.setVisibility(View.GONE);
                            gridHolder.mCardView.setVisibility(View.GONE);
                        } else if (mFileMimeType.equalsIgnoreCase(mContext.getResources().getString(R.string.type_formate_audio)) || mFileMimeType.equalsIgnoreCase(mContext.getResources().getString(R.string.type_formate_audio_1)) || mFileMimeType.equalsIgnoreCase(mContext.getResources().getString(R.string.type_formate_audio_2)) || mFileMimeType.equalsIgnoreCase(mContext.getResources().getString(R.string.type_formate_audio_3))) {
                            // Audio
                            gridHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic__music_placeholder));
                            gridHolder.mIvFolder.setVisibility(View.VISIBLE);
                            gridHolder.mIvImage.setVisibility(View.GONE);
                            gridHolder.mCardViewImage.setVisibility(View.GONE);
                            gridHolder.mCardView.setVisibility(View.GONE);
                        } else if (mFileMimeType.equalsIgnoreCase(mContext.getResources().getString(R.string.type_formate_app_zip))) {
                            // Zip
                            gridHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___zip));
                            gridHolder.mIvFolder.setVisibility(View.VISIBLE);
                            gridHolder.mIvImage.setVisibility(View.GONE);
                            gridHolder.mCardViewImage.setVisibility(View.GONE);
                            gridHolder.mCardView.setVisibility(View.GONE);
                        } else if (mFileMimeType.equalsIgnoreCase(mContext.getResources().getString(R.string.type_formate_app_rar))) {
                            // Rar
                            gridHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___rar));
                            gridHolder.mIvFolder.setVisibility(View.VISIBLE);
                            gridHolder.mIvImage.setVisibility(View.GONE);
                            gridHolder.mCardViewImage.setVisibility(View.GONE);
                            gridHolder.mCardView.setVisibility(View.GONE);
                        } else if (mFileMimeType.equalsIgnoreCase(mContext.getResources().getString(R.string.type_formate_app_package))) {
                            // Package Manager (APK)
                            gridHolder.mIvFolder.setVisibility(View.GONE);
                            // Same icon fallback as list rows: the installed app's icon, then the
                            // archive's own icon, then the bundled APK drawable.
                            gridHolder.mIvImage.setVisibility(View.GONE);
                            gridHolder.mIv_folder_image.setVisibility(View.VISIBLE);
                            gridHolder.mCardViewImage.setVisibility(View.GONE);
                            gridHolder.mCardView.setVisibility(View.GONE);
                            PackageManager pm = mContext.getPackageManager();
                            PackageInfo mArchiveApps = pm.getPackageArchiveInfo(mModelInternal.getFilePath(), 0);
                            try {
                                // Throws when the package is not installed or when the archive
                                // info is null; both cases are handled in the catch.
                                Drawable d = mContext.getPackageManager().getApplicationIcon(mArchiveApps.packageName);
                                gridHolder.mIv_folder_image.setImageDrawable(d);
                            } catch (Exception e) {
                                Drawable d = AppCompatResources.getDrawable(mContext, R.drawable.ic__apk);
                                if (mArchiveApps != null) {
                                    mArchiveApps.applicationInfo.sourceDir = mModelInternal.getFilePath();
                                    mArchiveApps.applicationInfo.publicSourceDir = mModelInternal.getFilePath();
                                    // The archive's source paths must be set before this call, or
                                    // the icon cannot be read from the uninstalled file.
                                    d = mArchiveApps.applicationInfo.loadIcon(pm);
                                }
                                gridHolder.mIv_folder_image.setImageDrawable(d);
                            }
                        } else if (mExtension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_pdf))) {
                            // PDF
                            gridHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___pdf));
                            // The grid's extension chain matches the list's order and strings; the
                            // two must be changed together to keep icons the same in both modes.
                            gridHolder.mIvFolder.setVisibility(View.VISIBLE);
                            gridHolder.mIvImage.setVisibility(View.GONE);
                            gridHolder.mCardViewImage.setVisibility(View.GONE);
                            gridHolder.mCardView.setVisibility(View.GONE);
                        } else if (mExtension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_doc)) || mExtension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_doc1))) {
                            // DOC
                            gridHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___doc));
                            gridHolder.mIvFolder.setVisibility(View.VISIBLE);
                            gridHolder.mIvImage.setVisibility(View.GONE);
                            gridHolder.mCardViewImage.setVisibility(View.GONE);
                            gridHolder.mCardView.setVisibility(View.GONE);
                        } else if (mExtension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_xls)) || mExtension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_xls1)) || mExtension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_xlc)) || mExtension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_xld))) {
                            // XLS
                            gridHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___xls));
                            gridHolder.mIvFolder.setVisibility(View.VISIBLE);
                            gridHolder.mIvImage.setVisibility(View.GONE);
                            gridHolder.mCardViewImage.setVisibility(View.GONE);
                            gridHolder.mCardView.setVisibility(View.GONE);
                        } else if (mExtension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_ppt)) || mExtension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_ppt1)) || mExtension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_ppsx)) || mExtension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_pptm))) {
                            // PPT
                            gridHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___ppt));
                            gridHolder.mIvFolder.setVisibility(View.VISIBLE);
                            gridHolder.mIvImage.setVisibility(View.GONE);
                            gridHolder.mCardViewImage.setVisibility(View.GONE);
                            gridHolder.mCardView.setVisibility(View.GONE);
                        } else if (mExtension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_txt)) || mExtension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_txt1)) || mExtension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_txt2)) || mExtension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_pptm))) {
                            // TXT
                            gridHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___txt));
                            gridHolder.mIvFolder.setVisibility(View.VISIBLE);
                            gridHolder.mIvImage.setVisibility(View.GONE);
                            gridHolder.mCardViewImage.setVisibility(View.GONE);
                            gridHolder.mCardView.setVisibility(View.GONE);
                        } else if (mExtension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_xml))) {
                            // XML
                            gridHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___xml));
                            gridHolder.mIvFolder.setVisibility(View.VISIBLE);
                            gridHolder.mIvImage.setVisibility(View.GONE);
                            gridHolder.mCardViewImage.setVisibility(View.GONE);
                            gridHolder.mCardView.setVisibility(View.GONE);
                        } else if (mExtension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_html)) || mExtension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_htm))) {
                            // HTML
                            gridHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___html));
                            gridHolder.mIvFolder.setVisibility(View.VISIBLE);
                            gridHolder.mIvImage.setVisibility(View.GONE);
                            gridHolder.mCardViewImage.setVisibility(View.GONE);
                            gridHolder.mCardView.setVisibility(View.GONE);
                        } else if (mExtension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_java))) {
                            // JAVA
                            gridHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___all_type));
                            gridHolder.mIvFolder.setVisibility(View.VISIBLE);
                            gridHolder.mIvImage.setVisibility(View.GONE);
                            gridHolder.mCardViewImage.setVisibility(View.GONE);
                            gridHolder.mCardView.setVisibility(View.GONE);
                        } else if (mExtension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_php))) {
                            // PHP
                            gridHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___all_type));
                            gridHolder.mIvFolder.setVisibility(View.VISIBLE);
                            gridHolder.mIvImage.setVisibility(View.GONE);
                            gridHolder.mCardViewImage.setVisibility(View.GONE);
                            gridHolder.mCardView.setVisibility(View.GONE);
                        } else {
                            // other files
                            gridHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___all_type));
                            gridHolder.mIvFolder.setVisibility(View.VISIBLE);
                            gridHolder.mIvImage.setVisibility(View.GONE);
                            gridHolder.mCardViewImage.setVisibility(View.GONE);
                            gridHolder.mCardView.setVisibility(View.GONE);
                        }
                    }

                    // Grid rows have two badges instead of three; a file without a thumbnail
                    // shares the image badge with thumbnail rows.
                    if (!mModelInternal.isFavorite()) {
                        gridHolder.mIv_fav_image.setVisibility(View.GONE);
                        gridHolder.mIv_fav_image_file.setVisibility(View.GONE);
                    } else {
                        // As in list rows, the badge depends on the icon view's visibility from
                        // the branch above, so this block must stay after it.
                        if (gridHolder.mIvFolder.getVisibility() == View.VISIBLE) {
                            if (mModelInternal.isDir()) {
                                gridHolder.mIv_fav_image_file.setVisibility(View.VISIBLE);
                                gridHolder.mIv_fav_image.setVisibility(View.GONE);
                            } else {
                                gridHolder.mIv_fav_image_file.setVisibility(View.GONE);
                                gridHolder.mIv_fav_image.setVisibility(View.VISIBLE);
                            }
                        } else {
                            gridHolder.mIv_fav_image.setVisibility(View.VISIBLE);
                            gridHolder.mIv_fav_image_file.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } catch (Exception e) {
            // Catches only what escapes the branch-level handlers, such as a failure in
            // getItemViewType; it only logs.
            e.printStackTrace();
        }
    }

    /**
     * Returns the number of direct entries in the folder, or 0 when listFiles() gives null, which
     * happens for a path that is not a readable directory or on an I/O error.
     */
    private int getFileCount(String path) {
        File directory = new File(path);
        File[] files = directory.listFiles();
        if (files != null) {
            return files.length;
        } else {
            return 0;
        }
    }

    /**
     * Ad-slot null entries count as items, so the count includes ad rows.
     */
    @Override
    public int getItemCount() {
        return mInternalStorageList.size();
    }

    /**
     * The position passed in comes from getAdapterPosition() at tap time and can be
     * RecyclerView.NO_POSITION while the row is being removed or the layout is being recalculated.
     */
    public interface ClickListener {
        void onItemClick(int position, View v);
    }

    /**
     * Receives the same kind of position as ClickListener; the holder consumes the long press
     * whether a listener is set or not.
     */
    public interface LongClickListener {
        void onItemLongClick(int position, View v);
    }

    /**
     * An inner, non-static class, so it reads the adapter's context and listeners directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        @BindView(R.id.iv_folder)
        AppCompatImageView mIvFolder;
        @BindView(R.id.txt_folder_item)
        AppCompatTextView mTxtFolderItem;
        @BindView(R.id.txt_folder_name)
        AppCompatTextView mTxtFolderName;
        @BindView(R.id.txt_date_time)
        AppCompatTextView mTxtDateTime;
        @BindView(R.id.txt_mime_type)
        AppCompatTextView mTxtMimeType;
        @BindView(R.id.iv_image)
        AppCompatImageView mIv_image;
        @BindView(R.id.ll_check)
        RelativeLayout mll_check;
        @BindView(R.id.iv_uncheck)
        AppCompatImageView mIvUncheck;
        @BindView(R.id.iv_check)
        AppCompatImageView mIvCheck;
        @BindView(R.id.card_view)
        CardView mCardView;
        @BindView(R.id.iv_fav_image)
        ImageView mIv_fav_image;
        @BindView(R.id.iv_fav_file)
        ImageView mIv_fav_file;
        @BindView(R.id.iv_fav_other_file)
        ImageView mIv_fav_other_file;


        public ViewHolder(View itemView) {
            super(itemView);
            // Must run before the drawables below are set, since it fills the fields they use;
            // missing views fail here.
            ButterKnife.bind(this, itemView);

            // These icons never change per entry, so they are set once per holder and binding only
            // toggles their visibility.
            mIvUncheck.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___radio_btn_unseleted));
            mIvCheck.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___radio_btn_selected));
            mIv_fav_image.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___fav_fill));

            // The whole row receives the tap, not a single child view.
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A list row tapped with no listener set does nothing.
            if (mListener != null) {
                mListener.onItemClick(getAdapterPosition(), v);
            }
        }

        @Override
        public boolean onLongClick(View v) {
            if (mLongClickListener != null) {
                mLongClickListener.onItemLongClick(getAdapterPosition(), v);
            }
            // Returning true consumes the long press, so a normal click does not also fire when
            // the finger lifts.
            return true;
        }
    }

    /**
     * The adapter's listeners are read when a click happens.
     */
    public class GridHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        /**
         * The fields are filled by ButterKnife.bind in the constructor; the adapter never writes
         * the grid's mime-type text or the details layout.
         */
        @BindView(R.id.iv_folder_grid)
        AppCompatImageView mIvFolder;
        @BindView(R.id.txt_folder_name_grid)
        AppCompatTextView mTxtFolderName;
        @BindView(R.id.txt_date_grid)
        AppCompatTextView mTxtDate;
        @BindView(R.id.ll_details)
        LinearLayout mllDetails;
        @BindView(R.id.txt_mime_type_grid)
        AppCompatTextView mTxtMimeType;
        @BindView(R.id.iv_image)
        AppCompatImageView mIvImage;
        @BindView(R.id.card_view_image)
        CardView mCardViewImage;
        @BindView(R.id.ll_check_grid)
        RelativeLayout mll_check_grid;
        @BindView(R.id.iv_check_grid)
        AppCompatImageView mIvCheck;
        @BindView(R.id.card_view_grid)
        CardView mCardView;
        @BindView(R.id.iv_fav_image)
        ImageView mIv_fav_image;
        @BindView(R.id.iv_folder_image)
        AppCompatImageView mIv_folder_image;
        @BindView(R.id.iv_fav_image_file)
        ImageView mIv_fav_image_file;

        public GridHolder(View mView) {
            super(mView);
            ButterKnife.bind(this, mView);
            // This view is looked up by id rather than bound, and it is hidden for every grid tile
            // because the adapter never fills a count in grid mode.
            View mFolderItemCount = mView.findViewById(R.id.txtFolderItemCount);
            mFolderItemCount.setVisibility(View.GONE);
            mView.setOnClickListener(this);
            mView.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Unlike list rows, there is no null check here, so a click listener must be set
            // before any grid tile can be tapped.
            mListener.onItemClick(getAdapterPosition(), view);
        }

        @Override
        public boolean onLongClick(View view) {
            // The same precondition applies to the long-click listener; the event is consumed just
            // as in list rows.
            mLongClickListener.onItemLongClick(getAdapterPosition(), view);
            return true;
        }
    }

    /**
     * Holder for ad rows; onBindViewHolder only records its position and does not change its
     * views.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout nativeContainer;

        public BannerViewHolder(View view) {
            super(view);
            // The container is found by id once, when the holder is created.
            nativeContainer = view.findViewById(R.id.nativeContainer);
        }
    }
}
