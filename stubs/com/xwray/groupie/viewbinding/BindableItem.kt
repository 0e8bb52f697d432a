// Stand-in for Groupie's view-binding BindableItem (com.xwray.groupie; JitPack only, not served
// here): an Item whose row is bound through the ViewBinding that initializeViewBinding makes.
package com.xwray.groupie.viewbinding

import android.view.View
import androidx.viewbinding.ViewBinding
import com.xwray.groupie.Item

abstract class BindableItem<T : ViewBinding>(id: Long) : Item<GroupieViewHolder<T>>(id) {

    abstract fun initializeViewBinding(view: View): T

    abstract fun bind(binding: T, position: Int)

    override fun createViewHolder(itemView: View) = GroupieViewHolder(initializeViewBinding(itemView))

    override fun bind(viewHolder: GroupieViewHolder<T>, position: Int) = bind(viewHolder.binding, position)
}
