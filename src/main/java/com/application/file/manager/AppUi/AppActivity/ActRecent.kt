/*
 * Shows up to 15 media-store files, sorted by datetaken with the newest first, grouped into tabs.
 * A worker thread queries the rows and files each one under "All" and under its folder name, then
 * hands the tab names and grouped lists to the UI thread. A horizontal tab strip and a ViewPager
 * share one index, so tapping a tab moves the pager and swiping the pager moves the tab selection.
 * The grid button flips a flag that is passed to the pager adapter to switch the item layout.
 */
package com.application.file.manager.AppUi.AppActivity

import android.content.ContentResolver
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import androidx.loader.content.CursorLoader
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.application.file.manager.AppModel.ModelInternalStorageFiles
import com.application.file.manager.R
import com.application.file.manager.adapter.Utilrecent.RCPagerTabs
import com.application.file.manager.adapter.Utilrecent.RCRecentTabs
import com.application.file.manager.databinding.ActRecentBinding
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat

class ActRecent : AppCompatActivity() {

    lateinit var binding: ActRecentBinding

    private lateinit var mAdpPagerTabs: RCPagerTabs
    lateinit var mAdpRecentTabs: RCRecentTabs
    /**
     * Current layout mode, where false means list; each press of the grid button flips it and
     * passes it to the pager adapter.
     */
    private var isGrid = false
    /**
     * Tab names, refilled from recentMap's keys after loading so the strip gets the map's key
     * order.
     */
    private var tabList = ArrayList<String>()
    /**
     * The linked map keeps insertion order, so "All" comes first and folders follow in the order
     * their first file was read. For example, rows in folders Camera, Camera and null give "All"
     * three files, "Camera" two, and no tab for the null folder.
     */
    private val recentMap = linkedMapOf<String, ArrayList<ModelInternalStorageFiles>>().apply {
        put("All", ArrayList())
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActRecentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mAdpRecentTabs = RCRecentTabs(this)
        mAdpPagerTabs = RCPagerTabs(this)
        binding.rcvTabs.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rcvTabs.adapter = mAdpRecentTabs
        binding.pagerTabs.adapter = mAdpPagerTabs

        bindListener()
        getData()

    }


    private fun getData() {

        // The query and the row reads run off the main thread, because the path before R calls the
        // loader's synchronous loadInBackground directly.
        Thread {
            loadRecent()
        }.start()

    }

    private fun loadRecent() {
        var fileNameColumn: Int
        var filePathColumn: Int
        var fileTypeColumn: Int
        var folderNameColumn: Int
        var dateModifiedColumn: Int
        // Formats dates; the format-then-parse round trip drops
        // milliseconds from the stored date.
        val dateFormat = SimpleDateFormat("MMM dd, yyyy HH:mm:ss")
        try {
            // Any exception from the query or the row reads is caught below, and the tabs are
            // still built from the rows collected before it; that may be only the empty "All"
            // list.
            contentResolver.also { cr ->

                createCursor(cr)?.apply {
                    try {

                    if (moveToFirst()) {
                        do {
                            // Column indexes are looked up again on every row; they come from the
                            // same cursor, so each pass gets the same values.
                            fileNameColumn = getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)
                            filePathColumn = getColumnIndex(MediaStore.MediaColumns.DATA)
                            fileTypeColumn = getColumnIndex(MediaStore.MediaColumns.MIME_TYPE)
                            folderNameColumn = getColumnIndex(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME)
                            dateModifiedColumn = getColumnIndex(MediaStore.MediaColumns.DATE_MODIFIED)
                            val dateModifiedSeconds =
                                getLong(getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_MODIFIED))
                            val recentFile =
                                ModelInternalStorageFiles().apply {
                                    this.setFileName(getString(fileNameColumn))
                                    this.setFilePath(File(getString(filePathColumn)))
                                    this.setMineType(getString(fileTypeColumn))
                                    try {
                                        // DATE_MODIFIED is stored in seconds
                                        this.setDate(dateFormat.parse(dateFormat.format(dateModifiedSeconds * 1000)))
                                    } catch (e: ParseException) {
                                        e.printStackTrace()
                                    }
                                }


                            val folderName = getString(folderNameColumn)
                            // Each file goes into "All" and, when its row has a folder name, also
                            // into that folder's list, so one object sits in two lists.
                            recentMap["All"]?.add(recentFile)
                            if (folderName != null) {
                                if (recentMap.containsKey(folderName)) {
                                    recentMap[folderName]?.add(recentFile)
                                } else {
                                    recentMap[folderName] = arrayListOf(
                                        recentFile
                                    )
                                }
                            }

                        } while (moveToNext())
                    }
                    } finally {
                        // Closed in finally, so the cursor is released even when a row read throws.
                        close()
                    }
                }
            }
        } catch (e: Exception) {

        }
        // tabList is filled on the worker thread before the UI task is posted, so updateTabs sees
        // the finished list.
        tabList.clear()
        tabList.addAll(recentMap.keys)

        runOnUiThread {
            updateTabs()
        }
    }

    private fun updateTabs() {

        mAdpRecentTabs.setTabs(tabList)
        // Setting the page limit to the tab count keeps every folder page alive once it is
        // created, instead of rebuilding it on each swipe.
        binding.pagerTabs.offscreenPageLimit = tabList.size
        mAdpPagerTabs.setRecentData(recentMap)
    }

    private fun createCursor(contentResolver: ContentResolver): Cursor? {
        // On R and later, the limit is passed as a query-args bundle; older versions append LIMIT
        // to the sort order string instead.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val externalUri = MediaStore.Files.getContentUri("external")
            val selectionBundle =
                createSelectionBundle(limit = 15, offset = 0)
            contentResolver.query(externalUri, null, selectionBundle, null)
        } else {
            val uri = MediaStore.Files.getContentUri("external")
            // With a null selection every file in the external collection can match; the LIMIT
            // clause in the sort string cuts the result to 15 rows, newest datetaken first.
            val loader = CursorLoader(
                this,
                uri,
                null,
                null,
                null, "datetaken DESC LIMIT 15"
            )
            loader.loadInBackground()
        }
    }

    /**
     * Limit and offset default to 20 and 0, but createCursor passes 15 and 0, so one call returns
     * at most the first 15 rows.
     */
    private fun createSelectionBundle(limit: Int = 20, offset: Int = 0): Bundle {
        val bundle = Bundle()
        bundle.putInt(ContentResolver.QUERY_ARG_LIMIT, limit)
        bundle.putInt(ContentResolver.QUERY_ARG_OFFSET, offset)
        bundle.putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, "datetaken DESC")
        return bundle
    }

    private fun bindListener() {

        binding.ivBack.setOnClickListener {
            finish()
        }

        // A tap marks the tab and moves the pager; when the page changes, onPageSelected marks the
        // same index again and scrolls the strip to it.
        mAdpRecentTabs.setTabClick { index ->
            mAdpRecentTabs.setSelectedTab(index)
            binding.pagerTabs.currentItem = index
        }

        binding.pagerTabs.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Keeps the strip in step with swipes by scrolling the tab into view and then marking
            // it selected.
            override fun onPageSelected(position: Int) {
                binding.rcvTabs.scrollToPosition(position)
                mAdpRecentTabs.setSelectedTab(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })

        // Flips the mode, swaps the button icon to match, then passes the new mode to the pager
        // adapter.
        binding.ivGridList.setOnClickListener {
            isGrid = !isGrid
            if (isGrid) {
                binding.ivGridList.setImageResource(R.drawable.ic_list_grid)
            } else {
                binding.ivGridList.setImageResource(R.drawable.ic___list)
            }

            mAdpPagerTabs.toggleItemViewType(isGrid)

        }



    }


}
