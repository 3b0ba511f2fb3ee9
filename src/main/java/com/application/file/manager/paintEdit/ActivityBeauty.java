/*
 * Decodes the image named in the intent into mSource, which is never changed. Every bar change
 * rebuilds mResult from mSource using both bar values, so effects never stack on an earlier
 * result. Save writes mResult through ActivityEdit.saveBitmap and reports RESULT_OK only when that
 * succeeds. Close finishes with the default RESULT_CANCELED.
 */
package com.application.file.manager.paintEdit;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import com.application.file.manager.R;
import com.application.file.manager.databinding.ActBeautyBinding;

/**
 * Beauty tool: the smooth bar blends a blurred copy over the image, the white-skin bar lightens
 * it toward white; both run from 0 to the bars' max of 100.
 */
public class ActivityBeauty extends AppCompatActivity {

    private ActBeautyBinding binding;
    private String mOutputPath;
    private Bitmap mSource;
    private Bitmap mResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActBeautyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mOutputPath = getIntent().getStringExtra(getString(R.string.key_output_path));
        mSource = BitmapFactory.decodeFile(getIntent().getStringExtra(getString(R.string.key_image_path)));
        // Until a bar moves, the result is the decoded source itself, so saving straight away
        // writes the unmodified pixels.
        mResult = mSource;
        binding.imgBeautyPath.setImageBitmap(mResult);

        SeekBar.OnSeekBarChangeListener listener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // If decoding failed, mSource is null, the bars do nothing, and save skips writing
                // because mResult is null too.
                if (mSource != null) {
                    // One listener serves both bars and reads both values, so moving one bar keeps
                    // the other bar's effect.
                    mResult = beauty(binding.smoothValueBar.getProgress(), binding.whiteSkinValueBar.getProgress());
                    binding.imgBeautyPath.setImageBitmap(mResult);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        binding.smoothValueBar.setOnSeekBarChangeListener(listener);
        binding.whiteSkinValueBar.setOnSeekBarChangeListener(listener);

        binding.imgClose.setOnClickListener(v -> finish());
        binding.imgSave.setOnClickListener(v -> {
            if (mResult != null && ActivityEdit.saveBitmap(mResult, mOutputPath)) {
                setResult(RESULT_OK);
            }
            finish();
        });
    }

    private Bitmap beauty(int smooth, int white) {
        int width = mSource.getWidth();
        int height = mSource.getHeight();
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        // For example, white 100 gives amount 0.5, scale 0.5 and add 127.5, so a channel of 100
        // becomes 177.5 and 255 stays 255. White 0 leaves every colour unchanged. The alpha row
        // keeps alpha as it is.
        float amount = white / 200f;
        float scale = 1 - amount;
        float add = 255 * amount;
        paint.setColorFilter(new ColorMatrixColorFilter(new ColorMatrix(new float[]{
                scale, 0, 0, 0, add,
                0, scale, 0, 0, add,
                0, 0, scale, 0, add,
                0, 0, 0, 1, 0})));
        canvas.drawBitmap(mSource, 0, 0, paint);
        if (smooth > 0) {
            // Blurs by shrinking each side to 1/8 and stretching back with filtering. The source
            // of the blur is the already-whitened result. Math.max keeps at least 1 px, so a width
            // of 6 gives 1.
            Bitmap blurred = Bitmap.createScaledBitmap(result, Math.max(1, width / 8), Math.max(1, height / 8), true);
            Paint blend = new Paint(Paint.FILTER_BITMAP_FLAG);
            // Smooth 100 gives alpha 255, a full overlay. Smooth 50 gives 50*255/100 = 127 in
            // integer division.
            blend.setAlpha(smooth * 255 / 100);
            canvas.drawBitmap(blurred, null, new Rect(0, 0, width, height), blend);
        }
        return result;
    }

    @Override
    protected void onDestroy() {
        binding.imgBeautyPath.dispose();
        super.onDestroy();
    }
}
