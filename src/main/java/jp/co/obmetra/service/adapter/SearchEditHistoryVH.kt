/*
 * Binds one search history entry: SearchUtils.getSearchHisTitle turns the item into a title pair
 * whose first and second values fill the two text views. The item is also handed to the binding as
 * info.
 */
package jp.co.obmetra.service.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.obmetra.service.databinding.ItemSearchHistorySlideBinding
import jp.co.obmetra.service.db.SearchHistoryItemData
import jp.co.obmetra.service.utils.SearchUtils
import jp.co.obmetra.service.widget.SlidingDeleteView

class SearchEditHistoryVH(
    val binding: ItemSearchHistorySlideBinding,
    val context: Context,
) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun createVH(parent: ViewGroup): SearchEditHistoryVH {
            return SearchEditHistoryVH(
                ItemSearchHistorySlideBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                parent.context
            )
        }
    }

    /**
     * Assigned only in bind, so reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var slidingDeleteView: SlidingDeleteView
    //默认是关闭的
    var state = false

    fun bind(info: SearchHistoryItemData) {
        val title = SearchUtils.getSearchHisTitle(info)
        binding.info = info
        binding.tvSearchItemTitle.text = title.first
        binding.tvSearchItemSubtitle.text = title.second
        //记录滚动布局的实体
        slidingDeleteView = binding.slidingview
        binding.executePendingBindings()
    }

}
