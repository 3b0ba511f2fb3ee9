/*
 * Shows a list of videos as list or grid rows, with an optional native ad row held as a null at
 * index 0 of videoDataList. setData loads the list and reserves the ad slot, and getItemViewType
 * and onBindViewHolder pick a layout for each row from that slot and the saved grid preference.
 * Each row's overflow menu offers details, read from the file and its media metadata, and delete,
 * which asks for confirmation, checks storage permission, deletes the file and posts
 * EventDeleteVideo. Tapping a row opens ActivityVideoPlayer and then posts EventPlayVideo with the
 * videos, leaving out the ad slot.
 */
package com.application.file.manager.AppVideo.VideoAdapter;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.text.Html;
import android.text.format.Formatter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.application.file.manager.AppMusic.MusicUtils.MSCustomUtils;
import com.application.file.manager.AppOnClick.LtadLoadListener;
import com.application.file.manager.AppUtils.AUConstant;
import com.application.file.manager.AppUtils.AUStorageUtils;
import com.application.file.manager.AppUtils.AUUtils;
import com.application.file.manager.AppUtils.AUUtilsNew;
import com.application.file.manager.AppVideo.VideoActivities.ActivityVideoPlayer;
import com.application.file.manager.AppVideo.VideoEvent.EventDeleteVideo;
import com.application.file.manager.AppVideo.VideoEvent.EventPlayVideo;
import com.application.file.manager.AppVideo.VideoModel.ModelVideo1;
import com.application.file.manager.AppVideo.VideoUtils.VideoPreferences;
import com.application.file.manager.R;
import com.bumptech.glide.Glide;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * RecyclerView adapter for the video list; a null entry in videoDataList marks the native ad row at
 * position 0, so every lookup into videoDataList must allow for it.
 */
public class AdapterAllVideo extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types: 0 and 2 are the list and grid layouts, and 1, used as a literal below, is the ad
     * row.
     */
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_Grid = 2;
    AppCompatActivity context;
    /**
     * Chooses which saved grid preference decides the layout: the sub-screen one when true, the
     * main one otherwise.
     */
    boolean isFromSub;
    ArrayList<ModelVideo1> videoDataList = new ArrayList<>();
    private ClickListener listener;
    private MoreClickListener moreClickListener;
    private LongClickListener longClickListener;
    private final LtadLoadListener adListener;
    private final Object nativeAd;
    /**
     * Adapter positions at which an ad row has been bound, each recorded once by onBindViewHolder.
     */
    List<Integer> adList = new ArrayList<>();

    public AdapterAllVideo(AppCompatActivity context, Object nativeAd, LtadLoadListener ltadLoadListener, boolean isFromSub) {
        this.nativeAd = nativeAd;
        adListener = ltadLoadListener;
        this.context = context;
        this.isFromSub = isFromSub;
    }

    // A null entry at position 0 reserves the native ad slot
    public void addRemoveAdType(boolean addAdSlot){
        // The slot is only touched when the list holds more than NATIVE_AD_LIST entries, counting
        // an existing null. The index-0 checks make repeated calls harmless, so a call never adds
        // a second null or removes a real video.
        if (videoDataList.size() > 0 && videoDataList.size() > AUConstant.NATIVE_AD_LIST) {
            if (addAdSlot){
                if (videoDataList.get(0) != null){
                    videoDataList.add(0,null);
                }
            }else {
                if (videoDataList.get(0) == null){
                    videoDataList.remove(0);
                }
            }
        }
    }

    /**
     * Replaces the whole list, then adds the ad slot if the new list is long enough.
     * notifyDataSetChanged redraws every row because all positions may have shifted.
     */
    public void setData(ArrayList<ModelVideo1> videoList) {
        videoDataList.clear();
        videoDataList.addAll(videoList);
        addRemoveAdType(true);
        notifyDataSetChanged();
    }

    public void deleteVideo(ModelVideo1 videoModel) {
        // Removes the first entry whose id matches, skipping the null ad slot, and reports the
        // removal at that index so RecyclerView can animate it.
        for (int i = 0; i < videoDataList.size(); i++) {
            ModelVideo1 videoModel1 = videoDataList.get(i);
            if (videoModel1 != null) {
                if (videoModel.getId() == videoModel1.getId()) {
                    videoDataList.remove(i);
                    notifyItemRemoved(i);
                    // Once the list shrinks to NATIVE_AD_LIST entries or fewer, the ad slot goes
                    // too. For example, with the ad at 0, removing a video leaves the null plus
                    // the remaining videos; if that total is within the limit, the null is removed
                    // and every video moves down by one position.
                    if (!videoDataList.isEmpty() && videoDataList.size() <= AUConstant.NATIVE_AD_LIST && videoDataList.get(0) == null) {
                        videoDataList.remove(0);
                        notifyItemRemoved(0);
                    }
                    break;
                }
            }
        }

        // The listener receives the live list, which may still start with the null ad slot, and it
        // is called even when no id matched.
        if (listener != null) {
            listener.onItemDeleted(videoDataList);
        }
    }

    public void setOnItemClickListener(ClickListener listener, MoreClickListener moreClickListener) {
        this.listener = listener;
        this.moreClickListener = moreClickListener;
    }

    public void setOnLongClickListener(LongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the ad row only while the list is longer than NATIVE_AD_LIST. Every other
        // row reads the grid preference on each call, so a changed preference shows on the next
        // rebind.
        if (videoDataList.size() > AUConstant.NATIVE_AD_LIST) {
            if (position == 0) {
                return 1;
            } else {
                if (isFromSub){
                    if (VideoPreferences.getVideoSubIsGRID(context)) {
                        return TYPE_Grid;
                    } else {
                        return TYPE_ITEM;
                    }
                }else {
                    if (VideoPreferences.getVideoIsGRID(context)) {
                        return TYPE_Grid;
                    } else {
                        return TYPE_ITEM;
                    }
                }

            }
        } else {
            if (isFromSub){
                if (VideoPreferences.getVideoSubIsGRID(context)) {
                    return TYPE_Grid;
                } else {
                    return TYPE_ITEM;
                }
            }else {
                if (VideoPreferences.getVideoIsGRID(context)) {
                    return TYPE_Grid;
                } else {
                    return TYPE_ITEM;
                }
            }

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        View view;
        // An unknown view type throws instead of returning a holder, so every row must map to one
        // of the three layouts.
        if (viewType == TYPE_ITEM) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_song_item, parent, false);
            viewHolder = new ViewHolder(view);
        } else if (viewType == TYPE_Grid) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_song_grid, parent, false);
            viewHolder = new ViewHolder(view);
        } else if (viewType == 1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_native_container, parent, false);
            viewHolder = new BannerViewHolder(view);
        } else {
            throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any exception during binding is printed and swallowed, so that row keeps whatever the
        // recycled view showed before.
        try {
            switch (getItemViewType(position)) {
                case 1:
                    BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
                    // The contains check keeps each ad position in adList only once across
                    // rebinds.
                    if (!adList.contains(position)) {
                        adList.add(position);
                    }
                    break;
                case TYPE_ITEM:
                case TYPE_Grid:
                    final ViewHolder viewHolder = (ViewHolder) holder;
                    // Reads the holder's current adapter position, not the position argument. If
                    // the holder has no position, get(-1) throws and the catch below skips the
                    // row.
                    final ModelVideo1 videoModel1 = videoDataList.get(viewHolder.getAdapterPosition());
                    viewHolder.videoName.setText(videoModel1.getTitle());
                    // Rows with a null or empty duration hide the whole duration strip instead of
                    // showing a blank label.
                    if (videoModel1.getDuration() == null || videoModel1.getDuration().isEmpty()) {
                        viewHolder.llDur.setVisibility(View.GONE);
                    } else {
                        viewHolder.llDur.setVisibility(View.VISIBLE);
                    }
                    viewHolder.videoDuration.setText(videoModel1.getDuration());
                    viewHolder.videoSize.setText(AUUtilsNew.formateSize(videoModel1.getSize()));
                    // The date pattern comes from a string resource and is applied to the file's
                    // last-modified time in milliseconds.
                    viewHolder.tvTime.setText(new SimpleDateFormat(context.getResources().getString(R.string.key_date_formate)).format(videoModel1.getFile().lastModified()));
                    // Glide loads the thumbnail from the video's full path into the row's image
                    // view.
                    Glide.with(context).load(videoModel1.getFullPath()).into(viewHolder.img_videothumb);
                    viewHolder.img_videothumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    viewHolder.popup_menu.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The position is read again at click time because rows may have moved
                            // since binding.
                            setMoreMenuPopup(view, videoModel1, viewHolder.getAdapterPosition());
                        }
                    });
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setMoreMenuPopup(View rootView, final ModelVideo1 videoModel1, final int finalPosition) {
        PopupMenu popupMenu = new PopupMenu(context, rootView);
        popupMenu.getMenuInflater().inflate(R.menu.more_menu_video, popupMenu.getMenu());
        // The shared video menu is cut down to the entries this adapter handles.
        popupMenu.getMenu().findItem(R.id.menu_copy).setVisible(false);
        popupMenu.getMenu().findItem(R.id.menu_move).setVisible(false);
        popupMenu.getMenu().findItem(R.id.menuCast).setVisible(false);
        popupMenu.getMenu().findItem(R.id.menu_set_as_wallpaper).setVisible(false);
        popupMenu.getMenu().findItem(R.id.menuSlideshow).setVisible(false);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public final boolean onMenuItemClick(MenuItem menuItem) {
                return onMoreMenuItemClick(videoModel1, finalPosition, menuItem);
            }
        });
        popupMenu.show();
    }

    public boolean onMoreMenuItemClick(final ModelVideo1 videoModel1, final int finalPosition, MenuItem item) {
        // Only details and delete do anything, and every branch returns false.
        switch (item.getItemId()) {
            case R.id.menu_details:
                showDetailDialog(videoModel1);
                return false;
            case R.id.menu_delete:
                deleteDialog(videoModel1, finalPosition);
                return false;
            default:
                return false;
        }
    }

    private void showDetailDialog(ModelVideo1 videoModel1) {
        // A fresh dialog is built on each call; it has no title, a transparent background so the
        // layout's own shape shows, and can be dismissed by tapping outside.
        final Dialog dialog = new Dialog(context, R.style.WideDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_details);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);
        // If the file no longer exists, the text views keep their layout text and only the OK
        // button is wired.
        File file = new File(videoModel1.getFullPath());

        TextView txt_title = dialog.findViewById(R.id.txt_title);
        TextView txt_format = dialog.findViewById(R.id.txt_format);
        TextView txt_time = dialog.findViewById(R.id.txt_time);
        TextView txt_resolution = dialog.findViewById(R.id.txt_resolution);
        TextView txt_file_size = dialog.findViewById(R.id.txt_file_size);
        TextView txt_duration = dialog.findViewById(R.id.txt_duration);
        TextView txt_path = dialog.findViewById(R.id.txt_path);
        LinearLayout lout_duration = dialog.findViewById(R.id.lout_duration);
        LinearLayout lout_resolution = dialog.findViewById(R.id.lout_resolution);
        // Resolution and duration stay hidden unless the metadata parsing below succeeds.
        lout_resolution.setVisibility(View.GONE);
        lout_duration.setVisibility(View.GONE);
        TextView btn_ok = dialog.findViewById(R.id.btn_ok);

        if (file.exists()) {
            txt_title.setText(file.getName());
            txt_path.setText(file.getPath());
            txt_format.setText(AUUtils.getMimeTypeFromFilePath(file.getPath()));
            txt_file_size.setText(Formatter.formatShortFileSize(context, file.length()));
            txt_time.setText(new SimpleDateFormat(context.getResources().getString(R.string.key_date_formate7)).format(file.lastModified()));
            if (file.isDirectory()) {
                lout_resolution.setVisibility(View.GONE);
                lout_duration.setVisibility(View.GONE);
            } else {

                MediaMetadataRetriever retr = new MediaMetadataRetriever();
                try {
                    retr.setDataSource(file.getPath());
                    // A missing height or width makes requireNonNull throw, and a missing duration
                    // makes parseLong throw. Either way the catch runs and both rows stay hidden.
                    // For example, width 1920 and height 1080 are shown as 1920X1080.
                    int height = Integer.parseInt(Objects.requireNonNull(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)));
                    int width = Integer.parseInt(Objects.requireNonNull(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)));
                    long mediaDuration = Long.parseLong(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                    // Duration is in milliseconds and is narrowed to int for the formatter.
                    txt_duration.setText(MSCustomUtils.getDurationString((int) mediaDuration, context));
                    txt_resolution.setText(width + "X" + height);
                    lout_resolution.setVisibility(View.VISIBLE);
                    lout_duration.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                    lout_resolution.setVisibility(View.GONE);
                    lout_duration.setVisibility(View.GONE);
                } finally {
                    try {
                        // release runs whether or not extraction failed, and any error it raises
                        // is only printed.
                        retr.release();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void deleteDialog(final ModelVideo1 videoModel1, final int finalPosition) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setMessage(context.getString(R.string.title_delete_msg));
        // The dialog is not cancelable, so it closes only through its yes or no button.
        alertDialog.setCancelable(false);
        // Button labels go through Html.fromHtml, so the string resources may contain markup.
        alertDialog.setPositiveButton(Html.fromHtml(context.getString(R.string.title_yes_msg)), new DialogInterface.OnClickListener() {

            public final void onClick(DialogInterface dialogInterface, int i) {
                onDeleteConfirmed(videoModel1, finalPosition, dialogInterface, i);
            }
        });

        alertDialog.setNegativeButton(Html.fromHtml(context.getString(R.string.title_no_msg)), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });

        AlertDialog dialog = alertDialog.create();
        // The window is sized and styled after create and before show, so the settings apply the
        // first time it is displayed.
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(R.drawable.bg_round_corner_white);
        window.setGravity(Gravity.CENTER);
        dialog.show();
    }

    public void onDeleteConfirmed(ModelVideo1 videoModel1, int position, DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();

        // A file on the external SD card needs the card's root to pass the permission check first.
        // Files elsewhere, and all files when no SD path is found, go straight to setDeleteFile.
        String externalSDCard = AUUtils.getExternalStoragePath(context, true);
        if (externalSDCard != null && !externalSDCard.equalsIgnoreCase("")) {

            // Whether the file is on the card is a plain substring test of its full path against
            // the SD path.
            if (!videoModel1.getFullPath().contains(externalSDCard)) {
                setDeleteFile(videoModel1, position);
                return;
            }

            File file = new File(externalSDCard);
            int checkPermission = AUStorageUtils.checkFSDCardPermission(file, context);

            // A result of 2 from checkFSDCardPermission stops the delete with a warning; any other
            // value lets it continue.
            if (checkPermission == 2) {
                Toast.makeText(context, context.getResources().getString(R.string.tag_permission_warn), Toast.LENGTH_SHORT).show();
                return;
            } else {
                setDeleteFile(videoModel1, position);
                return;
            }
        }
        setDeleteFile(videoModel1, position);
    }

    private void setDeleteFile(ModelVideo1 videoModel1, int position) {
        java.util.ArrayList<File> arrayList = new java.util.ArrayList<>();
        File file = videoModel1.getFile();

        // The check is repeated on the file itself, so every path through onDeleteConfirmed ends
        // here under the same rule.
        int checkPermission = AUStorageUtils.checkFSDCardPermission(file, context);

        if (checkPermission == 2) {
            Toast.makeText(context, context.getResources().getString(R.string.tag_permission_warn), Toast.LENGTH_SHORT).show();
            return;
        } else {

            boolean delete = AUStorageUtils.deleteFile(file, context);

            // After a successful delete the path is rescanned so the media store can drop it; the
            // scan callback does nothing.
            if (delete) {
                MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, null, new MediaScannerConnection.OnScanCompletedListener() {

                    @Override
                    public void onScanCompleted(String path, Uri uri) {

                    }
                });
                // This method leaves videoDataList unchanged and only posts EventDeleteVideo on
                // the default EventBus.
                EventDeleteVideo event = new EventDeleteVideo(videoModel1);
                EventBus.getDefault().post(event);
            } else {
                // A failed delete only shows a toast; nothing is posted and the list is not
                // changed.
                Toast.makeText(context, context.getString(R.string.error_msg_1), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count includes the ad slot, so when an ad is present there is one more row than
        // there are videos.
        return videoDataList.size();
    }

    /**
     * Callbacks registered through setOnItemClickListener; onItemDeleted runs at the end of
     * deleteVideo.
     */
    public interface ClickListener {
        void onItemDeleted(ArrayList<ModelVideo1> videoList);

        void onItemClick(int position, View v);
    }

    public interface LongClickListener {
        void onItemLongClick(int position, View v);
    }

    public interface MoreClickListener {
        void onItemClickMore(int position, ModelVideo1 video);

    }

    /**
     * Holder for the ad row, exposing the container frame from item_native_container.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout nativeContainer;

        public BannerViewHolder(View view) {
            super(view);
            nativeContainer = view.findViewById(R.id.nativeContainer);
        }
    }

    /**
     * Row holder for the list and grid layouts; ButterKnife.bind fills the annotated fields by
     * view id.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_videothumb)
        ImageView img_videothumb;
        @BindView(R.id.popup_menu)
        ImageView popup_menu;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.videoDuration)
        TextView videoDuration;
        @BindView(R.id.llDur)
        LinearLayout llDur;
        @BindView(R.id.videoName)
        TextView videoName;
        @BindView(R.id.videoSize)
        TextView videoSize;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks on a row that is being removed or is not yet laid out have no
                    // position and are ignored.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    // The ad row, when present at 0, is left out of the list built below, so the
                    // index then shifts down by one.
                    if (videoDataList.get(getAdapterPosition()) != null) {
                        // For example, with the ad at 0, tapping adapter position 3 gives pos 2,
                        // which is the same video's index in the list without nulls.
                        int pos = videoDataList.get(0) == null ? getAdapterPosition() - 1 : getAdapterPosition();

                        // The player starts at once, and the event follows 500 ms later through a
                        // Handler on this thread.
                        context.startActivity(new Intent(context, ActivityVideoPlayer.class));

                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The list is rebuilt when the delayed task runs, so it reflects
                                // changes made during the delay, while pos was fixed at click
                                // time.
                                ArrayList<ModelVideo1> videoList = new ArrayList<>();
                                for (ModelVideo1 item : videoDataList) {
                                    if (item != null) {
                                        videoList.add(item);
                                    }
                                }
                                EventPlayVideo event = new EventPlayVideo(pos, videoList);
                                // The event is always marked with setSubFragment(true), whatever
                                // value isFromSub holds.
                                event.setSubFragment(true);
                                EventBus.getDefault().post(event);
                            }
                        }, 500);

                    }
                }
            });
        }
    }
}
