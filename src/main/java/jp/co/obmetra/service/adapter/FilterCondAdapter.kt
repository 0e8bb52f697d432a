/*
 * Shows a list of CondBean filter groups, one FilterCondVH per group, and collects the items the
 * user has picked across all groups. Tapping a row flips the group's expanded flag, toggles its
 * expandable layout and rotates the arrow icon. FilterCondVH.bind reads that same flag when a row
 * is rebound, so a recycled row opens or closes to match its group. The chips in FilterCondVH
 * write each item's sel flag, which getSels and getSelBeans later read back from the same mList.
 */
package jp.co.obmetra.service.adapter

import android.view.ViewGroup
import android.view.animation.RotateAnimation

import androidx.recyclerview.widget.RecyclerView

import jp.co.obmetra.service.db.CondBean
import jp.co.obmetra.service.db.CondItemBean

class FilterCondAdapter(val mList: ArrayList<CondBean>) : RecyclerView.Adapter<FilterCondVH>() {
    override fun getItemCount() = mList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = FilterCondVH.createVH(parent)

    override fun onBindViewHolder(holder: FilterCondVH, position: Int) {
        val itemData = mList[position]
        holder.bind(itemData)
        holder.itemView.setOnClickListener {
            val itemData1 = mList[position]
            // The flag is flipped before a branch is chosen, so opening turns the arrow from 0 to
            // 180 degrees and closing turns it back from 180 to 0.
            itemData1.expanded = !itemData1.expanded
            with(holder.binding) {
                expandableLayout.toggle()
                if (itemData1.expanded) {
                    val animation: RotateAnimation = RotateAnimation(0f, 180f,
                        RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f)
                    animation.duration = 300
                    // fillAfter keeps the icon at its end angle once the 300 ms run ends, instead
                    // of snapping back to 0.
                    animation.fillAfter = true
                    ivCondRight.startAnimation(animation)
                } else {
                    val animation: RotateAnimation = RotateAnimation(180f, 0f,
                        RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f)
                    animation.duration = 300
                    animation.fillAfter = true
                    ivCondRight.startAnimation(animation)
                }
            }
        }
    }

    /**
     * Returns ids in group order, then item order within each group. The list is empty when
     * nothing is selected or mList is empty.
     */
    fun getSels(): List<String> {
        val list = mutableListOf<String>()
        mList.forEach {
            it.items.forEach { item ->
                if (item.sel) {
                    list.add(item.id)
                }
            }
        }
        return list
    }

    /**
     * Walks the groups the same way as getSels but returns the item beans themselves rather than
     * only their ids.
     */
    fun getSelBeans(): List<CondItemBean> {
        val list = mutableListOf<CondItemBean>()
        mList.forEach {
            it.items.forEach { item ->
                if (item.sel) {
                    list.add(item)
                }
            }
        }
        return list
    }
}
