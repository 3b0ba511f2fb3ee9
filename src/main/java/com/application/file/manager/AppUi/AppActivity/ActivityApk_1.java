/*
 * Hosts three pages in a swipeable pager kept in step with a tab strip: user apps, system apps and
 * APK files, built in that order. It forwards toolbar setup, search text, back presses, sort
 * choices and activity results to the current page. Each forward looks the page up through the
 * adapter and checks it against the three fragment types with instanceof, so any other page type
 * is passed over. The activity owns the shared toolbar icons, search view, sort sheet and loading
 * dialog. getApkList builds APK models from the media store.
 */
package com.application.file.manager.AppUi.AppActivity;

import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.application.file.manager.AppGallery.GalleryUtils.CSTabLayout;
import com.application.file.manager.AppModel.ModelApk;
import com.application.file.manager.AppOnClick.LtApkClickListener;
import com.application.file.manager.AppOnClick.LtBottomListner;
import com.application.file.manager.AppUi.AppFragment.APKFragment1;
import com.application.file.manager.AppUi.AppFragment.SystemAppsFragment1;
import com.application.file.manager.AppUi.AppFragment.UserAppsFragment1;
import com.application.file.manager.AppUtils.AUContextKt;
import com.application.file.manager.AppUtils.AUPreferencesManager;
import com.application.file.manager.AppUtils.AUUtils;
import com.application.file.manager.AppUtils.BottomSheetFragment1;
import com.application.file.manager.AppUtils.AURxBus;
import com.application.file.manager.R;
import com.application.file.manager.adapter.AdapterApkPager;
import com.google.android.material.tabs.TabLayout;
import com.fenvoRio.sharing.customViews.CVCustomViewPager;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class ActivityApk_1 extends AppCompatActivity implements LtBottomListner {
    @BindView(R.id.serachView)
    public SearchView serachView;
    /**
     * Built in initSortView with this activity passed in. The activity implements LtBottomListner,
     * and its onBottomClick applies a chosen sort to every page.
     */
    public BottomSheetFragment1 sortingDialog;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.txt_select)
    AppCompatTextView txtSelect;
    @BindView(R.id.img_search)
    ImageView img_search;
    @BindView(R.id.ll_banner)
    RelativeLayout ll_banner;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.lout_toolbar)
    RelativeLayout loutToolbar;
    @BindView(R.id.lout_selected)
    RelativeLayout loutSelected;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_uncheck)
    ImageView ivUncheck;
    @BindView(R.id.iv_check_all)
    ImageView ivCheckAll;
    @BindView(R.id.iv_fav_fill)
    ImageView ivFavFill;
    @BindView(R.id.iv_fav_unfill)
    ImageView ivFavUnfill;
    @BindView(R.id.iv_more)
    AppCompatImageView ivMore;
    @BindView(R.id.ll_favourite)
    RelativeLayout llFavourite;
    @BindView(R.id.apkviewPager)
    CVCustomViewPager apkviewPager;
    /**
     * Path of the compress folder that intView creates inside the app folder on external storage.
     */
    String compressPath;
    /**
     * Storage path that AUUtils.getExternalStoragePath returns with its flag set to true, read
     * once in intView.
     */
    String sdCardPath;
    /**
     * Holds the pages in the order user apps, system apps, APK files, and tab positions index into
     * it.
     */
    AdapterApkPager apkPagerAdapter;
    LtApkClickListener iconsClick, iconsClick1;
    ProgressDialog loadingDialog;
    private Object nativeAd;
    int sdCardPermissionType = 0, pos = 0, selected_Item = 0;
    @BindView(R.id.sliding_tabs)
    CSTabLayout sliding_tabs;
    private List<Fragment> fragmentList = new ArrayList<>();
    boolean isCheckAll = false, isFileFromSdCard = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so the saved language is applied before the layout and its
        // strings load.
        AUContextKt.setLocale(this, AUPreferencesManager.getSelectedLanguage(this));
        // Portrait is forced on every API level except 26 (O).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setContentView(R.layout.act_apk_1);
        // Views must be bound before any step below, since each of them uses bound fields.
        ButterKnife.bind(this);
        intView();
        // The pager and its adapter must exist before search, back and tab routing go through
        // apkPagerAdapter.
        setPagerData();
        initSortView();
        setSearchData();
        setClickListeners();
        showInter();
    }

    /**
     * The app and apk pages add their copy and move subscriptions under this activity, so they end
     * here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        AURxBus.getInstance().unSubscribe(this);
    }

    @Override
    public void onResume() {
        // The page on screen refreshes the toolbar and takes its buttons. This is posted, so on the
        // first resume it follows the pages, which bind the toolbar as the pager makes them.
        apkviewPager.post(() -> {
            int currentItem = apkviewPager.getCurrentItem();
            // On the user apps page, while isUpdateComplete is false, the search and more icons
            // are INVISIBLE: they keep their space but take no taps.
            if (apkPagerAdapter.getItem(currentItem) instanceof UserAppsFragment1) {
                ((UserAppsFragment1) apkPagerAdapter.getItem(currentItem)).setToolBarView();
                if (!((UserAppsFragment1) apkPagerAdapter.getItem(currentItem)).isUpdateComplete) {
                    img_search.setVisibility(View.INVISIBLE);
                    ivMore.setVisibility(View.INVISIBLE);
                } else {
                    img_search.setVisibility(View.VISIBLE);
                    ivMore.setVisibility(View.VISIBLE);
                }
            } else if (apkPagerAdapter.getItem(currentItem) instanceof SystemAppsFragment1) {
                ((SystemAppsFragment1) apkPagerAdapter.getItem(currentItem)).setToolBarView();
                img_search.setVisibility(View.VISIBLE);
                ivMore.setVisibility(View.VISIBLE);
            } else if (apkPagerAdapter.getItem(currentItem) instanceof APKFragment1) {
                ((APKFragment1) apkPagerAdapter.getItem(currentItem)).setToolBarView();
                img_search.setVisibility(View.VISIBLE);
                ivMore.setVisibility(View.VISIBLE);
            }
        });

        super.onResume();
    }

    private void setClickListeners() {
        img_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the search bar; the second argument only matters when search closes.
                visibleSearchData(true, true);
            }
        });
    }

    private void setSearchData() {

        serachView.setQueryHint(getString(R.string.search_dott));
        final SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        serachView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        serachView.setIconifiedByDefault(false); // Do not iconify the widget; expand it by default

        // The SearchView's inner text field, found by its appcompat id, is recoloured for both its
        // text and its hint.
        EditText searchPlate = serachView.findViewById(R.id.search_src_text);
        searchPlate.setTextColor(getResources().getColor(R.color.Black));
        searchPlate.setHintTextColor(getResources().getColor(R.color.gray_text));
        SearchView.OnQueryTextListener textChangeListener = new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String newText) {
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every keystroke filters the current page. An empty string arrives here when the
                // query is cleared.
                setSearch(newText);
                return true;
            }
        };
        // The close button clears the query with submit on, which fires onQueryTextChange with an
        // empty string and restores the full list while search stays open.
        serachView.findViewById(R.id.search_close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serachView.setQuery("", true);
            }
        });
        serachView.setOnQueryTextListener(textChangeListener);
    }

    /**
     * Sends the query only to the page on screen. Paging is off while search is open, so the query
     * cannot end up on another page.
     */
    public void setSearch(String newText) {
        if (apkPagerAdapter != null && apkPagerAdapter.getItem(apkviewPager.getCurrentItem()) != null) {
            if (apkPagerAdapter.getItem(apkviewPager.getCurrentItem()) instanceof UserAppsFragment1) {
                ((UserAppsFragment1) apkPagerAdapter.getItem(apkviewPager.getCurrentItem())).SearchData(newText);
            } else if (apkPagerAdapter.getItem(apkviewPager.getCurrentItem()) instanceof SystemAppsFragment1) {
                ((SystemAppsFragment1) apkPagerAdapter.getItem(apkviewPager.getCurrentItem())).SearchData(newText);
            } else if (apkPagerAdapter.getItem(apkviewPager.getCurrentItem()) instanceof APKFragment1) {
                ((APKFragment1) apkPagerAdapter.getItem(apkviewPager.getCurrentItem())).SearchData(newText);
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (serachView.getVisibility() == View.VISIBLE) {
            visibleSearchData(false, true);
        } else {
            if (loutSelected.getVisibility() == View.VISIBLE) {
                if (apkPagerAdapter != null && apkPagerAdapter.getItem(apkviewPager.getCurrentItem()) != null) {
                    if (apkPagerAdapter.getItem(apkviewPager.getCurrentItem()) instanceof UserAppsFragment1) {
                        ((UserAppsFragment1) apkPagerAdapter.getItem(apkviewPager.getCurrentItem())).setSelectionClose();
                    } else if (apkPagerAdapter.getItem(apkviewPager.getCurrentItem()) instanceof SystemAppsFragment1) {
                        ((SystemAppsFragment1) apkPagerAdapter.getItem(apkviewPager.getCurrentItem())).setSelectionClose();
                    } else if (apkPagerAdapter.getItem(apkviewPager.getCurrentItem()) instanceof APKFragment1) {
                        ((APKFragment1) apkPagerAdapter.getItem(apkviewPager.getCurrentItem())).setSelectionClose();
                    }
                }
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * showSearch=true opens search: it hides the tabs and the other icons and turns off swiping, so the
     * query stays tied to a single page. submitOnClear is the submit flag used when the query is cleared on
     * close.
     */
    public void visibleSearchData(boolean showSearch, boolean submitOnClear) {

        if (showSearch) {
            img_search.setVisibility(View.GONE);
            ivMore.setVisibility(View.GONE);
            sliding_tabs.setVisibility(View.GONE);
            apkviewPager.setPagingEnabled(false);
            serachView.setVisibility(View.VISIBLE);
            serachView.setFocusableInTouchMode(true);
            // Turning iconified-by-default on and then setting iconified to false expands the
            // widget, and the focus request puts the cursor in it right away.
            serachView.setIconifiedByDefault(true);
            serachView.setFocusable(true);
            serachView.setIconified(false);
            serachView.requestFocusFromTouch();
        } else {
            img_search.setVisibility(View.VISIBLE);
            ivMore.setVisibility(View.VISIBLE);
            sliding_tabs.setVisibility(View.VISIBLE);
            apkviewPager.setPagingEnabled(true);
            // Clearing with submitOnClear=true reruns onQueryTextChange with an empty string, which restores
            // the unfiltered list.
            serachView.setQuery("", submitOnClear);
            serachView.setFocusableInTouchMode(false);
            // Puts back the iconify settings that setSearchData chose, so the next open starts
            // from the same state.
            serachView.setIconifiedByDefault(false);
            serachView.setFocusable(false);
            serachView.setIconified(true);
            serachView.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the pages in tab order and links pager and tabs both ways: swipes select tabs through
     * TabLayoutOnPageChangeListener, and tab taps set the pager item.
     */
    private void setPagerData() {
        UserAppsFragment1 userAppFragment = new UserAppsFragment1();
        SystemAppsFragment1 systemAppFragment = new SystemAppsFragment1();
        APKFragment1 apkFragment = new APKFragment1();
        fragmentList.add(userAppFragment);
        fragmentList.add(systemAppFragment);
        fragmentList.add(apkFragment);
        apkPagerAdapter = new AdapterApkPager(getSupportFragmentManager(), fragmentList);
        apkviewPager.setAdapter(apkPagerAdapter);
        apkviewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(sliding_tabs));
        // A limit of 3 with only three pages keeps every page alive, so no page is torn down when
        // the user switches tabs.
        apkviewPager.setOffscreenPageLimit(3);
        sliding_tabs.addTabDivider(this);
        sliding_tabs.setTabRippleColor(null);
        sliding_tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Moves the pager to the tapped tab, then lets the newly current page set up the
                // toolbar, using the same icon rules as onResume.
                apkviewPager.setCurrentItem(tab.getPosition());
                if (apkPagerAdapter != null && apkPagerAdapter.getItem(apkviewPager.getCurrentItem()) != null) {
                    if (apkPagerAdapter.getItem(apkviewPager.getCurrentItem()) instanceof UserAppsFragment1) {
                        ((UserAppsFragment1) apkPagerAdapter.getItem(apkviewPager.getCurrentItem())).setToolBarView();
                        if (!((UserAppsFragment1) apkPagerAdapter.getItem(apkviewPager.getCurrentItem())).isUpdateComplete) {
                            img_search.setVisibility(View.INVISIBLE);
                            ivMore.setVisibility(View.INVISIBLE);
                        } else {
                            img_search.setVisibility(View.VISIBLE);
                            ivMore.setVisibility(View.VISIBLE);
                        }
                    } else if (apkPagerAdapter.getItem(apkviewPager.getCurrentItem()) instanceof SystemAppsFragment1) {
                        ((SystemAppsFragment1) apkPagerAdapter.getItem(apkviewPager.getCurrentItem())).setToolBarView();
                        img_search.setVisibility(View.VISIBLE);
                        ivMore.setVisibility(View.VISIBLE);
                    } else if (apkPagerAdapter.getItem(apkviewPager.getCurrentItem()) instanceof APKFragment1) {
                        ((APKFragment1) apkPagerAdapter.getItem(apkviewPager.getCurrentItem())).setToolBarView();
                        img_search.setVisibility(View.VISIBLE);
                        ivMore.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Leaving a tab while the selection bar is visible ends selection on the page
                // being left. That page is found by the old tab's position, not by the pager's
                // current item.
                if (loutSelected.getVisibility() == View.VISIBLE && apkPagerAdapter != null && apkPagerAdapter.getItem(tab.getPosition()) != null) {
                    if (apkPagerAdapter.getItem(tab.getPosition()) instanceof UserAppsFragment1) {
                        ((UserAppsFragment1) apkPagerAdapter.getItem(tab.getPosition())).setSelectionClose();
                    } else if (apkPagerAdapter.getItem(tab.getPosition()) instanceof SystemAppsFragment1) {
                        ((SystemAppsFragment1) apkPagerAdapter.getItem(tab.getPosition())).setSelectionClose();
                    } else if (apkPagerAdapter.getItem(tab.getPosition()) instanceof APKFragment1) {
                        ((APKFragment1) apkPagerAdapter.getItem(tab.getPosition())).setSelectionClose();
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initSortView() {
        sortingDialog = new BottomSheetFragment1(this, this);
    }

    public void intView() {

        // Selection bar icons are set in code from drawables.
        ivUncheck.setImageDrawable(getResources().getDrawable(R.drawable.ic___radio_btn_unseleted));
        ivCheckAll.setImageDrawable(getResources().getDrawable(R.drawable.ic___radio_btn_selected));
        ivFavFill.setImageDrawable(getResources().getDrawable(R.drawable.ic___fav_fill));
        ivFavUnfill.setImageDrawable(getResources().getDrawable(R.drawable.ic___fav_unfill));

        // Creates the app folder on external storage, then its compress and extract subfolders,
        // each only if it does not exist yet.
        File rootFolder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + getString(R.string.app_name));
        if (!rootFolder.exists()) {
            rootFolder.mkdirs();
        }
        File compressFolder = new File(rootFolder.getPath() + File.separator + getString(R.string.compress_file));
        if (!compressFolder.exists()) {
            compressFolder.mkdirs();
        }
        File extractFolder = new File(rootFolder.getPath() + File.separator + getString(R.string.extract_file));
        if (!extractFolder.exists()) {
            extractFolder.mkdirs();
        }
        compressPath = compressFolder.getPath();
        sdCardPath = AUUtils.getExternalStoragePath(this, true);

        loadingDialog = new ProgressDialog(ActivityApk_1.this);
        // White window, no title, and the dialog cannot be dismissed by back or an outside tap, so
        // whoever shows it must also dismiss it.
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.white)));
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setCancelable(false);
        loadingDialog.setMessage(getString(R.string.delete_file_title));
        loadingDialog.setCanceledOnTouchOutside(false);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar back icon goes through the same layered handling as the system back
                // key.
                onBackPressed();
            }
        });
    }

    private void setUninstallIntentLauncher() {
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {

        // After 200 ms the result goes to whichever page is current at that moment, through its
        // setActivityResultProcess.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (apkPagerAdapter != null && apkPagerAdapter.getItem(apkviewPager.getCurrentItem()) != null) {
                    if (apkPagerAdapter.getItem(apkviewPager.getCurrentItem()) instanceof UserAppsFragment1) {
                        ((UserAppsFragment1) apkPagerAdapter.getItem(apkviewPager.getCurrentItem())).setActivityResultProcess(requestCode, resultCode, data);
                    } else if (apkPagerAdapter.getItem(apkviewPager.getCurrentItem()) instanceof SystemAppsFragment1) {
                        ((SystemAppsFragment1) apkPagerAdapter.getItem(apkviewPager.getCurrentItem())).setActivityResultProcess(requestCode, resultCode, data);
                    } else if (apkPagerAdapter.getItem(apkviewPager.getCurrentItem()) instanceof APKFragment1) {
                        ((APKFragment1) apkPagerAdapter.getItem(apkviewPager.getCurrentItem())).setActivityResultProcess(requestCode, resultCode, data);
                    }
                }
            }
        }, 200);

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Enables the row and tints its icon and text black. setInvisibleButton is the disabled
     * counterpart, tinted with invisible_color.
     */
    private void setVisibleButton(LinearLayout ll_fav, ImageView icon, TextView text) {
        ll_fav.setClickable(true);
        ll_fav.setEnabled(true);
        icon.setColorFilter(ContextCompat.getColor(this, R.color.black), PorterDuff.Mode.SRC_IN);
        text.setTextColor(getResources().getColor(R.color.black));
    }

    private void setInvisibleButton(LinearLayout ll_fav, ImageView icon, TextView text) {
        ll_fav.setClickable(false);
        ll_fav.setEnabled(false);
        icon.setColorFilter(ContextCompat.getColor(this, R.color.invisible_color), PorterDuff.Mode.SRC_IN);
        text.setTextColor(getResources().getColor(R.color.invisible_color));
    }

    /**
     * Scans the media store for paths that end in the dot_apk string and builds one unselected
     * model per file, with its checkbox hidden and its favourite flag set from the saved list. The
     * list comes back empty when the query gives no cursor or no rows.
     */
    public ArrayList<ModelApk> getApkList() {

        ArrayList<ModelApk> apkList = new ArrayList<>();
        // Saved favourites may be null; an empty list is used instead, so contains below never
        // runs on null.
        ArrayList<String> storedFavourites = AUPreferencesManager.getFavouriteList(ActivityApk_1.this);
        ArrayList<String> favouriteList = new ArrayList<>();
        if (storedFavourites != null)
            favouriteList = storedFavourites;
        // Only the DATA column, the file path, is read, and there is no selection, so every media
        // store row is checked by its path in the loop.
        Uri uri = MediaStore.Files.getContentUri(getString(R.string.tag_external));
        String[] projection = new String[]{MediaStore.Files.FileColumns.DATA};
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);

        if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
            ArrayList<String> finalFavouriteList = favouriteList;
            SimpleDateFormat dateFormat = new SimpleDateFormat(getResources().getString(R.string.key_date_formate6));
            cursor.moveToFirst();

            while (!cursor.isAfterLast()) {
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA));

                // endsWith is case sensitive, so a name whose suffix differs only in case is
                // skipped.
                if (path != null && path.endsWith(getString(R.string.dot_apk))) {
                    File file = new File(path);
                    // Names starting with the dot string are skipped, and so are empty files.
                    // File.length is also 0 when the file no longer exists, so stale media store
                    // rows drop out here as well.
                    if (!file.getName().startsWith(getString(R.string.dot)) && file.length() != 0) {
                        ModelApk apkModel = new ModelApk();
                        apkModel.setApkName(file.getName());
                        apkModel.setPath(file.getPath());
                        apkModel.setSelected(false);
                        apkModel.setSize(file.length());

                        try {
                            // Formatting lastModified and parsing it back keeps only the fields
                            // the pattern prints; for example, a pattern without seconds turns
                            // 10:15:42 into 10:15:00. If parsing fails, the date stays unset.
                            String dateString = dateFormat.format(file.lastModified());

                            apkModel.setDate(dateFormat.parse(dateString));

                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        apkModel.setCheckboxVisible(false);

                        // Favourites are matched by the exact path string.
                        if (finalFavouriteList.contains(file.getPath())) {
                            apkModel.setFavorite(true);
                        } else {
                            apkModel.setFavorite(false);
                        }
                        apkList.add(apkModel);
                    }

                }
                cursor.moveToNext();
            }

        }
        // The cursor is closed on both the empty path and the filled path.
        if (cursor != null)
            cursor.close();
        return apkList;
    }

    @Override
    public void onBottomClick(int sortType) {
        if (apkPagerAdapter != null)
            for (int j = 0; j < apkPagerAdapter.getCount(); j++) {
                if (apkPagerAdapter.getItem(j) != null) {
                    if (apkPagerAdapter.getItem(j) instanceof UserAppsFragment1) {
                        ((UserAppsFragment1) apkPagerAdapter.getItem(j)).SortData(sortType);
                    } else if (apkPagerAdapter.getItem(j) instanceof SystemAppsFragment1) {
                        ((SystemAppsFragment1) apkPagerAdapter.getItem(j)).SortData(sortType);
                    } else if (apkPagerAdapter.getItem(j) instanceof APKFragment1) {
                        ((APKFragment1) apkPagerAdapter.getItem(j)).SortData(sortType);
                    }
                }
            }
    }

    public void showInter() {
    }
}
