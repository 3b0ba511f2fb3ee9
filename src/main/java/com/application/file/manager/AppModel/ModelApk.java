/*
 * Holds the data for one row of an app or APK list: label, package, file path, icon, dates, size,
 * and the selected, checkbox-visible, favourite and update-available flags that the list sets.
 * Every member except getAppIconBitmap is a plain getter or setter. getAppIconBitmap turns
 * whatever drawable the icon is into a Bitmap.
 */
package com.application.file.manager.AppModel;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.util.Date;

/**
 * An installed app or an APK file: its label, package, path, icon and list state.
 */
public class ModelApk {

    private String mApkName;
    private String mPackageName;
    private String mPath;
    private Drawable mAppIcon;
    private Date mDate;
    /**
     * Set through setInstalledDate; the class has no getter for it.
     */
    private long mInstalledDate;
    private long mSize;
    private boolean mIsSelected;
    private boolean mIsCheckboxVisible;
    private boolean mIsFavorite;
    private boolean mIsUpdateAvailable;

    public String getApkName() {
        return mApkName;
    }

    public void setApkName(String apkName) {
        this.mApkName = apkName;
    }

    public String getPackageName() {
        return mPackageName;
    }

    public void setPackageName(String packageName) {
        this.mPackageName = packageName;
    }

    public String getPath() {
        return mPath;
    }

    public void setPath(String path) {
        this.mPath = path;
    }

    public Drawable getAppIcon() {
        return mAppIcon;
    }

    public void setAppIcon(Drawable appIcon) {
        this.mAppIcon = appIcon;
    }

    /**
     * The icon drawn into a bitmap at its intrinsic size (1 px where it has none), or null when
     * there is no icon.
     */
    public Bitmap getAppIconBitmap() {
        if (mAppIcon == null) {
            return null;
        }
        // A BitmapDrawable that already has a bitmap is returned as that bitmap instead of being
        // drawn into a new one.
        if (mAppIcon instanceof BitmapDrawable && ((BitmapDrawable) mAppIcon).getBitmap() != null) {
            return ((BitmapDrawable) mAppIcon).getBitmap();
        }
        // Drawables without an intrinsic size report -1, and Bitmap.createBitmap rejects sizes
        // below 1; for example, -1 by -1 becomes a 1 by 1 bitmap.
        int width = Math.max(mAppIcon.getIntrinsicWidth(), 1);
        int height = Math.max(mAppIcon.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // This changes the drawable's own bounds, which stay set after the call, so the icon is
        // drawn to fill the whole new bitmap.
        mAppIcon.setBounds(0, 0, width, height);
        mAppIcon.draw(canvas);
        return bitmap;
    }

    public Date getDate() {
        return mDate;
    }

    public void setDate(Date date) {
        this.mDate = date;
    }

    public void setInstalledDate(long installedDate) {
        this.mInstalledDate = installedDate;
    }

    public long getSize() {
        return mSize;
    }

    public void setSize(long size) {
        this.mSize = size;
    }

    public boolean isSelected() {
        return mIsSelected;
    }

    public void setSelected(boolean selected) {
        this.mIsSelected = selected;
    }

    public boolean isCheckboxVisible() {
        return mIsCheckboxVisible;
    }

    public void setCheckboxVisible(boolean checkboxVisible) {
        this.mIsCheckboxVisible = checkboxVisible;
    }

    public boolean isFavorite() {
        return mIsFavorite;
    }

    public void setFavorite(boolean favorite) {
        this.mIsFavorite = favorite;
    }

    public boolean isUpdateAvailable() {
        return mIsUpdateAvailable;
    }

    public void setUpdateAvailable(boolean updateAvailable) {
        this.mIsUpdateAvailable = updateAvailable;
    }
}
