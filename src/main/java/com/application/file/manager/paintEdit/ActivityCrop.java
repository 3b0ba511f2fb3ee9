/*
 * Decodes the image named in the intent into mSource. Rotate and flip replace mSource with a
 * transformed copy, so transforms stack on each other. showResult rebuilds mResult from the
 * current mSource and mRatio after every change, cropping the middle at the chosen ratio. Ratio
 * rows are built once from RATIOS, and tapping one selects it, highlights it and recomputes the
 * crop. Save and close behave as in the beauty screen: RESULT_OK is set only when the write
 * succeeds.
 */
package com.application.file.manager.paintEdit;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.application.file.manager.R;
import com.application.file.manager.databinding.ActCropBinding;
import com.application.file.manager.databinding.ItemCropBinding;
import com.misaRen.CropRatio;

/**
 * Crop tool: the image is rotated or flipped in place, and a ratio from the list crops the middle
 * of it to that ratio; CropRatio() (0:0) leaves it whole.
 */
public class ActivityCrop extends AppCompatActivity {

    /**
     * The row order in ratioListGroup follows this array, and the highlight loop relies on that:
     * child i is RATIOS[i].
     */
    private static final CropRatio[] RATIOS = {new CropRatio(1f, 1f), new CropRatio(3f, 4f), new CropRatio(4f, 3f),
            new CropRatio(9f, 16f), new CropRatio(16f, 9f)};

    private ActCropBinding binding;
    private String mOutputPath;
    private Bitmap mSource;
    private Bitmap mResult;
    private CropRatio mRatio = new CropRatio();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActCropBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mOutputPath = getIntent().getStringExtra(getString(R.string.key_output_path));
        mSource = BitmapFactory.decodeFile(getIntent().getStringExtra(getString(R.string.key_image_path)));
        for (CropRatio ratio : RATIOS) {
            ItemCropBinding item = ItemCropBinding.inflate(getLayoutInflater(), binding.ratioListGroup, false);
            // The int casts show 16:9 instead of 16.0:9.0.
            item.txtRatio.setText((int) ratio.getAspectX() + ":" + (int) ratio.getAspectY());
            item.getRoot().setOnClickListener(v -> {
                mRatio = ratio;
                // Recolours every row and compares by identity, which matches because each row's
                // listener holds the same CropRatio instance that RATIOS holds.
                for (int i = 0; i < RATIOS.length; i++) {
                    ItemCropBinding.bind(binding.ratioListGroup.getChildAt(i)).txtRatio.setTextColor(
                            ContextCompat.getColor(this, RATIOS[i] == ratio ? R.color.colorPrimary : R.color.black));
                }
                showResult();
            });
            binding.ratioListGroup.addView(item.getRoot());
        }
        // Shows the image before any ratio is chosen.
        showResult();

        binding.imgClose.setOnClickListener(v -> finish());
        binding.imgSave.setOnClickListener(v -> {
            if (mResult != null && ActivityEdit.saveBitmap(mResult, mOutputPath)) {
                setResult(RESULT_OK);
            }
            finish();
        });
        binding.layoutCrop.setOnClickListener(v -> binding.layoutCropRatio.setVisibility(
                binding.layoutCropRatio.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        binding.layoutRotate.setOnClickListener(v -> transform(90, 1, 1));
        binding.layoutHorizontalRotate.setOnClickListener(v -> transform(0, -1, 1));
        binding.layoutVerticalRotate.setOnClickListener(v -> transform(0, 1, -1));
    }

    private void transform(float degrees, float scaleX, float scaleY) {
        // If decoding failed, the tools do nothing, and save skips writing because mResult stays
        // null.
        if (mSource == null) {
            return;
        }
        Matrix matrix = new Matrix();
        // Rotation comes first, then scale. A -1 on one axis mirrors the image along it. A
        // 90-degree turn swaps the sides, so 400x300 becomes 300x400.
        matrix.postRotate(degrees);
        matrix.postScale(scaleX, scaleY);
        // The chosen ratio is kept and applied again to the new source by showResult.
        mSource = Bitmap.createBitmap(mSource, 0, 0, mSource.getWidth(), mSource.getHeight(), matrix, true);
        showResult();
    }

    private void showResult() {
        if (mSource == null) {
            return;
        }
        int width = mSource.getWidth();
        int height = mSource.getHeight();
        if (mRatio.getAspectX() > 0 && mRatio.getAspectY() > 0) {
            // Width is fitted to the full height first. For example, a 1000x800 source at 16:9
            // gives round(800*16/9) = 1422, which is more than 1000, so width becomes 1000 and
            // height round(562.5) = 563. At 1:1 the width is 800 and the height stays 800.
            width = Math.round(mSource.getHeight() * mRatio.getAspectX() / mRatio.getAspectY());
            if (width > mSource.getWidth()) {
                width = mSource.getWidth();
                height = Math.round(width * mRatio.getAspectY() / mRatio.getAspectX());
            }
        }
        // The offsets centre the crop. Using the 16:9 case above, the top is (800-563)/2 = 118,
        // and integer division puts an odd leftover pixel at the bottom or right.
        mResult = Bitmap.createBitmap(mSource, (mSource.getWidth() - width) / 2, (mSource.getHeight() - height) / 2, width, height);
        binding.imgCrop.setImageBitmap(mResult);
    }
}
