/*
 * Holds one top-level category row: createVH inflates ItemCat1Binding without attaching it to the
 * parent, and bind sets the title and shows the thumbnail view only when isNail is true.
 */
package jp.co.obmetra.service.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.obmetra.service.databinding.ItemCat1Binding
import jp.co.obmetra.service.db.CatBean

class SearchCat1VH(val binding: ItemCat1Binding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun createVH(parent: ViewGroup): SearchCat1VH {
            return SearchCat1VH(
                ItemCat1Binding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    fun bind(isNail: Boolean, info: CatBean) {
        binding.tvCat1Title.text = info.catName
        //判断服务类型
        if(!isNail) {
            binding.ivNail.visibility = View.GONE
        } else {
            binding.ivNail.visibility = View.VISIBLE
        }
        // Flushes pending data-binding work now, so the row is drawn with current values rather
        // than on the next frame.
        binding.executePendingBindings()
    }

}
