/*
 * Holds a copy of the tab names and the index of the selected tab. A tap only reports the tapped
 * index through mTabClick and does not change the selection, so the caller must call
 * setSelectedTab to move the highlight. setSelectedTab rebinds the previous and the new row so
 * that only one shows as selected.
 */
package com.application.file.manager.adapter.Utilrecent

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.application.file.manager.R
import com.application.file.manager.databinding.ItemRecentTabsBinding

/**
 * Strip of folder tabs above the recent pager; the selected tab is shown bold in the primary
 * colour and a tap reports its index.
 */
class RCRecentTabs(private val mContext: Context) :
    RecyclerView.Adapter<RCRecentTabs.TabHolder>() {
    private var mTabList: ArrayList<String> = ArrayList()
    private var mSelectedTab = 0
    private var mTabClick: ((Int) -> Unit)? = null

    fun setTabs(tabList: ArrayList<String>) {
        // The list is copied, so later edits to the caller's list do not reach the tabs.
        mTabList = ArrayList(tabList)
        // An out-of-range selection falls back to 0. For example, if tab 4 was selected and 3 tabs
        // arrive, tab 0 becomes selected. An empty list also resets it to 0.
        if (mSelectedTab >= mTabList.size) {
            mSelectedTab = 0
        }
        notifyDataSetChanged()
    }

    fun setTabClick(tabClick: (index: Int) -> Unit) {
        mTabClick = tabClick
    }

    /**
     * Only the two affected rows rebind. If index equals the old tab, the same row is notified
     * twice.
     */
    fun setSelectedTab(index: Int) {
        val oldTab = mSelectedTab
        mSelectedTab = index
        notifyItemChanged(oldTab)
        notifyItemChanged(index)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabHolder {
        return TabHolder(ItemRecentTabsBinding.inflate(LayoutInflater.from(mContext), parent, false))
    }

    override fun onBindViewHolder(holder: TabHolder, position: Int) {
        val selected = position == mSelectedTab
        holder.binding.tvTabName.text = mTabList[position]
        holder.binding.tvTabName.setTextColor(
            ContextCompat.getColor(mContext, if (selected) R.color.colorPrimary else R.color.black)
        )
        holder.binding.tvTabName.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
        holder.binding.root.setOnClickListener {
            // The position is read at click time, so a row that has moved since binding reports
            // its current index. NO_POSITION, which occurs during pending adapter changes, is
            // ignored.
            val index = holder.adapterPosition
            if (index != RecyclerView.NO_POSITION) {
                mTabClick?.invoke(index)
            }
        }
    }

    override fun getItemCount(): Int {
        return mTabList.size
    }

    class TabHolder(val binding: ItemRecentTabsBinding) : RecyclerView.ViewHolder(binding.root)
}
