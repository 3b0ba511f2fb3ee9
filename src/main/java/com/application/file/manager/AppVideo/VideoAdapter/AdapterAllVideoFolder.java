/*
 * Builds a RecyclerView list of video folders from a map of folder names to video lists, with an
 * optional ad placeholder row kept at index 0. setData rebuilds folderModelArrayList and adds the
 * placeholder. deleteVideo edits that list in place with per-row notifications. getItemViewType
 * maps each model to a row layout. Tapping a folder row opens ActivityVideoList and, after a short
 * delay, posts that folder's videos on the EventBus.
 */
package com.application.file.manager.AppVideo.VideoAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.application.file.manager.AppOnClick.LtadLoadListener;
import com.application.file.manager.AppUtils.AUConstant;
import com.application.file.manager.AppVideo.VideoActivities.ActivityVideoList;
import com.application.file.manager.AppVideo.VideoEvent.EventVideoComplete;
import com.application.file.manager.AppVideo.VideoModel.ModelVideo1;
import com.application.file.manager.AppVideo.VideoModel.ModelVideoFolder;
import com.application.file.manager.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Shows video folders in a RecyclerView. Rows whose type is TYPE_ITEM are the ad placeholder;
 * all other rows are folders.
 */
public class AdapterAllVideoFolder extends RecyclerView.Adapter<RecyclerView.ViewHolder> 
{
    /**
     * TYPE_ITEM is both the model type that marks the placeholder and the view type returned for
     * folder rows; the ad row uses view type 1.
     */
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_Grid = 2;
    private ClickListener listener;
    private MoreClickListener moreClickListener;
    private Object nativeAd;
    private LongClickListener longClickListener;

    

    /**
     * Used to resolve string resources while binding and to start the video list activity on a row
     * click.
     */
    Context context;
    private LtadLoadListener adListener;
    /**
     * Positions of ad rows that have been bound, each stored once.
     */
    List<Integer> adList =new ArrayList<>();

    /**
     * Backing list for every row, placeholder included; getItemCount reports its size.
     */
    ArrayList<ModelVideoFolder> folderModelArrayList = new ArrayList<>();
    
    public AdapterAllVideoFolder(Context context, Object nativeAdObject, LtadLoadListener listener) {
        this.nativeAd = nativeAdObject;
        this.adListener = listener;
        this.context=context;
    }

    /**
     * Inserts or removes the placeholder at index 0 only when the list holds more than
     * AUConstant.NATIVE_AD_LIST entries. The size is checked before the change, so on removal the
     * placeholder itself is counted. No notify call is made here, so callers must refresh the view
     * afterwards, as setData does.
     */
    public void addRemoveAdType(boolean isAdd) {
        if (this.folderModelArrayList.size() > 0 && this.folderModelArrayList.size() > AUConstant.NATIVE_AD_LIST) {
            if (isAdd) {
                // Compares against 0, the value of TYPE_ITEM, so a placeholder already at the top
                // is not added a second time.
                if (folderModelArrayList.get(0).getType() != 0) {
                    ModelVideoFolder localModel = new ModelVideoFolder("s", new ArrayList<>());
                    localModel.setType(TYPE_ITEM);
                    this.folderModelArrayList.add(0, localModel);
                }
            } else {
                if (folderModelArrayList.get(0).getType() == TYPE_ITEM) {
                    this.folderModelArrayList.remove(0);
                }
            }
        }
    }

    /**
     * Replaces all rows: one folder per map key in the map's insertion order, then the
     * placeholder, then a full refresh.
     */
    public void setData(LinkedHashMap<String, ArrayList<ModelVideo1>> videoHashMap) {

        folderModelArrayList.clear();
        for (String s : new ArrayList<>(videoHashMap.keySet())) {
            ModelVideoFolder folder = new ModelVideoFolder(s, videoHashMap.get(s));
            folderModelArrayList.add(folder);
        }

        addRemoveAdType(true);

        notifyDataSetChanged();

    }


    /**
     * Removes the video with a matching id from each folder row, skipping the placeholder, and
     * drops folders left empty. Example: folder A holds only id 5 and folder B holds three videos.
     * Deleting id 5 changes row 0, then removes A, so i steps from 0 to -1 and back to 0, and B is
     * then checked.
     */
    public void deleteVideo(ModelVideo1 videoModel) {

        for (int i = 0; i < folderModelArrayList.size(); i++) {

            if (folderModelArrayList.get(i).getType() != TYPE_ITEM) {
                for (ModelVideo1 modelVideo : folderModelArrayList.get(i).getVideoList()) {
                    if (modelVideo.getId() == videoModel.getId()) {
                        folderModelArrayList.get(i).getVideoList().remove(modelVideo);
                        notifyItemChanged(i);
                        // Leaving the loop right after remove avoids a
                        // ConcurrentModificationException from the for-each iterator, and it means
                        // only the first match in each folder is removed.
                        break;
                    }
                }

                // This check runs for every folder row, not only the one that changed, so any
                // folder that was already empty is removed too.
                if (folderModelArrayList.get(i).getVideoList().size() <= 0) {
                    // After this removal, index i holds the next folder, so i is stepped back
                    // to check that folder in this pass.
                    folderModelArrayList.remove(i);
                    notifyItemRemoved(i);
                    i--;
                }
            }
        }
    }

    /**
     * Stores both listeners; a later call replaces them.
     */
    public void setOnItemClickListener(ClickListener clickListener, MoreClickListener moreListener) {
        this.listener = clickListener;
        this.moreClickListener = moreListener;
    }

    public void setOnLongClickListener(LongClickListener clickListener){
        this.longClickListener = clickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // View type 1 is the ad row. A TYPE_ITEM row is never drawn as a normal folder row.
        if (folderModelArrayList.get(position).getType() == TYPE_ITEM) {
            return 1;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 inflates the folder row and 1 the native ad container; any other view type
        // throws.
        if (viewType == TYPE_ITEM) {
            // call your XML for list items
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_folder_item, parent, false));
            } else if (viewType == TYPE_Grid) {
                // call your xml for grid item
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_folder_item, parent, false));
            } else if (viewType == 1) {
            return new BannerViewHolder(
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_native_container, parent, false));
        } else {
            throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Any exception while binding is printed and swallowed, so a failing row stays as it was
        // instead of propagating the error.
        try {
            int viewType = getItemViewType(position);
            
            switch (viewType) {
                
                case TYPE_Grid:
                case TYPE_ITEM:
                    
                    ViewHolder holder = (ViewHolder) viewHolder;
                    // The model is read at the holder's adapter position, which matches position
                    // during a normal bind.
                    ArrayList<ModelVideo1> videoList = folderModelArrayList.get(holder.getAdapterPosition()).getVideoList();
                    // Shows the count in parentheses; three videos give "(3 ", then the
                    // R.string.videos text, then ")".
                    holder.txt_folder_size.setText("(" + videoList.size() + " " + context.getString(R.string.videos) + ")");
                    
                    // A null or empty folder name falls back to the R.string.txt_unknown text.
                    if(folderModelArrayList.get(holder.getAdapterPosition()).getFolderName() == null || folderModelArrayList.get(holder.getAdapterPosition()).getFolderName().isEmpty()){
                        holder.txt_folder_name.setText(context.getString(R.string.txt_unknown));
                    }
                    else
                    {
                        holder.txt_folder_name.setText(folderModelArrayList.get(holder.getAdapterPosition()).getFolderName());
                    }
                    
                    Log.d("TAG1", "onBindViewHolder: "+folderModelArrayList.get(holder.getAdapterPosition()).getFolderName());

                    break;

                case 1:
                    BannerViewHolder holderBanner = (BannerViewHolder) viewHolder;
                    // Rebinding the same ad row does not add its position again.
                    if (!adList.contains(position)){
                        adList.add(position);
                    }
                    
                break;

            }
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The count includes the placeholder row when it is present.
        return folderModelArrayList.size();
    }

    /**
     * Callback for folder taps and deletions, registered through setOnItemClickListener.
     */
    public interface ClickListener {
        void onItemClick(int position, View v);
        void onItemDeleted(int position);
    }

    public interface MoreClickListener{
        void onItemClickMore(int position,ModelVideo1 model);
    }
    
    public interface LongClickListener {
        void onItemLongClick(int position, View v);
    }

    
    /**
     * Holds the nativeContainer FrameLayout from the ad row layout.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout nativeContainer;

        public BannerViewHolder(View itemView) {
            super(itemView);
            nativeContainer = itemView.findViewById(R.id.nativeContainer);

        }
    }
    /**
     * Folder row holder: ButterKnife.bind fills the three annotated fields through the generated
     * binding class, and a row click opens the folder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder
    {

        @BindView(R.id.round_image)
        CardView round_image;
        @BindView(R.id.txt_folder_name)
        TextView txt_folder_name;
        @BindView(R.id.txt_folder_size)
        TextView txt_folder_size;

        public ViewHolder(View view)
        {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is captured at click time; the NO_POSITION check skips clicks on a
                    // row that is being removed or is not yet laid out.
                    final int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) return;
                    Intent intent = new Intent(context, ActivityVideoList.class);
                    // The activity receives the folder name under the "FolderName" key.
                    intent.putExtra("FolderName",folderModelArrayList.get(position).getFolderName());
                    context.startActivity(intent);
                    // The delay gives the new activity time to start before the event is posted.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // The Runnable reads the folder at the captured index 500 ms later, so
                            // the list must not shift in between. The event carries that folder's
                            // videos and an empty map, and it is flagged as a sub fragment.
                            EventVideoComplete completeEvent = new EventVideoComplete(folderModelArrayList.get(position).getVideoList(),new LinkedHashMap<>(),true);
                            completeEvent.setSubFragment(true);
                            EventBus.getDefault().post(completeEvent);
                        }
                    },500);

                }
            });
        }
    }

}
