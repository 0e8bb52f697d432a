/*
 * Wraps an inflated ItemSearchHistoryEmtpyBinding in a view holder that carries no item data, and
 * bind only flushes pending bindings.
 */
package jp.co.obmetra.service.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.obmetra.service.databinding.ItemSearchHistoryEmtpyBinding

class SearchEditHistoryEmptyVH(
    val binding: ItemSearchHistoryEmtpyBinding,
    val context: Context,
) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun createVH(parent: ViewGroup): SearchEditHistoryEmptyVH {
            // Keeps the parent's context with the binding; the layout is inflated unattached so
            // that RecyclerView can add it itself.
            return SearchEditHistoryEmptyVH(
                ItemSearchHistoryEmtpyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                parent.context
            )
        }
    }

    fun bind() {
        binding.executePendingBindings()
    }

}
