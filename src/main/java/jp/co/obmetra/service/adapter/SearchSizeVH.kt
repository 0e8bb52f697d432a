/*
 * Draws one size option, using its nm as the title. When sel is true, the row shows a check mark
 * over a grey background; otherwise it shows no check over white.
 */
package jp.co.obmetra.service.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.obmetra.service.databinding.ItemSizeBinding
import jp.co.obmetra.service.net.SizeItemBean

class SearchSizeVH(val binding: ItemSizeBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(info: SizeItemBean) {
        binding.tvSizeTitle.text = info.nm
        // Both branches set visibility and colour, so a reused row never keeps the look of the
        // option it showed before.
        if (info.sel){
            binding.ivCheck.visibility = View.VISIBLE
            binding.clForeground.setBackgroundColor(Color.parseColor("#F5F5F5"))
        } else {
            binding.ivCheck.visibility = View.GONE
            binding.clForeground.setBackgroundColor(Color.parseColor("#FFFFFF"))
        }
        // Pushes the changes now so the row is correct at its first draw.
        binding.executePendingBindings()
    }

    companion object {
        fun createVH(parent: ViewGroup): SearchSizeVH {
            return SearchSizeVH(
                ItemSizeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }
}
