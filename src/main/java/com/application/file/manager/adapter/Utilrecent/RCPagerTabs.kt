/*
 * setRecentData fills mPageFiles and triggers a rebuild of every page. instantiateItem inflates a
 * page, gives it its own RCRecentItems adapter and that page's file list, applies the current view
 * type and records the binding under its position. destroyItem detaches the view and forgets it.
 * toggleItemViewType restyles only the pages recorded in mPages, and pages built later read
 * isSwitchView when they are created.
 */
package com.application.file.manager.adapter.Utilrecent

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.application.file.manager.AppModel.ModelInternalStorageFiles
import com.application.file.manager.databinding.ItemPagerTabsBinding

/**
 * One page per entry of the recent map, in map order, each a list of that entry's files. The
 * view-type flag is passed on to every page: false shows grid cells, true list rows.
 */
class RCPagerTabs(private val mContext: Context) : PagerAdapter() {
    private val GRID_SPAN_COUNT = 3
    private val mPageFiles: ArrayList<ArrayList<ModelInternalStorageFiles>> = ArrayList()
    /**
     * Holds only pages that are currently instantiated, keyed by position, so a view-type toggle
     * reaches exactly the live pages.
     */
    private val mPages: HashMap<Int, ItemPagerTabsBinding> = HashMap()
    private var isSwitchView = false

    fun setRecentData(recentMap: LinkedHashMap<String, ArrayList<ModelInternalStorageFiles>>) {
        mPageFiles.clear()
        // The map keys are dropped, and the inner lists are kept by reference, not copied.
        mPageFiles.addAll(recentMap.values)
        notifyDataSetChanged()
    }

    fun toggleItemViewType(isChecked: Boolean) {
        isSwitchView = isChecked
        for (page in mPages.values) {
            applyViewType(page)
        }
    }

    override fun getCount(): Int {
        return mPageFiles.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = ItemPagerTabsBinding.inflate(LayoutInflater.from(mContext), container, false)
        val itemsAdapter = RCRecentItems(mContext)
        page.rcvRecentItems.adapter = itemsAdapter
        itemsAdapter.setRecentFile(mPageFiles[position])
        applyViewType(page)
        container.addView(page.root)
        mPages[position] = page
        return page.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
        // Removes the entry only if it still maps to this view, so a newer page recorded at the
        // same position is kept.
        if (mPages[position]?.root === `object`) {
            mPages.remove(position)
        }
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun getItemPosition(`object`: Any): Int {
        // Pages are rebuilt whenever the data is set again.
        return POSITION_NONE
    }

    /**
     * The cast below needs the adapter to be an RCRecentItems already, which is why
     * instantiateItem sets the adapter before calling this.
     */
    private fun applyViewType(page: ItemPagerTabsBinding) {
        // A new layout manager is set each time. Grid mode uses GRID_SPAN_COUNT, which is 3
        // columns.
        page.rcvRecentItems.layoutManager = if (isSwitchView) {
            LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        } else {
            GridLayoutManager(mContext, GRID_SPAN_COUNT)
        }
        (page.rcvRecentItems.adapter as RCRecentItems).toggleItemViewType(isSwitchView)
    }
}
