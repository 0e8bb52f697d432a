/*
 * Holds one message row: bind writes an InfoBean's title and date into the two text views of
 * ItemMineMsgBinding, and createVH inflates that layout for a parent without attaching it.
 */
package jp.co.obmetra.mine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.obmetra.service.databinding.ItemMineMsgBinding
import jp.co.obmetra.service.db.InfoBean

class MineMsgListVH(val binding: ItemMineMsgBinding):
    RecyclerView.ViewHolder(binding.root) {
    fun bind(info: InfoBean) {
        binding.apply {
            tvMessageItemTitle.text = info.title
            // The date is shown exactly as the string the bean holds, with no formatting here.
            tvMessageItemTime.text = info.date
        }

        binding.executePendingBindings()
    }

    companion object {
        fun createVH(parent: ViewGroup): MineMsgListVH {
            val from = LayoutInflater.from(parent.context)
            val itemBind = ItemMineMsgBinding.inflate(from, parent, false)
            return MineMsgListVH(itemBind)
        }
    }
}
