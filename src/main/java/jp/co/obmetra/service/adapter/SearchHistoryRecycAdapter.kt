/*
 * Shows search-history rows that open an entry when tapped or, in edit mode, toggle a selection
 * flag. isEditing is set through changeEditStatus and decides both how rows bind and what a click
 * does. getSels reads back the indices of the selected entries.
 */
package jp.co.obmetra.service.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.obmetra.service.db.SearchHistoryItemData

class SearchHistoryRecycAdapter(
        private val onClick: (SearchHistoryItemData) -> Unit
) : RecyclerView.Adapter<SearchHistoryVH>() {

    private val mList: MutableList<SearchHistoryItemData> = mutableListOf()

    private var isEditing = false

    fun submitClear(list: List<SearchHistoryItemData>, clear: Boolean = false) {
        if (clear) mList.clear()
        mList.addAll(list)
        mList.forEach {
            it.sel = false
        }
        notifyDataSetChanged()
    }

    fun changeEditStatus(isEditing: Boolean) {
        this.isEditing = isEditing
        // Leaving edit mode clears every selection, so the next edit starts with nothing checked.
        if (!isEditing) {
            mList.forEach {
                it.sel = false
            }
        }
        notifyDataSetChanged()
    }

    fun getSels(): List<Int> {
        // Pairs each index with its flag and keeps the true ones. For example, flags
        // [false,true,true] give [1,2].
        return mList.mapIndexed { index, searchHistoryItemData ->
            index to searchHistoryItemData.sel
        }.filter { it.second }.map { it.first }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchHistoryVH {
        return SearchHistoryVH.createVH(parent)
    }

    override fun onBindViewHolder(holder: SearchHistoryVH, position: Int) {
        holder.bind(mList[position], isEditing)
        holder.itemView.setOnClickListener {
            if (isEditing) {
                // Toggles the flag, then redraws everything so the check mark and background
                // follow.
                mList[position].sel = !mList[position].sel
                notifyDataSetChanged()
            } else {
                onClick.invoke(mList[position])
            }
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }
}
