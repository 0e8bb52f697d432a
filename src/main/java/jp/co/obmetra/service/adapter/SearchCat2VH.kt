/*
 * Renders one subcategory checklist row: the title gets すべて appended at position 0, and a check
 * mark and a background color follow info.sel.
 */
package jp.co.obmetra.service.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.obmetra.service.databinding.ItemCat2Binding
import jp.co.obmetra.service.db.CatBean

class SearchCat2VH(
    val binding: ItemCat2Binding,
) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun createVH(parent: ViewGroup): SearchCat2VH {
            return SearchCat2VH(
                ItemCat2Binding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
            )
        }
    }

    fun bind(pos: Int, info: CatBean) {
        binding.tvCat2Title.text = info.catName
        // Row 0 is the all entry, so its name is overwritten with the suffixed form after the
        // plain assignment above.
        if(pos == 0) {
            //第一位变成所有
            binding.tvCat2Title.text = "${info.catName}すべて"
        }
        // Every bind sets both the visibility and the background, so a recycled row never keeps
        // the previous item's look.
        if (info.sel) {
            //选中状态
            binding.ivCheck.visibility = View.VISIBLE
            binding.clForeground.setBackgroundColor(Color.parseColor("#F5F5F5"))
        } else {
            binding.ivCheck.visibility = View.GONE
            binding.clForeground.setBackgroundColor(Color.parseColor("#FFFFFF"))
        }

        binding.executePendingBindings()
    }

}
