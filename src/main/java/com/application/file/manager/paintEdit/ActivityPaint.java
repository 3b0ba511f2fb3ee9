/*
 * Shows the input image in a zoomable view with a paint view on top, switches that paint view
 * between brush and eraser, and opens bottom sheets whose controls change its width, alpha and
 * colour live. On save, the painted layer, held in view coordinates, is drawn onto a mutable copy
 * of the image through the inverse of the image view's display matrix. Strokes thus land on the
 * pixels they covered on screen at the current zoom and pan. RESULT_OK is set only if the file was
 * written.
 */
package com.application.file.manager.paintEdit;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.application.file.manager.R;
import com.application.file.manager.databinding.ActPaintBinding;
import com.application.file.manager.databinding.FragmentBrushConfigBinding;
import com.application.file.manager.databinding.FragmentEraserConfigBinding;
import com.application.file.manager.databinding.ItemListColorPickerBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Paint tool: draws over the image with the brush or erases the drawing; settings opens the brush
 * (size, opacity, colour) or eraser (size) config for the mode in use.
 */
public class ActivityPaint extends AppCompatActivity {

    /**
     * Swatch palette; an adapter position indexes it directly.
     */
    private static final int[] COLORS = {Color.BLACK, Color.WHITE, Color.RED, Color.YELLOW, Color.GREEN,
            Color.CYAN, Color.BLUE, Color.MAGENTA};

    private ActPaintBinding binding;
    private String mOutputPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActPaintBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mOutputPath = getIntent().getStringExtra(getString(R.string.key_output_path));
        binding.imgSetSticker.setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra(getString(R.string.key_image_path))));

        binding.imgClose.setOnClickListener(v -> finish());
        binding.imgSave.setOnClickListener(v -> savePaint());
        binding.brushBtn.setOnClickListener(v -> setEraser(false));
        binding.eraserBtn.setOnClickListener(v -> setEraser(true));
        binding.settings.setOnClickListener(v -> {
            // Opens the sheet for whichever mode the paint view is in now.
            if (binding.customPaintView.isEraser()) {
                showEraserConfig();
            } else {
                showBrushConfig();
            }
        });
    }

    private void setEraser(boolean eraser) {
        binding.customPaintView.setEraser(eraser);
        // The active mode's icon and label turn black and the other's gray.
        int selected = ContextCompat.getColor(this, R.color.black);
        int unselected = ContextCompat.getColor(this, R.color.gray);
        binding.brushIcon.setImageTintList(ColorStateList.valueOf(eraser ? unselected : selected));
        binding.txtBrush.setTextColor(eraser ? unselected : selected);
        binding.eraserIcon.setImageTintList(ColorStateList.valueOf(eraser ? selected : unselected));
        binding.txtEraser.setTextColor(eraser ? selected : unselected);
    }

    private void showBrushConfig() {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        FragmentBrushConfigBinding config = FragmentBrushConfigBinding.inflate(getLayoutInflater());
        // Starts at the current width, truncated to an int.
        config.sbSize.setProgress((int) binding.customPaintView.getStrokeWidth());
        config.sbSize.setOnSeekBarChangeListener(new SeekListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The bar can reach 0, so the width is kept at 1 or more.
                binding.customPaintView.setStrokeWidth(Math.max(1, progress));
            }
        });
        // Range 0 to 255 matches an alpha value, so the progress is passed on unchanged.
        config.sbOpacity.setMax(255);
        config.sbOpacity.setProgress(binding.customPaintView.getStrokeAlpha());
        config.sbOpacity.setOnSeekBarChangeListener(new SeekListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.customPaintView.setStrokeAlpha(progress);
            }
        });
        config.rvColors.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // A fresh adapter is built each time the sheet opens; a swatch tap sets the colour at
        // once.
        config.rvColors.setAdapter(new ColorAdapter());
        dialog.setContentView(config.getRoot());
        dialog.show();
    }

    private void showEraserConfig() {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        FragmentEraserConfigBinding config = FragmentEraserConfigBinding.inflate(getLayoutInflater());
        // The eraser keeps its own width, apart from the brush width.
        config.sbSize.setProgress((int) binding.customPaintView.getEraserStrokeWidth());
        config.sbSize.setOnSeekBarChangeListener(new SeekListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.customPaintView.setEraserStrokeWidth(Math.max(1, progress));
            }
        });
        dialog.setContentView(config.getRoot());
        dialog.show();
    }

    /**
     * Draws the painted layer onto the image through the inverse of the image's view matrix.
     */
    private void savePaint() {
        Bitmap image = binding.imgSetSticker.getBitmap();
        Bitmap paint = binding.customPaintView.getPaintBit();
        // With no image or no paint layer, nothing is written and the screen closes without OK.
        if (image != null && paint != null) {
            // Canvas needs a mutable bitmap; copy(..., true) gives one and leaves the displayed
            // bitmap untouched.
            Bitmap result = image.copy(Bitmap.Config.ARGB_8888, true);
            Matrix inverse = new Matrix();
            // The display matrix maps bitmap to view, so its inverse maps the view-space strokes
            // to pixels: with a 2000-pixel-wide image fitted to a 1000-pixel-wide view at zero
            // offset, a stroke at view x 100 lands at pixel x 200.
            binding.imgSetSticker.getImageMatrix().invert(inverse);
            new Canvas(result).drawBitmap(paint, inverse, null);
            if (ActivityEdit.saveBitmap(result, mOutputPath)) {
                setResult(RESULT_OK);
            }
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // Drops the image view's drawable before the activity goes.
        binding.imgSetSticker.dispose();
        super.onDestroy();
    }

    /**
     * One swatch per palette colour.
     */
    private class ColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // ViewHolder is abstract, so an empty anonymous subclass is used.
            return new RecyclerView.ViewHolder(ItemListColorPickerBinding.inflate(getLayoutInflater(), parent, false).getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            holder.itemView.setBackgroundColor(COLORS[position]);
            // The palette is fixed, so the position captured at bind time stays valid.
            holder.itemView.setOnClickListener(v -> binding.customPaintView.setColor(COLORS[position]));
        }

        @Override
        public int getItemCount() {
            return COLORS.length;
        }
    }

    /**
     * Empty start and stop callbacks, so each listener overrides only onProgressChanged.
     */
    private abstract static class SeekListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }
}
