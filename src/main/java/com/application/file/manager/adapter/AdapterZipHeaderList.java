/*
 * Shows a folder path as a row of breadcrumb-style entries, one per string in the given list. The
 * first entry is labelled by which storage root it matches: internal storage, the downloads
 * folder, or otherwise the SD card. Later entries show only their last path segment. Tapping any
 * row reports its position through onItemClick, and for two of the root cases a tap on the extra
 * app-name view reports onItemHeaderClick. The list is held by reference, so the caller's changes
 * to it show after a notify call.
 */
package com.application.file.manager.adapter;

import android.content.Context;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.application.file.manager.R;

import java.io.File;
import java.util.ArrayList;

public class AdapterZipHeaderList extends RecyclerView.Adapter<AdapterZipHeaderList.ViewHolder> {
    ArrayList<String> mPathList=new ArrayList<>();
    Context mContext;
    
    public AdapterZipHeaderList(Context context, ArrayList<String> mPathList) {
        mContext = context;
        this.mPathList = mPathList;
    }
    
    
    /**
     * Per instance, so each adapter holds only its own listener; the last setter wins.
     */
    public ClickListener mListener;
    public void setOnItemClickListener(ClickListener clickListener){
        mListener = clickListener;
    }
    public interface ClickListener{
        void onItemHeaderClick(int pos, View v);
        void onItemClick(int pos, View v);
       
    }
    
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // All rows use one layout. The first row differs only in what binding puts into it.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_header_list, parent, false));
    }
    
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Position 0 is read as the root of the path. Its label is chosen by comparing it,
        // ignoring case, with the external storage directory paths.
        if (position==0){
            if (mPathList.get(position).equalsIgnoreCase(Environment.getExternalStorageDirectory().getAbsolutePath())) {
                holder.mTxtStoragePath.setText(mContext.getResources().getString(R.string.internal_storage));
                holder.mTxt_app_name.setVisibility(View.VISIBLE);
                // The lambda captures this bind's position, which is always 0 in this branch, so a
                // header tap reports 0 as the position.
                holder.mTxt_app_name.setOnClickListener(view -> {
                    if (mListener != null) {
                        mListener.onItemHeaderClick(position, view);
                    }
                });
                
            }
            else if (mPathList.get(position).equalsIgnoreCase(Environment.getExternalStorageDirectory().toString()
                    +File.separator+Environment.DIRECTORY_DOWNLOADS)) {
                holder.mTxtStoragePath.setText(mContext.getResources().getString(R.string.storage_download));
                holder.mTxt_app_name.setVisibility(View.VISIBLE);
            }
            else{
                holder.mTxtStoragePath.setText(mContext.getResources().getString(R.string.storage_sdcard));
                holder.mTxt_app_name.setVisibility(View.VISIBLE);
                holder.mTxt_app_name.setOnClickListener(view -> {
                    if (mListener != null) {
                        mListener.onItemHeaderClick(position, view);
                    }
                });
            }
        }
        else{
            // Only the last path segment is shown. For example, "/x/y/Music" is shown as "Music".
            // The app-name view is hidden so recycled holders from the first row don't keep it
            // visible.
            File file = new File(mPathList.get(position));
            holder.mTxtStoragePath.setText(file.getName());
            holder.mTxt_app_name.setVisibility(View.GONE);
        }
      
    }
    
    @Override
    public int getItemCount() {
        return mPathList.size();
    }
    
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.iv_right)
        AppCompatImageView mIv_right;
        @BindView(R.id.txt_storage_path)
        AppCompatTextView mTxtStoragePath;
        @BindView(R.id.txt_app_name)
        AppCompatTextView mTxt_app_name;
        
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The whole row reports taps. The app-name view in the first row gets its own separate
            // listener during binding.
            itemView.setOnClickListener(this);
        }
        
        
        @Override
        public void onClick(View v) {
            if (mListener != null) {
                // The position is read when the tap happens and may be RecyclerView.NO_POSITION
                // (-1) while the row is being removed.
                mListener.onItemClick(getAdapterPosition(), v);
            }
        }
    }
    
}
