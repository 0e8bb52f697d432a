/*
 * Fills one filter group row with its title, its open or closed state and one chip per
 * CondItemBean. bind sets the expandable layout from the group's expanded flag without animation
 * and rebuilds the chip group from scratch. Each chip is wired so that checking it writes sel back
 * to its bean, where FilterCondAdapter later reads it. Instances come from createVH, which
 * inflates the row against the parent.
 */
package jp.co.obmetra.service.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import jp.co.obmetra.service.databinding.ItemCondBinding
import jp.co.obmetra.service.databinding.ItemCondItemBinding
import jp.co.obmetra.service.db.CondBean

class FilterCondVH(val binding: ItemCondBinding, private val context: Context) :
    RecyclerView.ViewHolder(binding.root) {
    @SuppressLint("ResourceType")
    fun bind(info: CondBean) {
        binding.run {
            if (info.expanded) {
                expandableLayout.expand(false)
            } else {
                expandableLayout.collapse(false)
            }
            tvCondTitle.text = info.title
            // Old chips are removed first because a recycled holder still carries the chips of the
            // group it showed before.
            chipsCond.removeAllViews()
            info.items.forEach {
                val chipCond = ItemCondItemBinding.inflate(LayoutInflater.from(context))
                chipCond.chipCond.apply {
                    text = it.text
                    isChecked = it.sel
                    setOnCheckedChangeListener { buttonView, isChecked ->
                        it.sel = isChecked
                    }
                }
                chipsCond.addView(chipCond.root)
            }
        }
        binding.executePendingBindings()
    }
    companion object {
        fun createVH(parent: ViewGroup): FilterCondVH {
            // attachToParent is false because RecyclerView adds the view itself, while passing
            // parent still gives the root its layout params.
            val binding = ItemCondBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return FilterCondVH(binding, parent.context)
        }
    }
}
