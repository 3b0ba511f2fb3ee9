/*
 * Feeds a RecyclerView from a list of ModelDocument entries. getItemViewType picks a row type for
 * each position, and onCreateViewHolder inflates the matching layout. onBindViewHolder fills list
 * rows with data read from the model and from the file on disk: the file name, a type icon chosen
 * by extension, the size, the modified date, a selection mark and a favorite badge. Both holder
 * classes forward taps and long presses, with the adapter position, to the listeners stored on the
 * adapter.
 */
package com.application.file.manager.adapter.Document;

import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.application.file.manager.AppModel.ModelDocument;
import com.application.file.manager.AppUtils.AUUtils;
import com.application.file.manager.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class AdapterAllDocument extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Each adapter instance holds its own listeners, set through the setters below.
     */
    public AdapterAllDocument.ClickListener mListener;
    public AdapterAllDocument.LongClickListener mLongClickListener;
    /**
     * When true, non-null items use the grid row type. It is false by default, which gives list
     * rows.
     */
    boolean isGridBool = false;
    Context mContext;
    /**
     * The list is held by reference, not copied, so later edits the caller makes to it are seen
     * here. The adapter still needs the usual notify calls before such edits are redrawn.
     */
    ArrayList<ModelDocument> mDocumentList;

    public AdapterAllDocument(Context context, ArrayList<ModelDocument> documentList) {
        this.mContext = context;
        this.mDocumentList = documentList;
    }

    /**
     * This replaces any earlier listener. Passing null makes taps do nothing, since the holders
     * check for null before calling.
     */
    public void setOnItemClickListener(AdapterAllDocument.ClickListener clickListener) {
        mListener = clickListener;
    }

    public void setOnLongClickListener(AdapterAllDocument.LongClickListener longClickListener) {
        mLongClickListener = longClickListener;
    }

    public interface ClickListener {
        void onItemClick(int position, View view);
    }

    public interface LongClickListener {
        void onItemLongClick(int position, View view);
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry yields type 2. Otherwise grid mode gives 1 and list mode gives 0; for
        // example, a non-null item with isGridBool false is type 0.
        if (this.mDocumentList.get(position) == null) {
            return 2;
        }
        return this.isGridBool ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Type 0 inflates the list row into a ViewHolder and type 1 inflates the grid row into a
        // GridHolder. Any other type throws a RuntimeException.
        if (viewType != 0) {
            if (viewType == 1) {
                return new AdapterAllDocument.GridHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_storage_grid, viewGroup, false));
            }
            throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
        } else {
            // The row is inflated with attachToRoot false because RecyclerView attaches it itself.
            // The parent is still passed so the row gets its layout params.
            return new AdapterAllDocument.ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_storage_list, viewGroup, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        try {
            // Only type 0 rows are filled here; for any other type the method does nothing.
            int itemViewType = getItemViewType(position);
            if (itemViewType == 0) {
                // Any exception while binding is printed and leaves the row partly filled, from
                // this bind or an earlier one. For example, a null path makes new File throw.
                try {
                    final AdapterAllDocument.ViewHolder holder = (AdapterAllDocument.ViewHolder) viewHolder;
                    ModelDocument modelFileApp = this.mDocumentList.get(position);
                    File file = new File(modelFileApp.getPath());
                    // The model's name is rewritten from the path's last segment on every bind;
                    // for example, Docs/report.pdf gives report.pdf.
                    modelFileApp.setName(file.getName());
                    holder.mTxtFolderName.setText(modelFileApp.getName());
                    String extension = AUUtils.getFilenameExtension(file.getName());
                    // isSelected starts true and is cleared only when the model is not selected.
                    // While the checkbox area is shown, the check icon therefore mirrors
                    // isSelected().
                    boolean isSelected = true;
                    if (this.mDocumentList.get(position).isCheckboxVisible()) {
                        holder.mLl_check.setVisibility(View.VISIBLE);
                        if (!this.mDocumentList.get(position).isSelected()) {
                            isSelected = false;
                        }
                        if (isSelected) {
                            holder.mIvCheck.setVisibility(View.VISIBLE);
                        } else {
                            holder.mIvCheck.setVisibility(View.GONE);
                        }
                    } else {
                        // With the checkbox area hidden, mIvCheck keeps whatever visibility an
                        // earlier bind left on this recycled holder.
                        holder.mLl_check.setVisibility(View.GONE);
                    }
                    // Every list row shows the icon view and hides the card and image views,
                    // resetting whatever a recycled holder carried over.
                    holder.mIvFolder.setVisibility(View.VISIBLE);
                    holder.mCardView.setVisibility(View.GONE);
                    holder.mIv_image.setVisibility(View.GONE);
                    // Pick the file-type icon from the extension
                    if (modelFileApp.getAppType() == null) {
                        // A model with no app type gets the generic icon, whatever its extension.
                        holder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(this.mContext, R.drawable.ic___all_type));
                    } else {
                        // Extensions are compared case-insensitively against string resources in a
                        // fixed order, and the first matching group decides the icon. The order is
                        // pdf, doc, xls group, ppt group, txt group, xml, html/htm, then java and
                        // php.
                        if (extension.equalsIgnoreCase(this.mContext.getResources().getString(R.string.text_file_key_pdf))) {
                            holder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(this.mContext, R.drawable.ic___pdf));
                        } else if (extension.equalsIgnoreCase(this.mContext.getResources().getString(R.string.text_file_key_doc)) || extension.equalsIgnoreCase(this.mContext.getString(R.string.text_file_key_doc1))) {
                            holder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(this.mContext, R.drawable.ic___doc));
                        } else {
                            if (extension.equalsIgnoreCase(this.mContext.getString(R.string.text_file_key_xls)) || extension.equalsIgnoreCase(this.mContext.getString(R.string.text_file_key_xls1)) || extension.equalsIgnoreCase(this.mContext.getString(R.string.text_file_key_xlc)) || extension.equalsIgnoreCase(this.mContext.getResources().getString(R.string.text_file_key_xld))) {
                                holder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(this.mContext, R.drawable.ic___xls));
                            } else if (extension.equalsIgnoreCase(this.mContext.getString(R.string.text_file_key_ppt)) || extension.equalsIgnoreCase(this.mContext.getString(R.string.text_file_key_ppt1)) || extension.equalsIgnoreCase(this.mContext.getString(R.string.text_file_key_ppsx)) || extension.equalsIgnoreCase(this.mContext.getResources().getString(R.string.text_file_key_pptm))) {
                                holder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(this.mContext, R.drawable.ic___ppt));
                            } else if (extension.equalsIgnoreCase(this.mContext.getResources().getString(R.string.text_file_key_txt)) || extension.equalsIgnoreCase(this.mContext.getResources().getString(R.string.text_file_key_txt1)) || extension.equalsIgnoreCase(this.mContext.getResources().getString(R.string.text_file_key_txt2)) || extension.equalsIgnoreCase(this.mContext.getResources().getString(R.string.text_file_key_pptm))) {
                                holder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(this.mContext, R.drawable.ic___txt));
                            } else if (extension.equalsIgnoreCase(this.mContext.getResources().getString(R.string.text_file_key_xml))) {
                                holder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(this.mContext, R.drawable.ic___xml));
                            } else {
                                // The html/htm test is negated. The nested branch handles every
                                // other extension, and only an html or htm match reaches the html
                                // icon below.
                                if (!extension.equalsIgnoreCase(this.mContext.getResources().getString(R.string.text_file_key_html)) && !extension.equalsIgnoreCase(this.mContext.getResources().getString(R.string.text_file_key_htm))) {
                                    // Java, PHP and any extension matched by no group all end on
                                    // the generic icon.
                                    if (extension.equalsIgnoreCase(this.mContext.getResources().getString(R.string.text_file_key_java))) {
                                        holder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(this.mContext, R.drawable.ic___all_type));
                                    } else if (extension.equalsIgnoreCase(this.mContext.getResources().getString(R.string.text_file_key_php))) {
                                        holder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(this.mContext, R.drawable.ic___all_type));
                                    } else {
                                        holder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(this.mContext, R.drawable.ic___all_type));

                                    }
                                } else {
                                    holder.mIvFolder.setImageDrawable(AppCompatResources.getDrawable(this.mContext, R.drawable.ic___html));
                                }
                            }
                        }
                    }
                    // File.length() returns 0 for a missing file, which shows as a zero size. The
                    // formatter picks the unit, so 1,536 bytes shows as about 1.5 kB.
                    holder.mTxtFolderItem.setText(Formatter.formatShortFileSize(this.mContext, file.length()));
                    // A new SimpleDateFormat is built on each bind, using the pattern from
                    // resources and the default locale. A missing file's lastModified() of 0
                    // formats as the start of the epoch.
                    holder.mTxtDateTime.setText(new SimpleDateFormat(this.mContext.getResources().getString(R.string.key_date_formate)).format(Long.valueOf(file.lastModified())));
                    // Non-favorites hide all three badges, so a recycled holder does not keep a
                    // badge from an earlier item.
                    if (!this.mDocumentList.get(position).isFavorite()) {
                        holder.mIv_fav_image.setVisibility(View.GONE);
                        holder.mIv_fav_file.setVisibility(View.GONE);
                        holder.mIv_fav_other_file.setVisibility(View.GONE);
                        return;
                    } else if (holder.mIvFolder.getVisibility() == View.VISIBLE) {
                        holder.mIv_fav_file.setVisibility(View.GONE);
                        holder.mIv_fav_image.setVisibility(View.GONE);
                        holder.mIv_fav_other_file.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        holder.mIv_fav_image.setVisibility(View.VISIBLE);
                        holder.mIv_fav_file.setVisibility(View.GONE);
                        holder.mIv_fav_other_file.setVisibility(View.GONE);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
        } catch (Exception e) {
            // The outer catch also covers the type lookup, for example a position outside the list
            // throwing from get.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Null entries are counted too, since each still takes a position.
        return this.mDocumentList.size();
    }

    /**
     * This is the list-row holder. ButterKnife fills its fields, and it reports taps on the whole
     * row and on the checkbox area.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        @BindView(R.id.card_view)
        CardView mCardView;
        @BindView(R.id.iv_check)
        AppCompatImageView mIvCheck;
        @BindView(R.id.iv_folder)
        AppCompatImageView mIvFolder;
        @BindView(R.id.iv_uncheck)
        ImageView mIvUncheck;
        @BindView(R.id.iv_fav_file)
        ImageView mIv_fav_file;
        @BindView(R.id.iv_fav_image)
        ImageView mIv_fav_image;
        @BindView(R.id.iv_fav_other_file)
        ImageView mIv_fav_other_file;
        @BindView(R.id.iv_image)
        AppCompatImageView mIv_image;
        @BindView(R.id.ll_check)
        RelativeLayout mLl_check;
        @BindView(R.id.txt_date_time)
        AppCompatTextView mTxtDateTime;
        @BindView(R.id.txt_folder_item)
        AppCompatTextView mTxtFolderItem;
        @BindView(R.id.txt_folder_name)
        AppCompatTextView mTxtFolderName;
        @BindView(R.id.txt_mime_type)
        AppCompatTextView mTxtMimeType;

        public ViewHolder(View view) {
            super(view);
            // bind must run before the lines below, which use the fields it fills. A layout
            // lacking one of the ids makes it throw.
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
            // The radio and favorite drawables are set once when the holder is created, not on
            // each bind.
            this.mIvUncheck.setImageDrawable(AppCompatResources.getDrawable(AdapterAllDocument.this.mContext, R.drawable.ic___radio_btn_unseleted));
            this.mIvUncheck.setImageDrawable(AppCompatResources.getDrawable(AdapterAllDocument.this.mContext, R.drawable.ic___radio_btn_unseleted));
            this.mIvCheck.setImageDrawable(AppCompatResources.getDrawable(AdapterAllDocument.this.mContext, R.drawable.ic___radio_btn_selected));
            this.mIv_fav_image.setImageDrawable(AppCompatResources.getDrawable(AdapterAllDocument.this.mContext, R.drawable.ic___fav_fill));
            // Taps on the checkbox area go to the same onClick, carrying that view. The listener
            // can compare the view to tell a checkbox tap from a row tap.
            this.mLl_check.setOnClickListener(this);
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            if (AdapterAllDocument.this.mListener != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while an item is being
                // removed or a layout is pending. The listener receives that value unchanged.
                AdapterAllDocument.this.mListener.onItemClick(getAdapterPosition(), view);
            }
        }

        @Override // android.view.View.OnLongClickListener
        public boolean onLongClick(View view) {
            if (AdapterAllDocument.this.mLongClickListener == null) {
                // Returning true consumes the long press even with no listener, so no tap fires
                // after it.
                return true;
            }
            AdapterAllDocument.this.mLongClickListener.onItemLongClick(getAdapterPosition(), view);
            return true;
        }
    }

    /**
     * This grid-row holder has no bound views. Its handlers forward to the same adapter listeners,
     * with the same null checks and return values as ViewHolder.
     */
    public class GridHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public GridHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void onClick(View view) {
            if (AdapterAllDocument.this.mListener != null) {
                AdapterAllDocument.this.mListener.onItemClick(getAdapterPosition(), view);
            }
        }

        @Override
        public boolean onLongClick(View view) {
            if (AdapterAllDocument.this.mLongClickListener == null) {
                return true;
            }
            AdapterAllDocument.this.mLongClickListener.onItemLongClick(getAdapterPosition(), view);
            return true;
        }
    }
}
