/*
 * Shows the WhatsApp audio files found by WhatsappMediaScanner as a date-grouped grid with a
 * multi-select mode, and drives a sliding mini and full player backed by ServiceMusic. On creation
 * the scan fills a date-to-files map, which is flattened into mediaList as header rows followed by
 * their items, and then handed to WhatsappMediaAdapter. Playback state lives in the static
 * MSConstants fields and in SharedPreferences "MyPref"; getIntentMethod starts the service, and
 * onServiceConnected then stores the bound instance in musicService. The next, previous and
 * play/pause handlers drive that instance and install a completion listener that moves to the next
 * track. Selection state lives in the model objects' selected and checkbox flags, which
 * setSelectedFile counts to show or close the selection bar.
 */
package com.application.file.manager.AppGallery.whatsapp;

import static com.application.file.manager.AppMusic.MusicService.ServiceMusic.mediaPlayer;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.application.file.manager.AppGallery.GalleryCustom.DialogCustomCopy;
import com.application.file.manager.AppGallery.GalleryFragment.DialogAlbumSelection;
import com.application.file.manager.AppGallery.GalleryUtils.DialogImageAction;
import com.application.file.manager.AppGallery.whatsapp.adapter.WhatsappMediaAdapter;
import com.application.file.manager.AppModel.ModelAllMediaData;
import com.application.file.manager.AppModel.ModelPhotoData;
import com.application.file.manager.AppModel.ModelPhotoHeader;
import com.application.file.manager.AppMusic.MusicDatabase.MusicModels.AppDatabase;
import com.application.file.manager.AppMusic.MusicDatabase.MusicModels.MusicFavListInfoTable;
import com.application.file.manager.AppMusic.MusicInterfaces.ListnerActionPlaying;
import com.application.file.manager.AppMusic.MusicService.ServiceMusic;
import com.application.file.manager.AppMusic.MusicUi.MusicActivity.MusicHomeActivity;
import com.application.file.manager.AppMusic.MusicUtils.MSConstants;
import com.application.file.manager.AppOnClick.LtOnBackPressListner;
import com.application.file.manager.AppService.ServiceImageData;
import com.application.file.manager.AppUtils.AUConstant;
import com.application.file.manager.AppUtils.AUPreferencesManager;
import com.application.file.manager.AppUtils.AURxBus;
import com.application.file.manager.AppUtils.AUStorageUtils;
import com.application.file.manager.AppUtils.AUUtils;
import com.application.file.manager.R;
import com.application.file.manager.customEvent.EventCopyMove;
import com.application.file.manager.customEvent.EventDisplayDelete;
import com.application.file.manager.customEvent.EventDisplayFavorite;
import com.application.file.manager.customEvent.EventDocumentSort;
import com.application.file.manager.databinding.FragmentAudioWhatsappBinding;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Fragment and player controller in one class: ListnerActionPlaying lets ServiceMusic call back
 * into the play, next and previous handlers registered through setCallBack, and ServiceConnection
 * receives the bound service from bindService in startWorking.
 */
public class AudioWhatsappFragment extends Fragment implements ListnerActionPlaying, ServiceConnection {

    /**
     * View binding, inflated in onCreateView; every method here reaches the grid, the selection
     * bar and the player through it, so none of them may run before onCreateView.
     */
    private FragmentAudioWhatsappBinding binding;
    /**
     * Flat list the adapter renders: an optional null first slot, then for each date a
     * ModelPhotoHeader followed by its ModelAllMediaData rows, or only the rows when dates are
     * hidden; loops across the class skip nulls and branch on the element type.
     */
    public List<Object> mediaList = new ArrayList<>();
    /**
     * Static date-to-files buckets, rebuilt in onCreateView and setHiddenAlbumData; LinkedHashMap
     * keeps dates in first-seen scan order, which is the header order in mediaList.
     */
    public static LinkedHashMap<String, ArrayList<ModelPhotoData>> mBucketAlbumHashMap;
    ArrayList<ModelAllMediaData> allMediaDataArrayList = new ArrayList<>();
    /**
     * Number of selected media rows, written by setSelectedFile and reset to 0 by setClose,
     * selectEvent(false) and onFilesDeleted.
     */
    int mSelected_Item = 0, mTotalSize;
    /**
     * Host callback: onLongPressed is fired on every long press, and onLongPressClose whenever
     * selection mode ends or select-all is toggled off.
     */
    OnImageLongPressListener mClick;
    DialogCustomCopy mCustomCopyDialog;


    ArrayList<File> mMoveFileList = new ArrayList<>();
    /**
     * Paths of deleted files, replaced with an empty list when Delete is chosen in the popup and
     * then appended to for each deleted file during deletion.
     */
    ArrayList<String> mDeleteList = new ArrayList<>();
    /**
     * Selected media objects, toggled by taps, long presses and header clicks, and cleared in
     * updateMainList after a delete.
     */
    ArrayList<ModelAllMediaData> mSelectedFile = new ArrayList<>();
    /**
     * Suffix counter for getNumberedFolder; it is a field and is never reset here, so numbering goes
     * on from the last value across copies.
     */
    int mFolder_counter = 0;
    private WhatsappMediaAdapter adapter;
    /**
     * Tracks whether select-all is on, so ivUncheck works as a toggle and setSelectedFile can show
     * the matching icon.
     */
    boolean mIsCheckAll = false;

    /**
     * Static reference to the bound ServiceMusic, set in onServiceConnected; until then the player
     * handlers that use it without a check will fail.
     */
    public static ServiceMusic musicService;
    /**
     * Static hook the host can call to leave selection mode; it acts only while the selection bar
     * is visible and the fragment is attached.
     */
    public static LtOnBackPressListner mOnBackPressListner;
    /**
     * Rotation animation for the album art, started while playing and cleared on pause.
     */
    Animation animation;

    /**
     * Activity name read back from "MyPref" in getSharedPreference, cleared when the saved
     * position is clamped.
     */
    private String currentActivityName;


    /**
     * Takes the host listener; the fragment has no other way to report that selection mode opens
     * or closes.
     */
    public AudioWhatsappFragment(OnImageLongPressListener mClick) {
        this.mClick = mClick;
    }

    public AudioWhatsappFragment() {
        // A tab restored by the system gets the same no-op listener the host passes.
        this.mClick = new OnImageLongPressListener() {
            @Override
            public void onLongPressed() {
            }

            @Override
            public void onLongPressClose() {
            }
        };
    }

    @SuppressLint("UseRequireInsteadOfGet")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The bucket map is replaced before intView runs, because setHiddenAlbumData only clears
        // and fills it and expects it to exist.
        binding = FragmentAudioWhatsappBinding.inflate(inflater, container, false);
        mBucketAlbumHashMap = new LinkedHashMap<>();
        binding.includeSelected.ivUncheck.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.__image_unselect));
        binding.includeSelected.ivCheckAll.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.__image_select));
        binding.includeSelected.llFavourite.setVisibility(View.GONE);
        binding.includeSelected.btnMenu.setVisibility(View.VISIBLE);
        // The same Animation object is shared by every startAnimation call on the album art in
        // this class.
        animation = AnimationUtils.loadAnimation(requireActivity(), R.anim.anim_rotate);

        // intView runs before the selection and event wiring so the grid and adapter exist when
        // selection events arrive.
        intView();
        onClick();
        sortEvent();
        displayFavoriteEvent();

        binding.includeSelected.btnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AudioWhatsappFragment.this.showActionPopup(view);
            }
        });


        // The root view must be focusable and hold focus, or the key listener below never receives
        // the back key.
        binding.getRoot().setFocusableInTouchMode(true);
        binding.getRoot().requestFocus();
        // Back handling acts only on the key-up of BACK: with no selection bar it defers to the
        // activity; if detached it just consumes the key; otherwise an expanded player is
        // collapsed first, and selection mode is always closed afterwards.
        binding.getRoot().setOnKeyListener((view1, i, keyEvent) -> {
            if (keyEvent.getAction() != KeyEvent.ACTION_UP || i != KeyEvent.KEYCODE_BACK) {
                return false;
            }

            if (binding.includeSelected.loutSelected.getVisibility() != View.VISIBLE) {
                getActivity().onBackPressed();
            } else if (!isAdded()) {
                return true;
            } else {
                if (binding.slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
                    binding.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                    slidingUpPanelOperations();
                    Log.e("Pannel", " ::::   " + binding.slidingPanel.getPanelState());

                } else {

                    // The activity's back press is skipped only when a player exists, the service
                    // is bound and playing, and it has a current audio model; in every other case
                    // back proceeds.
                    if (mediaPlayer != null) {
                        if (musicService == null) {
                            getActivity().onBackPressed();
                        } else {
                            if (!musicService.isPlaying()) {
                                getActivity().onBackPressed();
                            } else if (musicService.CurrentAudioModel == null) {
                                getActivity().onBackPressed();
                            }
                        }
                    } else {
                        getActivity().onBackPressed();
                    }
                }

                setSelectionClose();
            }
            return true;
        });
        // Click wiring for the full-player buttons; startWorking sets the same listeners again,
        // and setOnClickListener just replaces the previous one.
        playThreadBtn();
        nextThreadBtn();
        prevThreadBtn();
        binding.slidingPanel.setElevation(0);


        // Tapping the mini-player expands the panel and calls getIntentMethod so the current track
        // is started or refreshed.
        binding.includeAudioPLayer.rlPlayingSong1.setOnClickListener(view -> {

            // A LEFT_OF rule with anchor 0 sets no sibling, so these params simply fill the
            // parent.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            params.addRule(RelativeLayout.LEFT_OF, 0);
            binding.slidingPanel.setLayoutParams(params);
            binding.includeAudioPLayer.rlPlayingSongActivityLayout.setLayoutParams(params);

            binding.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);

            getIntentMethod();
        });

        // With no MediaPlayer yet, the mini play button starts playback through the service
        // instead of toggling it.
        binding.includeAudioPLayer.ivPlayPause.setOnClickListener(view -> {
            if (mediaPlayer != null) {
                playPauseButtonClick();
            } else {
                getIntentMethod();
            }
        });

        binding.includeAudioPLayer.ivBackPlayer.setOnClickListener(view ->
                requireActivity().onBackPressed());



        // While sliding, the full player fades in as the mini bar fades out: at offset 0.3 the
        // full layout has alpha 0.3 and the mini bar 0.7.
        binding.slidingPanel.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View view, float pSlideOffset) {
                RelativeLayout.LayoutParams params;
                Log.e("SlidingUp", "onPanelSlide call-- >>" + pSlideOffset);
                binding.includeAudioPLayer.rlPlayingSongActivityLayout.setAlpha(pSlideOffset);
                binding.includeAudioPLayer.rlPlayingSong1.setAlpha(1 - pSlideOffset);

                params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                params.addRule(RelativeLayout.LEFT_OF, 0);
                binding.slidingPanel.setLayoutParams(params);
                binding.includeAudioPLayer.rlPlayingSongActivityLayout.setLayoutParams(params);
            }

            @Override
            public void onPanelStateChanged(View view, SlidingUpPanelLayout.PanelState pPreviousState, SlidingUpPanelLayout.PanelState pNewState) {
                Log.e("SlidingUp", "onPanelStateChanged call--->> " + pNewState);

                // States are compared by enum name. EXPANDED hides the mini bar and refreshes
                // playback; COLLAPSED restores the mini bar above the full layout and redraws its
                // title and art through setFragment.
                if (pNewState.toString().equals("EXPANDED")) {
                    binding.slidingPanel.getChildAt(1).setOnClickListener(null);
                    binding.includeAudioPLayer.rlPlayingSong1.setVisibility(View.GONE);

                    getIntentMethod();

                } else if (pNewState.toString().equals("COLLAPSED")) {
                    binding.slidingPanel.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                    binding.includeAudioPLayer.rlPlayingSong1.setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    params.addRule(RelativeLayout.BELOW, R.id.rlPlayingSong1);
                    binding.includeAudioPLayer.rlPlayingSongActivityLayout.setLayoutParams(params);
                    setFragment();

                }
            }
        });

        // The seek bar works in whole seconds, so a user drag to 90 seeks
        // MusicHomeActivity.musicService to 90000 ms; changes made from code are ignored because
        // fromUser is false.
        binding.includeAudioPLayer.sbSongDuration.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (MusicHomeActivity.musicService != null && fromUser) {
                    MusicHomeActivity.musicService.seekTo(progress * 1000);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Assigned on every view creation, so the static hook always refers to the latest
        // instance.
        mOnBackPressListner = () -> {
            if (binding.includeSelected.loutSelected.getVisibility() == View.VISIBLE && AudioWhatsappFragment.this.isAdded()) {
                AudioWhatsappFragment.this.setSelectionClose();
            }
        };
        return binding.getRoot();
    }

    /**
     * Starts ServiceMusic for MSConstants.position when the list has that index. It starts when
     * this is the first open and the index equals the current one, or when the saved song name
     * differs from the file at that position; "From" is sent only in that case. Otherwise it
     * starts only if the index changed. Either way it then fills the player views; the service
     * shows the notification once it plays.
     */
    public void getIntentMethod() {

        Log.e("TAG", "getIntentMethod: " + Thread.currentThread().getName());
        // Guard: a null songsList2 or an out-of-range position makes the whole method a no-op.
        if (MSConstants.songsList2 != null && MSConstants.position < MSConstants.songsList2.size()) {

            MSConstants.uri = Uri.parse(MSConstants.songsList2.get(MSConstants.position).getFilePath());

            if ((MSConstants.currentSongIndex == MSConstants.position && MSConstants.FIRST_OPEN) || (!MSConstants.currentSongName.equals(MSConstants.songsList2.get(MSConstants.position).getFileName()))) {
                Intent intent = new Intent(requireActivity(), ServiceMusic.class);
                intent.putExtra("ServicePosition", MSConstants.position);
                intent.putExtra("From", true);
                // On API 26 and later the service must be started with startForegroundService;
                // older versions use startService.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Log.e("startForegroundService1", " called: " + MSConstants.position);
                    requireContext().startForegroundService(intent);
                } else {
                    requireActivity().startService(intent);
                }

                binding.includeAudioPLayer.ivPlayPauseButton.setImageResource(R.drawable.ic__bt_pause_1);
                binding.includeAudioPLayer.ivPlayPause.setImageResource(R.drawable.ic__bt_pause_1);
                binding.includeAudioPLayer.civSongPhoto.startAnimation(animation);
            } else if (MSConstants.currentSongIndex != MSConstants.position) {
                Intent intent = new Intent(requireActivity(), ServiceMusic.class);
                intent.putExtra("ServicePosition", MSConstants.position);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Log.e("startForegroundService2", " called: " + MSConstants.position);
                    requireActivity().startForegroundService(intent);
                } else {
                    requireActivity().startService(intent);
                }
                binding.includeAudioPLayer.ivPlayPauseButton.setImageResource(R.drawable.ic__bt_pause_1);
                binding.includeAudioPLayer.ivPlayPause.setImageResource(R.drawable.ic__bt_pause_1);
                binding.includeAudioPLayer.civSongPhoto.startAnimation(animation);
            }

            // Runs even when no service start was needed, so the player views always show the song
            // at the current position.
            setBottomLayout();


            Log.e("getIntentMethod", "Position : " + MSConstants.position);
        }
    }


    /**
     * Builds the grid in a fixed order: scan into buckets, flatten to mediaList unless dates are
     * hidden, create the adapter, copy the scanned files into the shared audio lists, then restore
     * and connect playback.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void intView() {


        // With the hide-dates setting on, setHiddenAlbumsSortData is skipped, and mediaList takes
        // the scanned files without date headers.
        boolean hiddenDates = AUPreferencesManager.getHideDates(requireActivity());
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.progressBar.setVisibility(View.VISIBLE);
            }
        });



        setHiddenAlbumData();
        if (!hiddenDates) {
            setHiddenAlbumsSortData();
        } else {
            mediaList.addAll(allMediaDataArrayList);
            binding.progressBar.setVisibility(View.GONE);
        }

        // The adapter is created after the sort step, so that step finds adapter null and skips
        // its notify; the new adapter reads the filled mediaList directly.
        setAdapter();
        // audioList2 and songsList2 are both replaced with the scan result.
        MSConstants.audioList2.clear();
        MSConstants.audioList2.addAll(allMediaDataArrayList);
        MSConstants.songsList2.clear();
        MSConstants.songsList2.addAll(allMediaDataArrayList);

        startWorking(false);
    }

    /**
     * With isFavorite set, first drops entries whose file is null or missing from both shared
     * lists. It then restores the saved song from "MyPref", starts the service if needed, binds to
     * it, starts the seek bar refresh loop and rewires the player buttons.
     */
    private void startWorking(boolean isFavorite) {

        if (isFavorite) {
            ArrayList<ModelAllMediaData> filteredArray = new ArrayList<>();
            for (ModelAllMediaData model : MSConstants.audioList2) {
                if (model.getFile() != null && model.getFile().exists()) {
                    filteredArray.add(model);
                }
            }
            MSConstants.audioList2.clear();
            MSConstants.audioList2.addAll(filteredArray);
            MSConstants.songsList2.clear();
            MSConstants.songsList2.addAll(filteredArray);
        }

        /**
         * Sharped prefs
         */
        getSharedPreference();


        Log.e("startWorking", "Called : ");
        getIntentMethod();

        Log.e("bindService", "Called : ");
        // BIND_AUTO_CREATE creates the service if needed; onServiceConnected arrives later, so
        // musicService is still what it was before at this point.
        requireContext().bindService(new Intent(requireActivity(), ServiceMusic.class), this, Context.BIND_AUTO_CREATE);

        /**
         * Seekbar initialization
         */
        requireActivity().runOnUiThread(new Runnable() {
             @Override
             public void run() {
                 if (MusicHomeActivity.musicService != null && MSConstants.position < MSConstants.songsList2.size()) {
                     int mCurrentPosition = MusicHomeActivity.musicService.getCurrentPosition();
                     if (mCurrentPosition != -1) {
                         int totalSecond = mCurrentPosition / 1000;
                         binding.includeAudioPLayer.sbSongDuration.setMax(MusicHomeActivity.musicService.getDuration() / 1000);
                         binding.includeAudioPLayer.sbSongDuration.setProgress(totalSecond);
                         binding.includeAudioPLayer.tvSongPlayedTime.setText(formattedTime((mCurrentPosition / 1000)));
                         // The model keeps duration as a millisecond string; 185000 becomes 185
                         // seconds and shows as "3:05".
                         int duration = Integer.parseInt(MSConstants.songsList2.get(MSConstants.position).getDuration());
                         int durationTotalSecond = duration / 1000;
                         binding.includeAudioPLayer.tvSongTotalTime.setText(formattedTime(durationTotalSecond));
                     }
                 }
                 handler.postDelayed(this, 100);
             }
         });

        /**
         * Calling of click events
         */
        playThreadBtn();
        nextThreadBtn();
        prevThreadBtn();
    }


    private void prevThreadBtn() {
        binding.includeAudioPLayer.ivPreviousSong.setOnClickListener(view ->
                AudioWhatsappFragment.this.previousButtonClick());
    }


    private void nextThreadBtn() {
        binding.includeAudioPLayer.ivNextSong.setOnClickListener(view ->
                AudioWhatsappFragment.this.nextButtonClick());
    }


    private void playThreadBtn() {
        binding.includeAudioPLayer.ivPlayPauseButton.setOnClickListener(view -> AudioWhatsappFragment.this.playPauseButtonClick());
    }


    /**
     * Sets up the four-column grid and its three listeners when the scan found files; otherwise
     * shows the empty view and leaves adapter null.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void setAdapter() {


        if (allMediaDataArrayList != null && allMediaDataArrayList.size() != 0) {
            binding.recyclerViewWtAudios.setVisibility(View.VISIBLE);
            binding.llEmpty.setVisibility(View.GONE);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 4, LinearLayoutManager.VERTICAL, false);
            binding.recyclerViewWtAudios.setLayoutManager(gridLayoutManager);

            adapter = new WhatsappMediaAdapter(requireContext(), mediaList);
            // View types 1 and 3 take a full row (all 4 spans); every other row takes one cell.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return ((adapter.getItemViewType(position) == 1 || adapter.getItemViewType(position) == 3) ? 4 : 1);
                }
            });
            binding.recyclerViewWtAudios.hasFixedSize();
            binding.recyclerViewWtAudios.setAdapter(adapter);
            // The view cache is sized to the whole list, so every row can stay bound once shown.
            binding.recyclerViewWtAudios.setItemViewCacheSize(mediaList.size());
            // A long press on a media row enters selection mode: checkboxes appear on every row,
            // the row is marked selected and toggled in mSelectedFile, and its header's selected
            // flag is recomputed. A long press on a header selects that header. Exceptions while
            // reading the row end the handler.
            adapter.setOnLongClickListener(new WhatsappMediaAdapter.LongClickListener() {
                @Override
                public final void onItemLongClick(int pos, View view) {
                    ModelAllMediaData photo = null;
                    ModelPhotoHeader photo_header = null;
                    try {
                        mClick.onLongPressed();
                        if (mediaList.get(pos) instanceof ModelAllMediaData) {
                            photo = (ModelAllMediaData) mediaList.get(pos);
                            if (mSelectedFile.contains(photo)) {
                                mSelectedFile.remove(photo);
                            } else {
                                mSelectedFile.add(photo);
                            }
                        } else if (mediaList.get(pos) instanceof ModelPhotoHeader) {
                            photo_header = (ModelPhotoHeader) mediaList.get(pos);
                        } else {
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }

                    if (photo != null) {
                        for (int i1 = 0; i1 < mediaList.size(); i1++) {
                            if (mediaList.get(i1) != null) {
                                if (mediaList.get(i1) instanceof ModelAllMediaData) {
                                    ((ModelAllMediaData) mediaList.get(i1)).setCheckboxVisible(true);
                                } else if (mediaList.get(i1) instanceof ModelPhotoHeader) {
                                    ((ModelPhotoHeader) mediaList.get(i1)).setCheckboxVisible(true);
                                }
                            }
                        }
                        photo.setCheckboxVisible(true);
                        photo.setSelected(true);
                        int headerIndex = pos;
                        // Walks back from the pressed row to the nearest header; headerIndex is -1 when none
                        // exists above it, as when the null slot or the list start comes first.
                        while (true) {
                            if (headerIndex < 0) {
                                headerIndex = -1;
                                break;
                            }
                            if (mediaList.get(headerIndex) instanceof ModelPhotoHeader) {
                                break;
                            }
                            headerIndex--;
                        }
                        // header counts as selected when every item of its section is selected
                        boolean allSelected = false;
                        int itemIndex = headerIndex + 1;
                        // Scans the section forward until the next header or the end. Example:
                        // header at 2 and items at 3 to 5; after pressing 4 with 3 and 5 already
                        // selected the scan reaches the end, so allSelected is true and the header
                        // is marked selected.
                        while (true) {
                            if (itemIndex >= mediaList.size() || mediaList.get(itemIndex) instanceof ModelPhotoHeader) {
                                allSelected = true;
                                break;
                            }
                            if (!((ModelAllMediaData) mediaList.get(itemIndex)).isSelected()) {
                                break;
                            }
                            itemIndex++;
                        }
                        // The header is updated and redrawn only when its flag actually changes; headerIndex
                        // of -1 means no header to update.
                        if (headerIndex != -1 && ((ModelPhotoHeader) mediaList.get(headerIndex)).isSelected() != allSelected) {
                            ((ModelPhotoHeader) mediaList.get(headerIndex)).setSelected(allSelected);
                            adapter.notifyItemChanged(headerIndex);
                        }
                        adapter.notifyDataSetChanged();
                        setSelectedFile();
                    } else {
                        // For a header long press only header rows get their checkboxes shown; the
                        // pressed header is then marked selected.
                        for (int i1 = 0; i1 < mediaList.size(); i1++) {
                            if (mediaList.get(i1) != null && mediaList.get(i1) instanceof ModelPhotoHeader) {
                                ((ModelPhotoHeader) mediaList.get(i1)).setCheckboxVisible(true);
                            }
                        }
                        photo_header.setCheckboxVisible(true);
                        photo_header.setSelected(true);
                        int k = pos + 1;
                        while (k < mediaList.size() && mediaList.get(k) instanceof ModelAllMediaData) {
                            ((ModelAllMediaData) mediaList.get(k)).setSelected(true);
                            k++;
                        }
                        adapter.notifyDataSetChanged();
                        setSelectedFile();
                    }
                }
            });
            // A click on an unselected header selects it and every media row after it up to the
            // next non-media row, toggling each row in mSelectedFile and showing its checkbox.
            adapter.setOnHeaderClickListener(new WhatsappMediaAdapter.HeaderClickListener() {
                @Override
                public final void onItemClick(int pos, View view) {
                    final ModelPhotoHeader photo_header = (ModelPhotoHeader) mediaList.get(pos);
                    int i = pos + 1;
                    if (!photo_header.isSelected()) {
                        photo_header.setSelected(true);
                        while (true) {
                            if (i >= mediaList.size() || !(mediaList.get(i) instanceof ModelAllMediaData)) {
                                break;
                            }
                            if (mSelectedFile.contains(mediaList.get(i))) {
                                mSelectedFile.remove(mediaList.get(i));
                            } else {
                                mSelectedFile.add((ModelAllMediaData) mediaList.get(i));
                            }
                            ModelAllMediaData photo = (ModelAllMediaData) mediaList.get(i);
                            photo.setCheckboxVisible(true);
                            photo.setSelected(true);
                            ++i;
                        }
                        adapter.notifyItemRangeChanged(pos, i - pos);
                        setSelectedFile();
                    } else if (photo_header.isSelected()) {
                        photo_header.setSelected(false);
                        while (true) {
                            if (i >= mediaList.size() || !(mediaList.get(i) instanceof ModelAllMediaData)) {
                                break;
                            }
                            if (mSelectedFile.contains(mediaList.get(i))) {
                                mSelectedFile.remove(mediaList.get(i));
                            } else {
                                mSelectedFile.add((ModelAllMediaData) mediaList.get(i));
                            }
                            ((ModelAllMediaData) mediaList.get(i)).setSelected(false);
                            ++i;
                        }
                        adapter.notifyItemRangeChanged(pos, i - pos);
                        setSelectedFile();
                    }
                }
            });

            // Tapping a row: when checkboxes are showing, the tap toggles that row's selection and
            // recomputes its header's flag the same way as a long press; when they are hidden, it
            // plays that row instead.
            adapter.setOnItemClickListener(new WhatsappMediaAdapter.ClickListener() {
                @Override
                public final void onItemClick(int pos, View view) {
                    try {
                        if (((ModelAllMediaData) mediaList.get(pos)).isCheckboxVisible()) {

                            try {
                                int headerIndex;

                                if (!(mediaList.get(pos) instanceof ModelAllMediaData)) {
                                    return;
                                }
                                ModelAllMediaData photo = (ModelAllMediaData) mediaList.get(pos);
                                if (!photo.isCheckboxVisible()) {
                                    if (mSelectedFile.contains(photo)) {
                                        mSelectedFile.remove(photo);
                                    } else {
                                        mSelectedFile.add(photo);
                                    }
                                    final ArrayList<ModelAllMediaData> allAudioDataArrayList = new ArrayList<>();
                                    for (int i2 = 0; i2 < mediaList.size(); i2++) {
                                        if (mediaList.get(i2) instanceof ModelAllMediaData) {
                                            allAudioDataArrayList.add((ModelAllMediaData) mediaList.get(i2));

                                            if (pos == i2) {
                                                allAudioDataArrayList.size();
                                            }
                                        }
                                    }
                                    MSConstants.position = allAudioDataArrayList.indexOf(photo);
                                    MSConstants.songsList2 = allAudioDataArrayList;

                                    Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        public void run() {
                                            if (binding.slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                                                binding.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                                            }

                                        }
                                    }, 500);
                                    getIntentMethod();

                                    return;
                                }
                                if (mSelectedFile.contains(photo)) {
                                    mSelectedFile.remove(photo);
                                } else {
                                    mSelectedFile.add(photo);
                                }
                                if (photo.isSelected()) {
                                    photo.setSelected(false);
                                } else {
                                    photo.setSelected(true);
                                }
                                int index = pos;
                                while (true) {
                                    if (index >= 0) {
                                        if (mediaList.get(index) instanceof ModelPhotoHeader) {
                                            headerIndex = index;
                                            break;
                                        }
                                        index--;
                                    } else {
                                        headerIndex = -1;
                                        break;
                                    }
                                }
                                int itemIndex = headerIndex + 1;
                                boolean allSelected = false;
                                while (true) {
                                    if (itemIndex >= mediaList.size() || mediaList.get(itemIndex) instanceof ModelPhotoHeader) {
                                        allSelected = true;
                                        break;
                                    }
                                    if (!((ModelAllMediaData) mediaList.get(itemIndex)).isSelected()) {
                                        break;
                                    }
                                    itemIndex++;
                                }
                                if (!(headerIndex == -1 || ((ModelPhotoHeader) mediaList.get(headerIndex)).isSelected() == allSelected)) {
                                    ((ModelPhotoHeader) mediaList.get(headerIndex)).setSelected(allSelected);
                                    adapter.notifyItemChanged(headerIndex);
                                }
                                adapter.notifyItemChanged(pos);
                                setSelectedFile();
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                                return;

                            }
                        } else {
                            // Playback path: songsList2 becomes the shown audio in order and
                            // MSConstants.position the tapped one's index in it, the panel expands
                            // after 500 ms if still collapsed, and getIntentMethod starts the
                            // service.
                            try {
                                int headerIndex;
                                if (!(mediaList.get(pos) instanceof ModelAllMediaData)) {
                                    return;
                                }
                                ModelAllMediaData photo = (ModelAllMediaData) mediaList.get(pos);
                                if (!photo.isCheckboxVisible()) {
                                    if (mSelectedFile.contains(photo)) {
                                        mSelectedFile.remove(photo);
                                    } else {
                                        mSelectedFile.add(photo);
                                    }
                                    final ArrayList<ModelAllMediaData> allAudioDataArrayList1 = new ArrayList<>();
                                    for (int i2 = 0; i2 < mediaList.size(); i2++) {
                                        if (mediaList.get(i2) instanceof ModelAllMediaData) {
                                            allAudioDataArrayList1.add((ModelAllMediaData) mediaList.get(i2));
                                            if (pos == i2) {
                                                allAudioDataArrayList1.size();
                                            }
                                        }
                                    }
                                    MSConstants.position = allAudioDataArrayList1.indexOf(photo);
                                    MSConstants.songsList2 = allAudioDataArrayList1;

                                    Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        public void run() {

                                            if (binding.slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                                                binding.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                                            }

                                        }
                                    }, 500);

                                    getIntentMethod();

                                } else {
                                    if (mSelectedFile.contains(photo)) {
                                        mSelectedFile.remove(photo);
                                    } else {
                                        mSelectedFile.add(photo);
                                    }
                                    if (photo.isSelected()) {
                                        photo.setSelected(false);
                                    } else {
                                        photo.setSelected(true);
                                    }
                                    int index = pos;
                                    while (true) {
                                        if (index >= 0) {
                                            if (mediaList.get(index) instanceof ModelPhotoHeader) {
                                                headerIndex = index;
                                                break;
                                            }
                                            index--;
                                        } else {
                                            headerIndex = -1;
                                            break;
                                        }
                                    }
                                    int itemIndex = headerIndex + 1;
                                    boolean allSelected = false;
                                    while (true) {
                                        if (itemIndex >= mediaList.size() || mediaList.get(itemIndex) instanceof ModelPhotoHeader) {
                                            allSelected = true;
                                            break;
                                        }
                                        if (!((ModelAllMediaData) mediaList.get(itemIndex)).isSelected()) {
                                            break;
                                        }
                                        itemIndex++;
                                    }
                                    if (!(headerIndex == -1 || ((ModelPhotoHeader) mediaList.get(headerIndex)).isSelected() == allSelected)) {
                                        ((ModelPhotoHeader) mediaList.get(headerIndex)).setSelected(allSelected);
                                        adapter.notifyItemChanged(headerIndex);
                                    }
                                    adapter.notifyItemChanged(pos);
                                    setSelectedFile();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                return;
                            }
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }

                }
            });


        } else {
            binding.recyclerViewWtAudios.setVisibility(View.GONE);
            binding.llEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Leaves selection mode in the models: every row and header loses its checkbox and selection.
     * The refresh and the count reset run on the UI thread, and only while the fragment is
     * attached.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void setClose() {
        for (int i = 0; i < mediaList.size(); i++) {
            if (mediaList.get(i) != null) {
                if (mediaList.get(i) instanceof ModelAllMediaData) {
                    ModelAllMediaData photo = (ModelAllMediaData) mediaList.get(i);
                    photo.setCheckboxVisible(false);
                    photo.setSelected(false);
                } else if (mediaList.get(i) instanceof ModelPhotoHeader) {
                    ModelPhotoHeader photo_header = (ModelPhotoHeader) mediaList.get(i);
                    photo_header.setCheckboxVisible(false);
                    photo_header.setSelected(false);
                }
            }
        }
        if (getActivity() != null && isAdded()) {
            getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    if (AudioWhatsappFragment.this.adapter != null) {
                        AudioWhatsappFragment.this.adapter.notifyDataSetChanged();
                    }
                    AudioWhatsappFragment.this.mSelected_Item = 0;
                }
            });
        }
    }


    /**
     * Does nothing unless isComingPlaying. Otherwise it builds a player for the current position,
     * refreshes the views, starts the seek loop, installs auto-advance, starts playback, and
     * finally calls playPauseButtonClick, which toggles whatever state it finds.
     */
    public void goToNextSong(boolean isComingPlaying) {
        if (isComingPlaying) {
            musicService.createWhatsappMediaPlayer(MSConstants.position);
            setBottomLayout();

            Log.e("goToNextSong", "Position : " + MSConstants.position);
            binding.includeAudioPLayer.sbSongDuration.setMax(musicService.getDuration() / 1000);
            requireActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (MusicHomeActivity.musicService != null) {
                        int mCurrentPosition = MusicHomeActivity.musicService.getCurrentPosition();
                        if (mCurrentPosition != -1) {
                            binding.includeAudioPLayer.sbSongDuration.setProgress(mCurrentPosition / 1000);
                            int duration = Integer.parseInt(MSConstants.songsList2.get(MSConstants.position).getDuration());
                            int durationTotalSecond = duration / 1000;
                            binding.includeAudioPLayer.tvSongTotalTime.setText(formattedTime(durationTotalSecond));
                        }
                    }

                }
            });

            // The completion listener belongs to the player the service holds now, so each new
            // player needs it again for tracks to keep advancing.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mediaPlayer) {
                    nextButtonClick();
                }
            });
            binding.includeAudioPLayer.ivPlayPauseButton.setImageResource(R.drawable.ic__bt_pause_1);
            binding.includeAudioPLayer.ivPlayPause.setImageResource(R.drawable.ic__bt_pause_1);
            binding.includeAudioPLayer.civSongPhoto.clearAnimation();
            musicService.start();
            musicService.showWhatsappNotification(R.drawable.ic___baseline_pause_24, "Pause");

            playPauseButtonClick();
        }
    }

    /**
     * Toggles playback on the bound service; with musicService null nothing happens. Each branch
     * swaps both play icons, the art rotation and the notification action, sets the seek bar
     * maximum in seconds and refreshes the seek bar and times once (startWorking's 100 ms loop
     * keeps them current).
     */
    @Override
    public void playPauseButtonClick() {

        if (musicService != null) {
            if (musicService.isPlaying()) {
                musicService.pause();
                binding.includeAudioPLayer.civSongPhoto.clearAnimation();
                musicService.showWhatsappNotification(R.drawable.ic___baseline_play_arrow_24, "Play");
                binding.includeAudioPLayer.ivPlayPauseButton.setImageResource(R.drawable.ic__bt_play_1);
                binding.includeAudioPLayer.ivPlayPause.setImageResource(R.drawable.ic__bt_play_1);
                binding.includeAudioPLayer.sbSongDuration.setMax(musicService.getDuration() / 1000);
                // The paused-state refresh is posted only while the fragment is attached and its
                // activity is not finishing, so requireActivity cannot throw here.
                if (isAdded() && !requireActivity().isFinishing()) {
                    requireActivity().runOnUiThread(new Runnable() {
                        public void run() {
                            if (MusicHomeActivity.musicService != null) {
                                int mCurrentPosition = MusicHomeActivity.musicService.getCurrentPosition();
                                if (mCurrentPosition != -1) {
                                    binding.includeAudioPLayer.sbSongDuration.setProgress(mCurrentPosition / 1000);
                                    int duration = Integer.parseInt(MSConstants.songsList2.get(MSConstants.position).getDuration());
                                    int durationTotalSecond = duration / 1000;
                                    binding.includeAudioPLayer.tvSongTotalTime.setText(AudioWhatsappFragment.this.formattedTime(durationTotalSecond));
                                }
                            }
                        }
                    });
                }
            } else {
                musicService.start();
                binding.includeAudioPLayer.civSongPhoto.startAnimation(animation);
                musicService.showWhatsappNotification(R.drawable.ic___baseline_pause_24, "Pause");
                binding.includeAudioPLayer.ivPlayPauseButton.setImageResource(R.drawable.ic__bt_pause_1);
                binding.includeAudioPLayer.ivPlayPause.setImageResource(R.drawable.ic__bt_pause_1);
                binding.includeAudioPLayer.sbSongDuration.setMax(musicService.getDuration() / 1000);
                requireActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (MusicHomeActivity.musicService != null) {
                            int mCurrentPosition = MusicHomeActivity.musicService.getCurrentPosition();
                            if (mCurrentPosition != -1) {
                                binding.includeAudioPLayer.sbSongDuration.setProgress(mCurrentPosition / 1000);
                                int duration = Integer.parseInt(MSConstants.songsList2.get(MSConstants.position).getDuration());
                                int durationTotalSecond = duration / 1000;
                                binding.includeAudioPLayer.tvSongTotalTime.setText(formattedTime(durationTotalSecond));
                            }
                        }

                    }
                });
            }
        }
    }

    /**
     * Replaces the player with the next track and starts it in both branches. The only difference
     * is the art: it rotates when music was playing before and is cleared otherwise. An empty
     * songsList2 makes the modulo throw ArithmeticException.
     */
    @Override
    public void nextButtonClick() {
        // Before the service is bound there is nothing to step to, so the click is ignored.
        if (musicService == null) {
            return;
        }
        if (musicService.isPlaying() && musicService != null) {
            musicService.stop();
            musicService.release();
            // Wraps around: with 5 songs, position 4 becomes (4 + 1) % 5 = 0.
            MSConstants.position = ((MSConstants.position + 1) % MSConstants.songsList2.size());
            musicService.createWhatsappMediaPlayer(MSConstants.position);
            setBottomLayout();

            Log.e("nextButtonClick", "Position : " + MSConstants.position);
            binding.includeAudioPLayer.sbSongDuration.setMax(musicService.getDuration() / 1000);
            requireActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (MusicHomeActivity.musicService != null) {
                        int mCurrentPosition = MusicHomeActivity.musicService.getCurrentPosition();
                        if (mCurrentPosition != -1) {
                            binding.includeAudioPLayer.sbSongDuration.setProgress(mCurrentPosition / 1000);

                            int duration = Integer.parseInt(MSConstants.songsList2.get(MSConstants.position).getDuration());
                            int durationTotalSecond = duration / 1000;
                            binding.includeAudioPLayer.tvSongTotalTime.setText(AudioWhatsappFragment.this.formattedTime(durationTotalSecond));
                        }
                    }

                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mediaPlayer) {
                    nextButtonClick();
                }
            });
            binding.includeAudioPLayer.ivPlayPauseButton.setImageResource(R.drawable.ic__bt_pause_1);
            binding.includeAudioPLayer.ivPlayPause.setImageResource(R.drawable.ic__bt_pause_1);
            binding.includeAudioPLayer.civSongPhoto.startAnimation(animation);
            musicService.start();

            musicService.showWhatsappNotification(R.drawable.ic___baseline_pause_24, "Pause");

        } else {

            musicService.stop();
            musicService.release();
            MSConstants.position = ((MSConstants.position + 1) % MSConstants.songsList2.size());
            musicService.createWhatsappMediaPlayer(MSConstants.position);
            setBottomLayout();

            Log.e("nextButtonClick", "Position : " + MSConstants.position);
            binding.includeAudioPLayer.sbSongDuration.setMax(musicService.getDuration() / 1000);
            requireActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (MusicHomeActivity.musicService != null) {
                        int mCurrentPosition = MusicHomeActivity.musicService.getCurrentPosition();
                        if (mCurrentPosition != -1) {
                            binding.includeAudioPLayer.sbSongDuration.setProgress(mCurrentPosition / 1000);

                            // This branch reads the duration only when the list is not empty; the
                            // other copies of this loop read it without checking.
                            if (MSConstants.songsList2.size() > 0) {
                                int duration = Integer.parseInt(MSConstants.songsList2.get(MSConstants.position).getDuration());
                                int durationTotalSecond = duration / 1000;
                                binding.includeAudioPLayer.tvSongTotalTime.setText(AudioWhatsappFragment.this.formattedTime(durationTotalSecond));
                            }
                        }
                    }

                }
            });
            if (ServiceMusic.mediaPlayer != null) {
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        nextButtonClick();
                    }
                });
            }
            binding.includeAudioPLayer.ivPlayPauseButton.setImageResource(R.drawable.ic__bt_pause_1);
            binding.includeAudioPLayer.ivPlayPause.setImageResource(R.drawable.ic__bt_pause_1);
            binding.includeAudioPLayer.civSongPhoto.clearAnimation();
            musicService.start();

            musicService.showWhatsappNotification(R.drawable.ic___baseline_pause_24, "Pause");

        }
    }

    /**
     * Builds the player for the previous track. If music was playing it starts it and keeps the
     * art rotating; otherwise the track is only loaded, with the play icon, a cleared animation
     * and a "Play" notification.
     */
    @Override
    public void previousButtonClick() {
        // Before the service is bound there is nothing to step to, so the click is ignored.
        if (musicService == null) {
            return;
        }
        if (musicService.isPlaying()) {
            musicService.stop();
            musicService.release();
            // Wraps backwards: position 0 becomes size - 1, so with 5 songs the track before the
            // first is index 4.
            MSConstants.position = ((MSConstants.position - 1) < 0 ? (MSConstants.songsList2.size() - 1) : (MSConstants.position - 1));
            musicService.createWhatsappMediaPlayer(MSConstants.position);
            setBottomLayout();

            Log.e("previousButtonClick", "Position : " + MSConstants.position);
            binding.includeAudioPLayer.sbSongDuration.setMax(musicService.getDuration() / 1000);
            requireActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (MusicHomeActivity.musicService != null) {
                        int mCurrentPosition = MusicHomeActivity.musicService.getCurrentPosition();
                        if (mCurrentPosition != -1) {
                            binding.includeAudioPLayer.sbSongDuration.setProgress(mCurrentPosition / 1000);
                            int duration = Integer.parseInt(MSConstants.songsList2.get(MSConstants.position).getDuration());
                            int durationTotalSecond = duration / 1000;
                            binding.includeAudioPLayer.tvSongTotalTime.setText(formattedTime(durationTotalSecond));
                        }
                    }

                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mediaPlayer) {
                    nextButtonClick();
                }
            });
            binding.includeAudioPLayer.ivPlayPauseButton.setImageResource(R.drawable.ic__bt_pause_1);

            musicService.start();
            binding.includeAudioPLayer.civSongPhoto.startAnimation(animation);
            musicService.showWhatsappNotification(R.drawable.ic___baseline_pause_24, "Pause");

        } else {
            musicService.stop();
            musicService.release();
            MSConstants.position = ((MSConstants.position - 1) < 0 ? (MSConstants.songsList2.size() - 1) : (MSConstants.position - 1));
            musicService.createWhatsappMediaPlayer(MSConstants.position);
            setBottomLayout();

            Log.e("previousButtonClick", "Position : " + MSConstants.position);
            binding.includeAudioPLayer.sbSongDuration.setMax(musicService.getDuration() / 1000);
            requireActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (MusicHomeActivity.musicService != null) {
                        int mCurrentPosition = MusicHomeActivity.musicService.getCurrentPosition();
                        if (mCurrentPosition != -1) {
                            binding.includeAudioPLayer.sbSongDuration.setProgress(mCurrentPosition / 1000);
                            int duration = Integer.parseInt(MSConstants.songsList2.get(MSConstants.position).getDuration());
                            int durationTotalSecond = duration / 1000;
                            binding.includeAudioPLayer.tvSongTotalTime.setText(formattedTime(durationTotalSecond));
                        }
                    }

                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mediaPlayer) {
                    nextButtonClick();
                }
            });
            binding.includeAudioPLayer.ivPlayPauseButton.setImageResource(R.drawable.ic__bt_play_1);

            binding.includeAudioPLayer.civSongPhoto.clearAnimation();

            musicService.showWhatsappNotification(R.drawable.ic___baseline_play_arrow_24, "Play");
        }
    }

    /**
     * Formats whole seconds as minutes:seconds with two-digit seconds: 125 gives "2:05" and 600
     * gives "10:00". Minutes are not capped at 60, so 3725 gives "62:05".
     */
    public String formattedTime(int mSongTime) {
        String hours, minutes, seconds;
        seconds = String.valueOf(mSongTime % 60);
        minutes = String.valueOf(mSongTime / 60);
        hours = String.valueOf(mSongTime / 3600);
        if (seconds.length() == 1) {
            return (minutes + ":0" + seconds);
        } else {
            return (minutes + ":" + seconds);
        }
    }

    /**
     * Copies the song at MSConstants.position into the shared MSConstants fields and the
     * full-player views, looks up its favourite state, then saves title, artist, activity and
     * position to "MyPref" and reads them back. Any exception is swallowed, so a bad position
     * leaves the views partly updated.
     */
    public void setBottomLayout() {

        try {

            Log.e("TAG", "setBottomLayout: " + Thread.currentThread().getName());
            binding.includeAudioPLayer.tvSongTotalTime.setText(formattedTime(Integer.parseInt(MSConstants.songsList2.get(MSConstants.position).getDuration()) / 1000));

            Log.e("Error", "Position : " + MSConstants.position);
            try {
                MSConstants.bitmap = null;
                MSConstants.bitmap = MediaStore.Images.Media.getBitmap(requireActivity().getContentResolver(), null);
            } catch (FileNotFoundException | NullPointerException ignored) {
            } catch (IOException e) {
                e.printStackTrace();
            }
            MSConstants.songTitle = MSConstants.songsList2.get(MSConstants.position).getFileName();
            MSConstants.songPath = MSConstants.songsList2.get(MSConstants.position).getFilePath();
            MSConstants.songAlbum = MSConstants.songsList2.get(MSConstants.position).getAlbum();
            MSConstants.songId = MSConstants.songsList2.get(MSConstants.position).getId();
            MSConstants.songDuration = MSConstants.songsList2.get(MSConstants.position).getDuration();
            MSConstants.artistName = MSConstants.songsList2.get(MSConstants.position).getmArtist();

            binding.includeAudioPLayer.tvSongName.setText(MSConstants.songTitle);
            Log.e("song", "name : " + MSConstants.songTitle);
            if (MSConstants.bitmap != null) {
                binding.includeAudioPLayer.civSongPhoto.setScaleType(ImageView.ScaleType.FIT_XY);
                binding.includeAudioPLayer.civSongPhoto.setImageBitmap(MSConstants.bitmap);
            } else {
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic__music_placeholder);
                binding.includeAudioPLayer.civSongPhoto.setScaleType(ImageView.ScaleType.CENTER);
                binding.includeAudioPLayer.civSongPhoto.setImageResource(R.drawable.ic__music_placeholder);
            }


            // currentSongIndex is set to the shown position, so getIntentMethod can tell later
            // whether the selected index has changed.
            MSConstants.currentSongIndex = MSConstants.position;
            binding.includeAudioPLayer.tvArtistName.setText(MSConstants.artistName);

            // The favourites query runs on a new thread to keep database work off the UI thread. A
            // match shows the filled heart in kelly_7; no match shows the outline heart in black;
            // both are posted back with runOnUiThread.
            new Thread(() -> {
                List<MusicFavListInfoTable> musicId = AppDatabase.getInstance(requireActivity()).taskDao().getFavFromMusicId(MSConstants.songsList2.get(MSConstants.position).getId(), MSConstants.songsList2.get(MSConstants.position).getFileName());
                if (musicId != null && musicId.size() > 0) {
                    requireActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.includeAudioPLayer.ivFavouritesSong.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic___fav_image_fill));
                            binding.includeAudioPLayer.ivFavouritesSong.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.kelly_7));
                        }
                    });
                } else {
                    requireActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.includeAudioPLayer.ivFavouritesSong.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic___fav_image_unfill));
                            binding.includeAudioPLayer.ivFavouritesSong.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.Black));
                        }
                    });

                }
            }).start();

            // The same keys are read back right away by getSharedPreference, which therefore sees
            // this song as the saved one.
            SharedPreferences.Editor editor = requireContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit();
            editor.putString("Name", MSConstants.songTitle);
            editor.putString("Artist", MSConstants.artistName);
            editor.putString("ActivityName", MSConstants.activityName);
            editor.putInt("Position", MSConstants.position);
            editor.apply();

            getSharedPreference();

        } catch (Exception ignored) {
        }
    }

    /**
     * Restores the saved song from "MyPref" into MSConstants, clamps a position past the end of
     * audioList2 to its last entry, may move the position to the entry whose file name matches the
     * saved name, decides whether the mini-player shows, and redraws it.
     */
    public void getSharedPreference() {
        SharedPreferences sharedPreferences = requireContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        MSConstants.name = sharedPreferences.getString("Name", "");
        MSConstants.artist = sharedPreferences.getString("Artist", "");
        MSConstants.position = (sharedPreferences.getInt("Position", 0));
        MSConstants.currentSongIndex = (sharedPreferences.getInt("Position", 0));
        MSConstants.actName = (sharedPreferences.getString("ActivityName", ""));
        MSConstants.albumArtUri = Uri.parse(sharedPreferences.getString("AlbumArt", ""));

        currentActivityName = sharedPreferences.getString("ActivityName", "");
        MSConstants.currentSongName = sharedPreferences.getString("Name", "");

        Log.e("audioList", "size : " + MSConstants.audioList2.size());
        Log.e("songName", "name : " + MSConstants.name);
        // Example: a saved position of 12 with 10 loaded files becomes 9, and the name, artist and
        // song name are taken from that last file.
        if (MSConstants.position > MSConstants.audioList2.size()) {
            MSConstants.position = (MSConstants.audioList2.size() - 1);
            MSConstants.currentSongIndex = (MSConstants.audioList2.size() - 1);
            MSConstants.name = (MSConstants.audioList2.get(MSConstants.audioList2.size() - 1).getFileName());
            MSConstants.artist = (MSConstants.audioList2.get(MSConstants.audioList2.size() - 1).getmArtist());
            MSConstants.actName = ("");
            currentActivityName = "";
            MSConstants.currentSongName = (MSConstants.audioList2.get(MSConstants.audioList2.size() - 1).getFileName());
        }

        if (MSConstants.FIRST_OPEN && (!MSConstants.actName.equals("Playlist") || !MSConstants.actName.equals(""))) {
            // Takes the first file whose name equals the saved name, so the position follows the
            // file even if the list order changed since it was saved.
            for (int i = 0; i < MSConstants.audioList2.size(); i++) {
                if (MSConstants.name.equals(MSConstants.audioList2.get(i).getFileName())) {
                    MSConstants.actName = ("");
                    MSConstants.position = (i);
                    Log.e("getSharedPreference", "Position : " + MSConstants.position);
                    break;
                }
            }
        }

        // The mini-player is shown only when a saved song name exists.
        if (MSConstants.name == null || MSConstants.name.equals("")) {
            MSConstants.SHOW_MINI_PLAYER = (false);
        } else {
            MSConstants.SHOW_MINI_PLAYER = (true);
        }
        setFragment();
    }


    /**
     * Groups the scanned WhatsApp audio files by their date string, in scan order, after clearing
     * mediaList and the buckets. A failure during the scan or grouping is swallowed, leaving
     * whatever buckets were built so far.
     */
    public void setHiddenAlbumData() {
        mediaList.clear();
        try {
            mBucketAlbumHashMap.clear();
            allMediaDataArrayList = WhatsappMediaScanner.getAudiosWhatsAppMedia(requireContext());
            for (int i = 0; i < allMediaDataArrayList.size(); i++) {
                ModelAllMediaData allMediaData = allMediaDataArrayList.get(i);
                String date = allMediaDataArrayList.get(i).getDate();
                ArrayList photoDataList;
                // Files with an existing date key go to the end of that bucket; a new date creates
                // a one-item bucket.
                if (mBucketAlbumHashMap.containsKey(date)) {
                    photoDataList = mBucketAlbumHashMap.get(date);
                    if (photoDataList == null) {
                        photoDataList = new ArrayList<>();
                    }
                    photoDataList.add(allMediaData);
                    mBucketAlbumHashMap.put(date, photoDataList);
                } else {
                    photoDataList = new ArrayList<>();
                    photoDataList.add(allMediaData);
                    mBucketAlbumHashMap.put(date, photoDataList);
                }
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Fills the mini-player with the saved song name and the art loaded from
     * MSConstants.albumArtUri; FileNotFoundException is ignored, and with no bitmap the
     * placeholder icon is shown.
     */
    public void setFragment() {
        binding.includeAudioPLayer.tvPlayingSongName.setText(MSConstants.name);
        Bitmap bitmap = null;
        try {
            bitmap = MediaStore.Images.Media.getBitmap(requireActivity().getContentResolver(), MSConstants.albumArtUri);
        } catch (FileNotFoundException ignored) {
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (bitmap != null) {
            binding.includeAudioPLayer.ivPlayingSongImage.setImageBitmap(bitmap);
        } else {
            binding.includeAudioPLayer.ivPlayingSongImage.setImageResource(R.drawable.ic__music_placeholder);
        }
    }


    /**
     * Rebuilds mediaList from the buckets, sorting each date group by the saved sort type, then
     * hides the progress bar and refreshes the adapter if it exists.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setHiddenAlbumsSortData() {
        ArrayList photoDataList;
        int sortType = AUPreferencesManager.getSortType(requireActivity());
        Set<String> stringSet = mBucketAlbumHashMap.keySet();

        ArrayList<String> headArray = new ArrayList<>();
        headArray.addAll(stringSet);
        mediaList.clear();

        // With a network connection a null entry is put at index 0; all loops over mediaList step
        // past it with their null checks.
        if (AUUtils.isNetworkAvailable(requireActivity())) {
            mediaList.add(0, null);
        }
        for (int i = 0; i < headArray.size(); i++) {
            photoDataList = mBucketAlbumHashMap.get(headArray.get(i));
            if (photoDataList != null && photoDataList.size() != 0) {
                ModelPhotoHeader modelPhotoHeader = new ModelPhotoHeader();
                modelPhotoHeader.setTitle(headArray.get(i));
                ArrayList arrayList = new ArrayList<>();
                // Types 1 to 8 choose name, size, last-update or create-time order in either
                // direction; any other value leaves arrayList empty, so that date group is left
                // out of mediaList.
                switch (sortType) {
                    case 1:
                        arrayList = AUUtils.sortNameHiddenAscending(photoDataList);
                        break;
                    case 2:
                        arrayList = AUUtils.sortNameHiddenDescending(photoDataList);
                        break;
                    case 3:
                        arrayList = AUUtils.sortSizeHiddenDescending(photoDataList);
                        break;
                    case 4:
                        arrayList = AUUtils.sortSizeHiddenAscending(photoDataList);
                        break;
                    case 5:
                        arrayList = AUUtils.setHiddenLastUpdateWiseSortAs(true, photoDataList);
                        break;
                    case 6:
                        arrayList = AUUtils.setHiddenLastUpdateWiseSortAs(false, photoDataList);
                        break;
                    case 7:
                        arrayList = AUUtils.setHiddenCreateWiseSortAs(true, photoDataList);
                        break;
                    case 8:
                        arrayList = AUUtils.setHiddenCreateWiseSortAs(false, photoDataList);
                        break;
                    default:
                        break;
                }
                // A group is added as its header followed by its sorted items, and the header
                // keeps the same list through setPhotoList.
                if (!(arrayList == null || arrayList.size() == 0)) {
                    modelPhotoHeader.setPhotoList(arrayList);
                    mediaList.add(modelPhotoHeader);
                    mediaList.addAll(arrayList);
                }
            }
        }
        binding.progressBar.setVisibility(View.GONE);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            binding.progressBar.setVisibility(View.GONE);
        }
    }


    /**
     * ivClose ends selection; ivUncheck toggles select-all with mIsCheckAll. Turning it off clears
     * every row, hides the bar and tells the host, while turning it on selects every row and
     * header.
     */
    public void onClick() {
        binding.includeSelected.ivClose.setOnClickListener(view -> AudioWhatsappFragment.this.setSelectionClose());

        binding.includeSelected.ivUncheck.setOnClickListener(view -> {
            if (AudioWhatsappFragment.this.mIsCheckAll) {
                AudioWhatsappFragment.this.mClick.onLongPressClose();
                AudioWhatsappFragment.this.mIsCheckAll = false;
                AudioWhatsappFragment.this.selectEvent(false);
                AudioWhatsappFragment.this.binding.includeSelected.ivCheckAll.setVisibility(View.GONE);
                AudioWhatsappFragment.this.binding.includeSelected.ivUncheck.setVisibility(View.VISIBLE);
                AudioWhatsappFragment.this.binding.includeSelected.loutSelected.setVisibility(View.GONE);
                return;
            }
            AudioWhatsappFragment.this.mIsCheckAll = true;
            AudioWhatsappFragment.this.selectEvent(true);
            AudioWhatsappFragment.this.binding.includeSelected.ivCheckAll.setVisibility(View.VISIBLE);
        });

        // The check-all icon just forwards to ivUncheck, so both icons share one toggle.
        binding.includeSelected.ivCheckAll.setOnClickListener(button_check_all ->
                binding.includeSelected.ivUncheck.callOnClick());
    }

    /**
     * Full exit from selection mode: resets the models, tells the host, turns select-all off and
     * hides the bar with a count of 0.
     */
    public void setSelectionClose() {
        setClose();
        mClick.onLongPressClose();
        mIsCheckAll = false;
        binding.includeSelected.ivCheckAll.setVisibility(View.GONE);
        OnSelected(true, false, 0);
    }

    /**
     * isSelectedAll alone decides whether the selection bar shows; the label is the count followed
     * by the item-selected string, so 3 gives "3" plus that text.
     */
    public void OnSelected(boolean isCloseEvent, boolean isSelectedAll, int no_seleted_item) {
        if (isSelectedAll) {
            binding.includeSelected.loutSelected.setVisibility(View.VISIBLE);
        } else {
            binding.includeSelected.loutSelected.setVisibility(View.GONE);
        }
        binding.includeSelected.txtSelect.setText(no_seleted_item + getString(R.string.tag_space_item_selected));
    }


    /**
     * True marks every row and header selected, leaves checkbox visibility unchanged and recounts
     * through setSelectedFile. False clears both flags on every entry and resets the count,
     * without calling the host.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void selectEvent(boolean isSelectAll) {
        if (isSelectAll) {
            for (int i = 0; i < mediaList.size(); i++) {
                if (mediaList.get(i) != null) {
                    if (mediaList.get(i) instanceof ModelAllMediaData) {
                        ModelAllMediaData photo = (ModelAllMediaData) mediaList.get(i);
                        photo.setSelected(true);
                    } else if (mediaList.get(i) instanceof ModelPhotoHeader) {
                        ModelPhotoHeader photo_header = (ModelPhotoHeader) mediaList.get(i);
                        photo_header.setSelected(true);
                    }
                }
            }
            adapter.notifyDataSetChanged();
            setSelectedFile();
            return;
        }
        for (int i2 = 0; i2 < mediaList.size(); i2++) {
            if (mediaList.get(i2) != null) {
                if (mediaList.get(i2) instanceof ModelAllMediaData) {
                    ModelAllMediaData photo2 = (ModelAllMediaData) mediaList.get(i2);
                    photo2.setSelected(false);
                    photo2.setCheckboxVisible(false);
                } else if (mediaList.get(i2) instanceof ModelPhotoHeader) {
                    ModelPhotoHeader photo_header2 = (ModelPhotoHeader) mediaList.get(i2);
                    photo_header2.setSelected(false);
                    photo_header2.setCheckboxVisible(false);
                }
            }
        }
        adapter.notifyDataSetChanged();
        mSelected_Item = 0;
    }

    /**
     * Counts selected media rows in mediaList, shows the bar with that count or closes selection
     * mode at zero, and shows the check-all icon when the count equals mTotalSize.
     */
    public void setSelectedFile() {
        ArrayList<Integer> favoriteCounter = new ArrayList<>();
        ArrayList<Integer> noFavoriteCounter = new ArrayList<>();
        int i = 0;
        mTotalSize = 0;
        for (int i2 = 0; i2 < mediaList.size(); i2++) {
            if (mediaList.get(i2) != null && (mediaList.get(i2) instanceof ModelAllMediaData)) {
                mTotalSize++;
                ModelAllMediaData photo = (ModelAllMediaData) mediaList.get(i2);
                if (photo.isSelected()) {
                    i++;
                    if (photo.isFavorite()) {
                        favoriteCounter.add(1);
                    } else {
                        noFavoriteCounter.add(0);
                    }
                }
                Log.e("TAGSELECTED", "setSelectedFile: " + mSelectedFile.size());
            }
        }

        // At zero selected, setSelectionClose goes through setClose, which never calls back here,
        // so the two do not recurse.
        if (i == 0) {
            OnSelected(true, false, i);
            setSelectionClose();
        } else {
            OnSelected(false, true, i);
        }
        mSelected_Item = i;
        if (i == mTotalSize) {
            mIsCheckAll = true;
            binding.includeSelected.ivCheckAll.setVisibility(View.VISIBLE);
            binding.includeSelected.ivUncheck.setVisibility(View.GONE);
            return;
        }
        mIsCheckAll = false;
        binding.includeSelected.ivCheckAll.setVisibility(View.GONE);
        binding.includeSelected.ivUncheck.setVisibility(View.VISIBLE);
    }


    /**
     * Listens for EventDocumentSort on the app's Rx bus, delivered on the main thread;
     * distinctUntilChanged drops an event equal to the one just before it, and errors are ignored.
     */
    private void sortEvent() {
        AURxBus.getInstance().addSubscription(this,
                AURxBus.getInstance().toObservable(EventDocumentSort.class).subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread()).distinctUntilChanged().subscribe(new Action1<EventDocumentSort>() {
                    @Override
                    public void call(EventDocumentSort sortEvent) {
                        onSortEvent(sortEvent);
                    }
                }, new Action1<Throwable>() {
                    public void call(Throwable error) {
                    }
                }));
    }

    public void onSortEvent(EventDocumentSort sortEvent) {
        setSort(sortEvent.getType());
    }

    /**
     * The event's type is not used; setHiddenAlbumsSortData reads the sort type from preferences
     * again.
     */
    public void setSort(int type) {
        AudioWhatsappFragment.this.setHiddenAlbumsSortData();
    }

    /**
     * Listens for favourite changes on the Rx bus and passes them on only when the event carries a
     * non-empty file path.
     */
    private void displayFavoriteEvent() {
        AURxBus.getInstance().addSubscription(this,
                AURxBus.getInstance().toObservable(EventDisplayFavorite.class).subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread()).distinctUntilChanged().subscribe(new Action1<EventDisplayFavorite>() {
                    @Override
                    public void call(EventDisplayFavorite eventDisplayFavorite) {
                        if (eventDisplayFavorite.getFilePath() != null && !eventDisplayFavorite.getFilePath().equalsIgnoreCase("")) {
                            updateFavourite(eventDisplayFavorite.isFavorite(), eventDisplayFavorite.getFilePath());
                        }
                    }
                }, new Action1<Throwable>() {
                    public void call(Throwable error) {
                    }
                }));
    }

    /**
     * Updates the first row whose path matches case-insensitively, redraws only that row, and
     * stops.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void updateFavourite(boolean isFavourite, String path) {
        if (mediaList != null && mediaList.size() != 0) {
            for (int i = 0; i < mediaList.size(); i++) {
                if (mediaList.get(i) instanceof ModelAllMediaData) {
                    ModelAllMediaData photo = (ModelAllMediaData) mediaList.get(i);
                    if (photo.getFilePath() != null && photo.getFilePath().equalsIgnoreCase(path)) {
                        photo.setFavorite(isFavourite);
                        if (adapter != null) {
                            adapter.notifyItemChanged(i);
                            return;
                        }
                        return;
                    }
                }
            }
        }
    }

    /**
     * Opens the action popup anchored on the menu button. Share sends the selected files; Copy
     * asks for a folder and copies in the background; Delete asks for confirmation first.
     */
    public void showActionPopup(View view) {
        DialogImageAction dialogImageAction = new DialogImageAction(getActivity());
        dialogImageAction.setOnClick(new DialogImageAction.onClickImageAction() {
            @Override
            public void onClickShare() {
                AudioWhatsappFragment.this.shareSelectedFiles();
            }

            @Override
            public void onClickCopyTo() {
                DialogAlbumSelection albumSelection = new DialogAlbumSelection();
                albumSelection.setOnFolderSelectListener(new DialogAlbumSelection.setOnFolderSelectionListener() {
                    @Override
                    public void onFolderSelected(String destPath) {
                        // Selected paths are gathered into the shared AUConstant.pastList on a new
                        // thread, cleared first; the progress dialog and copyFilesTo are then
                        // started on the UI thread, so the dialog exists before the copy thread
                        // checks it.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {

                                AUConstant.pastList.clear();
                                for (int i = 0; i < AudioWhatsappFragment.this.mediaList.size(); i++) {
                                    if (AudioWhatsappFragment.this.mediaList.get(i) != null && (AudioWhatsappFragment.this.mediaList.get(i) instanceof ModelAllMediaData)) {
                                        ModelAllMediaData photo = (ModelAllMediaData) mediaList.get(i);
                                        if (photo.isSelected()) {
                                            AUConstant.pastList.add(new File(photo.getFilePath()));
                                        }
                                    }
                                }

                                AudioWhatsappFragment.this.requireActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mCustomCopyDialog = new DialogCustomCopy(AudioWhatsappFragment.this.getActivity(), "Copying " + AUConstant.pastList.size() + " files");
                                        AudioWhatsappFragment.this.mCustomCopyDialog.show();
                                        AudioWhatsappFragment.this.copyFilesTo(destPath);

                                    }
                                });
                            }
                        }).start();
                    }
                });
                albumSelection.show(AudioWhatsappFragment.this.getChildFragmentManager(), "Select album dialog");
            }


            @Override
            public void onClickMoveTo() {
            }

            @Override
            public void onClickDelete() {
                mDeleteList = new ArrayList<>();
                AudioWhatsappFragment.this.showDeleteDialog();
            }
        });
        dialogImageAction.showOnAnchor(view, 2, 0);
    }


    /**
     * Puts the panel back into its collapsed layout, with the full player below the mini bar,
     * redraws the mini bar, and shows it again after 300 ms on the main looper.
     */
    public void slidingUpPanelOperations() {

        binding.slidingPanel.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.BELOW, R.id.rlPlayingSong1);
        binding.includeAudioPLayer.rlPlayingSongActivityLayout.setLayoutParams(params);
        setFragment();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.includeAudioPLayer.rlPlayingSong1.setVisibility(View.VISIBLE);
            }
        }, 300);
    }

    /**
     * Shares every selected row in one chooser. Each path becomes a FileProvider URI with
     * authority package name + ".provider", and read permission is granted so receiving apps can
     * open them.
     */
    public void shareSelectedFiles() {
        ArrayList<Uri> intentList = new ArrayList<>();
        Intent shareImage = new Intent(Intent.ACTION_SEND_MULTIPLE);

        for (int i = 0; i < mediaList.size(); i++) {
            if (mediaList.get(i) != null && mediaList.get(i) instanceof ModelAllMediaData) {
                ModelAllMediaData photo = (ModelAllMediaData) mediaList.get(i);
                if (photo.isSelected()) {
                    intentList.add(FileProvider.getUriForFile(getContext(), getActivity().getPackageName() + ".provider", new File(photo.getFilePath())));
                }
            }
        }
        shareImage.setType("*/*");
        shareImage.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareImage.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        shareImage.putParcelableArrayListExtra(Intent.EXTRA_STREAM, intentList);
        shareImage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(Intent.createChooser(shareImage, "Share with..."));
    }


    /**
     * Copies every file in AUConstant.pastList on a new thread and collects the new paths.
     * Afterwards, on the UI thread and 20 ms later, it resets pastList, dismisses the progress
     * dialog, shows a toast and posts EventCopyMove with the new paths and type 1.
     */
    public void copyFilesTo(String dest) {
        File dest_file = new File(dest);
        ArrayList<File> filterPathList = new ArrayList<>();
        new Thread(new Runnable() {
            @Override
            public void run() {
                int failed = 0;
                for (int i = 0; i < AUConstant.pastList.size(); i++) {
                    File file = AUConstant.pastList.get(i);
                    File destination;
                    try {
                        if (file.isDirectory()) {
                            destination = new File(dest_file.getPath() + "/" + file.getName());
                            // A folder whose computed destination already exists is copied into
                            // the first free "name(n)" folder found by getNumberedFolder.
                            if (destination.exists()) {
                                File folder = AudioWhatsappFragment.this.getNumberedFolder(file.getName(), dest_file.getPath());
                                if (AUStorageUtils.copyFile(file, folder, AudioWhatsappFragment.this.getActivity())) {
                                    filterPathList.add(folder);
                                } else {
                                    failed++;
                                }
                            } else {
                                if (AUStorageUtils.copyFile(file, destination, AudioWhatsappFragment.this.getActivity())) {
                                    filterPathList.add(destination);
                                } else {
                                    failed++;
                                }
                            }
                        } else {
                            destination = new File(dest_file.getPath() + "/" + file.getName());
                            if (destination.exists()) {
                                String sourcePath = file.getName();
                                String extension = "";
                                int dot = sourcePath.lastIndexOf('.');
                                if (dot > 0) {
                                    extension = sourcePath.substring(dot);
                                    sourcePath = sourcePath.substring(0, dot);
                                }
                                // A file whose computed destination already exists gets the
                                // current time in milliseconds before its extension, as in
                                // "note_<millis>.mp3".
                                File rename_file = new File(dest_file.getPath() + "/" + sourcePath + "_" + System.currentTimeMillis() + extension);
                                if (AUStorageUtils.copyFile(file, rename_file, AudioWhatsappFragment.this.getActivity())) {
                                    filterPathList.add(rename_file);
                                } else {
                                    failed++;
                                }
                            } else {
                                if (AUStorageUtils.copyFile(file, destination, AudioWhatsappFragment.this.getActivity())) {
                                    filterPathList.add(destination);
                                } else {
                                    failed++;
                                }
                            }
                        }
                    } catch (Exception e) {
                        failed++;
                        e.printStackTrace();
                    }
                }
                final int mFailedCount = failed;
                AudioWhatsappFragment.this.requireActivity().runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                            @Override
                            public final void run() {
                                AUConstant.pastList = new ArrayList<>();
                                if (mCustomCopyDialog.isShowing()) {
                                    mCustomCopyDialog.dismiss();
                                }
                                if (mFailedCount == 0) {
                                    Toast.makeText(AudioWhatsappFragment.this.getActivity(), "Files copied successfully..", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(AudioWhatsappFragment.this.getActivity(), mFailedCount + " files could not be copied", Toast.LENGTH_SHORT).show();
                                }
                                AURxBus.getInstance().post(new EventCopyMove(filterPathList, 1, new ArrayList<String>()));
                            }
                        }, 20);

                    }
                });
            }
        }).start();
    }

    /**
     * Non-cancelable confirmation dialog: Yes dismisses it and starts deletion on a background
     * thread, and No only dismisses it.
     */
    public void showDeleteDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity(), R.style.AlertDialogTheme);
        builder.setMessage(getString(R.string.txt_are_you_sure_do_you_want_to_delete_it));
        builder.setCancelable(false);
        builder.setPositiveButton(HtmlCompat.fromHtml("<font color='#701CDB'>" + getString(R.string.exit_yes) + "</font>", HtmlCompat.FROM_HTML_MODE_LEGACY), new DialogInterface.OnClickListener() {
            public final void onClick(DialogInterface dialogInterface, int i) {
                onDeleteConfirmed(dialogInterface, i);
            }
        });
        builder.setNegativeButton(HtmlCompat.fromHtml("<font color='#000000'>" + getString(R.string.exit_no) + "</font>", HtmlCompat.FROM_HTML_MODE_LEGACY), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(R.drawable.bg_round_corner_white);
        window.setGravity(Gravity.CENTER);
        dialog.show();
    }

    /**
     * Returns the first folder path "name(n)" that does not exist, counting up from
     * mFolder_counter; if "Music(0)" exists it tries "Music(1)", and so on.
     */
    public File getNumberedFolder(String old_folder_name, String destination) {
        File new_folder = new File(destination + "/" + old_folder_name + "(" + mFolder_counter + ")");
        if (!new_folder.exists()) {
            return new_folder;
        }
        mFolder_counter++;
        return getNumberedFolder(old_folder_name, destination);
    }

    public void onDeleteConfirmed(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        setDeleteFile();
    }

    private void setDeleteFile() {
        new Thread(new Runnable() {
            public final void run() {
                deleteSelectedFiles();
            }
        }).start();
    }

    /**
     * Deletes the selected files, using a snapshot of mediaList so removals do not shift the scan.
     * It then prunes the rows and empty headers, updates the buckets and refreshes on the UI
     * thread. Unselected rows have their checkboxes hidden.
     */
    public void deleteSelectedFiles() {
        if (mediaList != null) {
            ArrayList<Object> cloneMainList = new ArrayList<>(mediaList);
            ArrayList<String> pathList = new ArrayList<>();
            ArrayList<String> folder_name_list = new ArrayList<>();

            for (int j = 0; j < cloneMainList.size(); j++) {
                if (cloneMainList.get(j) != null && (cloneMainList.get(j) instanceof ModelAllMediaData)) {
                    ModelAllMediaData photo = (ModelAllMediaData) cloneMainList.get(j);
                    if (photo.isSelected()) {
                        File file = new File(photo.getFilePath());
                        SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy");
                        String update_album_name = file.getParentFile().getName();
                        // Only files that deleteFile reports as removed are recorded for the
                        // buckets, rescanned, added to mDeleteList and removed from favourites.
                        if (AUStorageUtils.deleteFile(file, getContext())) {
                            pathList.add(photo.getFilePath());
                            folder_name_list.add(update_album_name);


                            MediaScannerConnection.scanFile(getContext(), new String[]{file.getPath()}, null,
                                    new MediaScannerConnection.OnScanCompletedListener() {
                                        public void onScanCompleted(String path, Uri uri) {
                                            Log.i("ExternalStorage", "Scanned " + path + ":" + uri);
                                        }
                                    });
                            mDeleteList.add(file.getPath());
                            setUnFavorite(file.getPath());
                            // Posted once per deleted file, each time carrying the whole list
                            // collected so far.
                            AURxBus.getInstance().post(new EventDisplayDelete(mDeleteList));
                        } else {
                            // A file that could not be deleted stays in the list.
                            photo.setSelected(false);
                        }
                    } else {
                        photo.setCheckboxVisible(false);
                    }
                }
            }

            getActivity().runOnUiThread(new Runnable() {
                public final void run() {
                    int i;
                    // Removes selected rows from the live list. A row sitting between two headers takes
                    // its header along; the last row takes its header when one comes just before it. The
                    // index steps back after each removal so the next element is not skipped.
                    for (int i12 = 0; i12 < mediaList.size(); i12++) {
                        if (mediaList.get(i12) != null && (mediaList.get(i12) instanceof ModelAllMediaData) && ((ModelAllMediaData) mediaList.get(i12)).isSelected()) {
                            boolean previousPhotoHeader = i12 != 0 && (mediaList.get(i12 - 1) instanceof ModelPhotoHeader);
                            boolean nextPhotoheader = i12 < mediaList.size() - 2 && (mediaList.get(i12 + 1) instanceof ModelPhotoHeader);
                            if (previousPhotoHeader && nextPhotoheader) {
                                mediaList.remove(i12);
                                mediaList.remove(i12 - 1);
                            } else {
                                i = mediaList.size() - 1;
                                if (i12 != i) {
                                    mediaList.remove(i12);
                                } else if (previousPhotoHeader) {
                                    mediaList.remove(i);
                                    mediaList.remove(i - 1);
                                } else {
                                    mediaList.remove(i);
                                }
                            }
                            if (i12 != 0) {
                                i12--;
                            }
                        }
                    }
                }
            });
            updateMainList(pathList, folder_name_list);
            getActivity().runOnUiThread(new Runnable() {
                public final void run() {
                    onFilesDeleted();
                }
            });
        }
    }

    /**
     * Removes the first saved favourite equal to filePath, ignoring case, and writes the list
     * back; a missing list is treated as empty.
     */
    private void setUnFavorite(String filePath) {
        ArrayList<String> fileList = AUPreferencesManager.getFavouriteList(getActivity());
        if (fileList == null) {
            fileList = new ArrayList<>();
        }
        int i = 0;
        while (true) {
            if (i >= fileList.size()) {
                break;
            } else if (fileList.get(i) != null && !fileList.get(i).equalsIgnoreCase("") && fileList.get(i).equalsIgnoreCase(filePath)) {
                fileList.remove(i);
                break;
            } else {
                i++;
            }
        }
        AUPreferencesManager.setFavouriteList(getActivity(), fileList);
    }

    public void updateMainList(ArrayList<String> wave_path_list, ArrayList<String> wave_folder_name_list) {
        if (wave_path_list != null && wave_path_list.size() != 0) {
            Set<String> stringSet = mBucketAlbumHashMap.keySet();
            ArrayList<String> headArray = new ArrayList<>();
            headArray.addAll(stringSet);

            for (int j = 0; j < wave_path_list.size(); j++) {
                for (int i = 0; i < headArray.size(); i++) {
                    ArrayList photoDataList = mBucketAlbumHashMap.get(headArray.get(i));
                    String key = headArray.get(i);
                    if (photoDataList != null && photoDataList.size() != 0) {
                        int k = 0;
                        while (k < photoDataList.size()) {
                            try {
                                if (((ModelAllMediaData) photoDataList.get(k)).getFilePath().equalsIgnoreCase(wave_path_list.get(j))) {
                                    photoDataList.remove(k);
                                    break;
                                }
                                k++;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (photoDataList == null || photoDataList.size() == 0) {
                            mBucketAlbumHashMap.remove(key);
                        } else {
                            mBucketAlbumHashMap.put(key, photoDataList);
                        }
                    }
                }
            }
        } else {
            // Reached only when no file was deleted; the deleted paths are removed by the search
            // of every bucket above, since buckets are keyed by date, not by folder name.
            for (int j = 0; j < wave_folder_name_list.size(); j++) {
                String key = wave_folder_name_list.get(j);
                if (key != null && !key.equalsIgnoreCase("") && mBucketAlbumHashMap.containsKey(key)) {
                    ArrayList photoDataList =
                            mBucketAlbumHashMap.get(key);
                    if (photoDataList == null) {
                        photoDataList = new ArrayList<>();
                    }

                    int k = 0;
                    while (k < photoDataList.size()) {
                        try {
                            if (((ModelAllMediaData) photoDataList.get(k)).getFilePath().equalsIgnoreCase(wave_path_list.get(j))) {
                                photoDataList.remove(k);
                                break;
                            }
                            k++;

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (photoDataList == null || photoDataList.size() == 0) {
                        mBucketAlbumHashMap.remove(key);
                    } else {
                        mBucketAlbumHashMap.put(key, photoDataList);
                    }

                }
            }


        }
        // The selection set is cleared once the buckets are updated.
        if (mSelectedFile.size() > 0) {
            for (int i = 0; i < mSelectedFile.size(); i++) {
            }
            mSelectedFile.clear();
        }
    }

    /**
     * Runs on the UI thread after deletion: resets the count, hides the bar, redraws the grid,
     * shows a toast and leaves selection mode.
     */
    public void onFilesDeleted() {
        mSelected_Item = 0;
        OnSelected(true, false, 0);
        adapter.notifyDataSetChanged();
        Toast.makeText(getContext(), "Delete file successfully", Toast.LENGTH_SHORT).show();
        setSelectionClose();
    }

    /**
     * Keeps the bound service in the static field and registers this fragment for its player
     * callbacks. The icons and art rotation are synced to the actual playing state, and the seek
     * bar maximum is set in seconds.
     */
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        Log.e("onServiceConnected", "Called : ");
        ServiceMusic.MyBinder myBinder = (ServiceMusic.MyBinder) service;
        musicService = myBinder.getService();


        musicService.setCallBack(this);
        binding.includeAudioPLayer.sbSongDuration.setMax(musicService.getDuration() / 1000);
        if (musicService.isPlaying()) {
            binding.includeAudioPLayer.ivPlayPause.setImageResource(R.drawable.ic__bt_pause_1);
            binding.includeAudioPLayer.ivPlayPauseButton.setImageResource(R.drawable.ic__bt_pause_1);
            binding.includeAudioPLayer.civSongPhoto.startAnimation(animation);
        } else {
            binding.includeAudioPLayer.ivPlayPause.setImageResource(R.drawable.ic__bt_play_1);
            binding.includeAudioPLayer.ivPlayPauseButton.setImageResource(R.drawable.ic__bt_play_1);
            binding.includeAudioPLayer.civSongPhoto.clearAnimation();
        }

        // With a valid position the Pause notification is shown and auto-advance is installed on
        // the existing player. FIRST_OPEN is cleared only when a player exists, so
        // getIntentMethod's first-open start rule stays in effect until then.
        if (MSConstants.position < MSConstants.songsList2.size()) {
            musicService.showWhatsappNotification(R.drawable.ic___baseline_pause_24, "Pause");
            if (mediaPlayer != null) {
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        nextButtonClick();
                    }
                });
                MSConstants.FIRST_OPEN = (false);
            }
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacksAndMessages(null);
        requireContext().unbindService(this);
        // The sort and favourite subscriptions made in onCreateView end with this view.
        AURxBus.getInstance().unSubscribe(this);
        super.onDestroyView();
    }

    /**
     * Shared by the 100 ms refresh loop; the no-argument Handler constructor binds it to the
     * looper of the thread that constructs the fragment.
     */
    public Handler handler = new Handler();

}
