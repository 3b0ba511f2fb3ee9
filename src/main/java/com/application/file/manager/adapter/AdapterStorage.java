/*
 * Feeds a RecyclerView from a list of ModelInternalStorageFiles, drawing each non-null entry as a
 * list row or a grid cell, chosen once by the isGridBool flag, and each null entry as an ad slot
 * whose views are left untouched. getItemViewType turns an entry into type 0, 1 or 2,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it from the model
 * plus live reads of the file on disk: hidden-name dimming, selection marks, an icon or thumbnail
 * picked first by MIME type and then by extension, child count or size, a favorite badge and the
 * modified date. The list is held by reference, so changes made to it show only after the
 * RecyclerView notify calls. Taps on rows and cells report their adapter position to the listeners
 * set through the two setters.
 */
package com.application.file.manager.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.application.file.manager.AppModel.ModelInternalStorageFiles;
import com.application.file.manager.AppOnClick.LtadLoadListener;
import com.application.file.manager.AppUtils.AUSquareFrameLayout;
import com.application.file.manager.AppUtils.AUUtils;
import com.application.file.manager.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * Typed on the base RecyclerView.ViewHolder so one adapter can hand out three unrelated holder
 * classes; onBindViewHolder casts back by view type.
 */
public class AdapterStorage extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for resources, colors, drawables and Glide requests; the inner holder classes read it
     * too, in their constructors.
     */
    Context mContext;
    /**
     * The constructor replaces this empty list with the caller's list, so passing null leaves the
     * field null and getItemCount would then throw NullPointerException.
     */
    ArrayList<ModelInternalStorageFiles> mInternalStorageList = new ArrayList<>();
    /**
     * May be null until setOnItemClickListener runs; ViewHolder checks for null before calling it,
     * GridHolder does not, so grid mode needs it set before the first tap.
     */
    public ClickListener mListener;
    /**
     * Same rule as mListener: list rows check for null, grid cells call it directly.
     */
    public LongClickListener mLongClickListener;
    /**
     * True selects grid cells (type 1), false list rows (type 0); nothing here changes it after
     * construction, so switching layouts means building a new adapter.
     */
    boolean isGridBool;


    /**
     * The fourth argument is accepted and not stored.
     */
    public AdapterStorage(Context context, ArrayList<ModelInternalStorageFiles> list, boolean isGridBool, Object unused) {
        mContext = context;
        mInternalStorageList = list;
        this.isGridBool = isGridBool;
    }


    public void setOnItemClickListener(final ClickListener mListener) {
        this.mListener = mListener;
    }

    public void setOnLongClickListener(final LongClickListener mLongClickListener) {
        this.mLongClickListener = mLongClickListener;
    }

    /**
     * Example: with isGridBool true a non-null entry gives 1 and with false it gives 0; a null
     * entry gives 2 whichever mode is set.
     */
    @Override
    public int getItemViewType(int position) {
        // null entries are ad slots
        return mInternalStorageList.get(position) != null ? isGridBool ? 1 : 0 : 2;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder mAdapterDetailsListHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 0:
                // attachToRoot is false because RecyclerView adds the item view itself; parent is
                // passed only so the layout root's LayoutParams are resolved against it.
                mAdapterDetailsListHolder = new ViewHolder(inflater.inflate(R.layout.item_storage_list, parent, false));
                return mAdapterDetailsListHolder;
            case 1:
                mAdapterDetailsListHolder = new GridHolder(inflater.inflate(R.layout.item_storage_grid, parent, false));
                return mAdapterDetailsListHolder;
            case 2:
                // Ad slots get a BannerViewHolder; onBindViewHolder does nothing for this type.
                mAdapterDetailsListHolder = new BannerViewHolder(inflater.inflate(R.layout.layout_ad_adapter_item, parent, false));
                return mAdapterDetailsListHolder;
            default:
                // getItemViewType only ever produces 0, 1 or 2, so this is reached only if some
                // other caller asks for a different type.
                throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");

        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            // The type is recomputed from the current list entry, and the casts below assume the
            // holder was created for that same type.
            int viewType = getItemViewType(position);
            switch (viewType) {
                case 0:
                    try {
                        ViewHolder listHolder = (ViewHolder) holder;
                        ModelInternalStorageFiles model = mInternalStorageList.get(position);
                        listHolder.mTxtFolderName.setText(model.getFileName());
                        // Directory status, child count, size and modified time below are all read
                        // from disk on every bind, not from the model.
                        File file = new File(model.getFilePath());
                        // Names beginning with the R.string.dot resource are drawn dimmed; the
                        // else branch restores full alpha and the normal color, which is needed
                        // because recycled holders carry over the previous item's styling.
                        if (file.getName().startsWith(mContext.getString(R.string.dot))) {
                            listHolder.mTxtFolderName.setTextColor(ContextCompat.getColor(mContext, R.color.txt_a0a0));
                            listHolder.mIvFolder.setAlpha(0.50f);
                            listHolder.mIv_image.setAlpha(0.50f);
                            listHolder.mTxtDateTime.setTextColor(ContextCompat.getColor(mContext, R.color.txt_a0a0));
                        } else {
                            listHolder.mTxtFolderName.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                            listHolder.mTxtDateTime.setTextColor(ContextCompat.getColor(mContext, R.color.txt_a0a0));
                            listHolder.mIvFolder.setAlpha(1.0f);
                            listHolder.mIv_image.setAlpha(1.0f);
                        }
                        // Used later for the audio and pdf labels and for every extension-based
                        // icon choice once the MIME type matched none of the known groups.
                        String extension = AUUtils.getFilenameExtension(file.getName());
                        // The thumbnail view starts hidden; only the image, video and package
                        // branches show it again.
                        listHolder.mIv_image.setVisibility(View.GONE);
                        // The selection marks appear only when the model asks for checkboxes;
                        // within that, exactly one of check and uncheck is visible.
                        if (mInternalStorageList.get(position).isCheckboxVisible()) {
                            listHolder.mll_check.setVisibility(View.VISIBLE);
                            if (mInternalStorageList.get(position).isSelected()) {
                                listHolder.mIvCheck.setVisibility(View.VISIBLE);
                                listHolder.mIvUncheck.setVisibility(View.GONE);
                            } else {
                                listHolder.mIvUncheck.setVisibility(View.VISIBLE);
                                listHolder.mIvCheck.setVisibility(View.GONE);
                            }
                        } else {
                            listHolder.mll_check.setVisibility(View.GONE);
                        }
                        if (file.isDirectory()) {
                            // Example: a folder with 12 direct children shows "12 " followed by
                            // the R.string.item text.
                            String folderItem = getFileCount(file.getPath()) + " " + mContext.getResources().
                                    getString(R.string.item);
                            listHolder.mTxtFolderItem.setText(folderItem);
                            listHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic__new_ic_folder));
                            listHolder.mIvFolder.setVisibility(View.VISIBLE);
                            // mCardView is hidden on every path of this bind; none of the branches
                            // show it.
                            listHolder.mCardView.setVisibility(View.GONE);
                        } else {
                            String type = model.getMineType();
                            // A file whose model has no MIME type gets the generic icon and skips
                            // all MIME and extension matching.
                            if (type == null) {
                                listHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___all_type));
                                listHolder.mIvFolder.setVisibility(View.VISIBLE);
                                listHolder.mCardView.setVisibility(View.GONE);
                            } else {
                                // Logs every non-null type with the file name at error level on
                                // each bind.
                                Log.e("storage", "type: " + type + "  name: " + file.getName());
                                // The three image type strings are compared ignoring case; Glide
                                // loads the file URI into the thumbnail, shows the placeholder
                                // until then and caches with DiskCacheStrategy.ALL.
                                if (type.equalsIgnoreCase(mContext.getResources().getString(R.string.type_formate_image)) || type.equalsIgnoreCase(mContext.getResources().getString(R.string.type_formate_image_1)) || type.equalsIgnoreCase(mContext.getResources().getString(R.string.type_formate_image_2))) {

                                    Uri myuri = Uri.fromFile(file);
                                    Glide.with(mContext).load(myuri).placeholder(R.drawable.ic__image_placeholder).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(listHolder.mIv_image);
                                    listHolder.mIv_image.setVisibility(View.VISIBLE);
                                    listHolder.mIvFolder.setVisibility(View.GONE);
                                    listHolder.mCardView.setVisibility(View.GONE);


                                } else if (type.equalsIgnoreCase(mContext.getResources().getString(R.string.type_formate_video)) || type.equalsIgnoreCase(mContext.getResources().getString(R.string.type_formate_video_1))) {
                                    // Video frames are loaded from the plain path; the same
                                    // placeholder doubles as the error image when no frame can be
                                    // decoded.
                                    Glide.with(mContext).load(file.getPath()).placeholder(R.drawable.ic__video_placeholder).error(R.drawable.ic__video_placeholder).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(listHolder.mIv_image);
                                    listHolder.mIv_image.setVisibility(View.VISIBLE);
                                    listHolder.mIvFolder.setVisibility(View.GONE);
                                    listHolder.mCardView.setVisibility(View.GONE);
                                } else if (type.equalsIgnoreCase(mContext.getResources().getString(R.string.type_formate_audio)) || type.equalsIgnoreCase(mContext.getResources().getString(R.string.type_formate_audio_1)) || type.equalsIgnoreCase(mContext.getResources().getString(R.string.type_formate_audio_2)) || type.equalsIgnoreCase(mContext.getResources().getString(R.string.type_formate_audio_3))) {
                                    // Audio is the only MIME group that also writes the extension
                                    // into mTxtMimeType.
                                    listHolder.mTxtMimeType.setText(extension);
                                    listHolder.mIvFolder.setVisibility(View.VISIBLE);
                                    listHolder.mCardView.setVisibility(View.GONE);
                                    listHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic__music_placeholder));
                                } else if (type.equalsIgnoreCase(mContext.getResources().getString(R.string.type_formate_app_zip))) {
                                    listHolder.mIvFolder.setVisibility(View.VISIBLE);
                                    listHolder.mCardView.setVisibility(View.GONE);
                                    listHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___zip));
                                } else if (type.equalsIgnoreCase(mContext.getResources().getString(R.string.type_formate_app_rar))) {
                                    listHolder.mIvFolder.setVisibility(View.VISIBLE);
                                    listHolder.mCardView.setVisibility(View.GONE);
                                    listHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___rar));
                                } else if (type.equalsIgnoreCase(mContext.getResources().getString(R.string.type_formate_app_package))) {
                                    // The generic apk icon is shown first so the row has something
                                    // while the package icon is resolved.
                                    listHolder.mIv_image.setVisibility(View.VISIBLE);
                                    listHolder.mIvFolder.setVisibility(View.GONE);
                                    listHolder.mCardView.setVisibility(View.GONE);
                                    listHolder.mIv_image.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic__apk));
                                    PackageManager pm = mContext.getPackageManager();
                                    // getPackageArchiveInfo parses the file as a package archive
                                    // and returns null when it cannot; with null, the next two
                                    // dereferences throw and the code falls through both catches
                                    // to the plain apk icon.
                                    PackageInfo pckInfo = pm.getPackageArchiveInfo(model.getFilePath(), 0);
                                    try {
                                        // getApplicationIcon by package name works only when a
                                        // package with that name is installed and throws
                                        // NameNotFoundException otherwise, which sends control to
                                        // the catch block that reads the icon from the archive
                                        // itself.
                                        listHolder.mIv_image.setImageDrawable(mContext.getPackageManager().getApplicationIcon(pckInfo.packageName));
                                        Glide.with(mContext).load(mContext.getPackageManager().getApplicationIcon(pckInfo.packageName)).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).addListener(new RequestListener<Drawable>() {
                                            @Override
                                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                listHolder.mIvFolder.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic__apk));
                                                listHolder.mIvFolder.setVisibility(View.VISIBLE);
                                                listHolder.mCardView.setVisibility(View.GONE);
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                return false;
                                            }
                                        }).placeholder(R.drawable.ic__apk).into(listHolder.mIv_image);
                                    } catch (Exception e) {
                                        try {
                                            // Pointing both source paths at the archive lets
                                            // loadIcon read the icon from the uninstalled file's
                                            // resources instead of an installed app.
                                            pckInfo.applicationInfo.sourceDir = model.getFilePath();
                                            pckInfo.applicationInfo.publicSourceDir = model.getFilePath();
                                            Glide.with(mContext).load(pckInfo.applicationInfo.loadIcon(pm)).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).addListener(new RequestListener<Drawable>() {
                                                @Override
                                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                    listHolder.mIvFolder.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic__apk));
                                                    listHolder.mIvFolder.setVisibility(View.VISIBLE);
                                                    listHolder.mCardView.setVisibility(View.GONE);
                                                    return false;
                                                }

                                                @Override
                                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                    return false;
                                                }
                                            }).placeholder(R.drawable.ic__apk).into(listHolder.mIv_image);
                                        } catch (Exception e1) {
                                            // Reached when the archive could not be parsed or its
                                            // icon could not be loaded; the row falls back to the
                                            // folder-icon view with the apk drawable.
                                            e1.printStackTrace();
                                            listHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic__apk));
                                            listHolder.mIvFolder.setVisibility(View.VISIBLE);
                                            listHolder.mCardView.setVisibility(View.GONE);
                                        }
                                    }

                                } else if (extension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_pdf))) {
                                    // From here on the branches match the file extension, reached
                                    // only when a MIME type exists but fits none of the groups
                                    // above; pdf also writes the extension into mTxtMimeType.
                                    listHolder.mTxtMimeType.setText(extension);
                                    listHolder.mIvFolder.setVisibility(View.VISIBLE);
                                    listHolder.mCardView.setVisibility(View.GONE);
                                    listHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___pdf));
                                } else if (extension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_doc)) || extension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_doc1))) {
                                    // Each extension test compares against resource strings
                                    // ignoring case, so any letter case of a listed extension
                                    // matches.
                                    listHolder.mIvFolder.setVisibility(View.VISIBLE);
                                    listHolder.mCardView.setVisibility(View.GONE);
                                    listHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___doc));
                                } else if (extension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_xls)) || extension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_xls1)) || extension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_xlc)) || extension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_xld))) {
                                    // Four extension strings share the spreadsheet icon.
                                    listHolder.mIvFolder.setVisibility(View.VISIBLE);
                                    listHolder.mCardView.setVisibility(View.GONE);
                                    listHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___xls));
                                } else if (extension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_ppt)) || extension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_ppt1)) || extension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_ppsx)) || extension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_pptm))) {
                                    listHolder.mIvFolder.setVisibility(View.VISIBLE);
                                    listHolder.mCardView.setVisibility(View.GONE);
                                    listHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___ppt));
                                } else if (extension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_txt)) || extension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_txt1)) || extension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_txt2)) || extension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_pptm))) {
                                    // Text files get their own icon; the comparisons are the same
                                    // case-insensitive resource matches as the branches above.
                                    listHolder.mIvFolder.setVisibility(View.VISIBLE);
                                    listHolder.mCardView.setVisibility(View.GONE);
                                    listHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___txt));
                                } else if (extension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_xml))) {
                                    listHolder.mIvFolder.setVisibility(View.VISIBLE);
                                    listHolder.mCardView.setVisibility(View.GONE);
                                    listHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___xml));
                                } else if (extension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_html)) || extension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_htm))) {
                                    listHolder.mIvFolder.setVisibility(View.VISIBLE);
                                    listHolder.mCardView.setVisibility(View.GONE);
                                    listHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___html));
                                } else if (extension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_java))) {
                                    // Java sources get the same generic icon as the final
                                    // fallback.
                                    listHolder.mIvFolder.setVisibility(View.VISIBLE);
                                    listHolder.mCardView.setVisibility(View.GONE);
                                    listHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___all_type));
                                } else if (extension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_java))) {
                                    listHolder.mIvFolder.setVisibility(View.VISIBLE);
                                    listHolder.mCardView.setVisibility(View.GONE);
                                    listHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___all_type));
                                } else {
                                    // Any other MIME type and extension ends with the generic icon
                                    // in the folder-icon view.
                                    listHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___all_type));
                                    listHolder.mIvFolder.setVisibility(View.VISIBLE);
                                    listHolder.mCardView.setVisibility(View.GONE);
                                }
                            }

                            // Non-directories show their size; File.length returns 0 for a missing
                            // file, so a vanished file shows a zero size rather than failing.
                            String file_size = AUUtils.formateSize(file.length());
                            listHolder.mTxtFolderItem.setText(file_size);

                        }
                        // The badge is chosen from the visibility the branches above left on
                        // mIvFolder: icon rows use mIv_fav_file for folders and mIv_fav_other_file
                        // otherwise, while thumbnail rows (image, video, package) use
                        // mIv_fav_image.
                        if (!model.isFavorite()) {
                            listHolder.mIv_fav_image.setVisibility(View.GONE);
                            listHolder.mIv_fav_file.setVisibility(View.GONE);
                            listHolder.mIv_fav_other_file.setVisibility(View.GONE);

                        } else {
                            if (listHolder.mIvFolder.getVisibility() == View.VISIBLE) {
                                // This uses the model's isDir flag, not the disk check that chose
                                // the folder icon above.
                                if (model.isDir()) {
                                    listHolder.mIv_fav_file.setVisibility(View.VISIBLE);
                                    listHolder.mIv_fav_image.setVisibility(View.GONE);
                                    listHolder.mIv_fav_other_file.setVisibility(View.GONE);
                                } else {
                                    listHolder.mIv_fav_file.setVisibility(View.GONE);
                                    listHolder.mIv_fav_image.setVisibility(View.GONE);
                                    listHolder.mIv_fav_other_file.setVisibility(View.VISIBLE);
                                }
                            } else {
                                listHolder.mIv_fav_image.setVisibility(View.VISIBLE);
                                listHolder.mIv_fav_file.setVisibility(View.GONE);
                                listHolder.mIv_fav_other_file.setVisibility(View.GONE);
                            }
                        }
                        // The pattern comes from R.string.key_date_formate and is applied in the
                        // default locale and time zone; a new formatter is built on every bind.
                        @SuppressLint("SimpleDateFormat") SimpleDateFormat sfd = new SimpleDateFormat(mContext.getResources().getString(R.string.key_date_formate));
                        // format receives the long boxed as a Number, which DateFormat treats as
                        // milliseconds; File.lastModified returns 0 for a missing file, so time
                        // zero is shown.
                        String Date = sfd.format(file.lastModified());
                        listHolder.mTxtDateTime.setText(Date);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 1:
                    try {
                        // The grid path does the same work in a different order: count or size
                        // first, then hidden styling, then date, selection and icon choice.
                        GridHolder gridHolder = (GridHolder) holder;
                        ModelInternalStorageFiles model = mInternalStorageList.get(position);
                        gridHolder.mTxtFolderName.setText(model.getFileName());
                        File file = new File(model.getFilePath());
                        // Folders show their direct child count and files their formatted size, in
                        // the same text view.
                        if (file.isDirectory()) {
                            String folderItem = getFileCount(file.getPath()) + " " + mContext.getResources().
                                    getString(R.string.item);
                            gridHolder.mTxtFolderItemCount.setText(folderItem);
                        } else {
                            String folderItem = AUUtils.formateSize(file.length());
                            gridHolder.mTxtFolderItemCount.setText(folderItem);
                        }
                        if (file.getName().startsWith(mContext.getString(R.string.dot))) {
                            // Hidden names also switch the cell card to the
                            // R.color.card_color_grid_hidden background; the else branch resets it
                            // for recycled cells.
                            gridHolder.mCard_main_view.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.card_color_grid_hidden));
                            gridHolder.mTxtFolderName.setTextColor(ContextCompat.getColor(mContext, R.color.gray_text));
                            gridHolder.mIvFolder.setAlpha(0.50f);
                            gridHolder.mIvImage.setAlpha(0.50f);
                        } else {
                            gridHolder.mCard_main_view.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.card_color_grid));
                            gridHolder.mTxtFolderName.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                            gridHolder.mIvFolder.setAlpha(1.0f);
                            gridHolder.mIvImage.setAlpha(1.0f);
                        }
                        @SuppressLint("SimpleDateFormat") SimpleDateFormat sfd = new SimpleDateFormat(mContext.getResources().getString(R.string.key_date_formate));
                        String Date = sfd.format(file.lastModified());
                        gridHolder.mTxtDate.setText(Date);
                        // The grid thumbnail view starts hidden; only the image, video and package
                        // branches show it.
                        gridHolder.mIv_folder_image.setVisibility(View.GONE);
                        String extension = AUUtils.getFilenameExtension(file.getName());
                        if (mInternalStorageList.get(position).isCheckboxVisible()) {
                            gridHolder.mll_check_grid.setVisibility(View.VISIBLE);
                            if (mInternalStorageList.get(position).isSelected()) {
                                gridHolder.mIvCheck.setVisibility(View.VISIBLE);
                                gridHolder.mIvUncheck.setVisibility(View.GONE);
                                // A selected cell also tints its square parent; both other paths
                                // reset that tint to transparent so recycled cells do not keep it.
                                gridHolder.mltParent.setBackgroundColor(ContextCompat.getColor(mContext, R.color.graylight));
                            } else {
                                gridHolder.mIvUncheck.setVisibility(View.VISIBLE);
                                gridHolder.mIvCheck.setVisibility(View.GONE);
                                gridHolder.mltParent.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
                            }
                        } else {
                            gridHolder.mll_check_grid.setVisibility(View.GONE);
                            gridHolder.mltParent.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
                        }
                        // Every grid branch hides mIvImage, mCardViewImage and mCardView; only
                        // mIvFolder or mIv_folder_image is ever left showing.
                        if (file.isDirectory()) {
                            gridHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic__new_ic_folder));
                            gridHolder.mIvFolder.setVisibility(View.VISIBLE);
                            gridHolder.mIvImage.setVisibility(View.GONE);
                            gridHolder.mCardViewImage.setVisibility(View.GONE);
                            gridHolder.mCardView.setVisibility(View.GONE);
                        } else {
                            String type = model.getMineType();
                            if (type != null) {
                                if (type.equalsIgnoreCase(mContext.getResources().getString(R.string.type_formate_image)) || type.equalsIgnoreCase(mContext.getResources().getString(R.string.type_formate_image_1)) || type.equalsIgnoreCase(mContext.getResources().getString(R.string.type_formate_image_2))) {

                                    Uri myuri = Uri.fromFile(file);
                                    // Grid thumbnails load into mIv_folder_image rather than
                                    // mIvImage, with the same placeholder and cache settings as
                                    // list rows.
                                    Glide.with(mContext).load(myuri).placeholder(R.drawable.ic__image_placeholder).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(gridHolder.mIv_folder_image);
                                    gridHolder.mIvFolder.setVisibility(View.GONE);
                                    gridHolder.mIvImage.setVisibility(View.GONE);
                                    gridHolder.mIv_folder_image.setVisibility(View.VISIBLE);
                                    gridHolder.mCardViewImage.setVisibility(View.GONE);
                                    gridHolder.mCardView.setVisibility(View.GONE);
                                } else if (type.equalsIgnoreCase(mContext.getResources().getString(R.string.type_formate_video)) || type.equalsIgnoreCase(mContext.getResources().getString(R.string.type_formate_video_1))) {
                                    // Video frames come from the file path, with the placeholder
                                    // reused as the error image.
                                    Glide.with(mContext).load(file.getPath()).placeholder(R.drawable.ic__video_placeholder).error(R.drawable.ic__video_placeholder).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(gridHolder.mIv_folder_image);
                                    gridHolder.mIvFolder.setVisibility(View.GONE);
                                    gridHolder.mIv_folder_image.setVisibility(View.VISIBLE);
                                    gridHolder.mIvImage.setVisibility(View.GONE);
                                    gridHolder.mCardViewImage.setVisibility(View.GONE);
                                    gridHolder.mCardView.setVisibility(View.GONE);
                                } else if (type.equalsIgnoreCase(mContext.getResources().getString(R.string.type_formate_audio)) || type.equalsIgnoreCase(mContext.getResources().getString(R.string.type_formate_audio_1)) || type.equalsIgnoreCase(mContext.getResources().getString(R.string.type_formate_audio_2)) || type.equalsIgnoreCase(mContext.getResources().getString(R.string.type_formate_audio_3))) {
                                    // Audio cells show only the music icon; unlike list rows, the
                                    // extension is not written anywhere.
                                    gridHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic__music_placeholder));
                                    gridHolder.mIvFolder.setVisibility(View.VISIBLE);
                                    gridHolder.mIvImage.setVisibility(View.GONE);
                                    gridHolder.mCardViewImage.setVisibility(View.GONE);
                                    gridHolder.mCardView.setVisibility(View.GONE);
                                } else if (type.equalsIgnoreCase(mContext.getResources().getString(R.string.type_formate_app_zip))) {
                                    gridHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___zip));
                                    gridHolder.mIvFolder.setVisibility(View.VISIBLE);
                                    gridHolder.mIvImage.setVisibility(View.GONE);
                                    gridHolder.mCardViewImage.setVisibility(View.GONE);
                                    gridHolder.mCardView.setVisibility(View.GONE);
                                } else if (type.equalsIgnoreCase(mContext.getResources().getString(R.string.type_formate_app_rar))) {
                                    gridHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___rar));
                                    gridHolder.mIvFolder.setVisibility(View.VISIBLE);
                                    gridHolder.mIvImage.setVisibility(View.GONE);
                                    gridHolder.mCardViewImage.setVisibility(View.GONE);
                                    gridHolder.mCardView.setVisibility(View.GONE);
                                } else if (type.equalsIgnoreCase(mContext.getResources().getString(R.string.type_formate_app_package))) {
                                    // Package cells resolve the icon synchronously, without Glide,
                                    // and show the thumbnail view before the icon is known.
                                    gridHolder.mIvFolder.setVisibility(View.GONE);
                                    gridHolder.mIvImage.setVisibility(View.GONE);
                                    gridHolder.mIv_folder_image.setVisibility(View.VISIBLE);
                                    gridHolder.mCardViewImage.setVisibility(View.GONE);
                                    gridHolder.mCardView.setVisibility(View.GONE);
                                    PackageManager pm = mContext.getPackageManager();
                                    // As in the list path, a null pckInfo throws inside the catch,
                                    // and the inner catch falls back to the plain package icon.
                                    PackageInfo pckInfo = pm.getPackageArchiveInfo(model.getFilePath(), 0);

                                    // Installed packages are tried first by name; an uninstalled
                                    // archive throws here and falls back to loading the icon from
                                    // the file.
                                    try {
                                        gridHolder.mIv_folder_image.setImageDrawable(mContext.getPackageManager().getApplicationIcon(pckInfo.packageName));
                                    } catch (Exception e) {
                                        try {
                                            // Pointing the source paths at the archive lets
                                            // loadIcon read resources from the file itself.
                                            pckInfo.applicationInfo.sourceDir = model.getFilePath();
                                            pckInfo.applicationInfo.publicSourceDir = model.getFilePath();
                                            gridHolder.mIv_folder_image.setImageDrawable(pckInfo.applicationInfo.loadIcon(pm));
                                        } catch (Exception e1) {
                                            // Last resort when the archive cannot be parsed or its
                                            // icon cannot be read.
                                            gridHolder.mIv_folder_image.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic__apk));
                                        }
                                    }

                                } else if (extension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_pdf))) {
                                    // Extension-based matching for grid cells, reached only for a
                                    // non-null MIME type that matched none of the groups above.
                                    gridHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___pdf));
                                    gridHolder.mIvFolder.setVisibility(View.VISIBLE);
                                    gridHolder.mIvImage.setVisibility(View.GONE);
                                    gridHolder.mCardViewImage.setVisibility(View.GONE);
                                    gridHolder.mCardView.setVisibility(View.GONE);
                                } else if (extension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_doc)) || extension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_doc1))) {
                                    gridHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___doc));
                                    gridHolder.mIvFolder.setVisibility(View.VISIBLE);
                                    gridHolder.mIvImage.setVisibility(View.GONE);
                                    gridHolder.mCardViewImage.setVisibility(View.GONE);
                                    gridHolder.mCardView.setVisibility(View.GONE);
                                } else if (extension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_xls)) || extension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_xls1)) || extension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_xlc)) || extension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_xld))) {
                                    gridHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___xls));
                                    gridHolder.mIvFolder.setVisibility(View.VISIBLE);
                                    gridHolder.mIvImage.setVisibility(View.GONE);
                                    gridHolder.mCardViewImage.setVisibility(View.GONE);
                                    gridHolder.mCardView.setVisibility(View.GONE);
                                } else if (extension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_ppt)) || extension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_ppt1)) || extension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_ppsx)) || extension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_pptm))) {
                                    gridHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___ppt));
                                    gridHolder.mIvFolder.setVisibility(View.VISIBLE);
                                    gridHolder.mIvImage.setVisibility(View.GONE);
                                    gridHolder.mCardViewImage.setVisibility(View.GONE);
                                    gridHolder.mCardView.setVisibility(View.GONE);
                                } else if (extension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_txt)) || extension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_txt1)) || extension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_txt2)) || extension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_pptm))) {
                                    gridHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___txt));
                                    gridHolder.mIvFolder.setVisibility(View.VISIBLE);
                                    gridHolder.mIvImage.setVisibility(View.GONE);
                                    gridHolder.mCardViewImage.setVisibility(View.GONE);
                                    gridHolder.mCardView.setVisibility(View.GONE);
                                } else if (extension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_xml))) {
                                    gridHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___xml));
                                    gridHolder.mIvFolder.setVisibility(View.VISIBLE);
                                    gridHolder.mIvImage.setVisibility(View.GONE);
                                    gridHolder.mCardViewImage.setVisibility(View.GONE);
                                    gridHolder.mCardView.setVisibility(View.GONE);
                                } else if (extension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_html)) || extension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_htm))) {
                                    gridHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___html));
                                    gridHolder.mIvFolder.setVisibility(View.VISIBLE);
                                    gridHolder.mIvImage.setVisibility(View.GONE);
                                    gridHolder.mCardViewImage.setVisibility(View.GONE);
                                    gridHolder.mCardView.setVisibility(View.GONE);
                                } else if (extension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_java))) {
                                    gridHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___all_type));
                                    gridHolder.mIvFolder.setVisibility(View.VISIBLE);
                                    gridHolder.mIvImage.setVisibility(View.GONE);
                                    gridHolder.mCardViewImage.setVisibility(View.GONE);
                                    gridHolder.mCardView.setVisibility(View.GONE);
                                } else if (extension.equalsIgnoreCase(mContext.getResources().getString(R.string.text_file_key_php))) {
                                    // The grid path also sends php files to the generic icon.
                                    gridHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___all_type));
                                    gridHolder.mIvFolder.setVisibility(View.VISIBLE);
                                    gridHolder.mIvImage.setVisibility(View.GONE);
                                    gridHolder.mCardViewImage.setVisibility(View.GONE);
                                    gridHolder.mCardView.setVisibility(View.GONE);
                                } else {
                                    gridHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___all_type));
                                    gridHolder.mIvFolder.setVisibility(View.VISIBLE);
                                    gridHolder.mIvImage.setVisibility(View.GONE);
                                    gridHolder.mCardViewImage.setVisibility(View.GONE);
                                    gridHolder.mCardView.setVisibility(View.GONE);
                                }
                            } else {
                                // A missing MIME type gives the generic icon without any extension
                                // check.
                                gridHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___all_type));
                                gridHolder.mIvFolder.setVisibility(View.VISIBLE);
                                gridHolder.mIvImage.setVisibility(View.GONE);
                                gridHolder.mCardViewImage.setVisibility(View.GONE);
                                gridHolder.mCardView.setVisibility(View.GONE);
                            }
                        }
                        // Grid cells have two badges: mIv_fav_image_file for folders shown by
                        // icon, and mIv_fav_image for every other favorite, thumbnail or not.
                        if (!model.isFavorite()) {
                            gridHolder.mIv_fav_image.setVisibility(View.GONE);
                            gridHolder.mIv_fav_image_file.setVisibility(View.GONE);
                        } else {
                            if (gridHolder.mIvFolder.getVisibility() == View.VISIBLE) {
                                if (model.isDir()) {
                                    gridHolder.mIv_fav_image_file.setVisibility(View.VISIBLE);
                                    gridHolder.mIv_fav_image.setVisibility(View.GONE);
                                } else {
                                    gridHolder.mIv_fav_image_file.setVisibility(View.GONE);
                                    gridHolder.mIv_fav_image.setVisibility(View.VISIBLE);
                                }
                            } else {
                                gridHolder.mIv_fav_image_file.setVisibility(View.GONE);
                                gridHolder.mIv_fav_image.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 2:
                    break;
            }
        } catch (Exception e) {
        }

    }


    /**
     * Counts direct children only, hidden names included; listFiles returns null for a path that
     * is not a readable directory, so that case reports 0. It runs on the binding thread for each
     * folder bound.
     */
    private int getFileCount(String filePath) {
        File file = new File(filePath);
        File[] files = file.listFiles();
        int length = 0;
        if (files != null) {
            length = files.length;
        }
        return length;
    }


    @Override
    public int getItemCount() {
        return mInternalStorageList.size();
    }


    /**
     * An inner, non-static class, so it can read mContext, the list and the listeners of the
     * adapter that created it.
     */
    public class GridHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener, View.OnLongClickListener {

        @BindView(R.id.card_view_grid)
        CardView mCardView;
        @BindView(R.id.iv_folder_grid)
        AppCompatImageView mIvFolder;
        @BindView(R.id.iv_check_grid)
        AppCompatImageView mIvCheck;
        @BindView(R.id.txt_folder_name_grid)
        AppCompatTextView mTxtFolderName;
        @BindView(R.id.txt_date_grid)
        AppCompatTextView mTxtDate;
        @BindView(R.id.txt_mime_type_grid)
        AppCompatTextView mTxtMimeType;
        @BindView(R.id.iv_image)
        AppCompatImageView mIvImage;
        @BindView(R.id.card_view_image)
        CardView mCardViewImage;
        @BindView(R.id.iv_folder_image)
        AppCompatImageView mIv_folder_image;
        @BindView(R.id.card_main_view)
        CardView mCard_main_view;
        @BindView(R.id.iv_uncheck)
        AppCompatImageView mIvUncheck;
        @BindView(R.id.ll_check_grid)
        RelativeLayout mll_check_grid;
        @BindView(R.id.iv_fav_image_file)
        ImageView mIv_fav_image_file;
        @BindView(R.id.iv_fav_image)
        ImageView mIv_fav_image;
        @BindView(R.id.txtFolderItemCount)
        AppCompatTextView mTxtFolderItemCount;
        @BindView(R.id.ll_details)
        LinearLayout mllDetails;
        @BindView(R.id.ltParent)
        AUSquareFrameLayout mltParent;


        /**
         * bind must run first: the three setImageDrawable calls below use fields it fills, and the
         * check and uncheck drawables are set only here, with onBindViewHolder toggling just their
         * visibility.
         */
        public GridHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mIvUncheck.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___radio_btn_unseleted));
            mIvCheck.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___radio_btn_selected));
            mIv_fav_image.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___fav_fill));

            // The whole cell is the touch target, so any tap on it reports the cell's position.
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION is seen while the item is being removed or before a layout pass. The
            // size check guards a list that shrank before the layout caught up.
            if (getAdapterPosition() != RecyclerView.NO_POSITION && mInternalStorageList != null && getAdapterPosition() < mInternalStorageList.size())
                mListener.onItemClick(getAdapterPosition(), v);
        }

        /**
         * Returning true consumes the long press, so a normal click is not also delivered after
         * it.
         */
        @Override
        public boolean onLongClick(View v) {
            if (getAdapterPosition() != RecyclerView.NO_POSITION && mInternalStorageList != null && getAdapterPosition() < mInternalStorageList.size())
                mLongClickListener.onItemLongClick(getAdapterPosition(), v);
            // Returns true even when the position check fails and no listener is called.
            return true;
        }
    }

    /**
     * Holder for list rows; the same inner-class access to the adapter's context and listeners as
     * GridHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener, View.OnLongClickListener {

        @BindView(R.id.iv_folder)
        AppCompatImageView mIvFolder;
        @BindView(R.id.iv_check)
        ImageView mIvCheck;
        @BindView(R.id.txt_folder_name)
        AppCompatTextView mTxtFolderName;
        @BindView(R.id.txt_date_time)
        AppCompatTextView mTxtDateTime;
        @BindView(R.id.txt_mime_type)
        AppCompatTextView mTxtMimeType;
        @BindView(R.id.txt_folder_item)
        AppCompatTextView mTxtFolderItem;
        @BindView(R.id.iv_image)
        AppCompatImageView mIv_image;
        @BindView(R.id.card_view)
        CardView mCardView;
        @BindView(R.id.iv_uncheck)
        ImageView mIvUncheck;
        @BindView(R.id.ll_check)
        RelativeLayout mll_check;
        @BindView(R.id.iv_fav_image)
        ImageView mIv_fav_image;
        @BindView(R.id.iv_fav_other_file)
        ImageView mIv_fav_other_file;
        @BindView(R.id.iv_fav_file)
        ImageView mIv_fav_file;


        /**
         * Binding happens before the drawable setup below, which needs the bound fields; the
         * selection drawables are fixed here for the holder's lifetime.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mIvUncheck.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___radio_btn_unseleted));
            mIvCheck.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___radio_btn_selected));
            mIv_fav_image.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___fav_fill));

            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Unlike the grid holder there is no position check, so the listener can receive
            // RecyclerView.NO_POSITION, which is -1, during removals or before layout.
            if (mListener != null)
                mListener.onItemClick(getAdapterPosition(), v);
        }

        @Override
        public boolean onLongClick(View v) {
            // Same null check and no position check as onClick; true consumes the long press.
            if (mLongClickListener != null)
                mLongClickListener.onItemLongClick(getAdapterPosition(), v);
            return true;
        }
    }

    /**
     * Holds three frames from the ad item layout, looked up by plain findViewById, so any id
     * absent from that layout leaves its field null.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        FrameLayout mFrame_view;
        FrameLayout mLayout_small_shimmer;
        FrameLayout mLayout_big_shimmer;


        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            mFrame_view = itemView.findViewById(R.id.frame_view);
            mLayout_small_shimmer = itemView.findViewById(R.id.layout_small_shimmer);
            mLayout_big_shimmer = itemView.findViewById(R.id.layout_big_shimmer);
        }
    }

    /**
     * Receives the adapter position and the tapped item view on a long press.
     */
    public interface LongClickListener {
        void onItemLongClick(int position, View v);
    }

    /**
     * Receives the adapter position and the tapped item view on a normal tap.
     */
    public interface ClickListener {
        void onItemClick(int position, View v);
    }

    public void setAdListener(LtadLoadListener adloadListener) {
    }

}
