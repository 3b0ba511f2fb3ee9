/*
 * Shows the music library grouped by artist in a RecyclerView that can switch between a two-column
 * grid and a list, and can be sorted six ways. onCreateView binds the views, reads the saved grid
 * flag, and builds the layout manager and adapter. It then subscribes to AURxBus events, whose
 * handlers need the adapter to exist already. A completed artist event refills the artists list,
 * and sortData orders it in place by the sort type stored in MusicPreference and hands it to the
 * adapter. setSortLable shows that sort type in the header, and onDestroyView ends the bus
 * subscriptions.
 */
package com.application.file.manager.AppMusic.MusicUi.MusicFragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.application.file.manager.AppMusic.MusicDialogs.DialogMusicSort;
import com.application.file.manager.AppMusic.MusicEvent.EventArtistComplete;
import com.application.file.manager.AppMusic.MusicEvent.EventDeleteAudioFile;
import com.application.file.manager.AppMusic.MusicEvent.EventDeselectAll;
import com.application.file.manager.AppMusic.MusicEvent.EventShowSubFragment;
import com.application.file.manager.AppMusic.MusicInterfaces.ListnersortItemClick;
import com.application.file.manager.AppMusic.MusicModel.ModelAudio1;
import com.application.file.manager.AppMusic.MusicModel.ModelsAlbum;
import com.application.file.manager.AppMusic.MusicUi.MusicAdapter.AdapterArtist;
import com.application.file.manager.AppMusic.MusicUtils.MusicGridDecoration;
import com.application.file.manager.AppMusic.MusicUtils.MusicPreference;
import com.application.file.manager.AppOnClick.LtadLoadListener;
import com.application.file.manager.AppUtils.AUConstant;
import com.application.file.manager.AppUtils.AURxBus;
import com.application.file.manager.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class FragmentArtist extends Fragment implements AdapterArtist.ClickListener {
   /**
    * Created in initView through setAdapter; the span lookups, click handlers and bus handlers all
    * reach it through this field.
    */
   AdapterArtist adapter;
   @BindView(R.id.img_listGrid)
   ImageView img_listGrid;
   @BindView(R.id.img_sort_icon)
   ImageView img_sort_icon;
   /**
    * Default only; onCreateView replaces it with the saved value before the layout manager is
    * chosen.
    */
   boolean isGrid = true;
   int type = 0;
   @BindView(R.id.li_noData)
   LinearLayout li_noData;
   @BindView(R.id.li_sort)
   LinearLayout li_sort;
   FragmentActivity mActivity;
   /**
    * One decoration instance is kept so the grid toggle can add and remove the same object; it
    * stays attached only while the grid layout is active.
    */
   public RecyclerView.ItemDecoration musicItemDecoration;
   /**
    * Filled from EventArtistComplete and sorted in place before being handed to the adapter.
    */
   ArrayList<ModelsAlbum> artists = new ArrayList();
   /**
    * Holds the ad reported by the adapter's load listener and is passed to each new adapter that
    * setAdapter builds.
    */
   public Object nativeAd;
   @BindView(R.id.nativeContainer)
   FrameLayout nativeContainer;
   @BindView(R.id.progress_bar)
   ProgressBar progress_bar;
   @BindView(R.id.rvSongData)
   RecyclerView rvSongData;
   @BindView(R.id.NestedViewSongData)
   NestedScrollView NestedViewSongData;
   @BindView(R.id.txt_songsCount)
   TextView txt_songsCount;
   @BindView(R.id.txt_sortType)
   TextView txt_sortType;

   public FragmentArtist() {
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      // The cast requires the host to be a FragmentActivity; any other Context throws
      // ClassCastException here.
      this.mActivity = (FragmentActivity)context;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      if (this.getActivity() != null) {
         this.mActivity = this.getActivity();
      }

      View view = inflater.inflate(R.layout.fragment_music_all_song, container, false);
      // Binding has to come before the calls below, because they all touch the bound views.
      ButterKnife.bind(this, view);
      // Read before initView, which picks the grid or list layout from this flag.
      this.isGrid = MusicPreference.getArtistISGRID(this.mActivity);
      // initView creates the adapter, so it runs before the bus subscriptions that forward deletes
      // and deselects to it.
      this.initView();
      this.setInitialVisiblity();
      this.songDataFecthEvent();
      this.DeleteAudioEvent();
      this.songDeselectEvent();
      this.setClickListeners();
      return view;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Ends every subscription registered under this fragment as key, so no later event reaches
      // the released views.
      AURxBus.getInstance().unSubscribe(this);
   }

   private void setClickListeners() {
      this.img_listGrid.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            // XOR with true flips the flag: true becomes false and false becomes true.
            FragmentArtist.this.isGrid ^= true;
            if (FragmentArtist.this.isGrid) {
               // Grid mode shows ic___list and list mode shows ic_list_grid, the same choice
               // setInitialVisiblity makes.
               FragmentArtist.this.img_listGrid.setImageDrawable(ContextCompat.getDrawable(FragmentArtist.this.mActivity, R.drawable.ic___list));
            } else {
               FragmentArtist.this.img_listGrid.setImageDrawable(ContextCompat.getDrawable(FragmentArtist.this.mActivity, R.drawable.ic_list_grid));
            }

            if (FragmentArtist.this.isGrid) {
               // The decoration is added only on a switch to grid and removed on a switch to list,
               // so it is never attached twice.
               FragmentArtist.this.rvSongData.addItemDecoration(FragmentArtist.this.musicItemDecoration);
               GridLayoutManager gridLayoutManager = new GridLayoutManager(FragmentArtist.this.mActivity, 2);
               gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                  @Override
                  public int getSpanSize(int position) {
                     // View type 1 takes both of the two spans and fills a whole row; every other
                     // type takes one column. For example, types 0, 1, 0 are laid out as one cell,
                     // then a full row, then a cell on a new row.
                     return FragmentArtist.this.adapter.getItemViewType(position) == 1 ? 2 : 1;
                  }
               });
               FragmentArtist.this.rvSongData.setLayoutManager(gridLayoutManager);
            } else {
               FragmentArtist.this.rvSongData.removeItemDecoration(FragmentArtist.this.musicItemDecoration);
               FragmentArtist.this.rvSongData.setLayoutManager(new LinearLayoutManager(FragmentArtist.this.mActivity));
            }

            // The new flag goes to the adapter, and notifyDataSetChanged rebinds every item under
            // the new layout manager.
            FragmentArtist.this.adapter.setGrid(FragmentArtist.this.isGrid);
            FragmentArtist.this.adapter.notifyDataSetChanged();
            // Saved so that the next onCreateView sees the same mode, and so does sortData, which
            // reads the flag from MusicPreference.
            MusicPreference.saveArtistGrid(FragmentArtist.this.mActivity, FragmentArtist.this.isGrid);
         }
      });
      this.li_sort.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            // The clicked position is ignored; setSortLable and setAdapeterData each re-read the
            // sort type from MusicPreference when the callback runs.
            new DialogMusicSort(FragmentArtist.this.mActivity, 2, new ListnersortItemClick() {
               @Override
               public void onItemClick(int position) {
                  FragmentArtist.this.setSortLable();
                  FragmentArtist.this.setAdapeterData();
               }
            }).showAsDropDown(v, (int)v.getTranslationX(), (int)v.getTranslationY());
         }
      });
   }

   private void setInitialVisiblity() {
      this.img_listGrid.setVisibility(View.VISIBLE);
      // The song count text is hidden for the artist list.
      this.txt_songsCount.setVisibility(View.GONE);
      if (this.isGrid) {
         this.img_listGrid.setImageDrawable(ContextCompat.getDrawable(this.mActivity, R.drawable.ic___list));
      } else {
         this.img_listGrid.setImageDrawable(ContextCompat.getDrawable(this.mActivity, R.drawable.ic_list_grid));
      }

      this.setSortLable();
   }

   /**
    * Sort types map in pairs: 0 and 1 label by name, 2 and 3 by song count, 4 and 5 by album
    * count. Even types get ic_music_sort and odd types get ic__trans, matching the ascending and
    * descending orders sortData applies. Any other value leaves the label and icon unchanged.
    */
   public void setSortLable() {
      int artistItemValue = MusicPreference.getArtistSortType(this.mActivity);
      if (artistItemValue == 0) {
         this.txt_sortType.setText(this.getString(R.string.name));
         this.img_sort_icon.setImageDrawable(ContextCompat.getDrawable(this.mActivity, R.drawable.ic_music_sort));
      } else if (artistItemValue == 1) {
         this.txt_sortType.setText(this.getString(R.string.name));
         this.img_sort_icon.setImageDrawable(ContextCompat.getDrawable(this.mActivity, R.drawable.ic__trans));
      } else if (artistItemValue == 2) {
         this.txt_sortType.setText(this.getString(R.string.songcount));
         this.img_sort_icon.setImageDrawable(ContextCompat.getDrawable(this.mActivity, R.drawable.ic_music_sort));
      } else if (artistItemValue == 3) {
         this.txt_sortType.setText(this.getString(R.string.songcount));
         this.img_sort_icon.setImageDrawable(ContextCompat.getDrawable(this.mActivity, R.drawable.ic__trans));
      } else if (artistItemValue == 4) {
         this.txt_sortType.setText(this.getString(R.string.albumcount));
         this.img_sort_icon.setImageDrawable(ContextCompat.getDrawable(this.mActivity, R.drawable.ic_music_sort));
      } else if (artistItemValue == 5) {
         this.txt_sortType.setText(this.getString(R.string.albumcount));
         this.img_sort_icon.setImageDrawable(ContextCompat.getDrawable(this.mActivity, R.drawable.ic__trans));
      }

   }

   private void initView() {
      // The spacing is the _8sdp dimension converted to whole pixels.
      this.musicItemDecoration = new MusicGridDecoration(this.getResources().getDimensionPixelOffset(R.dimen._8sdp));
      // Always added here, then removed below in list mode, which leaves it attached exactly when
      // the grid is used.
      this.rvSongData.addItemDecoration(this.musicItemDecoration);
      if (this.isGrid) {
         GridLayoutManager layoutManager = new GridLayoutManager(this.mActivity, 2);
         layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
               // The lookup reads the adapter field only at layout time, so building it before
               // setAdapter assigns the adapter causes no problem.
               return FragmentArtist.this.adapter.getItemViewType(position) == 1 ? 2 : 1;
            }
         });
         this.rvSongData.setLayoutManager(layoutManager);
      } else {
         this.rvSongData.setLayoutManager(new LinearLayoutManager(this.mActivity));
         this.rvSongData.removeItemDecoration(this.musicItemDecoration);
      }

      this.setAdapter();
   }

   public void setAdapter() {
      // Each call builds a new adapter with the current grid flag and the cached ad; the listener
      // stores any later-loaded ad for the next adapter.
      this.adapter = new AdapterArtist(this.mActivity, this.isGrid, this.nativeAd, new LtadLoadListener() {
         @Override
         public void OnAdLoad(Object ad) {
            FragmentArtist.this.nativeAd = ad;
         }
      });
      // The fragment itself receives onItemClick and onItemDeleted.
      this.adapter.setOnItemClickListener(this);
      this.rvSongData.setAdapter(this.adapter);
   }

   private void songDataFecthEvent() {
      // Events are delivered on the main thread so the handler can touch views;
      // distinctUntilChanged drops any event equal to the one just before it.
      AURxBus.getInstance().addSubscription(this, AURxBus.getInstance().toObservable(EventArtistComplete.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).distinctUntilChanged().subscribe(new Action1<EventArtistComplete>() {
         @Override
         public final void call(EventArtistComplete event) {
            // Only finished loads are handled, and events flagged as album data are skipped here.
            if (event.isComplete() && !event.isAlbum()) {
               Log.e("SONGDATASERCVICE", " :COMPLETE::ACTIVITY ");
               if (FragmentArtist.this.adapter != null) {
                  new HashMap();
                  new ArrayList();
                  new ArrayList(event.getAlbumList().keySet());
                  HashMap albumList = event.getAlbumList();
                  // Each map key becomes one artist entry named by the key, with that key's audio
                  // list as its songs. HashMap key order is unspecified, so any defined order
                  // comes from sortData.
                  ArrayList albumName = new ArrayList<>(albumList.keySet());

                  // Each event carries the whole library, so its entries replace the ones listed
                  // before.
                  FragmentArtist.this.artists.clear();
                  for(int i = 0; i < albumName.size(); ++i) {
                     FragmentArtist.this.artists.add(new ModelsAlbum((String)albumName.get(i), (ArrayList) albumList.get(albumName.get(i))));
                  }

                  // Sorts the list, hands it to the adapter, and updates the visibility of the
                  // list and empty views.
                  FragmentArtist.this.setAdapeterData();
               } else {
                  // Without an adapter the event is dropped, and nothing is listed until another
                  // event arrives.
                  Log.e("SONGDATASERCVICE", " :COMPLETE::ACTIVITY111 ");
               }
            }

         }
      }, new Action1<Throwable>() {
         @Override
         public void call(Throwable throwable) {
         }
      }));
   }

   private void DeleteAudioEvent() {
      AURxBus.getInstance().addSubscription(this, AURxBus.getInstance().toObservable(EventDeleteAudioFile.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).distinctUntilChanged().subscribe(new Action1<EventDeleteAudioFile>() {
         @Override
         public final void call(EventDeleteAudioFile event) {
            // Deletions from a playlist are skipped; all other deletions go to the adapter.
            if (!event.isPlayList()) {
               FragmentArtist.this.adapter.deleteFile(event);
            }

         }
      }, new Action1<Throwable>() {
         @Override
         public void call(Throwable throwable) {
         }
      }));
   }

   private void songDeselectEvent() {
      AURxBus.getInstance().addSubscription(this, AURxBus.getInstance().toObservable(EventDeselectAll.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).distinctUntilChanged().subscribe(new Action1<EventDeselectAll>() {
         @Override
         public final void call(EventDeselectAll event) {
            // Passed through unchanged to the adapter.
            FragmentArtist.this.adapter.deselectAll(event);
         }
      }, new Action1<Throwable>() {
         @Override
         public void call(Throwable throwable) {
         }
      }));
   }

   public void setAdapeterData() {
      this.sortData();
   }

   /**
    * Sorting happens in place on artists, and the same list instance is handed to the adapter.
    */
   private void sortData() {
      this.addRemoveAdType(false);
      int artistItemValue= MusicPreference.getArtistSortType(this.mActivity);
      // Example: the names "Zed", "abba" and "Beta" sort as "Beta", "Zed", "abba" under type 0.
      // String.compareTo compares character codes, and upper-case letters come before lower-case
      // ones.
      if (artistItemValue == 0) {
         Collections.sort(this.artists, new Comparator<ModelsAlbum>() {
            @Override
            public int compare(ModelsAlbum o1, ModelsAlbum o2) {
               return o1.getAlbumName().compareTo(o2.getAlbumName());
            }
         });
      } else if (artistItemValue == 1) {
         Collections.sort(this.artists, new Comparator<ModelsAlbum>() {
            @Override
            public int compare(ModelsAlbum o1, ModelsAlbum o2) {
               return o2.getAlbumName().compareTo(o1.getAlbumName());
            }
         });
      } else if (artistItemValue == 2) {
         Collections.sort(this.artists, new Comparator<ModelsAlbum>() {
            @Override
            public int compare(ModelsAlbum o1, ModelsAlbum o2) {
               // Orders artists by song count, fewest first; type 3 swaps the operands so the most
               // songs come first.
               return Integer.compare(o1.getAudioList().size(), o2.getAudioList().size());
            }
         });
      } else if (artistItemValue == 3) {
         Collections.sort(this.artists, new Comparator<ModelsAlbum>() {
            @Override
            public int compare(ModelsAlbum o1, ModelsAlbum o2) {
               return Integer.compare(o2.getAudioList().size(), o1.getAudioList().size());
            }
         });
      } else if (artistItemValue == 4) {
         Collections.sort(this.artists, new Comparator<ModelsAlbum>() {
            @Override
            public int compare(ModelsAlbum o1, ModelsAlbum o2) {
               // Collections.sort is stable, so artists with equal album counts keep the order
               // they had before sorting.
               return FragmentArtist.compareByAlbumCountAscending(o1, o2);
            }
         });
      } else if (artistItemValue == 5) {
         Collections.sort(this.artists, new Comparator<ModelsAlbum>() {
            @Override
            public int compare(ModelsAlbum o1, ModelsAlbum o2) {
               return FragmentArtist.compareByAlbumCountDescending(o1, o2);
            }
         });
      }

      this.addRemoveAdType(true);
      this.artists.size();
      int nativeAdList = AUConstant.NATIVE_AD_LIST;
      // The grid flag comes from MusicPreference, which the toggle keeps equal to isGrid.
      this.adapter.setData(this.artists, MusicPreference.getArtistISGRID(this.mActivity));

      this.progress_bar.setVisibility(View.GONE);
      this.NestedViewSongData.setVisibility(View.VISIBLE);
      this.rvSongData.setVisibility(View.VISIBLE);
      // An empty artists list shows the no-data view, while the list views stay visible.
      if (this.artists.size() > 0) {
         this.li_noData.setVisibility(View.GONE);
      } else {
         this.li_noData.setVisibility(View.VISIBLE);
      }

   }

   public void addRemoveAdType(boolean isAdd) {
   }

   // Compares two artists by their number of distinct albums, ascending.
   static int compareByAlbumCountAscending(ModelsAlbum o1, ModelsAlbum o2) {
      // Albums are counted by equals through List.contains, so repeats count once and a null album
      // counts as one more value. For example, songs on albums A, A, B count 2. The count is
      // rebuilt on every comparison.
      ArrayList firstAlbums = new ArrayList();
      ArrayList otherAlbums = new ArrayList();
      Iterator iterator = o1.getAudioList().iterator();

      ModelAudio1 audioModel;
      while(iterator.hasNext()) {
         audioModel = (ModelAudio1)iterator.next();
         if (!firstAlbums.contains(audioModel.getAlbum())) {
            firstAlbums.add(audioModel.getAlbum());
         }
      }

      iterator = o2.getAudioList().iterator();

      while(iterator.hasNext()) {
         audioModel = (ModelAudio1)iterator.next();
         if (!otherAlbums.contains(audioModel.getAlbum())) {
            otherAlbums.add(audioModel.getAlbum());
         }
      }

      return Integer.compare(firstAlbums.size(), otherAlbums.size());
   }

   // Compares two artists by their number of distinct albums, descending.
   static int compareByAlbumCountDescending(ModelsAlbum o1, ModelsAlbum o2) {
      ArrayList firstAlbums = new ArrayList();
      ArrayList otherAlbums = new ArrayList();
      Iterator iterator = o1.getAudioList().iterator();

      ModelAudio1 audioModel;
      while(iterator.hasNext()) {
         audioModel = (ModelAudio1)iterator.next();
         if (!firstAlbums.contains(audioModel.getAlbum())) {
            firstAlbums.add(audioModel.getAlbum());
         }
      }

      iterator = o2.getAudioList().iterator();

      while(iterator.hasNext()) {
         audioModel = (ModelAudio1)iterator.next();
         if (!otherAlbums.contains(audioModel.getAlbum())) {
            otherAlbums.add(audioModel.getAlbum());
         }
      }

      // Swapping the operands of Integer.compare turns the same counts into a descending order. If
      // the first artist has 3 albums and the second has 1, compare(1, 3) gives -1, which puts the
      // artist with 3 albums first.
      return Integer.compare(otherAlbums.size(), firstAlbums.size());
   }

   @Override
   public void onItemClick(int position, ArrayList<ModelAudio1> groupArtist, String name) {
      // Only the artist name is passed on; the position and song list are not used.
      AURxBus.getInstance().post(new EventShowSubFragment(name, 4));
   }

   @Override
   public void onItemDeleted(int size) {
      // size is the count reported after a delete; a value of zero or less brings back the no-data
      // view.
      if (size > 0) {
         this.li_noData.setVisibility(View.GONE);
      } else {
         this.li_noData.setVisibility(View.VISIBLE);
      }

   }
}
