// Stand-in for Groupie's view-binding GroupieViewHolder (com.xwray.groupie; JitPack only, not served
// here): the holder of a BindableItem's row, keeping its binding.
package com.xwray.groupie.viewbinding

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class GroupieViewHolder<T : ViewBinding>(val binding: T) : RecyclerView.ViewHolder(binding.root)
