/*
 * Shows CoordItem rows from PagingData, using the same row layout and hideDesc rule as the plain
 * list adapter. When a new page set arrives, PagingDataAdapter diffs it against the old one
 * through differCallback, matching rows by cid and then by content. Every row click is passed to
 * the constructor callback along with the row's current position.
 */
package jp.co.obmetra.service.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import jp.co.obmetra.service.databinding.SnapListItemBinding
import jp.co.obmetra.service.net.CoordItem

class SnapListPagingAdapter(
    private val hideDesc: Boolean,
    private val callback : (item: CoordItem,pos: Int) -> Unit) :
    PagingDataAdapter<CoordItem, SnapListPagingAdapter.SnapListViewHolder>(differCallback) {


    // カスタムViewHolderに表示データをセットする
    override fun onBindViewHolder(holder: SnapListViewHolder, position: Int) {
        // getItem returns null for a placeholder that is not loaded yet, and such a row is not
        // bound.
        val item = getItem(position)?: return
        item.let {
            holder.bind(item,hideDesc)
            holder.itemView.setOnClickListener {
                // position is read from the holder at click time.
                val pos = holder.bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) callback.invoke(item,pos)
            }
        }
    }

    class SnapListViewHolder(private val binding: SnapListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(info: CoordItem, hideDesc: Boolean) {
            binding.info = info
            if(hideDesc) {
                binding.textView.visibility = View.GONE
                binding.lnNameHeight.visibility = View.GONE
            }else{
                binding.textView.visibility = View.VISIBLE
                binding.lnNameHeight.visibility = View.VISIBLE
            }
            binding.executePendingBindings()
        }

        companion object {
            fun create(parent: ViewGroup): SnapListViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = SnapListItemBinding.inflate(inflater, parent, false)
                return SnapListViewHolder(binding)
            }
        }
    }


    // カスタムViewHolder オブジェクトを作成する
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SnapListViewHolder {
        return SnapListViewHolder.create(parent)

    }

    companion object {
        /**
         * This lives in the companion because it is passed to the superclass constructor, before
         * any instance member exists.
         */
        private val differCallback = object : DiffUtil.ItemCallback<CoordItem>() {
            override fun areItemsTheSame(
                oldItem: CoordItem,
                newItem: CoordItem
            ): Boolean {
                // Rows with the same cid count as the same row, so a changed row is rebound in
                // place instead of being removed and inserted.
                return oldItem.cid == newItem.cid
            }

            override fun areContentsTheSame(
                oldItem: CoordItem, newItem: CoordItem
            ): Boolean {
                return oldItem == newItem
            }
        }

    }
}
