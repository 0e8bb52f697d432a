/*
 * Holds and fills one row of the brand selection list, showing the brand name and reflecting the
 * bean's sel flag through a check icon and the row background.
 */
package jp.co.obmetra.service.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.obmetra.service.databinding.ItemBrandBinding
import jp.co.obmetra.service.db.BrandBean

class SearchBrandVH(val binding: ItemBrandBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(info: BrandBean) {
        binding.run {
            tvBrandTitle.text = info.brandName
            // Both branches set the check icon and background, so a recycled row never keeps the
            // look of its previous bean; selected rows get the check icon and a different
            // background color.
            if (info.sel) {
                ivCheck.visibility = View.VISIBLE
                clForeground.setBackgroundColor(Color.parseColor("#F5F5F5"))
            } else {
                ivCheck.visibility = View.GONE
                clForeground.setBackgroundColor(Color.parseColor("#FFFFFF"))
            }
            // Flushes pending data-binding work right away, so the row carries these values before
            // it is drawn.
            this.executePendingBindings()
        }
    }

    companion object {
        fun createVH(parent: ViewGroup): SearchBrandVH {
            val binding = ItemBrandBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SearchBrandVH(binding)
        }
    }
}
