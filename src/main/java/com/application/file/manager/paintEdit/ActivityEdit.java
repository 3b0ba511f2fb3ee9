/*
 * Holds the image being edited as a bitmap and round-trips it through the tool screens. Before a
 * tool opens, the current bitmap is written to a cache file, and that file and a second cache file
 * are passed as the tool's input and output paths. On a successful result, the second file is
 * decoded back as the current image. Save writes the bitmap to the output path from the launching
 * intent, has it scanned, posts a bus event and closes. The tool screens reuse saveBitmap to write
 * their results.
 */
package com.application.file.manager.paintEdit;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.application.file.manager.AppUtils.AURxBus;
import com.application.file.manager.R;
import com.application.file.manager.customEvent.EventCopyMove;
import com.application.file.manager.databinding.ActEditBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Photo editor opened from the image viewer with the key_image_path and key_output_path extras.
 * Each tool screen gets the current image as a file and hands its result back in another; save
 * writes the edited image to the output path.
 */
public class ActivityEdit extends AppCompatActivity {

    /**
     * Request code for tool screens; onActivityResult acts only on results that carry it.
     */
    private static final int REQUEST_TOOL = 101;

    private ActEditBinding binding;
    private String mOutputPath;
    private Bitmap mBitmap;
    /**
     * Fixed cache files reused for every tool run: the source is overwritten on each open.
     */
    private File mToolSource;
    private File mToolResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String imagePath = getIntent().getStringExtra(getString(R.string.key_image_path));
        mOutputPath = getIntent().getStringExtra(getString(R.string.key_output_path));
        mToolSource = new File(getCacheDir(), "edit_source.png");
        mToolResult = new File(getCacheDir(), "edit_result.png");
        binding.txtImgName.setText(new File(imagePath).getName());
        // BitmapFactory returns null for an unreadable file; mBitmap then stays null, and both
        // openTool and saveImage do nothing.
        setBitmap(BitmapFactory.decodeFile(imagePath));

        binding.imgBack.setOnClickListener(v -> onBackPressed());
        binding.layoutPaint.setOnClickListener(v -> openTool(ActivityPaint.class));
        binding.layoutCrop.setOnClickListener(v -> openTool(ActivityCrop.class));
        binding.layoutBeauty.setOnClickListener(v -> openTool(ActivityBeauty.class));
        binding.layoutFilter.setOnClickListener(v -> openTool(ActivityFilter.class));
        binding.layoutSticker.setOnClickListener(v -> openTool(ActivitySticker.class));
        binding.txtSave.setOnClickListener(v -> saveImage());
    }

    private void setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        binding.imgEditPath.setImageBitmap(bitmap);
    }

    private void openTool(Class<?> tool) {
        // No tool opens when there is no image or the source copy could not be written.
        if (mBitmap == null || !saveBitmap(mBitmap, mToolSource.getPath())) {
            return;
        }
        // Clearing the previous result means the exists() check in onActivityResult passes only
        // when this tool run wrote a file.
        mToolResult.delete();
        Intent intent = new Intent(this, tool);
        intent.putExtra(getString(R.string.key_image_path), mToolSource.getPath());
        intent.putExtra(getString(R.string.key_output_path), mToolResult.getPath());
        startActivityForResult(intent, REQUEST_TOOL);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled tool, or one whose save failed, leaves the current image unchanged.
        if (requestCode == REQUEST_TOOL && resultCode == RESULT_OK && mToolResult.exists()) {
            setBitmap(BitmapFactory.decodeFile(mToolResult.getPath()));
        }
    }

    /**
     * Writes the image, then has the media store index it and tells open screens of the new file.
     */
    private void saveImage() {
        // On a failed write the screen stays open and nothing is scanned or posted.
        if (mBitmap == null || !saveBitmap(mBitmap, mOutputPath)) {
            return;
        }
        MediaScannerConnection.scanFile(this, new String[]{mOutputPath}, null, null);
        ArrayList<File> list = new ArrayList<>();
        list.add(new File(mOutputPath));
        AURxBus.getInstance().post(new EventCopyMove(list, 1, new ArrayList<>()));
        finish();
    }

    /**
     * Writes the bitmap as PNG when the path ends in .png, else as JPEG.
     */
    static boolean saveBitmap(Bitmap bitmap, String path) {
        // Case is ignored: "Shot.PNG" is written as PNG, while "a.jpg", "a.webp" or a name with no
        // extension is written as JPEG.
        Bitmap.CompressFormat format = path.toLowerCase().endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (FileOutputStream out = new FileOutputStream(path)) {
            // Quality 95 is on the 0 to 100 scale; PNG is lossless and ignores it.
            return bitmap.compress(format, 95, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
