/*
 * Shows age brackets in a RecyclerView as a single-choice list. submitClear replaces the backing
 * list, each row shows its range text and a checkmark that is visible only when the bean's sel
 * flag is set, and a tap flips that flag. Selecting a row clears sel on every bean with a
 * different id, and then the whole list is redrawn. getSelected reads the choice back as one bean
 * or null. Selection state lives on the beans themselves, not in the adapter.
 */
package jp.co.obmetra.snap.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.obmetra.service.db.SnapAgeBean
import jp.co.obmetra.snap.databinding.SearchAgeItemBinding

class FilterAgeListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mlist = ArrayList<SnapAgeBean>()

    /**
     * Replaces the contents rather than appending; the beans are held by reference, so the sel
     * flags changed by taps are the caller's own objects.
     */
    fun submitClear(list: List<SnapAgeBean>) {
        mlist.clear()
        mlist.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SnapAgeViewHolder.createVH(
            parent
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SnapAgeViewHolder -> {
                mlist[position].run {
                    holder.bind(position, this)
                    holder.itemView.setOnClickListener {
                        this.sel = !this.sel
                        // Only one age range can be selected at a time
                        if (this.sel) {
                            mlist.forEach { if (it.id != this.id) it.sel = false }
                        }
                        // A full refresh is needed because the row that just lost its selection
                        // can sit at any position, not only the tapped one.
                        this@FilterAgeListAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Takes the first bean with sel set, or null when none is; the click handling leaves at most
     * one set, but a list submitted with several flags set returns the earliest.
     */
    fun getSelected(): SnapAgeBean? = mlist.filter { it.sel }.let {
        if (it.size > 0) it[0] else null
    }

    override fun getItemCount(): Int {
        return mlist.size
    }

    class SnapAgeViewHolder(val binding: SearchAgeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun createVH(parent: ViewGroup): SnapAgeViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                return SnapAgeViewHolder(
                    SearchAgeItemBinding.inflate(layoutInflater, parent, false)
                )
            }
        }

        fun bind(pos: Int, info: SnapAgeBean) {
            with(binding) {
                // An empty bound drops the 歳 suffix, e.g. from "" and to "9" give " 〜 9歳", and
                // from "50" with to "" gives "50歳 〜 ".
                ageCondition.text =
                    "" + info.from + (if (info.from == "") "" else "歳") + " 〜 " +
                            info.to + (if (info.to == "") "" else "歳")
                // INVISIBLE rather than GONE keeps the checkmark's space in the layout, so rows do
                // not shift when it toggles.
                ageConditionCheckbox.visibility = when (info.sel) {
                    true -> View.VISIBLE
                    else -> View.INVISIBLE
                }
            }
            // Applies pending data-binding changes immediately so the recycled row shows this
            // bean's values before it is drawn.
            binding.executePendingBindings()
        }
    }
}
