/*
 * Feeds a RecyclerView one tile per filter. The constructor loads two parallel string arrays from
 * resources, display names and drawable names, and onBindViewHolder pairs them by index, resolving
 * each drawable name to an image at bind time. A tap on a tile's image reports that tile's
 * position to the listener set through setListner, if any.
 */
package com.application.file.manager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.application.file.manager.R;
import com.application.file.manager.paintEdit.OnItemClickListner;

import java.io.File;

public class AdapterFilter extends RecyclerView.Adapter<AdapterFilter.MyViewHolder> {

    
    private Context mContext;
    private String[] mFilters;
    private String[] mFilterImages;

    private OnItemClickListner mOnItemClickListner;
    /**
     * May be called before or after binding, since clicks read the field at tap time; while it is
     * null, taps are dropped.
     */
    public void setListner(OnItemClickListner lisner) {
        mOnItemClickListner = lisner;
    }

    public  AdapterFilter(Context context) {

        mContext = context;
        mFilters = mContext.getResources().getStringArray(R.array.iamutkarshtiwari_github_io_ananas_filters);
        mFilterImages = mContext.getResources().getStringArray(R.array.iamutkarshtiwari_github_io_ananas_filter_drawable_list);

    }

    @Override
    public int getItemCount() {
        // The count comes from the image array, so the names array must be at least as long or
        // binding throws ArrayIndexOutOfBoundsException.
        return mFilterImages.length;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_filter, viewGroup, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, final int position) {

        myViewHolder.mFilter_name.setText(mFilters[position]);

        // The name is resolved at each bind; if no resource matches, getIdentifier returns 0 and
        // getDrawable throws Resources.NotFoundException.
        myViewHolder.mFilter_image.setImageDrawable(mContext.getResources()
                .getDrawable(mContext.getResources().getIdentifier(
                        mContext.getResources().getString(R.string.drawable)
                                + File.separator + mFilterImages[position],
                        mContext.getResources().getString(R.string.drawable),
                        mContext.getPackageName())));

        myViewHolder.mFilter_image.setTag(position);

        // Reports the position captured when this holder was last bound.
        myViewHolder.mFilter_image.setOnClickListener(v -> {
            if (mOnItemClickListner != null) {
                mOnItemClickListner.onItemClickListner(position);
            }
        });

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView mFilter_image;
        public TextView mFilter_name;

        public MyViewHolder(View view) {
            super(view);
            mFilter_image = view.findViewById(R.id.filter_image);
            mFilter_name = view.findViewById(R.id.filter_name);

        }
    }

}
