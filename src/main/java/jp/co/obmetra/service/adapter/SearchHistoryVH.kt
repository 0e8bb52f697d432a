/*
 * Binds one history entry into its row. The title and subtitle come from
 * SearchUtils.getSearchHisTitle. The trailing icon is hidden in edit mode. A check mark and grey
 * background appear only for a selected entry while editing.
 */
package jp.co.obmetra.service.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.obmetra.service.databinding.ItemSearchHistoryBinding
import jp.co.obmetra.service.db.SearchHistoryItemData
import jp.co.obmetra.service.utils.SearchUtils

class SearchHistoryVH(val binding: ItemSearchHistoryBinding, val context: Context) : RecyclerView.ViewHolder(binding.root) {

    fun bind(info: SearchHistoryItemData,isEditing:Boolean) {
        val titles = SearchUtils.getSearchHisTitle(info)
        binding.info = info
        binding.tvSearchItemTitle.text = titles.first
        binding.tvSearchItemSubtitle.text = titles.second
        if (isEditing){
            binding.ivRight.visibility = View.GONE
        }else{
            binding.ivRight.visibility = View.VISIBLE
        }
        // Both conditions are needed: a selected entry outside edit mode still draws white with no
        // check.
        if (isEditing && info.sel){
            binding.ivCheck.visibility = View.VISIBLE
            binding.clForeground.setBackgroundColor(Color.parseColor("#F5F5F5"))
        }else{
            binding.ivCheck.visibility = View.GONE
            binding.clForeground.setBackgroundColor(Color.parseColor("#FFFFFF"))
        }
        // Applies binding.info immediately rather than on the next frame, so a reused row does not
        // briefly show the previous entry.
        binding.executePendingBindings()
    }

    companion object {
        /**
         * Inflates without attaching, because RecyclerView adds the view itself.
         */
        fun createVH(parent: ViewGroup): SearchHistoryVH {
            return SearchHistoryVH(
                ItemSearchHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                parent.context
            )
        }
    }
}
