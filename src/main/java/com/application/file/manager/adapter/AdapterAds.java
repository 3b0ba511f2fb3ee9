/*
 * Shows a list of ModelAds rows in a RecyclerView, each with an icon, a title and an option
 * container. setData replaces the rows and redraws everything. In single-options mode only the
 * first row keeps the container visible. Row clicks go through the holder to the registered
 * ClickListener along with the clicked model.
 */
package com.application.file.manager.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.application.file.manager.AppModel.ModelAds;
import com.application.file.manager.R;

import java.util.ArrayList;
import java.util.List;

public class AdapterAds extends RecyclerView.Adapter<AdapterAds.ViewHolder> {

    Context mContext;
    List<ModelAds> mAdsList = new ArrayList<>();
    /**
     * When true, onBindViewHolder hides the option container on every row except position 0.
     */
    boolean isSingleOptionsBool = false;

    public boolean isSingleOptions() {
        return isSingleOptionsBool;
    }

    public void setSingleOptions(boolean singleOptions) {
        isSingleOptionsBool = singleOptions;
    }

    public AdapterAds(Context context) {
        this.mContext = context;
    }

    public void setData(List<ModelAds> adslist) {
        mAdsList.clear();
        // Rows are copied into the adapter's own list, so later changes to the caller's list have
        // no effect until setData is called again.
        mAdsList.addAll(adslist);
        notifyDataSetChanged();
    }

    /**
     * May be null; clicks are then ignored.
     */
    public ClickListener mListener;
    public void setOnItemClickListener(ClickListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_ads_list, parent, false);

        return new ViewHolder(v);

    }

    @Override
    public void onBindViewHolder(ViewHolder mViewHolder, int position) {

        mViewHolder.mImg_icon.setImageResource(mAdsList.get(position).getDrawable_res());
        mViewHolder.mTxt_Title.setText(mAdsList.get(position).getAppName());
        // The tint replaces the drawable's own colors with the item_icon color.
        mViewHolder.mImg_icon.setColorFilter(mContext.getColor(R.color.item_icon), android.graphics.PorterDuff.Mode.SRC_IN);

        // Both branches set visibility explicitly, because a recycled holder would otherwise keep
        // the state left by its previous row.
        if (!isSingleOptionsBool) {
            mViewHolder.mBtn_image.setVisibility(View.VISIBLE);
        } else {
            if (position==0) {
                mViewHolder.mBtn_image.setVisibility(View.VISIBLE);
            }else {
                // INVISIBLE keeps the container's space, so row height stays the same as row 0.
                mViewHolder.mBtn_image.setVisibility(View.INVISIBLE);
            }
        }

    }

    @Override
    public int getItemCount() {
        return mAdsList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.btn_image)
        public LinearLayout mBtn_image;

        @BindView(R.id.img_icon)
        public ImageView mImg_icon;

        @BindView(R.id.txt_Title)
        public TextView mTxt_Title;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            v.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // NO_POSITION is returned while the row is being removed or the data refreshed, and
            // using it as an index would fail.
            if (mListener != null && position != RecyclerView.NO_POSITION) {
                // The row is looked up by the same adapter position
                // passed to the listener.
                mListener.onItemClick(position, v, mAdsList.get(position));
            }
        }
    }
    /**
     * Receives the adapter position, the clicked row view and that row's model.
     */
    public interface ClickListener {
        void onItemClick(int position, View v, ModelAds modelAds);
    }
}
