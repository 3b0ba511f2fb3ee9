package com.application.file.manager.paintEdit;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.application.file.manager.R;
import com.application.file.manager.adapter.AdapterSticker;
import com.application.file.manager.adapter.AdapterStickerType;
import com.application.file.manager.databinding.ActStickerBinding;

import java.io.IOException;
import java.io.InputStream;

/**
 * Sticker tool: a sticker folder from the type list fills the sticker list, a tapped sticker goes
 * onto the sticker panel, and save draws the panel's stickers into the image.
 */
public class ActivitySticker extends AppCompatActivity {

    private ActStickerBinding binding;
    private String mOutputPath;
    private AdapterSticker mStickerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActStickerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mOutputPath = getIntent().getStringExtra(getString(R.string.key_output_path));
        binding.imgSetSticker.setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra(getString(R.string.key_image_path))));

        binding.stickersTypeList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.stickersTypeList.setAdapter(new AdapterStickerType(this));
        mStickerAdapter = new AdapterSticker(this);
        binding.stickersList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.stickersList.setAdapter(mStickerAdapter);

        binding.imgClose.setOnClickListener(v -> finish());
        binding.imgSave.setOnClickListener(v -> saveSticker());
    }

    /**
     * Shows the stickers of one asset folder.
     */
    public void swipToStickerDetails(String path, int stickerCount) {
        mStickerAdapter.addStickerImages(path, stickerCount);
    }

    /**
     * Puts the sticker at the given asset path onto the panel.
     */
    public void selectedStickerItem(String path) {
        try (InputStream in = getAssets().open(path)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap != null) {
                binding.stickerPanel.addBitImage(bitmap);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws the stickers onto the image through the inverse of the image's view matrix.
     */
    private void saveSticker() {
        Bitmap image = binding.imgSetSticker.getBitmap();
        if (image != null) {
            Bitmap result = image.copy(Bitmap.Config.ARGB_8888, true);
            Canvas canvas = new Canvas(result);
            Matrix inverse = new Matrix();
            binding.imgSetSticker.getImageMatrix().invert(inverse);
            canvas.concat(inverse);
            binding.stickerPanel.drawStickers(canvas);
            if (ActivityEdit.saveBitmap(result, mOutputPath)) {
                setResult(RESULT_OK);
            }
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        binding.imgSetSticker.dispose();
        super.onDestroy();
    }
}
