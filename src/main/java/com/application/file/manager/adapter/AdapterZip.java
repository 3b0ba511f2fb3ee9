/*
 * Shows a list of zip files in a RecyclerView, with null entries in the list standing for ad
 * container slots. getItemViewType maps each entry to a row type, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills a file row from its model and the file on disk. Row
 * holders forward taps and long presses, with the row's adapter position, to whichever listeners
 * were last set on the adapter. The list passed to the constructor is held by reference, so the
 * caller's later edits to it show up here after a notify call.
 */
package com.application.file.manager.adapter;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.application.file.manager.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class AdapterZip extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    
    Context mContext;
    /**
     * The initial empty list is replaced by the constructor's argument, so the caller and this
     * adapter share one list object.
     */
    ArrayList<ModelInternalStorageFiles> mZipList=new ArrayList<>();
    /**
     * Positions of ad slots that have been bound, each stored once.
     */
    List<Integer> adList=new ArrayList<>();
    
    
    public AdapterZip(Context mContext, ArrayList<ModelInternalStorageFiles> zipList
            , Object nativeAd, LtadLoadListener adLoadListener) {
        this.mContext = mContext;
        // Only the context and the list are stored from the constructor's arguments.
        this.mZipList = zipList;
    }
    
    
    /**
     * Held per adapter instance, so the listener receives clicks only from the adapter it was
     * set on, and setting it replaces only that adapter's listener.
     */
    public LongClickListener mLongClickListener;
    public void setOnLongClickListener(LongClickListener longClickListener){
        mLongClickListener = longClickListener;
    }
    public interface LongClickListener{
        void onItemLongClick(int pos, View v);
    }
    
    public ClickListener mListener;
    public void setOnItemClickListener(ClickListener clickListener){
        mListener = clickListener;
    }
    public interface ClickListener{
        void onItemClick(int pos, View v);
    }
    
    /**
     * A null list entry marks an ad slot (type 1), and any other entry is a file row (type 0). For
     * example, the list [zipA, null, zipB] gives types 0, 1, 0.
     */
    @Override
    public int getItemViewType(int position) {
        if (mZipList.get(position)==null){
            return 1;
        }
        else{
            return 0;
        }
    }
    
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view types here must match the values returned by getItemViewType. Any other value
        // ends in the exception below.
        switch (viewType){
            case 0:
                return new ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_storage_list, parent, false));
            case 1:
                return new BannerViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_native_container,parent,false));
            default:
                throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
        }
    }
    
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The outer catch covers the ad branch and the type lookup. The inner catch keeps a bad
        // file row from stopping the bind, and only prints the error.
        try {
            int viewType=getItemViewType(position);
            if (viewType==0){
                try {
                    final ViewHolder viewHolder= (ViewHolder) holder;
                    // A null path makes this constructor throw. The inner catch then leaves the
                    // recycled holder showing whatever it held before.
                    File file = new File(mZipList.get(position).getFilePath());
                
                    // Visibility is set in every branch, for both the checkbox area and the check
                    // mark, because holders are reused and would otherwise keep a previous row's
                    // state.
                    if (mZipList.get(position).isCheckboxVisible()) {
                        viewHolder.mll_check.setVisibility(VISIBLE);
                    
                        if (mZipList.get(position).isSelected()) {
                            viewHolder.mIvCheck.setVisibility(VISIBLE);
                        } else {
                            viewHolder.mIvCheck.setVisibility(GONE);
                        }
                    
                    } else {
                        viewHolder.mll_check.setVisibility(GONE);
                    }
                    viewHolder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic___zip));
                    viewHolder.mIvFolder.setVisibility(View.VISIBLE);
                    viewHolder.mCardView.setVisibility(View.GONE);
                    viewHolder.mTxtFolderName.setText(mZipList.get(position).getFileName());
                    // The date pattern comes from a string resource. The modification time is
                    // given in milliseconds, and a missing file reports 0.
                    viewHolder.mTxtDateTime.setText(new SimpleDateFormat(mContext.getResources()
                            .getString(R.string.key_date_formate)).format(file.lastModified()));
                    // Gives a short, locale-aware size such as "1.2 MB". A missing file reports
                    // length 0.
                    viewHolder.mTxtFolderItem.setText(Formatter.formatShortFileSize(mContext,
                            file.length()));
                
                    if (!mZipList.get(position).isFavorite()) {
                        viewHolder.mIv_fav_image.setVisibility(GONE);
                        viewHolder.mIv_fav_file.setVisibility(GONE);
                        viewHolder.mIv_fav_other_file.setVisibility(GONE);
                    } else {
                        // mIvFolder was made visible a few steps earlier in this method, so a
                        // favorite row shows mIv_fav_other_file here.
                        if (viewHolder.mIvFolder.getVisibility() == VISIBLE) {
                            viewHolder.mIv_fav_file.setVisibility(View.GONE);
                            viewHolder.mIv_fav_image.setVisibility(View.GONE);
                            viewHolder.mIv_fav_other_file.setVisibility(View.VISIBLE);
                        
                        } else {
                            viewHolder.mIv_fav_image.setVisibility(VISIBLE);
                            viewHolder.mIv_fav_file.setVisibility(GONE);
                            viewHolder.mIv_fav_other_file.setVisibility(GONE);
                        }
                        
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            else if (viewType==1){
                final BannerViewHolder nativeViewHolder = (BannerViewHolder) holder;
                // The check keeps one entry per position even when the same slot is bound many
                // times while scrolling.
                if (!adList.contains(position)){
                    adList.add(position);
                }
            
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
        
    }
    
    @Override
    public int getItemCount() {
        // Ad slots are counted too, because they are null entries in the same list.
        return mZipList.size();
    }
    /**
     * Holds the views of one file row and turns taps on the whole row into listener calls carrying
     * the row's position.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        @BindView(R.id.card_view)
        CardView mCardView;
        @BindView(R.id.iv_check)
        AppCompatImageView mIvCheck;
        @BindView(R.id.iv_folder)
        AppCompatImageView mIvFolder;
        @BindView(R.id.iv_uncheck)
        AppCompatImageView mIvUncheck;
        @BindView(R.id.iv_fav_file)
        ImageView mIv_fav_file;
        @BindView(R.id.iv_fav_image)
        ImageView mIv_fav_image;
        @BindView(R.id.iv_fav_other_file)
        ImageView mIv_fav_other_file;
        @BindView(R.id.iv_image)
        AppCompatImageView mIv_image;
        @BindView(R.id.ll_check)
        RelativeLayout mll_check;
        @BindView(R.id.txt_date_time)
        AppCompatTextView mTxtDateTime;
        @BindView(R.id.txt_folder_item)
        AppCompatTextView mTxtFolderItem;
        @BindView(R.id.txt_folder_name)
        AppCompatTextView mTxtFolderName;
        @BindView(R.id.txt_mime_type)
        AppCompatTextView mTxtMimeType;


        public ViewHolder(View itemView) {
            super(itemView);
            
            // Binding must run first, because the fields below are null until it fills them.
            ButterKnife.bind(this, itemView);
            // mContext is read from the enclosing adapter, so the adapter's context must be set
            // before any holder is created.
            mIvUncheck.setImageDrawable(AppCompatResources.getDrawable(mContext,
                    R.drawable.ic___radio_btn_unseleted));
            mIvCheck.setImageDrawable(AppCompatResources.getDrawable(mContext,
                    R.drawable.ic___radio_btn_selected));
            mIv_fav_image.setImageDrawable(AppCompatResources.getDrawable(mContext,
                    R.drawable.ic___fav_fill));
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
            
        }

        @Override
        public void onClick(View v) {
            if(mListener!=null){
                // The position is read at tap time, so it follows inserts and moves. It can be
                // RecyclerView.NO_POSITION (-1) if the row is being removed, and listeners should
                // check for that.
                mListener.onItemClick(getAdapterPosition(),v);
            }

        }

        @Override
        public boolean onLongClick(View v) {
            if(mLongClickListener!=null){
                mLongClickListener.onItemLongClick(getAdapterPosition(),v);
            }
            // Returning true marks the long press as handled, so a normal click is not also
            // delivered for the same press. This happens even when no listener is set.
            return true;
        }
    }
    
    /**
     * Holder for an ad slot row. It only finds the container view that ad content would be placed
     * in.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout nativeContainer;
        public BannerViewHolder(View itemView) {
            super(itemView);
            nativeContainer = itemView.findViewById(R.id.nativeContainer);
        }
    }
}
