/*
 * Shows a searchable list of videos in a RecyclerView, with the matched part of each title
 * colored. setData copies the full list into two lists: one holds every video and the other holds
 * what is shown. The Filter rebuilds the shown list from the full one and records the query in
 * searchText, and onBindViewHolder reads searchText to color title matches. Each row's popup menu
 * opens a details dialog or a delete flow, and the delete flow posts EventDeleteVideo on the
 * default EventBus. Tapping a row starts ActivityVideoPlayer and then posts EventPlayVideo with
 * the shown list.
 */
package com.application.file.manager.AppVideo.VideoAdapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.format.Formatter;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.application.file.manager.AppMusic.MusicModel.ModelAudio1;
import com.application.file.manager.AppMusic.MusicUtils.MSCustomUtils;
import com.application.file.manager.AppUtils.AUStorageUtils;
import com.application.file.manager.AppUtils.AUUtils;
import com.application.file.manager.AppUtils.AUUtilsNew;
import com.application.file.manager.AppVideo.VideoActivities.ActivityVideoPlayer;
import com.application.file.manager.AppVideo.VideoEvent.EventDeleteVideo;
import com.application.file.manager.AppVideo.VideoEvent.EventPlayVideo;
import com.application.file.manager.AppVideo.VideoModel.ModelVideo1;
import com.application.file.manager.R;
import com.bumptech.glide.Glide;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

// AdapterVideoSearch类：用于显示搜索到的视频列表的RecyclerView Adapter
public class AdapterVideoSearch extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    public static final int TYPE_ITEM = 0; // 列表项的类型
    public ClickListener listener; // 点击事件监听器
    /**
     * Backs getItemCount, so every adapter position indexes into this list; publishResults
     * replaces its contents and deleteVideo shortens it.
     */
    ArrayList<ModelVideo1> filteredVideoList = new ArrayList<>(); // 当前显示的视频列表数据
    /**
     * The source that performFiltering searches; in the shown code only setData and deleteVideo
     * change it.
     */
    ArrayList<ModelVideo1> allVideoList = new ArrayList<>(); // 完整的视频列表数据
    /**
     * Written by performFiltering and read by onBindViewHolder; when it is empty, titles are shown
     * without highlighting.
     */
    public String searchText = ""; // 搜索关键字
    AppCompatActivity context; // 上下文引用
    private LongClickListener longClickListener; // 长按事件监听器
    private MoreClickListener moreClickListener; // 更多按钮点击事件监听器

    public AdapterVideoSearch(AppCompatActivity context) {
        this.context = context;
    }

    // 删除视频项
    public void deleteVideo(ModelVideo1 videoModel1) {
        // Removing at i shifts the next entry down into i, so two adjacent entries with the same
        // id leave the second one in allVideoList.
        for (int i = 0; i < allVideoList.size(); i++) {
            ModelVideo1 video = allVideoList.get(i);
            if (video != null && videoModel1.getId() == video.getId()) {
                allVideoList.remove(i);
            }
        }
        // Only the first matching entry is removed from the shown list, and notifyItemRemoved(i)
        // updates that one row rather than rebinding the whole list.
        for (int i = 0; i < filteredVideoList.size(); i++) {
            ModelVideo1 video = filteredVideoList.get(i);
            if (video != null && videoModel1.getId() == video.getId()) {
                filteredVideoList.remove(i);
                notifyItemRemoved(i);
                return;
            }
        }
    }

    // 设置视频列表数据
    public void setData(ArrayList<ModelVideo1> arrayList) {
        // Both lists get their own copy of the caller's references, so later changes to arrayList
        // do not reach the adapter.
        filteredVideoList.clear();
        filteredVideoList.addAll(arrayList);
        allVideoList.clear();
        allVideoList.addAll(arrayList);
        notifyDataSetChanged();
    }

    // 获取搜索过滤器
    @Override
    public Filter getFilter() {
        return new Filter() {
            @SuppressLint("DefaultLocale")
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                // A null result makes publishResults skip its update, so the shown list stays as
                // it was.
                if (charSequence == null) {
                    return null;
                }
                ArrayList<ModelVideo1> filteredList = new ArrayList<>();
                String charString = charSequence.toString();
                // An empty query returns every video, which publishResults then shows.
                if (charString.isEmpty()) {
                    searchText = "";
                    filteredList.addAll(allVideoList);
                } else {
                    // searchText is set here, while filtering runs, so rows bound after
                    // publishResults pick up the new query.
                    searchText = charString.toString();
                    for (int i = 0; i < allVideoList.size(); i++) {
                        ModelVideo1 videoModel = allVideoList.get(i);
                        String title = videoModel.getTitle();
                        // Both sides are lower-cased, so the query "CAT" matches the title "my
                        // cat.mp4", and videos with a null title never match.
                        if (title != null && title.toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(videoModel);
                        }
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void publishResults(CharSequence charSequence, FilterResults filterResults) {
                if (filterResults != null) {
                    filteredVideoList.clear();
                    // Replaces the shown rows with the filter's result list; allVideoList is left
                    // untouched, so a later empty query restores every video.
                    filteredVideoList.addAll((ArrayList<ModelVideo1>) filterResults.values);
                    notifyDataSetChanged();
                    // Reports the number of rows now shown through onItemDeleted, the same
                    // callback that signals a count change.
                    if (listener != null)
                        listener.onItemDeleted(filteredVideoList.size());
                }
            }
        };
    }

    // 设置更多菜单弹出
    public void setMoreMenuPopup(View view, ModelVideo1 videoModel1, int position) {
        PopupMenu popup = new PopupMenu(context, view);
        popup.getMenuInflater().inflate(R.menu.more_menu_video, popup.getMenu());
        // The shared video menu is trimmed here, so only entries left visible can be chosen; the
        // listener handles just details and delete.
        popup.getMenu().findItem(R.id.menu_copy).setVisible(false);
        popup.getMenu().findItem(R.id.menu_move).setVisible(false);
        popup.getMenu().findItem(R.id.menuCast).setVisible(false);
        popup.getMenu().findItem(R.id.menu_set_as_wallpaper).setVisible(false);
        popup.getMenu().findItem(R.id.menuSlideshow).setVisible(false);
        // Every branch returns false, including the two that are handled.
        popup.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.menu_details:
                    showDetailDialog(videoModel1);
                    return false;
                case R.id.menu_delete:
                    deleteDialog(videoModel1, position);
                    return false;
            }
            return false;
        });
        popup.show();
    }

    // 显示详细信息对话框
    @SuppressLint("DefaultLocale")
    private void showDetailDialog(ModelVideo1 videoModel1) {
        final Dialog dDetails = new Dialog(context, R.style.WideDialog);
        dDetails.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dDetails.setCancelable(true);
        dDetails.setContentView(R.layout.dialog_details);
        dDetails.setCanceledOnTouchOutside(true);
        dDetails.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dDetails.getWindow().setGravity(Gravity.CENTER);

        File f = new File(videoModel1.getFullPath());

        TextView txt_title = dDetails.findViewById(R.id.txt_title);
        TextView txt_format = dDetails.findViewById(R.id.txt_format);
        TextView txt_time = dDetails.findViewById(R.id.txt_time);
        TextView txt_resolution = dDetails.findViewById(R.id.txt_resolution);
        TextView txt_file_size = dDetails.findViewById(R.id.txt_file_size);
        TextView txt_duration = dDetails.findViewById(R.id.txt_duration);
        TextView txt_path = dDetails.findViewById(R.id.txt_path);

        LinearLayout ltResolution = dDetails.findViewById(R.id.lout_resolution);
        LinearLayout ltDuration = dDetails.findViewById(R.id.lout_duration);
        // Resolution and duration start hidden and are shown only after the metadata reads below
        // all succeed.
        ltResolution.setVisibility(View.GONE);
        ltDuration.setVisibility(View.GONE);

        TextView btn_ok = dDetails.findViewById(R.id.btn_ok);
        // For a missing file, none of the text views are filled, so they keep whatever the dialog
        // layout supplies.
        if (f.exists()) {
            txt_title.setText(f.getName());
            txt_path.setText(f.getPath());
            txt_format.setText(AUUtils.getMimeTypeFromFilePath(f.getPath()));
            txt_file_size.setText(Formatter.formatShortFileSize(context, f.length()));

            SimpleDateFormat dateFormat = new SimpleDateFormat(context.getResources().getString(R.string.key_date_formate7));
            txt_time.setText(dateFormat.format(f.lastModified()));
            if (f.isDirectory()) {
                ltResolution.setVisibility(View.GONE);
                ltDuration.setVisibility(View.GONE);
            } else {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(f.getPath());
                    // A missing height or width makes requireNonNull throw; the catch below then
                    // keeps both sections hidden.
                    int height = Integer.parseInt(Objects.requireNonNull(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)));
                    int width = Integer.parseInt(Objects.requireNonNull(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)));

                    // The duration is in milliseconds and is narrowed to int; for example, 90500
                    // stays 90500, and values above Integer.MAX_VALUE would wrap.
                    long duration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                    txt_duration.setText(MSCustomUtils.getDurationString((int) duration, context));
                    // For a 1920 by 1080 video this shows "1920X1080".
                    txt_resolution.setText(width + "X" + height);
                    ltResolution.setVisibility(View.VISIBLE);
                    ltDuration.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                    ltResolution.setVisibility(View.GONE);
                    ltDuration.setVisibility(View.GONE);
                } finally {
                    try {
                        // release is wrapped in its own try, so a failure there is printed and the
                        // dialog is still shown.
                        retriever.release();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        btn_ok.setOnClickListener(view -> dDetails.dismiss());

        dDetails.show();
    }

    // 显示删除确认对话框
    private void deleteDialog(ModelVideo1 videoModel1, int position) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);

        alertDialog.setMessage(context.getString(R.string.title_delete_msg));
        alertDialog.setCancelable(false);
        alertDialog.setPositiveButton(Html.fromHtml(context.getString(R.string.title_yes_msg)), (dialog, which) -> {
            dialog.dismiss();
            // Three cases delete the file: no secondary storage path, a path outside it, or a
            // permission check on it that does not return 2. Only a file under that path with a
            // check result of 2 gets the warning toast.
            String secondry_path = AUUtils.getExternalStoragePath(context, true);
            if (secondry_path == null || secondry_path.equalsIgnoreCase("")) {
                setDeleteFile(videoModel1, position);
            } else if (!videoModel1.getFullPath().contains(secondry_path)) {
                setDeleteFile(videoModel1, position);
            } else if (AUStorageUtils.checkFSDCardPermission(new File(secondry_path), context) == 2) {
                Toast.makeText(context, context.getResources().getString(R.string.tag_permission_warn), Toast.LENGTH_SHORT).show();
            } else {
                setDeleteFile(videoModel1, position);
            }
        });

        alertDialog.setNegativeButton(Html.fromHtml(context.getString(R.string.title_no_msg)), (dialog, which) -> dialog.dismiss());
        AlertDialog alert = alertDialog.create();

        Window window = alert.getWindow();

        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        alert.getWindow().setBackgroundDrawableResource(R.drawable.bg_round_corner_white);
        alert.getWindow().setGravity(Gravity.CENTER);
        alert.show();
    }

    // 设置文件删除操作
    private void setDeleteFile(ModelVideo1 videoModel1, int position) {
        List<ModelAudio1> selectedVideo = new ArrayList<>();
        File mediaFile = videoModel1.getFile();
        // The permission check runs again here on the file itself, so the warning can appear even
        // when deleteDialog let the call through.
        if (AUStorageUtils.checkFSDCardPermission(mediaFile, context) == 2) {
            Toast.makeText(context, context.getResources().getString(R.string.tag_permission_warn), Toast.LENGTH_SHORT).show();
        } else if (AUStorageUtils.deleteFile(mediaFile, context)) {
            // Rescanning the deleted path keeps the system media index in step with the file
            // system; the completion callback does nothing.
            MediaScannerConnection.scanFile(context, new String[]{mediaFile.getPath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                public void onScanCompleted(String path, Uri uri) {
                    // Empty on scan completed
                }
            });
            // This method does not touch filteredVideoList or allVideoList; it only posts
            // EventDeleteVideo with the model that was deleted.
            EventBus.getDefault().post(new EventDeleteVideo(videoModel1));
        } else {
            Toast.makeText(context, context.getString(R.string.error_msg_1), Toast.LENGTH_SHORT).show();
        }
    }

    // 设置点击事件监听器
    public void setOnItemClickListener(ClickListener itemClickListener, MoreClickListener moreClickListener) {
        this.listener = itemClickListener;
        this.moreClickListener = moreClickListener;
    }

    // 设置长按事件监听器
    public void setOnLongClickListener(LongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    /**
     * Returns the first index at or after from where query matches text ignoring case, or -1; for
     * example, text "Cat cAT" with query "at" gives 1 from 0 and 5 from 2. A negative from is
     * treated as 0.
     */
    private static int indexOfIgnoreCase(String text, String query, int from) {
        for (int i = Math.max(from, 0); i + query.length() <= text.length(); i++) {
            if (text.regionMatches(true, i, query, 0, query.length())) {
                return i;
            }
        }
        return -1;
    }

    // 创建视频列表项的ViewHolder
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // getItemViewType always returns TYPE_ITEM, so the exception below is reached only if that
        // method changes.
        if (viewType == TYPE_ITEM) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_song_item, parent, false));
        }
        throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
    }

    // 绑定视频列表项数据
    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            int viewType = getItemViewType(position);

            if (viewType == TYPE_ITEM) {
                try {
                    ViewHolder viewHolder = (ViewHolder) holder;
                    // The row is read through getAdapterPosition, while the title further down
                    // uses the position argument; outside of pending updates the two are the same.
                    ModelVideo1 finalVideoObj = filteredVideoList.get(viewHolder.getAdapterPosition());

                    viewHolder.videoDuration.setText(finalVideoObj.getDuration());
                    viewHolder.videoSize.setText(AUUtilsNew.formateSize(finalVideoObj.getSize()));

                    Glide.with(context).load(finalVideoObj.getFullPath()).into(viewHolder.img_videothumb);
                    viewHolder.img_videothumb.setScaleType(ImageView.ScaleType.CENTER_CROP);

                    String title = filteredVideoList.get(position).getTitle();
                    if (title != null) {
                        if (searchText == null) {
                            viewHolder.videoName.setText(title);
                        } else if (searchText.isEmpty() || searchText.length() <= 0) {
                            viewHolder.videoName.setText(title);
                        } else {

                            // Matching ignores case character by character on the original text,
                            // so span indexes always line up with it.
                            int startPos = indexOfIgnoreCase(title, searchText, 0);
                            Spannable wordtoSpan = new SpannableStringBuilder(title);
                            // Searching again from startPos + 1 finds overlapping matches too; for
                            // example, "aaa" with query "aa" colors ranges 0 to 2 and 1 to 3.
                            while (startPos >= 0) {
                                wordtoSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_app_purple)), startPos, startPos + searchText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                                startPos = indexOfIgnoreCase(title, searchText, startPos + 1);
                            }
                            viewHolder.videoName.setText(wordtoSpan);
                        }
                    }

                    // The position is read when the menu is tapped rather than at bind time, so it
                    // reflects any rows removed since.
                    viewHolder.popup_menu.setOnClickListener(v -> setMoreMenuPopup(v, finalVideoObj, viewHolder.getAdapterPosition()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 视频列表数据数量
    @Override
    public int getItemCount() {
        return filteredVideoList.size();
    }

    // 获取视频列表项类型
    @Override
    public int getItemViewType(int position) {
        return TYPE_ITEM;
    }

    // 点击事件监听器接口
    public interface ClickListener {
        void onItemClick(int position, View v);

        /**
         * Called from publishResults with the size of the shown list after each filter run.
         */
        void onItemDeleted(int count);
    }

    // 更多按钮点击事件监听器接口
    public interface MoreClickListener {
        void onItemClickMore(int position, ModelAudio1 post);
    }

    // 长按事件监听器接口
    public interface LongClickListener {
        void onItemLongClick(int position, View v);
    }

    // ViewHolder类：用于绑定视频列表项的UI元素和数据
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_videothumb)
        ImageView img_videothumb;
        @BindView(R.id.videoName)
        TextView videoName;
        @BindView(R.id.videoDuration)
        TextView videoDuration;
        @BindView(R.id.videoSize)
        TextView videoSize;
        @BindView(R.id.popup_menu)
        ImageView popup_menu;

        public ViewHolder(View view) {
            super(view);
            // Fills the five fields from the row view through the binding class; it must run
            // before onBindViewHolder touches them.
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ActivityVideoPlayer.class);
                    context.startActivity(intent);
                    // The event is posted 500 ms after startActivity, and it is a plain post, not
                    // a sticky one, so only subscribers registered by then receive it. It carries
                    // the live filteredVideoList together with the tapped position.
                    new Handler().postDelayed(() -> {
                        EventPlayVideo event = new EventPlayVideo(getAdapterPosition(), filteredVideoList);
                        event.setSubFragment(true);
                        EventBus.getDefault().post(event);

                    }, 500);
                }
            });
        }
    }
}
