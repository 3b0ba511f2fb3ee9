/*
 * Lists the image albums gathered by ServiceImageData as a one-column list and passes the image
 * path picked inside an album back as the host activity's result. onCreateView binds the views and
 * starts a background thread that spins until ServiceImageData.isComplete is true. That thread
 * then hops to the UI thread, which starts a second worker; the worker points mfolderListArray at
 * the service's bucket map and posts setAdapter back to the UI thread. Tapping an album opens
 * ActivityAlbum with request code 1010, and onActivityResult forwards its imagePath and finishes
 * the activity.
 */
package com.application.file.manager.AppGallery.GalleryFragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.application.file.manager.AppGallery.GalleryActivity.ActivityAlbum;
import com.application.file.manager.AppGallery.GalleryAdapter.AdapterAlbumSelection;
import com.application.file.manager.AppModel.ModelPhotoData;
import com.application.file.manager.AppOnClick.LtadLoadListener;
import com.application.file.manager.AppService.ServiceImageData;
import com.application.file.manager.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class FragmentAlbumsSelection1 extends Fragment {

    AdapterAlbumSelection mAlbumAdapter;
    RecyclerView.LayoutManager mLayoutManager;
    RecyclerView mRecyclerView;
    LinearLayout mllEmpty;
    ProgressBar mProgressBar;
    ProgressDialog mloadingDialog;
    /**
     * Static, so it is set to null in onDestroyView to stop it pointing at a destroyed view.
     */
    public static ProgressBar mprogress_bar0;
    public Object mnativeAd;

    /**
     * Adapter position of the last tapped album, stored before ActivityAlbum is started.
     */
    public static int m_position;
    public static boolean minsec = false;
    public static int mTotalPhotos, mTotalCollections;
    FrameLayout mcontainer_id;
    /**
     * Album name mapped to its photos; setSortData replaces it by assigning the service's map
     * reference.
     */
    public static LinkedHashMap<String, ArrayList<ModelPhotoData>> mfolderListArray = new LinkedHashMap<>();


    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {

        View view = layoutInflater.inflate(R.layout.fragment_selection_albums,
                viewGroup, false);

        mRecyclerView = view.findViewById(R.id.recycler_view);
        mllEmpty = view.findViewById(R.id.ll_empty);
        mProgressBar = view.findViewById(R.id.progress_bar);
        mcontainer_id = view.findViewById(R.id.container_id);
        mprogress_bar0 = view.findViewById(R.id.progress_bar0);

        // Reset on every view creation because the field is static and outlives earlier instances.
        minsec = false;
        initView();


        mloadingDialog = new ProgressDialog(getContext());
        mloadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Together with setCanceledOnTouchOutside(false), neither back nor an outside touch
        // dismisses the dialog.
        mloadingDialog.setCancelable(false);
        mloadingDialog.setMessage("Delete file...");
        mloadingDialog.setCanceledOnTouchOutside(false);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mprogress_bar0 = null;
    }


    public void initView() {
        // getImageData blocks until the service finishes, so it must run off the UI thread to keep
        // the screen responsive.
        Thread thread1 = new Thread(new Runnable() {
            @Override
            public void run() {
                getImageData();
            }
        });
        thread1.start();
    }

    public void getImageData() {

        // Busy-wait until the image service has finished loading
        while (!ServiceImageData.isComplete){
        }

        Log.e("threadComplete2","thread");

        // If the fragment was detached during the wait, getActivity is null and nothing is posted.
        if (getActivity() != null){
            Log.e("getActivity2",getActivity().toString());
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Cleared before the worker starts, so it reads 0 until a map is counted.
                    mTotalCollections = 0;
                    Thread thread1 = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            setSortData();
                        }
                    });
                    thread1.start();
                    // Read straight after starting the worker, so it may still count the previous
                    // map; setSortData sets it again once the map is assigned.
                    mTotalCollections = mfolderListArray.size();
                }
            });
        }
    }

    public void setSortData() {

        mfolderListArray = ServiceImageData.bucketOnlyImagesDataPhotoHashMap;

        // Like getImageData, the list is not shown when the fragment is no longer attached.
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Runs on the UI thread because setAdapter touches the RecyclerView and the empty
                // view.
                setAdapter();
                mTotalCollections = mfolderListArray.size();

            }
        });
    }


    public void setAdapter() {

        mLayoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);

        // Span count 1 makes the grid a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 1));

        mAlbumAdapter = new AdapterAlbumSelection(getActivity(),
                mfolderListArray, mnativeAd, new LtadLoadListener() {
            @Override
            public void OnAdLoad(Object obj) {
                mnativeAd = obj;
            }
        });

        // With an empty map only the empty view is shown and no adapter is attached.
        if (mfolderListArray.size() > 0) {
            mllEmpty.setVisibility(View.GONE);
            mRecyclerView.setAdapter(mAlbumAdapter);
        } else {
            mllEmpty.setVisibility(View.VISIBLE);
        }
        mRecyclerView.setHasFixedSize(false);

        // Album names in the map's insertion order; the click position i indexes this list, so
        // with keys Camera and Screenshots a tap at 1 sends "Screenshots".
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(mfolderListArray.keySet());
        mAlbumAdapter.setOnItemClickListener((i, view) -> {

            m_position = i;

            Intent intent = new Intent(requireContext(), ActivityAlbum.class);
            intent.putExtra("albumName", (String) arrayList.get(i));
            // The request code 1010 is the one onActivityResult checks for.
            startActivityForResult(intent, 1010);

        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a successful pick from the album screen opened with
        // request code 1010 is passed on.
        if (resultCode == Activity.RESULT_OK && requestCode == 1010) {
            Intent resultIntent = new Intent();
            // Only the imagePath extra is copied into a fresh result intent.
            resultIntent.putExtra("imagePath", intent.getStringExtra("imagePath"));
            requireActivity().setResult(Activity.RESULT_OK, resultIntent);
            // Finishing the host activity delivers the result to whatever started it.
            requireActivity().finish();
        }
    }
}
