/*
 * RecyclerView adapter that shows recent files as grid or list rows and opens whichever one is
 * tapped. setRecentFile swaps in the data and toggleItemViewType flips one layout flag, and each
 * redraws every row. getItemViewType returns the same type for all rows based on that flag,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder fills the name, modified
 * time and a Glide thumbnail. A tap goes to openFile, which picks a viewer from the model's
 * mineType. The image, video and zip branches cast mContext to Activity, so the adapter must be
 * built with an Activity for those taps to work.
 */
package com.application.file.manager.adapter.Utilrecent

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.application.file.manager.AppModel.ModelInternalStorageFiles
import com.application.file.manager.AppModel.ModelPhotoData
import com.application.file.manager.AppUi.AppActivity.ActivityDisplayImage
import com.application.file.manager.AppUi.AppActivity.ActivityOpenZipFile
import com.application.file.manager.AppUi.AppActivity.ActivityVideoPlay
import com.application.file.manager.AppUtils.AUConstant
import com.application.file.manager.AppUtils.AUStorageUtils
import com.application.file.manager.AppUtils.AUUtils
import com.application.file.manager.AppUtils.formatDateDM
import com.application.file.manager.R
import com.application.file.manager.databinding.ItemRecentItemsBinding
import com.application.file.manager.databinding.ItemRecentItemsListBinding
import com.bumptech.glide.Glide
import java.io.File

class RCRecentItems(private val mContext: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Only TYPE_GRID_ITEM is tested in onCreateViewHolder; any other type, including
     * TYPE_LIST_ITEM, inflates the list holder.
     */
    private val TYPE_GRID_ITEM = 1
    private val TYPE_LIST_ITEM = -1
    /**
     * setRecentFile stores the caller's list by reference instead of copying it.
     */
    private var mRecentList: ArrayList<ModelInternalStorageFiles> = ArrayList()
    /**
     * True selects the list layout for every row, false the grid layout.
     */
    var isSwitchView = false


    fun toggleItemViewType(isChecked: Boolean) {
        isSwitchView = isChecked
        notifyDataSetChanged()
    }

    fun setRecentFile(recentFiles: ArrayList<ModelInternalStorageFiles>) {
        mRecentList = recentFiles
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_GRID_ITEM) {
            RecentItemHolder(ItemRecentItemsBinding.inflate(LayoutInflater.from(mContext)))
        } else {
            RecentItemHolderList(ItemRecentItemsListBinding.inflate(LayoutInflater.from(mContext)))
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (isSwitchView) TYPE_LIST_ITEM else TYPE_GRID_ITEM
    }

    /**
     * Both branches bind the same fields and differ only in the binding class they cast to.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            TYPE_GRID_ITEM -> {
                (holder as RecentItemHolder).binding.tvTabName.text =
                    mRecentList[holder.getAdapterPosition()].fileName
                holder.binding.tvUpdateTime.setText(
                    mRecentList[holder.getAdapterPosition()].file.lastModified().formatDateDM()
                )
                // The file path goes to Glide whatever the file's type is, with the generic icon
                // shown as a placeholder.
                Glide.with(mContext).load(mRecentList[holder.getAdapterPosition()].file.path)
                    .placeholder(R.drawable.ic___all_type)
                    .into(holder.binding.ivIcon)
                holder.binding.root.setOnClickListener {
                    // The position is read again when the row is tapped, so a row that moved after
                    // binding opens its current item. NO_POSITION (-1) would otherwise index out
                    // of range.
                    if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return@setOnClickListener
                    openFile(
                        mRecentList[holder.getAdapterPosition()].file,
                        mRecentList[holder.getAdapterPosition()]
                    )
                }
            }
            TYPE_LIST_ITEM -> {
                (holder as RecentItemHolderList).binding.tvTabName.text =
                    mRecentList[holder.getAdapterPosition()].fileName
                holder.binding.tvUpdateTime.setText(
                    mRecentList[holder.getAdapterPosition()].file.lastModified().formatDateDM()
                )
                Glide.with(mContext).load(mRecentList[holder.getAdapterPosition()].file.path)
                    .placeholder(R.drawable.ic___all_type)
                    .into(holder.binding.ivIcon)
                holder.binding.root.setOnClickListener {
                    if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return@setOnClickListener
                    openFile(
                        mRecentList[holder.getAdapterPosition()].file,
                        mRecentList[holder.getAdapterPosition()]
                    )
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return mRecentList.size
    }

    class RecentItemHolder(val binding: ItemRecentItemsBinding) :
        RecyclerView.ViewHolder(
            binding.root
        )

    class RecentItemHolderList(val binding: ItemRecentItemsListBinding) :
        RecyclerView.ViewHolder(
            binding.root
        )


    /**
     * The branches are tested in order: three image type strings, two video strings, one audio
     * string, the zip string, and finally a generic chooser. Each comparison ignores case, and a
     * null mineType skips straight to the chooser.
     */
    private fun openFile(file: File, internalStorageFilesModel: ModelInternalStorageFiles) {
        val mineType = internalStorageFilesModel.mineType
        if (mineType != null && (mineType.equals(
                mContext.getString(R.string.type_formate_image),
                true
            ) || mineType.equals(mContext.getString(R.string.type_formate_image_1), true) || mineType.equals(                mContext.getString(R.string.type_formate_image_2), true
            ))
        ) {
            // Replaces the shared AUConstant.displayImageList with a one-item list and passes
            // "pos" 0, so the viewer opens this file only. The request code is 30.
            val displayImageData = ModelPhotoData()
            displayImageData.fileName = internalStorageFilesModel.fileName
            displayImageData.filePath = internalStorageFilesModel.filePath
            displayImageData.isFavorite = internalStorageFilesModel.isFavorite
            AUConstant.displayImageList = ArrayList()
            AUConstant.displayImageList.add(displayImageData)
            val displayImageIntent = Intent(
                mContext,
                ActivityDisplayImage::class.java
            )
            displayImageIntent.putExtra("pos", 0)
            (mContext as Activity).startActivityForResult(displayImageIntent, 30)

        } else if (mineType != null && (mineType.equals(
                mContext.resources.getString(R.string.type_formate_video),
                true
            ) || mineType.equals(mContext.resources.getString(R.string.type_formate_video_1), true))
        ) {
            // Same single-item handoff through the shared video list and request code 30, except
            // that the favorite flag is not copied.
            val displayImageData = ModelPhotoData()
            displayImageData.fileName = internalStorageFilesModel.fileName
            displayImageData.filePath = internalStorageFilesModel.filePath
            AUConstant.displayVideoList = ArrayList()
            AUConstant.displayVideoList.add(displayImageData)
            val displayImageIntent = Intent(
                mContext,
                ActivityVideoPlay::class.java
            )
            displayImageIntent.putExtra("pos", 0)
            (mContext as Activity).startActivityForResult(displayImageIntent, 30)
        } else if (mineType != null && mineType.equals(
                mContext.resources.getString(R.string.type_formate_audio_simple),
                true
            )
        ) {
            try {
                // This branch matches the audio-simple resource type and sends
                // ACTION_VIEW. Any exception, including a path outside the provider
                // roots, shows a short message.
                val intent = Intent(Intent.ACTION_VIEW)
                // This branch builds its MIME type and content URI from the model's filePath,
                // while the generic branch below uses the File parameter.
                val mime_Type =
                    AUUtils.getMimeTypeFromFilePath(internalStorageFilesModel.filePath)
                val urii = FileProvider.getUriForFile(
                    mContext,
                    mContext.packageName + mContext.getString(R.string.tag_provider),
                    File(internalStorageFilesModel.filePath)
                )
                // setFlags replaces any existing flags with the read grant, so the receiving app
                // can read the content URI.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.setDataAndType(urii, mime_Type)
                mContext.startActivity(intent)
            } catch (e: Exception) {
                // failure to open shows a short message
                Toast.makeText(mContext, "Unable to open this file", Toast.LENGTH_SHORT).show()
            }

        } else if (mineType != null && mineType.equals(
                mContext.getString(R.string.type_formate_app_zip),
                true
            )
        ) {
            // The folder sits directly under the external storage root and is named after the
            // app_name string. It is created only when absent, and only one level deep.
            val folder = File(
                Environment.getExternalStorageDirectory()
                    .toString() + File.separator + mContext.getString(R.string.app_name)
            )
            if (!folder.exists()) {
                folder.mkdir()
            }
            // The zip_extract string is appended to the folder path with no separator added in
            // between.
            val appFolder = File(folder.path + mContext.getString(R.string.zip_extract))
            // Any earlier extraction folder is deleted before the archive is opened. The media
            // scan runs only when deletion reports success, and its completion callback does
            // nothing.
            if (appFolder.exists()) {
                if (AUStorageUtils.deleteFile(appFolder, mContext)) {
                    MediaScannerConnection.scanFile(
                        mContext,
                        arrayOf<String>(appFolder.path),
                        null,
                        object : MediaScannerConnection.OnScanCompletedListener {
                            override fun onScanCompleted(path: String?, uri: Uri?) {}
                        })
                }
            }
            // Sends the archive's name and path under keys read from string resources, and uses
            // request code 40.
            val zipFileIntent =
                Intent(mContext, ActivityOpenZipFile::class.java)
            zipFileIntent.putExtra(
                mContext.getString(R.string.zip_name_tag), internalStorageFilesModel.fileName
            )
            zipFileIntent.putExtra(
                mContext.getString(R.string.zip_path_tag), internalStorageFilesModel.filePath
            )
            (mContext as Activity).startActivityForResult(zipFileIntent, 40)
        } else {
            // Fallback for every other type, including a null mineType. It wraps a FileProvider
            // URI in a chooser titled "Open with" and grants read access, and any exception while
            // building or sending the intent shows the same short message as the audio branch.
            try {
                val uri = FileProvider.getUriForFile(
                    mContext,
                    mContext.packageName + mContext.getString(R.string.tag_provider), file
                )
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.setDataAndType(uri, AUUtils.getMimeTypeFromFilePath(file.path))
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                mContext.startActivity(Intent.createChooser(intent, "Open with"))
            } catch (e: Exception) {
                // failure to open shows a short message
                Toast.makeText(mContext, "Unable to open this file", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
