/*
 * Lists item categories in a RecyclerView as a multi-choice list and reports selection back.
 * updateList replaces the rows, and a tap flips the category's isSelected flag and redraws that
 * row; only a change to selected calls the onClick callback given at construction. getSelected
 * narrows the selected categories to one GenderCategory, so categories for several genders can
 * share the list while each gender's choices are read separately.
 */
package jp.co.obmetra.snap.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.obmetra.domain.model.GenderCategory
import jp.co.obmetra.snap.databinding.FilterCategoryItemBinding
import jp.co.obmetra.snap.domain.model.ItemCategory

class FilterCategoryListAdapter(private val onClick: () -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val itemList = arrayListOf<ItemCategory>()

    /**
     * A null list clears the rows rather than keeping the old ones, leaving an empty list.
     */
    fun updateList(list: List<ItemCategory>?) {
        itemList.clear()
        list?.let {
            itemList.addAll(it)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SnapCatViewHolder.createVH(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SnapCatViewHolder -> {
                itemList[position].run {
                    holder.bind(position, this)
                    holder.itemView.setOnClickListener {
                        this.isSelected = !this.isSelected
                        this@FilterCategoryListAdapter.notifyItemChanged(position)
                        // Deselecting does not call onClick; a category going from unselected to
                        // selected is the only trigger.
                        if (this.isSelected) {
                            onClick.invoke()
                        }
                    }
                }
            }
        }
    }

    /**
     * Categories of another gender are skipped even when selected, and their flags stay set, e.g.
     * a selected item whose genderCategory differs from gender is not returned but is still marked
     * in the list.
     */
    fun getSelected(gender: GenderCategory): List<ItemCategory> = itemList
        .filter { it.isSelected && it.genderCategory == gender }

    override fun getItemCount(): Int {
        return itemList.size
    }

    class SnapCatViewHolder(val binding: FilterCategoryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun createVH(parent: ViewGroup): SnapCatViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                return SnapCatViewHolder(
                    FilterCategoryItemBinding.inflate(layoutInflater, parent, false)
                )
            }
        }

        fun bind(pos: Int, info: ItemCategory) {
            with(binding) {
                filterCategoryItemName.text = info.name
                // INVISIBLE keeps the checkmark's space so the name does not shift.
                filterCategoryItemCheckbox.visibility = when (info.isSelected) {
                    true -> View.VISIBLE
                    else -> View.INVISIBLE
                }
            }
            // Flushes pending data-binding changes so the recycled row is current before it is
            // drawn.
            binding.executePendingBindings()
        }
    }
}
