package jp.co.obmetra.snap.adapter

import androidx.recyclerview.widget.DiffUtil
import jp.co.obmetra.service.net.CoordItem

/**
 * Snaps are the same row when their cid is the same.
 */
object StuffItemCallback : DiffUtil.ItemCallback<CoordItem>() {
    override fun areItemsTheSame(oldItem: CoordItem, newItem: CoordItem) = oldItem.cid == newItem.cid

    override fun areContentsTheSame(oldItem: CoordItem, newItem: CoordItem) = oldItem == newItem
}
