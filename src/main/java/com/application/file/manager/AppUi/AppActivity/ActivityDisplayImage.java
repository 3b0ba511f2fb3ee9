package com.application.file.manager.AppUi.AppActivity;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.text.format.Formatter;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.application.file.manager.AppGallery.GalleryActivity.ActivitySlideShow;
import com.application.file.manager.AppModel.ModelAllMediaData;
import com.application.file.manager.AppModel.ModelPhotoData;
import com.application.file.manager.AppOnClick.LtAddToAlbum;
import com.application.file.manager.AppOnClick.LtImageToolbar;
import com.application.file.manager.AppOnClick.LtVideoPreviousNext;
import com.application.file.manager.AppService.ServiceImageData;
import com.application.file.manager.AppUtils.AUConstant;
import com.application.file.manager.AppUtils.AUContextKt;
import com.application.file.manager.AppUtils.AUPreferencesManager;
import com.application.file.manager.AppUtils.AURxBus;
import com.application.file.manager.AppUtils.AUStorageUtils;
import com.application.file.manager.AppUtils.AUUtils;
import com.application.file.manager.AppUtils.CustomViewPager;
import com.application.file.manager.R;
import com.application.file.manager.adapter.AdapterDisplayImage;
import com.application.file.manager.customEvent.EventCopyMove;
import com.application.file.manager.customEvent.EventDisplayDelete;
import com.application.file.manager.customEvent.EventDisplayFavorite;
import com.application.file.manager.paintEdit.ActivityEdit;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Full-screen pager over a list of media items, with a header showing the item's name and time, a
 * bottom bar for favourite, edit, delete and share, and a popup menu for the other actions. It
 * works in one of two modes picked by fromWt: 0 pages through displayImageList, 1 pages through
 * displayImageList2. The activity implements the three listener interfaces itself and hands itself
 * to the adapter, so the pages call back into OnImageToolbar, OnPrevious, OnNext and updateView.
 */
public class ActivityDisplayImage extends AppCompatActivity implements LtImageToolbar, LtVideoPreviousNext, LtAddToAlbum {

    /**
     * Static, so it is shared by every instance and outlives the activity. intView points it at
     * the same list object as AUConstant.displayImageList, so removals made here also change that
     * list.
     */
    public static List<ModelPhotoData> displayImageList = new ArrayList<ModelPhotoData>();
    /**
     * Read only when fromWt is 1. It is replaced by AUConstant.displayImageList2 only when the
     * launching intent carries the "fromWT" extra.
     */
    public static List<ModelAllMediaData> displayImageList2 = new ArrayList<ModelAllMediaData>();
    /**
     * Static handle to the most recently created instance, set in onCreate.
     */
    public static LtAddToAlbum addToAlbum;
    @BindView(R.id.viewPager)
    CustomViewPager viewPager;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txt_header_title)
    TextView txtTitle;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.iv_favourite)
    ImageView ivFav;
    @BindView(R.id.txt_favourite)
    TextView txtFav;
    AdapterDisplayImage adapter;
    @BindView(R.id.txt_header_subtitle)
    TextView txt_header_subtitle;
    /**
     * Formats only hours and minutes for the subtitle, so an item dated 14:05 on any day shows
     * "14:05".
     */
    SimpleDateFormat format = new SimpleDateFormat("HH:mm");
    /**
     * Index of the page the header, share, menu, details and wallpaper actions work on. It stays
     * -1 until intView reads the "pos" extra. After that it changes when a page is selected, on
     * OnPrevious and OnNext, and after some deletions.
     */
    int position = -1;
    /**
     * deleteDialog sets this to 1. onActivityResult checks it to retry setDeleteFile once SD-card
     * access has been granted.
     */
    int sdCardPermissionType = 0;
    /**
     * 1 selects displayImageList2 and 0 selects displayImageList. The value comes from the
     * "fromWT" extra and defaults to 0.
     */
    int fromWt = 0;

    public Toolbar getToolbar() {
        return toolbar;
    }

    /**
     * The popup in showMoreMenu is anchored to this view.
     */
    public ImageView getIvMore() {
        return ivMore;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The locale is applied before setContentView so the inflated layout and getString calls
        // use the chosen language.
        AUContextKt.setLocale(this,AUPreferencesManager.getSelectedLanguage(this));

        // Portrait is locked on every SDK level except exactly 26 (O). On 26 the requested
        // orientation is left unchanged.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setContentView(R.layout.act_display_image);
        // Binding must follow setContentView. intView and copyMoveEvent then use the bound views.
        ButterKnife.bind(this);

        boolean isbackImage = AUConstant.isbackImage;
        addToAlbum = this;
        // intView has to run after bind because it reads viewPager, the header texts and the
        // favourite views.
        intView();
        // Subscribes to copy/move results so a file moved away from the current page is removed
        // from the pager.
        copyMoveEvent();


    }

    @Override
    public void OnImageToolbar(View view) {
        if (llBottom.getVisibility() == View.VISIBLE || toolbar.getVisibility() == View.VISIBLE) {
            toolbar.setVisibility(View.GONE);
            llBottom.setVisibility(View.GONE);
        } else {
            toolbar.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Builds the pager from the chosen list and the "pos" extra, then fills the header and
     * favourite state for the starting page. Every list access below assumes the chosen list is
     * not empty.
     */
    private void intView() {
        // Only the presence of "fromWT" swaps in AUConstant.displayImageList2. Without it, the
        // static list keeps whatever an earlier instance left in it.
        if (getIntent().hasExtra("fromWT")) {
            fromWt = getIntent().getIntExtra("fromWT", 0);
            displayImageList2 = AUConstant.displayImageList2;
        }
        displayImageList = AUConstant.displayImageList;
        Intent intent = getIntent();
        if (intent != null) {
            // A missing "pos" extra starts at index 0.
            position = intent.getIntExtra("pos", 0);
        }
        // An index past the end falls back to 0: "pos" 7 with 5 items opens item 0. Negative
        // values are not clamped here.
        if (fromWt == 1) {
            if (position >= displayImageList2.size())
                position = 0;
        } else {
            if (position >= displayImageList.size())
                position = 0;
        }
        try {
            List<ModelPhotoData> photoList = displayImageList;
            // The adapter gets the second list only in fromWt 1 mode. Otherwise it receives null
            // for it.
            List<ModelAllMediaData> allmediaList = null;
            if (fromWt == 1) {
                allmediaList = displayImageList2;
            }
            // The activity is passed as the context and again for three further parameters,
            // matching the three listener interfaces it implements.
            adapter = new AdapterDisplayImage(this, photoList, allmediaList, this, this, this, fromWt);
            viewPager.setAdapter(adapter);
            // The current item has to be set before updateFavData, which reads
            // viewPager.getCurrentItem() rather than position.
            viewPager.setCurrentItem(position);


            updateFavData();
            if (fromWt == 1) {
                if (position >= displayImageList2.size()) {
                    position = 0;
                    txtTitle.setText(displayImageList2.get(position).getFileName());
                    txt_header_subtitle.setText(format.format(displayImageList2.get(position).getDateValue()));
                }
            } else {
                if (position >= displayImageList.size()) {
                    position = 0;
                    txtTitle.setText(displayImageList.get(position).getFileName());
                    txt_header_subtitle.setText(format.format(displayImageList.get(position).getDateValue()));
                }
            }

            // This block runs only in list mode 0 when the start item's mime is neither 0 nor 1.
            // Mime 3 starts with both bars hidden.
            if (fromWt == 0 && displayImageList.get(position).getMime() != 1 && displayImageList.get(position).getMime() != 0) {
                if (displayImageList.get(position).getMime() == 3) {

                    toolbar.setVisibility(View.GONE);
                    llBottom.setVisibility(View.GONE);
                }
                viewPager.setOnPageChangeListener(new CustomViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int firstVisiblePage, float positionOffset, int positionOffsetPixels) {
                        // onPageScrolled fires many times during a drag. firstVisiblePage is the leftmost
                        // visible page, so position tracks the page being dragged from.
                        position = firstVisiblePage;
                        // Mime 0 or 1 shows both bars and mime 3 hides them. Any other mime leaves
                        // the bars as they were.
                        if (displayImageList.get(position).getMime() == 1 || displayImageList.get(position).getMime() == 0) {

                            toolbar.setVisibility(View.VISIBLE);
                            llBottom.setVisibility(View.VISIBLE);
                        } else if (displayImageList.get(position).getMime() == 3) {

                            toolbar.setVisibility(View.GONE);
                            llBottom.setVisibility(View.GONE);
                        }
                        txtTitle.setText(displayImageList.get(position).getFileName());

                        updateFavData();

                        if (displayImageList.get(position).getMime() == 3) {

                            llBottom.setVisibility(View.GONE);
                        }

                        // This overwrites the file name set a few lines above, so from this
                        // listener the title shows the item's date string.
                        txtTitle.setText(displayImageList.get(position).getDate());

                        txt_header_subtitle.setText(format.format(displayImageList.get(position).getDateValue()));
                    }

                    @Override
                    public void onPageSelected(int position) {
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                updateFavData();
                txtTitle.setText(displayImageList.get(position).getFileName());

                txt_header_subtitle.setText(format.format(displayImageList.get(position).getDateValue()));
            }
            // Both bars are shown for the starting page whatever its mime.
            toolbar.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.VISIBLE);
            // Each page change updates position first, so share, the menu, details and the
            // wallpaper act on the page now shown. It then sets bar visibility, title, favourite
            // icon and time for the new page.
            viewPager.setOnPageChangeListener(new CustomViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int positions, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int selectedPage) {
                    position = selectedPage;
                    // List mode 1 reads only displayImageList2 and returns early, so
                    // displayImageList is never indexed in that mode.
                    if (fromWt == 1) {
                        // Mime 0 or 1 shows both bars and mime 3 hides them. Other mime values
                        // keep the previous visibility.
                        if (displayImageList2.get(position).getMime() == 1 || displayImageList2.get(position).getMime() == 0) {
                            toolbar.setVisibility(View.VISIBLE);
                            llBottom.setVisibility(View.VISIBLE);
                        } else if (displayImageList2.get(position).getMime() == 3) {
                            toolbar.setVisibility(View.GONE);
                            llBottom.setVisibility(View.GONE);
                        }
                        txtTitle.setText(displayImageList2.get(position).getFileName());

                        updateFavData();

                        if (displayImageList2.get(position).getMime() == 3) {
                            llBottom.setVisibility(View.GONE);
                        }
                        txtTitle.setText(displayImageList2.get(position).getFileName());
                        txt_header_subtitle.setText(format.format(displayImageList2.get(position).getDateValue()));
                        return;
                    }
                    if (displayImageList.get(position).getMime() == 1 || displayImageList.get(position).getMime() == 0) {


                        toolbar.setVisibility(View.VISIBLE);
                        llBottom.setVisibility(View.VISIBLE);
                    } else if (displayImageList.get(position).getMime() == 3) {
                        toolbar.setVisibility(View.GONE);
                        llBottom.setVisibility(View.GONE);
                    }
                    txtTitle.setText(displayImageList.get(position).getFileName());

                    updateFavData();
                    if (displayImageList.get(position).getMime() == 3) {

                        llBottom.setVisibility(View.GONE);
                    }
                    txtTitle.setText(displayImageList.get(position).getFileName());

                    txt_header_subtitle.setText(format.format(displayImageList.get(position).getDateValue()));
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            updateFavData();
            // Fills the header for the starting page from the list of the active mode.
            if (fromWt == 1) {
                txtTitle.setText(displayImageList2.get(position).getFileName());
                txt_header_subtitle.setText(format.format(displayImageList2.get(position).getDateValue()));
                return;
            }
            txtTitle.setText(displayImageList.get(position).getFileName());
            txt_header_subtitle.setText(format.format(displayImageList.get(position).getDateValue()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a filled icon with purple text when the current pager item is a favourite, and an
     * outline icon with white text when it is not. The item is looked up by
     * viewPager.getCurrentItem(), so the pager must already hold a valid index.
     */
    public void updateFavData() {
        if (fromWt == 1) {
            if (displayImageList2.get(viewPager.getCurrentItem()).isFavorite()) {
                ivFav.setImageDrawable(getResources().getDrawable(R.drawable.ic___fav_image_fill));
                txtFav.setTextColor(getResources().getColor(R.color.color_app_purple));
            } else {
                ivFav.setImageDrawable(getResources().getDrawable(R.drawable.ic___fav_image_unfill));
                txtFav.setTextColor(getResources().getColor(R.color.white));
            }
        } else if (displayImageList.get(viewPager.getCurrentItem()).isFavorite()) {
            ivFav.setImageDrawable(getResources().getDrawable(R.drawable.ic___fav_image_fill));
            txtFav.setTextColor(getResources().getColor(R.color.color_app_purple));
        } else {
            ivFav.setImageDrawable(getResources().getDrawable(R.drawable.ic___fav_image_unfill));
            txtFav.setTextColor(getResources().getColor(R.color.white));
        }
    }

    private void refreshHeader() {
        position = viewPager.getCurrentItem();
        if (fromWt == 1) {
            txtTitle.setText(displayImageList2.get(position).getFileName());
            txt_header_subtitle.setText(format.format(displayImageList2.get(position).getDateValue()));
        } else {
            txtTitle.setText(displayImageList.get(position).getFileName());
            txt_header_subtitle.setText(format.format(displayImageList.get(position).getDateValue()));
        }
        updateFavData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // adapter can be null if intView failed before building it.
        if (adapter != null) {
            adapter.setvideoshow();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AURxBus.getInstance().unSubscribe(this);
        // Detaching the adapter destroys the pages still alive, which stops their videos and
        // drops the callbacks they posted.
        viewPager.setAdapter(null);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @OnClick({R.id.iv_back, R.id.iv_more, R.id.lout_fav, R.id.lout_edit, R.id.lout_delete, R.id.lout_share})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.lout_edit:
                // Edits are written under <external storage>/<app_name>/<edit_file>/. Both
                // directories are created when missing.
                File folder = new File(Environment.getExternalStorageDirectory().getPath() + File.separator + getString(R.string.app_name));
                if (!folder.exists()) {
                    folder.mkdirs();
                }

                File destinationDir = new File(folder.getPath() + File.separator + getString(R.string.edit_file));
                if (!destinationDir.exists()) {
                    destinationDir.mkdirs();
                }
                // The file name is the img_name_prec prefix, the current date in the
                // key_date_formate1 pattern, and the jpeg_extenstion suffix. Two edits within the
                // pattern's smallest unit produce the same output path.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(getString(R.string.key_date_formate1));
                String dateString = simpleDateFormat.format(new Date());
                String destinationPath = destinationDir.getPath() + File.separator + getString(R.string.img_name_prec) + dateString + getString(R.string.jpeg_extenstion);
                Intent intent = new Intent(this, ActivityEdit.class);
                // The source path comes from the shown list at the pager's current item.
                intent.putExtra(getString(R.string.key_image_path), fromWt == 1 ? displayImageList2.get(viewPager.getCurrentItem()).getFilePath() : displayImageList.get(viewPager.getCurrentItem()).getFilePath());
                intent.putExtra(getString(R.string.key_output_path), destinationPath);
                startActivity(intent);

                break;

            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.lout_delete:
                deleteDialog();
                break;
            case R.id.iv_more:
                showMoreMenu();
                break;
            case R.id.lout_fav:
                setClickFav();
                break;
            case R.id.lout_share:
                File file = new File(fromWt == 1 ? displayImageList2.get(position).getFilePath() : displayImageList.get(position).getFilePath());
                // A content URI is built from the app's FileProvider. The authority is the package
                // name plus the tag_provider suffix, and it has to match the provider declared for
                // this app or getUriForFile throws.
                Uri imageUri = FileProvider.getUriForFile(
                        getApplicationContext(),
                        getPackageName() + getString(R.string.tag_provider),
                        file);

                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                share.setType(AUUtils.getMimeTypeFromFilePath(file.getPath()));
                // Lets the receiving app read the content URI without storage permission.
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                share.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                share.putExtra(Intent.EXTRA_TEXT, getString(R.string.play_store_link) + getPackageName());
                share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                share.putExtra(Intent.EXTRA_STREAM, imageUri);
                // Always shows the system chooser, even when a default sharing app exists.
                startActivity(Intent.createChooser(share, "Share with..."));


                break;
        }
    }

    /**
     * Toggles the current pager item's favourite state. It changes the model flag, the icon and
     * text colour, the stored favourite path list, and then posts EventDisplayFavorite with the
     * path and the new state so other screens can follow. Each mode touches only its own list.
     */
    public void setClickFav() {
        if (fromWt == 1) {
            if (displayImageList2.get(viewPager.getCurrentItem()).isFavorite()) {
                ivFav.setImageDrawable(getResources().getDrawable(R.drawable.ic___fav_image_unfill));
                txtFav.setTextColor(getResources().getColor(R.color.white));
                displayImageList2.get(viewPager.getCurrentItem()).setFavorite(false);
                setUnFavorite(displayImageList2.get(viewPager.getCurrentItem()).getFilePath());
                AURxBus.getInstance().post(new EventDisplayFavorite(displayImageList2.get(viewPager.getCurrentItem()).getFilePath(), false));
            } else {
                ivFav.setImageDrawable(getResources().getDrawable(R.drawable.ic___fav_image_fill));
                txtFav.setTextColor(getResources().getColor(R.color.color_app_purple));
                displayImageList2.get(viewPager.getCurrentItem()).setFavorite(true);
                setFavorite(displayImageList2.get(viewPager.getCurrentItem()).getFilePath());
                AURxBus.getInstance().post(new EventDisplayFavorite(displayImageList2.get(viewPager.getCurrentItem()).getFilePath(), true));

            }
            return;
        }
        if (displayImageList.get(viewPager.getCurrentItem()).isFavorite()) {
            ivFav.setImageDrawable(getResources().getDrawable(R.drawable.ic___fav_image_unfill));
            txtFav.setTextColor(getResources().getColor(R.color.white));
            displayImageList.get(viewPager.getCurrentItem()).setFavorite(false);
            setUnFavorite(displayImageList.get(viewPager.getCurrentItem()).getFilePath());
            AURxBus.getInstance().post(new EventDisplayFavorite(displayImageList.get(viewPager.getCurrentItem()).getFilePath(), false));
        } else {
            ivFav.setImageDrawable(getResources().getDrawable(R.drawable.ic___fav_image_fill));
            txtFav.setTextColor(getResources().getColor(R.color.color_app_purple));
            displayImageList.get(viewPager.getCurrentItem()).setFavorite(true);
            setFavorite(displayImageList.get(viewPager.getCurrentItem()).getFilePath());
            AURxBus.getInstance().post(new EventDisplayFavorite(displayImageList.get(viewPager.getCurrentItem()).getFilePath(), true));
        }
    }

    /**
     * Tries the Wi-Fi display settings screen first. Only an ActivityNotFoundException falls back
     * to the cast settings screen. If that also fails, a "device not supported" toast is shown.
     */
    public void enablingWiFiDisplay() {
        try {
            startActivity(new Intent("android.settings.WIFI_DISPLAY_SETTINGS"));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            try {
                startActivity(new Intent("android.settings.CAST_SETTINGS"));
            } catch (Exception e1) {
                Toast.makeText(this, getString(R.string.device_not_supported), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Builds the overflow menu for the item at position. The wallpaper entry is hidden for mime 3.
     * Cast and slideshow appear only when the intent has an "isFromFolder" extra, whatever its
     * value.
     * The menu's own delete entry is always hidden, because deletion goes through the bottom bar's
     * delete button.
     */
    private void showMoreMenu() {
        PopupMenu popup = new PopupMenu(this, ivMore);
        popup.getMenuInflater().inflate(R.menu.more_menu_video, popup.getMenu());

        if (fromWt == 1) {
            if (displayImageList2.get(position).getMime() == 3) {

                popup.getMenu().findItem(R.id.menu_set_as_wallpaper).setVisible(false);
            } else {
                popup.getMenu().findItem(R.id.menu_set_as_wallpaper).setVisible(true);
            }
        } else {
            if (displayImageList.get(position).getMime() == 3) {

                popup.getMenu().findItem(R.id.menu_set_as_wallpaper).setVisible(false);
            } else {

                popup.getMenu().findItem(R.id.menu_set_as_wallpaper).setVisible(true);
            }
        }

        if (getIntent().hasExtra("isFromFolder")) {
            popup.getMenu().findItem(R.id.menuCast).setVisible(true);
            popup.getMenu().findItem(R.id.menuSlideshow).setVisible(true);
        } else {
            popup.getMenu().findItem(R.id.menuCast).setVisible(false);
            popup.getMenu().findItem(R.id.menuSlideshow).setVisible(false);

        }
        popup.getMenu().findItem(R.id.menu_delete).setVisible(false);
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {

                switch (item.getItemId()) {
                    case R.id.menuCast:
                        enablingWiFiDisplay();
                        break;
                    case R.id.menuSlideshow:
                        Intent intent = new Intent(ActivityDisplayImage.this, ActivitySlideShow.class);
                        // The slideshow starts at the same index under the same "pos" key this
                        // activity reads.
                        intent.putExtra("pos", position);
                        startActivity(intent);
                        break;
                    case R.id.menu_set_as_wallpaper:

                        // The toast is shown on the UI thread before decoding starts, because
                        // decoding a full-size image runs on a separate thread.
                        Toast.makeText(ActivityDisplayImage.this, getString(R.string.setting_wallpaper), Toast.LENGTH_SHORT).show();
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                setAsWallpaper();
                            }
                        }).start();
                        break;

                    case R.id.menu_copy:
                        // AUConstant.isCopyData is the only difference between copy and move: true
                        // copies, false moves.
                        AUConstant.isCopyData = true;
                        setCopyMoveOptinOn();
                        break;
                    case R.id.menu_move:
                        AUConstant.isCopyData = false;
                        setCopyMoveOptinOn();
                        break;
                    case R.id.menu_delete:
                        deleteDialog();
                        break;
                    case R.id.menu_details:
                        showDetailDialog();
                        break;

                }
                // Returning false reports the click as not consumed. The chosen action has already
                // run by then.
                return false;
            }
        });

        popup.show();


    }

    /**
     * Runs on the worker thread started from the menu. It decodes the whole file into a mutable
     * bitmap and hands it to the UI thread for applyWallpaper. If the file cannot be decoded,
     * decodeFile returns null, the compress call throws, and the catch posts the error toast
     * instead.
     */
    public void setAsWallpaper() {
        final WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
        try {
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inMutable = true;
            final Bitmap bitmap = BitmapFactory.decodeFile(fromWt == 1 ? displayImageList2.get(position).getFilePath() : displayImageList.get(position).getFilePath(), opt);
            bitmap.compress(Bitmap.CompressFormat.PNG, 50, new ByteArrayOutputStream());
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    applyWallpaper(bitmap, wallpaperManager);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showWallpaperErrorToast();
                }
            });
        }
    }

    /**
     * Runs on the UI thread. It sets the bitmap as the system wallpaper and recycles it
     * afterwards, so the bitmap must not be used again. A null bitmap or an IOException from
     * setBitmap leads to the error_msg_1 toast.
     */
    public void applyWallpaper(Bitmap bitmap, WallpaperManager wallpaperManager) {
        if (bitmap != null) {
            try {
                wallpaperManager.setBitmap(bitmap);
                bitmap.recycle();
                Toast.makeText(ActivityDisplayImage.this, getString(R.string.wallpaper_sucess_msg), Toast.LENGTH_SHORT).show();
            } catch (IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showWallpaperErrorOnUi();
                    }
                });
            }
        } else {
            Toast.makeText(ActivityDisplayImage.this, getString(R.string.error_msg_1), Toast.LENGTH_SHORT).show();
        }
    }

    public void showWallpaperErrorOnUi() {
        Toast.makeText(ActivityDisplayImage.this, getString(R.string.error_msg_1), Toast.LENGTH_SHORT).show();
    }

    public void showWallpaperErrorToast() {
        Toast.makeText(ActivityDisplayImage.this, getString(R.string.error_msg_1), Toast.LENGTH_SHORT).show();
    }

    /**
     * Loads the saved favourite paths and removes only the first entry that matches path ignoring
     * case, skipping null and empty entries, then saves the list. With ["/a.jpg", "/A.JPG"],
     * removing "/a.jpg" leaves ["/A.JPG"]. A null stored list is treated as empty and saved back
     * empty.
     */
    private void setUnFavorite(String path) {

        ArrayList<String> mfavList = AUPreferencesManager.getFavouriteList(this);
        if (mfavList == null) {
            mfavList = new ArrayList<String>();
        }

        for (int i = 0; i < mfavList.size(); i++) {
            if (mfavList.get(i) != null && !mfavList.get(i).equalsIgnoreCase("") && mfavList.get(i).equalsIgnoreCase(path)) {
                mfavList.remove(i);
                break;
            }
        }

        AUPreferencesManager.setFavouriteList(this, mfavList);
    }

    /**
     * Appends path without checking for an existing entry, so favouriting the same path twice
     * stores it twice. Each setUnFavorite call then removes only one copy.
     */
    private void setFavorite(String path) {

        ArrayList<String> mfavList = AUPreferencesManager.getFavouriteList(this);
        if (mfavList == null) {
            mfavList = new ArrayList<String>();
        }
        mfavList.add(path);

        AUPreferencesManager.setFavouriteList(this, mfavList);


    }

    /**
     * Sets up a copy or move of the current pager item through shared AUConstant state, then opens
     * ActivityStorage to choose the destination. pastList is replaced with a list holding the file
     * only if it exists on disk. isFileFromSdCard is true only when the path contains the
     * non-empty SD-card root. setResult(RESULT_OK) is recorded, and this activity stays open
     * underneath.
     */
    private void setCopyMoveOptinOn() {
        AUConstant.pastList = new ArrayList<>();
        String sdcardPath = AUUtils.getExternalStoragePath(ActivityDisplayImage.this, true);
        File file = new File(fromWt == 1 ? displayImageList2.get(viewPager.getCurrentItem()).getFilePath() : displayImageList.get(viewPager.getCurrentItem()).getFilePath());
        boolean isOnSdCard = false;
        if (file.exists()) {
            AUConstant.pastList.add(file);
            if (sdcardPath != null && !sdcardPath.equalsIgnoreCase("") && file.getPath().contains(sdcardPath)) {
                isOnSdCard = true;
            } else {
                isOnSdCard = false;
            }
        } else {
            isOnSdCard = false;
        }

        AUConstant.isFileFromSdCard = isOnSdCard;
        Intent intent = new Intent(this, ActivityStorage.class);
        intent.putExtra(getString(R.string.type_tag), getString(R.string.copy_move));
        setResult(RESULT_OK);
        startActivity(intent);

    }

    /**
     * Deletes the current pager item from disk and from the shown list, then moves the pager to
     * a remaining page. The item is removed from ServiceImageData's lists only after the file is
     * deleted from disk. A permission code of 2 stops with a warning toast and nothing is deleted
     * from disk.
     */
    public void setDeleteFile() {
        final int currentPos = viewPager.getCurrentItem();

        final ArrayList<String> deletedList = new ArrayList<>();
        List<?> shownList = fromWt == 1 ? displayImageList2 : displayImageList;
        File file = new File(fromWt == 1 ? displayImageList2.get(viewPager.getCurrentItem()).getFilePath() : displayImageList.get(viewPager.getCurrentItem()).getFilePath());
        int permission = AUStorageUtils.checkFSDCardPermission(file, ActivityDisplayImage.this);
        if(permission == 2){
            Toast.makeText(this, getResources().getString(R.string.tag_permission_warn), Toast.LENGTH_SHORT).show();
            return;
        }
        if (AUStorageUtils.deleteFile(file, ActivityDisplayImage.this)) {

            // After a successful delete, the media store is rescanned for the path. deletedList is
            // shared with the scan callback: the path is added just below, and the callback posts
            // the list as EventDisplayDelete when the scan completes.
            MediaScannerConnection.scanFile(ActivityDisplayImage.this, new String[]{file.getPath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                @Override
                public void onScanCompleted(String path, Uri uri) {
                    AURxBus.getInstance().post(new EventDisplayDelete(deletedList));
                }
            });
            deletedList.add(file.getPath());
            if (fromWt == 0)
                ServiceImageData.deleteFromAllList(displayImageList.get(viewPager.getCurrentItem()));
            shownList.remove(viewPager.getCurrentItem());
            adapter.notifyDataSetChanged();
            // A fresh adapter is attached so the pager rebuilds its pages without the removed one.
            adapter = new AdapterDisplayImage(this, displayImageList, fromWt == 1 ? displayImageList2 : null, this, this, this, fromWt);
            viewPager.setAdapter(adapter);
            // The pager stays on the same index when it is below the new last index. It leaves the
            // screen when nothing is left, and otherwise steps back one. With 5 items, deleting
            // index 2 leaves 4 and keeps index 2. Deleting index 3 leaves 4, 3 < 3 fails, and the
            // pager moves to index 2.
            if (currentPos < shownList.size() - 1) {
                position = currentPos;
                viewPager.setCurrentItem(currentPos);
                refreshHeader();

            } else if (shownList.size() == 0) {
                onBackPressed();

            } else {
                try {
                    viewPager.setCurrentItem(currentPos - 1);
                    refreshHeader();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } else {
            Toast.makeText(this, getString(R.string.error_msg_1), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Asks for confirmation, then deletes. Files outside the SD card, or deletes when no SD root
     * is found, go straight to setDeleteFile. For a file on the SD card, the card's root is
     * checked first, and permission code 2 only shows a warning. currentPos is taken when the
     * dialog opens, and the file path test uses that index.
     */
    private void deleteDialog() {
        // Marks a delete as pending so a later SD-card grant in onActivityResult can retry it.
        sdCardPermissionType = 1;
        final int currentPos = viewPager.getCurrentItem();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.title_delete_msg));
        builder.setCancelable(false);
        // Html.fromHtml lets the button label strings carry markup.
        builder.setPositiveButton(Html.fromHtml(getString(R.string.title_yes_msg)), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                String sdcardPath = AUUtils.getExternalStoragePath(ActivityDisplayImage.this, true);
               if(sdcardPath == null||sdcardPath.equalsIgnoreCase("") ){
                   setDeleteFile();
                   return;
               }
                if(!(fromWt == 1 ? displayImageList2.get(currentPos).getFilePath() : displayImageList.get(currentPos).getFilePath()).contains(sdcardPath)){
                    setDeleteFile();
                    return;
                }
                int permission = AUStorageUtils.checkFSDCardPermission(new File(sdcardPath), ActivityDisplayImage.this);
                if(permission == 2){
                    Toast.makeText(ActivityDisplayImage.this, getResources().getString(R.string.tag_permission_warn), Toast.LENGTH_SHORT).show();
                }else{
                    setDeleteFile();
                }

            }
        });
        builder.setNegativeButton(Html.fromHtml(getString(R.string.title_no_msg)), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }


        });
        AlertDialog dlg = builder.create();
        // The window is sized, given a rounded white background and centred before show, so the
        // dialog appears that way at once.
        Window window = dlg.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(R.drawable.bg_round_corner_white);
        wlp.gravity = Gravity.CENTER;
        window.setAttributes(wlp);
        dlg.show();
    }

    /**
     * Shows a details dialog for the item at position. It fills name, path, MIME type, short size,
     * last-modified time and resolution only when the file exists; otherwise the layout's default
     * texts stay. The duration row is always hidden. The dialog closes on OK, back, or a touch
     * outside.
     */
    private void showDetailDialog() {
        final Dialog dialog = new Dialog(this, R.style.WideDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_details);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);
        File file;
        if (fromWt == 1) {
            file = new File(displayImageList2.get(position).getFilePath());
        } else {
            file = new File(displayImageList.get(position).getFilePath());
        }


        TextView txtTitle = (TextView) dialog.findViewById(R.id.txt_title);
        TextView txtFormat = (TextView) dialog.findViewById(R.id.txt_format);
        TextView txtTime = (TextView) dialog.findViewById(R.id.txt_time);
        TextView txtSolution = (TextView) dialog.findViewById(R.id.txt_resolution);
        TextView txtSize = (TextView) dialog.findViewById(R.id.txt_file_size);
        TextView txtDuration = (TextView) dialog.findViewById(R.id.txt_duration);
        TextView txtPath = (TextView) dialog.findViewById(R.id.txt_path);
        LinearLayout llResolution = (LinearLayout) dialog.findViewById(R.id.lout_resolution);
        LinearLayout llDuration = (LinearLayout) dialog.findViewById(R.id.lout_duration);
        llDuration.setVisibility(View.GONE);
        TextView btnOk = (TextView) dialog.findViewById(R.id.btn_ok);
        if (file.exists()) {
            txtTitle.setText(file.getName());
            txtPath.setText(file.getPath());

            txtFormat.setText(AUUtils.getMimeTypeFromFilePath(file.getPath()));
            // Formats the byte count into a short, locale-aware size string.
            String size = Formatter.formatShortFileSize(this, file.length());
            txtSize.setText(size);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(getResources().getString(R.string.key_date_formate7));
            String lastMofiDate = simpleDateFormat.format(file.lastModified());
            txtTime.setText(lastMofiDate);
            try {
                //Extracting resolution
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Bounds-only decoding reads the image header without allocating pixels. If the
                // file cannot be decoded, BitmapFactory sets outWidth and outHeight to -1, so the
                // row shows "-1 x -1" rather than reaching the catch.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                int heightImg = options.outHeight;
                int wightImg = options.outWidth;
                String imageDim = wightImg + " x " + heightImg;
                txtSolution.setText(imageDim);
                llResolution.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
                llResolution.setVisibility(View.GONE);
            }

        }

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Registers a subscription with AURxBus under this activity for EventCopyMove. Results are
     * delivered on the main thread, and distinctUntilChanged drops an event equal to the one just
     * before it. Errors from the stream are ignored.
     */
    private void copyMoveEvent() {
        AURxBus.getInstance().addSubscription(this, AURxBus.getInstance().toObservable(EventCopyMove.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribe(new Action1<EventCopyMove>() {
                    @Override
                    public void call(EventCopyMove eventCopyMove) {
                        onCopyMoveEvent(eventCopyMove);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                }));
    }

    /**
     * Only the event's delete list matters. Each path that matches the current pager item's path,
     * ignoring case, removes that item and reloads the pager with the same page-choice rule as
     * setDeleteFile. A null or empty delete list does nothing.
     */
    public void onCopyMoveEvent(EventCopyMove eventCopyMove) {
        if (eventCopyMove.getCopyMoveList() != null) {
            eventCopyMove.getCopyMoveList().size();
        }
        if (eventCopyMove.getDeleteList() == null || eventCopyMove.getDeleteList().size() == 0) {
            return;
        }
        ArrayList<File> copyMoveList = new ArrayList<>();
        ArrayList<String> deleteList = eventCopyMove.getDeleteList();
        if (deleteList == null || deleteList.size() == 0) {
            return;
        }
        for (int i = 0; i < deleteList.size(); i++) {
            // Each path is handled in its own try, so a failure on one entry does not stop the
            // rest of the list.
            try {
                if (fromWt == 1) {
                    if (deleteList.get(i).equalsIgnoreCase(displayImageList2.get(viewPager.getCurrentItem()).getFilePath())) {
                        int currentPos = viewPager.getCurrentItem();
                        displayImageList2.remove(viewPager.getCurrentItem());
                        adapter.notifyDataSetChanged();
                        // In list mode 1, the rebuilt adapter gets both lists, like the one built
                        // in intView.
                        adapter = new AdapterDisplayImage(this, displayImageList, fromWt == 1 ? displayImageList2 : null, this, this, this, fromWt);
                        viewPager.setAdapter(adapter);
                        if (currentPos < displayImageList2.size() - 1) {
                            position = currentPos;
                            viewPager.setCurrentItem(currentPos);

                        } else if (displayImageList2.size() == 0) {
                            onBackPressed();

                        } else {
                            try {
                                viewPager.setCurrentItem(currentPos - 1);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }

                }
                else{
                    if (deleteList.get(i).equalsIgnoreCase(displayImageList.get(viewPager.getCurrentItem()).getFilePath())) {
                        int currentPos = viewPager.getCurrentItem();
                        displayImageList.remove(viewPager.getCurrentItem());
                        adapter.notifyDataSetChanged();
                        adapter = new AdapterDisplayImage(this, displayImageList, fromWt == 1 ? displayImageList2 : null, this, this, this, fromWt);
                        viewPager.setAdapter(adapter);
                        if (currentPos < displayImageList.size() - 1) {
                            position = currentPos;
                            viewPager.setCurrentItem(currentPos);

                        } else if (displayImageList.size() == 0) {
                            onBackPressed();

                        } else {
                            try {
                                viewPager.setCurrentItem(currentPos - 1);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }
                }


            } catch (Exception e) {
                e.printStackTrace();
            }


        }
        return;

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 300)
            return;
        // The previously stored tree URI is kept in oldUri before any new one is saved.
        Uri oldUri = null;
        String oldTreePath = AUPreferencesManager.getSDCardTreeUri(this);
        if (oldTreePath != null) {
            oldUri = Uri.parse(oldTreePath);
        }
        Uri treeUri = null;
        if (resultCode == Activity.RESULT_OK) {
            treeUri = data.getData();
            if (treeUri != null) {
                AUPreferencesManager.setSDCardTreeUri(this, treeUri.toString());
                if(sdCardPermissionType == 1){
                    setDeleteFile();
                }

            }
        }
        if (resultCode == Activity.RESULT_OK) {
            try {
                data.getFlags();
                getContentResolver().takePersistableUriPermission(treeUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        if (treeUri != null) {
            AUPreferencesManager.setSDCardTreeUri(this, oldUri.toString());
            if(sdCardPermissionType == 1){
                setDeleteFile();
            }

        }

    }

    @Override
    public void updateView() {
        final int currentPos = viewPager.getCurrentItem();
        if (fromWt == 1) {
            if (currentPos < displayImageList2.size() - 1) {
                position = currentPos;
                viewPager.setCurrentItem(currentPos, true);

            } else if (displayImageList2.size() == 0) {
                onBackPressed();

            } else {
                try {
                    viewPager.setCurrentItem(currentPos - 1, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } else {
            if (currentPos < displayImageList.size() - 1) {
                position = currentPos;
                viewPager.setCurrentItem(currentPos, true);

            } else if (displayImageList.size() == 0) {
                onBackPressed();

            } else {
                try {
                    viewPager.setCurrentItem(currentPos - 1, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }


    }

    @Override
    public void OnPrevious(int pos) {
        if (position != 0) {
            position -= 1;
            if (viewPager != null) {
                viewPager.setCurrentItem(position, true);
            }
        }


    }

    @Override
    public void OnNext(int pos) {
        // Steps one page forward from position and ignores pos. The upper bound comes from the
        // shown list's size.
        if (position != (fromWt == 1 ? displayImageList2 : displayImageList).size() - 1) {

            position += 1;
            if (viewPager != null) {
                viewPager.setCurrentItem(position, true);
            }
        }


    }
}
