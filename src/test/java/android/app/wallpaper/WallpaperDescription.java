/*
 * Stand-in for the API 36 class of the same name, missing from the SDK 35 android-all jar:
 * Robolectric 4.18.1's ShadowWallpaperManager names it in its methods, so without it the class
 * WallpaperManager cannot initialise under SDK 35.
 */
package android.app.wallpaper;

public final class WallpaperDescription {
}
