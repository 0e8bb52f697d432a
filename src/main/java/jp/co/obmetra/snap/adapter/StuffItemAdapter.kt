/*
 * Shows CoordItem snaps as cards, each with a rounded image and a caption of name and height, and
 * passes each image click to the caller's callback with the item and its current adapter position.
 * Lists are submitted through ListAdapter, which diffs them with StuffItemCallback.
 * hiddenNameAndAge sets a shared flag that every later bind reads, then rebinds all rows.
 */
package jp.co.obmetra.snap.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import jp.co.obmetra.service.net.CoordItem
import jp.co.obmetra.snap.databinding.SnapItemBinding
import jp.co.obmetra.snap.utils.loadImageWithRadius

class StuffItemAdapter(private val onItemClick: (CoordItem, itemPostion: Int) -> Unit) :
    ListAdapter<CoordItem, StuffItemAdapter.ItemViewHolder>(StuffItemCallback) {
    /**
     * Nothing here sets it back to false, so hiding the caption cannot be undone for this
     * adapter's lifetime.
     */
    private var isHidden = false

    fun hiddenNameAndAge() {
        isHidden = true
        // A full rebind is needed because rows already on screen would otherwise keep their
        // captions visible.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = SnapItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding, onItemClick)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        getItem(position).apply {
            holder.bind(this)
        }
    }

    inner class ItemViewHolder(
        private val snapItemBinding: SnapItemBinding,
        val onItemClick: (CoordItem, Int) -> Unit
    ) :
        RecyclerView.ViewHolder(snapItemBinding.root) {
        fun bind(item: CoordItem) {
            // Requires at least one resized main image, and only the first one's org value is
            // loaded, with a corner radius of 30.
            item.resized_main_images[0].org.apply {
                snapItemBinding.image.loadImageWithRadius(snapItemBinding.image.context, this, 30f, false)
            }

            snapItemBinding.image.setOnClickListener {
                // bindingAdapterPosition is read when the click happens, so it reflects moves
                // since binding, and it can be RecyclerView.NO_POSITION while the row is being
                // removed.
                onItemClick.invoke(item, bindingAdapterPosition)
            }

            snapItemBinding.introductionAreaNameAndAge.text =
                "${item.user_name}(${item.user_height}cm)"

            // Because there is no branch that restores VISIBLE, a recycled row that was once
            // hidden stays hidden.
            if (isHidden) {
                snapItemBinding.introductionAreaNameAndAge.visibility = View.GONE
            }
        }
    }
}
