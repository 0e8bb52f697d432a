// Stand-in for Groupie's Item (com.xwray.groupie; JitPack only, not served here): one row of a
// GroupieAdapter, shown with the layout that getLayout() names. Rows with the same layout and id
// are the same row; hasSameContentAs tells whether it must be bound again.
package com.xwray.groupie

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class Item<VH : RecyclerView.ViewHolder>(val id: Long) {

    abstract fun getLayout(): Int

    abstract fun createViewHolder(itemView: View): VH

    abstract fun bind(viewHolder: VH, position: Int)

    open fun hasSameContentAs(other: Item<*>): Boolean = this == other
}
