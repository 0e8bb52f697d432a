// Stand-in for Groupie's GroupieAdapter (com.xwray.groupie; JitPack only, not served here): a
// RecyclerView adapter of Items; update replaces the rows and tells the RecyclerView what changed.
package com.xwray.groupie

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

class GroupieAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<Item<*>> = emptyList()

    /**
     * Takes only Items, each one row, where Groupie's update takes Groups, which can expand to
     * several rows.
     */
    fun update(newItems: Collection<Item<*>>) {
        val old = items
        val new = newItems.toList()
        items = new
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = new.size
            override fun areItemsTheSame(o: Int, n: Int) =
                old[o].getLayout() == new[n].getLayout() && old[o].id == new[n].id
            override fun areContentsTheSame(o: Int, n: Int) = old[o].hasSameContentAs(new[n])
        }).dispatchUpdatesTo(this)
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].getLayout()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return items.first { it.getLayout() == viewType }.createViewHolder(view)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (items[position] as Item<RecyclerView.ViewHolder>).bind(holder, position)
    }
}
