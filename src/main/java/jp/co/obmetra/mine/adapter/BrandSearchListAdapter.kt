/*
 * Shows a flat list of StoreBean entries in which beans marked isTitle render as city headings and
 * all others as store cards. getItemViewType picks the row kind, onCreateViewHolder builds the
 * matching holder, and callers append or replace data through submitClear.
 */
package jp.co.obmetra.mine.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.obmetra.service.db.StoreBean
import jp.co.obmetra.service.db.cities

class BrandSearchListAdapter(
    private val onClick: (position: Int) -> Unit): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val mList = mutableListOf<StoreBean>()
    /**
     * Appends the given beans, first emptying the list when clear is true, then redraws every row.
     */
    fun submitClear(list: List<StoreBean>, clear:Boolean = false) {
        if (clear) {
            mList.clear()
        }
        mList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0)
            BrandSearchTitleViewHolder.createVH(parent)
        else
            BrandSearchListVH.createVH(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var bean = mList[position]
        if (holder is BrandSearchTitleViewHolder) {
            // Finds the heading text by matching the bean's city against the ids in cities; with
            // no match the heading shows an empty string.
            val list = cities.filter {
                it.id == bean.city
            }
            holder.bind(if (list.size > 0) list[0].city else "")
        } else if (holder is BrandSearchListVH) {
            holder.bind(mList[position])
            // The click reports the adapter position, so the caller must index into the same list
            // order to find the store.
            holder.itemView.setOnClickListener {
                onClick(position)
            }
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun getItemViewType(position: Int): Int {
        // 0 selects the heading holder and 1 the store card, the same values onCreateViewHolder
        // checks.
        return if (mList[position].isTitle) 0 else 1
    }
}
