/*
 * Shows the videos of one folder: the header takes the folder name from the FolderName intent
 * extra, and a FragmentAllVideo marked with isFromSub fills frame_subList. A fragment can register
 * a callback through setListGridListener, which the list/grid toggle calls before it updates its
 * icon from the sub-list grid preference. onCreate binds the views first, since each later step
 * uses bound fields.
 */
package com.application.file.manager.AppVideo.VideoActivities;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.application.file.manager.AppVideo.VideoFragments.FragmentAllVideo;
import com.application.file.manager.AppVideo.VideoInterfaces.ListenerlistGridClick;
import com.application.file.manager.AppVideo.VideoUtils.VideoPreferences;
import com.application.file.manager.R;

public class ActivityVideoList extends AppCompatActivity {
    /**
     * Stays null until a fragment registers; until then the toggle does nothing.
     */
    public ListenerlistGridClick onListGridClickListener;
    @BindView(R.id.frame_subList)
    FrameLayout frame_subList;
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.img_listGrid)
    ImageView img_listGrid;
    @BindView(R.id.txtFolderName)
    TextView txtFolderName;

    public void setListGridListener(ListenerlistGridClick listgridclicklistener) {
        this.onListGridClickListener = listgridclicklistener;
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.act_video_list);
        ButterKnife.bind(this);
        initView();
        // The sub-list grid preference is reset to false on each creation and then read back to
        // choose the toggle icon.
        VideoPreferences.saveVideoSubGrid(this, false);
        if (VideoPreferences.getVideoSubIsGRID(this)) {
            this.img_listGrid.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic___list));
        } else {
            this.img_listGrid.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_list_grid));
        }
        String stringExtra = getIntent().getStringExtra("FolderName");
        TextView textView = this.txtFolderName;
        // A missing or empty extra shows the "unknown" string instead.
        if (stringExtra != null && !stringExtra.isEmpty()) {
            // The extra is read again and joined to an empty string, giving its text unchanged.
            textView.setText("" + getIntent().getStringExtra("FolderName"));
        } else {
            textView.setText(getResources().getString(R.string.txt_unknown));
        }
        loadFragment();
        initClick();
    }

    private void loadFragment() {
        FragmentAllVideo fragment = new FragmentAllVideo();
        Bundle bundle = new Bundle();
        // The fragment gets isFromSub set to true through its arguments.
        bundle.putBoolean("isFromSub",true);
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_subList, fragment).commit();
    }

    private void initView() {
    }

    private void initClick() {
        this.img_listGrid.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                toggleListGrid(view);
            }
        });
        this.img_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    public void toggleListGrid(View view) {
        // Unlike the home screen, there is no page check here; the icon is read from the
        // preference after the listener runs, so it matches whatever state the listener left.
        if (this.onListGridClickListener != null) {
            this.onListGridClickListener.onListGridClick(0);
            if (VideoPreferences.getVideoSubIsGRID(this)) {
                this.img_listGrid.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic___list));
            } else
                this.img_listGrid.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_list_grid));


        }
    }
}
