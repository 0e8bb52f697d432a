/*
 * Shows brand names in a RecyclerView as a multi-choice list. submitClear loads the items with
 * duplicates removed, a tap flips the tapped item's sel flag and redraws only that row, and
 * getSelected returns every flagged item in list order. The flags are stored on the items
 * themselves.
 */
package jp.co.obmetra.snap.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.obmetra.service.db.SnapBrandItem
import jp.co.obmetra.snap.databinding.SearchBrandItemBinding

class FilterBrandListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mlist = ArrayList<SnapBrandItem>()

    fun submitClear(list: List<SnapBrandItem>) {
        mlist.clear()
        // distinct() compares with equals and keeps the first occurrence, so two equal brands
        // collapse into one row.
        mlist.addAll(list.distinct())
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SnapBrandViewHolder.createVH(
            parent,
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SnapBrandViewHolder -> {
                mlist[position].run {
                    holder.bind(position, this)
                    holder.itemView.setOnClickListener {
                        this.sel = !this.sel
                        // Only this row is refreshed because several brands may be selected at
                        // once and no other row's state changes.
                        this@FilterBrandListAdapter.notifyItemChanged(position)
                    }
                }
            }
        }
    }

    /**
     * Returns an empty list when nothing is selected.
     */
    fun getSelected(): List<SnapBrandItem> = mlist.filter { it.sel }

    override fun getItemCount(): Int {
        return mlist.size
    }

    class SnapBrandViewHolder(val binding: SearchBrandItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun createVH(parent: ViewGroup): SnapBrandViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                return SnapBrandViewHolder(
                    SearchBrandItemBinding.inflate(layoutInflater, parent, false)
                )
            }
        }

        fun bind(pos: Int, info: SnapBrandItem) {
            with(binding) {
                brandCondition.text = info.name
                // INVISIBLE keeps the checkmark's space, so the brand name does not move when
                // selection changes.
                brandConditionCheckbox.visibility = when (info.sel) {
                    true -> View.VISIBLE
                    else -> View.INVISIBLE
                }
            }
            binding.executePendingBindings()
        }
    }
}
