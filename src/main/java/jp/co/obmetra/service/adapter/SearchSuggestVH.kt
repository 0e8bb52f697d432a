/*
 * Writes one suggestion string into tvSuggestTitle. createVH inflates the row with the parent's
 * context without attaching it, since RecyclerView adds the view itself.
 */
package jp.co.obmetra.service.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.obmetra.service.databinding.ItemSuggestBinding

class SearchSuggestVH(val binding: ItemSuggestBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(info: String) {
        binding.tvSuggestTitle.text = info
        // Applies the text binding at once, before the row is drawn.
        binding.executePendingBindings()
    }

    companion object {
        fun createVH(parent: ViewGroup): SearchSuggestVH {
            return SearchSuggestVH(
                ItemSuggestBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }
}
