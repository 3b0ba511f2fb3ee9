/*
 * Decodes the input once as mSource. Each filter tap builds a colour matrix for that position and
 * renders a fresh copy of the source through it, so filters replace each other rather than
 * stacking. Save writes the latest render to the output path and sets RESULT_OK only if the write
 * worked. Close, or a failed save, finishes without OK, so the editor keeps its image.
 */
package com.application.file.manager.paintEdit;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.application.file.manager.R;
import com.application.file.manager.adapter.AdapterFilter;
import com.application.file.manager.databinding.ActFilterBinding;

/**
 * Filter tool: a tap on a filter of AdapterFilter shows the image through it. Filters go by
 * position in the filter arrays: original, grayscale, sepia, invert, warm, cool.
 */
public class ActivityFilter extends AppCompatActivity {

    private ActFilterBinding binding;
    private String mOutputPath;
    private Bitmap mSource;
    private Bitmap mResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActFilterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mOutputPath = getIntent().getStringExtra(getString(R.string.key_output_path));
        mSource = BitmapFactory.decodeFile(getIntent().getStringExtra(getString(R.string.key_image_path)));
        // Before any tap the result is the unfiltered source, so saving without choosing a filter
        // writes the original.
        mResult = mSource;
        binding.imgFilter.setImageBitmap(mResult);

        AdapterFilter adapter = new AdapterFilter(this);
        adapter.setListner(position -> {
            if (mSource != null) {
                // Always built from mSource, not from the previous result.
                mResult = applyFilter(filterMatrix(position));
                binding.imgFilter.setImageBitmap(mResult);
            }
        });
        binding.filterRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.filterRecycler.setAdapter(adapter);

        binding.imgClose.setOnClickListener(v -> finish());
        binding.imgSave.setOnClickListener(v -> {
            if (mResult != null && ActivityEdit.saveBitmap(mResult, mOutputPath)) {
                setResult(RESULT_OK);
            }
            finish();
        });
    }

    private Bitmap applyFilter(ColorMatrix matrix) {
        // A new ARGB_8888 bitmap the size of the source; the source itself is never drawn into.
        Bitmap result = Bitmap.createBitmap(mSource.getWidth(), mSource.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(result).drawBitmap(mSource, 0, 0, paint);
        return result;
    }

    private static ColorMatrix filterMatrix(int position) {
        // A new ColorMatrix is the identity, so position 0 and any position the switch lacks leave
        // colours unchanged.
        ColorMatrix matrix = new ColorMatrix();
        switch (position) {
            case 1:
                matrix.setSaturation(0);
                break;
            case 2:
                matrix.setSaturation(0);
                ColorMatrix tint = new ColorMatrix();
                // Scales the grey produced above per channel: a grey of 100 becomes about 107 red,
                // 74 green, 43 blue.
                tint.setScale(1.07f, 0.74f, 0.43f, 1);
                matrix.postConcat(tint);
                break;
            case 3:
                // Each colour channel becomes 255 minus itself, e.g. red 200 turns to 55; the last
                // row keeps alpha as it was.
                matrix.set(new float[]{
                        -1, 0, 0, 0, 255,
                        0, -1, 0, 0, 255,
                        0, 0, -1, 0, 255,
                        0, 0, 0, 1, 0});
                break;
            case 4:
                // Red is raised by a fifth and blue cut by a fifth: 200 becomes 240 and 160, and
                // results above 255 clamp to 255.
                matrix.setScale(1.2f, 1f, 0.8f, 1);
                break;
            case 5:
                matrix.setScale(0.8f, 1f, 1.2f, 1);
                break;
        }
        return matrix;
    }
}
