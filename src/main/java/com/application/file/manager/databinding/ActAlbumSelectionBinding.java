/*
 * Binds the act_album_selection layout's views to typed fields. inflate creates the layout and
 * passes its root to bind. bind looks up five children by ID in a fixed order and builds the
 * binding only if all are found; otherwise it throws, naming the first missing ID.
 */
package com.application.file.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.file.manager.R;

public final class ActAlbumSelectionBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * The field shares its name with its type. In type positions the name still resolves to the
     * imported class.
     */
    public final RecyclerView RecyclerView;

    public final FrameLayout containerId1;

    public final LinearLayout llEmpty;

    public final ProgressBar progressBar;

    public final RelativeLayout rlContent;

    private ActAlbumSelectionBinding(LinearLayout rootView, RecyclerView recyclerView,
            FrameLayout containerId1, LinearLayout llEmpty, ProgressBar progressBar,
            RelativeLayout rlContent) {
        this.rootView = rootView;
        // No parameter here is named RecyclerView, so this unqualified name is the field and the
        // assignment needs no this.
        RecyclerView = recyclerView;
        this.containerId1 = containerId1;
        this.llEmpty = llEmpty;
        this.progressBar = progressBar;
        this.rlContent = rlContent;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActAlbumSelectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Needs a non-null viewGroup when attachToParent is true, because the view is added to it by
     * hand.
     */
    public static ActAlbumSelectionBinding inflate(LayoutInflater inflater, ViewGroup viewGroup,
            boolean attachToParent) {
        View view = inflater.inflate(R.layout.act_album_selection, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return ActAlbumSelectionBinding.bind(view);
    }

    public static ActAlbumSelectionBinding bind(View view) {

        int id;
        missingId: {
            id = R.id.RecyclerView;
            // bind is static, so this local of the same name does not clash with the instance
            // field.
            RecyclerView RecyclerView = ViewBindings.findChildViewById(view, id);
            if (RecyclerView != null) {
                id = R.id.container_id1;
                FrameLayout containerId1 = ViewBindings.findChildViewById(view, id);
                if (containerId1 != null) {
                    id = R.id.ll_empty;
                    LinearLayout llEmpty = ViewBindings.findChildViewById(view, id);
                    if (llEmpty != null) {
                        id = R.id.progress_bar;
                        ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
                        if (progressBar != null) {
                            id = R.id.rl_content;
                            RelativeLayout rlContent = ViewBindings.findChildViewById(view, id);
                            if (rlContent != null) {
                                return new ActAlbumSelectionBinding((LinearLayout) view,
                                        RecyclerView, containerId1, llEmpty, progressBar,
                                        rlContent);
                            }
                        }
                    }
                }
            }
        }
        // Example: if ll_empty is absent, id holds R.id.ll_empty and the message names it.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
