/*
 * Shows height brackets in a RecyclerView as a single-choice list. submitClear replaces the
 * backing list, each row shows a range in cm with a checkmark visible only when the bean's sel
 * flag is set, and a tap flips that flag. Selecting a row clears sel on every bean with a
 * different id, and the whole list is redrawn; getSelected then returns the chosen bean or null.
 * The first two rows also get kids and junior tags by position.
 */
package jp.co.obmetra.snap.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.obmetra.service.db.SnapHeightBean
import jp.co.obmetra.snap.databinding.SearchHeightItemBinding

class FilterHeightListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mlist = ArrayList<SnapHeightBean>()

    /**
     * Replaces rather than appends; the beans are kept by reference, so tap changes to sel land on
     * the caller's objects.
     */
    fun submitClear(list: List<SnapHeightBean>) {
        mlist.clear()
        mlist.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SnapHeightViewHolder.createVH(
            parent
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SnapHeightViewHolder -> {
                mlist[position].run {
                    holder.bind(position, this)
                    holder.itemView.setOnClickListener {
                        this.sel = !this.sel
                        // Only one height range can be selected at a time
                        if (this.sel) {
                            mlist.forEach { if (it.id != this.id) it.sel = false }
                        }
                        // A full refresh is needed since the row that lost its selection may be
                        // anywhere in the list.
                        this@FilterHeightListAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Returns the first bean with sel set, or null; clicks alone leave at most one set, but a
     * submitted list with several flags yields the earliest.
     */
    fun getSelected(): SnapHeightBean? = mlist.filter { it.sel }.let {
        if (it.size > 0) it[0] else null
    }

    override fun getItemCount(): Int {
        return mlist.size
    }

    class SnapHeightViewHolder(val binding: SearchHeightItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun createVH(parent: ViewGroup): SnapHeightViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                return SnapHeightViewHolder(
                    SearchHeightItemBinding.inflate(layoutInflater, parent, false)
                )
            }
        }

        fun bind(pos: Int, info: SnapHeightBean) {
            with(binding) {
                // An empty bound drops the cm suffix, and the tag depends on row position rather
                // than on the bounds, e.g. from "" and to "119" at position 0 give " 〜
                // 119cm（キッズ）"; the tags match those brackets only when the list keeps
                // snapHeightBeans order.
                heightCondition.text =
                    "" + info.from + (if (info.from == "") "" else "cm") + " 〜 " +
                            info.to + (if (info.to == "") "" else "cm") +
                            when (pos) {
                                0 -> "（キッズ）"
                                1 -> "（ジュニア）"
                                else -> ""
                            }
                // INVISIBLE keeps the checkmark's space so the label does not move.
                heightConditionCheckbox.visibility = when (info.sel) {
                    true -> View.VISIBLE
                    else -> View.INVISIBLE
                }
            }
            // Applies pending binding changes now so the recycled row is correct before drawing.
            binding.executePendingBindings()
        }
    }
}
