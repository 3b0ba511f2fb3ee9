/*
 * Collects every WhatsApp media file the scanner finds, removes those the image, video, audio and
 * document scans already return, and groups what remains by date. The result is one flat list in
 * which each date is a header followed by its files. A four-column grid shows that list: files
 * fill single cells and other rows span the full width. The list is built synchronously in
 * onCreateView, before the adapter that reads it is created.
 */
package com.application.file.manager.AppGallery.whatsapp;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.application.file.manager.AppGallery.whatsapp.adapter.WhatsappMediaAdapter;
import com.application.file.manager.AppModel.ModelAllMediaData;
import com.application.file.manager.AppModel.ModelPhotoHeader;
import com.application.file.manager.AppUtils.AUUtils;
import com.application.file.manager.R;
import com.application.file.manager.databinding.FragmentOtherWhatsappDataBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Lists, grouped by date, the files under the WhatsApp media folders that the photo, video, audio
 * and document tabs do not show; a tap opens the file with another app.
 */
public class OtherWhatsappDataFragment extends Fragment {

    /**
     * Mixed list of ModelPhotoHeader and ModelAllMediaData objects in display order; positions
     * reported by the adapter index straight into it.
     */
    public List<Object> mediaList = new ArrayList<>();
    private FragmentOtherWhatsappDataBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOtherWhatsappDataBinding.inflate(inflater, container, false);
        // Must run before setAdapter, which decides between the grid and the empty view from
        // mediaList's size.
        setOtherData();
        setAdapter();
        return binding.getRoot();
    }

    private void setOtherData() {
        ArrayList<String> shownPaths = new ArrayList<>();
        ArrayList<ModelAllMediaData> shownList = new ArrayList<>();
        shownList.addAll(WhatsappMediaScanner.getImagesWhatsAppMedia(requireContext()));
        shownList.addAll(WhatsappMediaScanner.getVideosWhatsAppMedia(requireContext()));
        shownList.addAll(WhatsappMediaScanner.getAudiosWhatsAppMedia(requireContext()));
        shownList.addAll(WhatsappMediaScanner.getDocumentsWhatsAppMedia(requireContext()));
        for (ModelAllMediaData data : shownList) {
            shownPaths.add(data.getFilePath());
        }
        // LinkedHashMap keeps dates in the order the scanner first returns them, so groups appear
        // in scan order rather than sorted order.
        LinkedHashMap<String, ArrayList<ModelAllMediaData>> dateHashMap = new LinkedHashMap<>();
        for (ModelAllMediaData data : WhatsappMediaScanner.getWhatsAppMedia(requireContext())) {
            // Files are matched by exact path string, so a file whose path appears in any of the
            // four typed scans is left out here.
            if (!shownPaths.contains(data.getFilePath())) {
                if (!dateHashMap.containsKey(data.getDate())) {
                    dateHashMap.put(data.getDate(), new ArrayList<>());
                }
                dateHashMap.get(data.getDate()).add(data);
            }
        }
        // Clearing first keeps headers and files from being added twice when the view is created
        // again for the same fragment instance.
        mediaList.clear();
        for (String date : dateHashMap.keySet()) {
            ModelPhotoHeader header = new ModelPhotoHeader();
            header.setTitle(date);
            header.setAllMediaList(dateHashMap.get(date));
            mediaList.add(header);
            mediaList.addAll(dateHashMap.get(date));
        }
    }

    private void setAdapter() {
        // An empty result hides the grid and shows the empty layout, and no adapter is attached.
        if (mediaList.size() == 0) {
            binding.recyclerViewWtOthers.setVisibility(View.GONE);
            binding.llEmpty.setVisibility(View.VISIBLE);
            return;
        }
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 4);
        binding.recyclerViewWtOthers.setLayoutManager(layoutManager);
        WhatsappMediaAdapter adapter = new WhatsappMediaAdapter(requireContext(), mediaList);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // View type 2 takes one of the four cells, so four such items share a row; any
                // other type spans all four cells and sits on its own row.
                return adapter.getItemViewType(position) == 2 ? 1 : 4;
            }
        });
        binding.recyclerViewWtOthers.setAdapter(adapter);
        adapter.setOnItemClickListener(new WhatsappMediaAdapter.ClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // The cast assumes clicks are reported only for file positions; a click reported
                // for a header position would throw ClassCastException.
                File file = new File(((ModelAllMediaData) mediaList.get(position)).getFilePath());
                // The authority, package name plus the tag_provider string, must match a
                // FileProvider declared in the manifest, and the file must lie under one of its
                // configured paths, or getUriForFile throws.
                Uri uri = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + getString(R.string.tag_provider), file);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(uri, AUUtils.getMimeTypeFromFilePath(file.getPath()));
                // Without this flag the app chosen to open the file could not read the content
                // URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(intent, "Open with"));
            }
        });
        adapter.setOnLongClickListener(new WhatsappMediaAdapter.LongClickListener() {
            @Override
            public void onItemLongClick(int position, View v) {
            }
        });
    }
}
