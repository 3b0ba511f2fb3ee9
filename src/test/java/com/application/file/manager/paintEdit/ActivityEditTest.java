/*
 * Exercises the image editor ActivityEdit with each of its tools. Each test opens a tool from the
 * editor, acts on it, and closes it through save or close. saveEdit then hands the tool's result
 * back to the editor, saves, and decodes the written file. The source is a 160x80 image in one
 * colour, and pixel checks compare against that colour within a tolerance of under 16 per channel.
 */
package com.application.file.manager.paintEdit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.application.file.manager.R;
import com.application.file.manager.TestDevice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.io.IOException;

/**
 * Native graphics mode makes Bitmap and Canvas produce real pixels, which every pixel assertion
 * here depends on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActivityEditTest {
    /**
     * The colour TestDevice.image fills the source image with.
     */
    private static final int IMAGE_COLOR = 0xff3366cc;

    private ActivityEdit edit;
    private File output;
    /**
     * Kept from openTool until saveEdit, so the result is delivered against the same request the
     * editor made.
     */
    private Intent toolIntent;

    /**
     * The output folder is created before the editor starts; both paths are passed as extras under
     * keys taken from string resources.
     */
    @Before
    public void setUp() throws IOException {
        Application app = TestDevice.setUp();
        File image = TestDevice.image("DCIM/photo.png", 160, 80);
        output = new File(Environment.getExternalStorageDirectory(), "Edited/IMG_1.jpg");
        output.getParentFile().mkdirs();
        Intent intent = new Intent(app, ActivityEdit.class)
                .putExtra(app.getString(R.string.key_image_path), image.getPath())
                .putExtra(app.getString(R.string.key_output_path), output.getPath());
        edit = Robolectric.buildActivity(ActivityEdit.class, intent).setup().get();
    }

    /**
     * Asserts that the button started the expected tool for a result, then builds the tool with
     * that same intent so it sees the editor's extras.
     */
    private <T extends Activity> T openTool(int button, Class<T> tool) {
        edit.findViewById(button).performClick();
        toolIntent = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(tool.getName(), toolIntent.getComponent().getClassName());
        return Robolectric.buildActivity(tool, toolIntent).setup().get();
    }

    /** Hands the closed tool's result to the editor, saves, and reads the output back. */
    private Bitmap saveEdit(Activity tool, int button) {
        tool.findViewById(button).performClick();
        // The tool's button must finish it; otherwise there is no result to hand back.
        assertTrue(tool.isFinishing());
        // Passes on whatever result code and data the tool set when it finished.
        shadowOf(edit).receiveResult(toolIntent, shadowOf(tool).getResultCode(), shadowOf(tool).getResultIntent());
        edit.findViewById(R.id.txt_save).performClick();
        assertTrue(edit.isFinishing());
        // Returns null if nothing was written to the output path.
        return BitmapFactory.decodeFile(output.getPath());
    }

    /**
     * Compares the RGB channels only, each within 15, and ignores alpha. For example, expected
     * 0x3366cc against actual 0x3a60d0 differs by 7, 6 and 4, so it passes; the message shows the
     * actual colour in hex.
     */
    private static void assertColor(int expected, int actual) {
        assertTrue(Integer.toHexString(actual), Math.abs(Color.red(expected) - Color.red(actual)) < 16
                && Math.abs(Color.green(expected) - Color.green(actual)) < 16
                && Math.abs(Color.blue(expected) - Color.blue(actual)) < 16);
    }

    private static void touch(View view, int action, float x, float y) {
        // A single-pointer event with meta state 0, recycled once it has been dispatched.
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void paintStrokeIsSavedIntoTheImage() {
        // The title shows only the file name of the image path.
        assertEquals("photo.png", ((TextView) edit.findViewById(R.id.txt_img_name)).getText().toString());
        ActivityPaint paint = openTool(R.id.layout_paint, ActivityPaint.class);
        View canvas = paint.findViewById(R.id.custom_paint_view);
        // The stroke runs the full width of the canvas at half its height, so it crosses the
        // centre of the image.
        float y = canvas.getHeight() / 2f;
        touch(canvas, MotionEvent.ACTION_DOWN, 0, y);
        touch(canvas, MotionEvent.ACTION_MOVE, canvas.getWidth() / 2f, y);
        touch(canvas, MotionEvent.ACTION_UP, canvas.getWidth(), y);

        Bitmap saved = saveEdit(paint, R.id.img_save);
        // A width of 160 means the edit is saved at the source size, whatever the size of the
        // canvas view.
        assertEquals(160, saved.getWidth());
        // (80, 40) is the centre of the 160x80 image, on the stroke; (80, 5) is far above it and
        // keeps the source colour.
        assertColor(Color.BLACK, saved.getPixel(80, 40));
        assertColor(IMAGE_COLOR, saved.getPixel(80, 5));
        // The saved file must also be handed to the media scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(output.getPath()));
    }

    @Test
    public void closingAToolDiscardsItsChanges() {
        ActivityPaint paint = openTool(R.id.layout_paint, ActivityPaint.class);
        View canvas = paint.findViewById(R.id.custom_paint_view);
        touch(canvas, MotionEvent.ACTION_DOWN, 0, canvas.getHeight() / 2f);
        touch(canvas, MotionEvent.ACTION_UP, canvas.getWidth(), canvas.getHeight() / 2f);

        // The stroke crossed the centre, yet after close the centre still shows the source colour.
        assertColor(IMAGE_COLOR, saveEdit(paint, R.id.img_close).getPixel(80, 40));
    }

    @Test
    public void cropRotatesThenCropsToTheRatio() {
        ActivityCrop crop = openTool(R.id.layout_crop, ActivityCrop.class);
        // Rotating turns 160x80 into 80x160; the ratio at child 1 then crops the height to 107,
        // since 80 × 4 / 3 = 106.67, giving 3:4.
        crop.findViewById(R.id.layout_rotate).performClick();
        ((ViewGroup) crop.findViewById(R.id.ratio_list_group)).getChildAt(1).performClick();

        Bitmap saved = saveEdit(crop, R.id.img_save);
        assertEquals(80, saved.getWidth());
        assertEquals(107, saved.getHeight());
    }

    @Test
    public void filterTapAppliesThatFilter() {
        ActivityFilter filter = openTool(R.id.layout_filter, ActivityFilter.class);
        RecyclerView list = filter.findViewById(R.id.filter_recycler);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.filter_image).performClick();

        int pixel = saveEdit(filter, R.id.img_save).getPixel(80, 40);
        // Equal red, green and blue within tolerance means the first filter turned the pixel grey.
        assertColor(Color.rgb(Color.red(pixel), Color.red(pixel), Color.red(pixel)), pixel);
        // The red level must exceed the source's 0x33 by more than 30, so the filter did more than
        // keep the red channel.
        assertTrue(Color.red(pixel) > 0x33 + 30);
    }

    @Test
    public void beautyWhiteSkinLightensTheImage() {
        ActivityBeauty beauty = openTool(R.id.layout_beauty, ActivityBeauty.class);
        ((SeekBar) beauty.findViewById(R.id.white_skin_value_bar)).setProgress(100);

        // At full white-skin strength each channel comes out lighter than the source: 0x33 to
        // 0x99, 0x66 to 0xb2 and 0xcc to 0xe5.
        assertColor(0xff99b2e5, saveEdit(beauty, R.id.img_save).getPixel(80, 40));
    }

    @Test
    public void chosenStickerIsDrawnIntoTheImage() throws IOException {
        ActivitySticker sticker = openTool(R.id.layout_sticker, ActivitySticker.class);
        RecyclerView types = sticker.findViewById(R.id.stickers_type_list);
        types.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Runs what the type click posted, so the sticker list is filled before its first item is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView stickers = sticker.findViewById(R.id.stickers_list);
        stickers.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The asset the first animal sticker is expected to come from, decoded so its centre can
        // be compared with the image.
        Bitmap chosen = BitmapFactory.decodeStream(sticker.getAssets().open("stickers/animal/animal_1.png"));

        Bitmap saved = saveEdit(sticker, R.id.img_save);
        // The sticker is expected at the image centre, while (10, 40) near the left edge keeps the
        // source colour.
        assertColor(chosen.getPixel(48, 48), saved.getPixel(80, 40));
        assertColor(IMAGE_COLOR, saved.getPixel(10, 40));
    }
}
