/*
 * Shows a filter section that folds open: a heading row at position 0 and, when expanded, one row
 * per city beneath it. Tapping the heading calls toggleExpand. That method flips expanded and
 * reports the city rows as inserted or removed, and getItemCount and getItemViewType read the same
 * flag and positions. Tapping a city flips the sel flag on that CityBean in place. getSels and
 * getSelBeans later read the selection back from mList.
 */
package jp.co.obmetra.mine.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.obmetra.mine.databinding.ItemCityBinding
import jp.co.obmetra.service.R
import jp.co.obmetra.service.databinding.ItemFilterTitleBinding
import jp.co.obmetra.service.db.CityBean

class ShopSearchCityAdapter(private val title: String, val mList: ArrayList<CityBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts false, so at first only the heading row is shown.
     */
    private var expanded = false // 标记是否展开子项
    private val colors = listOf("#FFFFFF", "#C5C6C8", "#80CA62", "#FECD41", "#9C8170", "#EDE0BA", "#ED6969",
        "#F5ABD0", "#B18AE1", "#5EC5DF", "#626262", "#F2985D", "#D3D2D2", "#CFBB6F")

    private val colorSet = mutableSetOf<Int>()

    class TitleViewHolder(val binding: ItemFilterTitleBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun createVH(parent: ViewGroup): TitleViewHolder {
                val binding = ItemFilterTitleBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return TitleViewHolder(binding)
            }
        }
    }

    class SearchCityVH(val binding: ItemCityBinding, private val context: Context) : RecyclerView.ViewHolder(binding.root) {

        fun bind(info: CityBean) {
            with (binding) {
                tvCityTitle.text = info.city
                // A selected city shows the check mark on a light grey background. An unselected
                // one keeps the check INVISIBLE, so the title does not shift between the two
                // states.
                if(info.sel) {
                    ivCheck.visibility = View.VISIBLE
                    clForeground.setBackgroundColor(Color.parseColor("#F5F5F5"))
                }else {
                    ivCheck.visibility = View.INVISIBLE
                    clForeground.setBackgroundColor(Color.parseColor("#FFFFFF"))
                }
            }
            binding.executePendingBindings()
        }

        companion object {
            fun createVH(parent: ViewGroup): SearchCityVH {
                val binding = ItemCityBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return SearchCityVH(binding, parent.context)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if(viewType == 0) {
            return TitleViewHolder.createVH(parent)
        }else {
            return SearchCityVH.createVH(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TitleViewHolder) {
            // The heading's background and arrow icon follow expanded. toggleExpand rebinds this
            // row through notifyItemChanged(0).
            if(expanded) {
                holder.itemView.setBackgroundResource(R.drawable.setting_item_noborder)
            }else {
                holder.itemView.setBackgroundResource(R.drawable.setting_item_border)
            }
            with(holder) {
                binding.tvFilterTitle.text = title
                binding.ivFilterTitleIcon.setImageResource(if (expanded) R.drawable.ic_up else R.drawable.ic_down)

                this.itemView.setOnClickListener {
                    toggleExpand()
                }
            }
        } else if(holder is SearchCityVH) {
            // Adapter positions run one ahead of mList because position 0 is the heading: position
            // 1 shows mList[0], and position 3 shows mList[2].
            val bean = mList[position - 1]
            holder.bind(mList[position - 1])
            holder.apply {
                itemView.setOnClickListener {
                    // The selection is stored on the CityBean itself, so it stays in mList when
                    // the section is folded and is what getSels reads.
                    bean.sel = !bean.sel
                    notifyItemChanged(position)
                }
            }

        }
    }

    /**
     * Returns the ids of the selected cities in list order, or an empty list when none is
     * selected.
     */
    fun getSels() : List<String> {
        return mList.filter {
            it.sel
        }.map {
            it.id
        }
    }

    fun getSelBeans() : List<CityBean> {
        return mList.filter {
            it.sel
        }
    }

    /**
     * The heading is refreshed first, then the city rows are reported at positions 1 to
     * mList.size. For example, with 5 cities, expanding inserts positions 1 to 5 and the count
     * goes from 1 to 6; folding removes the same range.
     */
    private fun toggleExpand() {
        expanded = !expanded

        notifyItemChanged(0)
        if (expanded) {
            notifyItemRangeInserted(1, mList.size)
        } else {
            notifyItemRangeRemoved(1, mList.size)
        }
    }

    override fun getItemCount(): Int {
        // Folded, only the heading is counted; expanded, one row is added per city.
        return if (expanded) 1 + mList.size else 1
    }

    override fun getItemViewType(position: Int): Int {
        // Only position 0 is the heading type, and every later position is a city row.
        return if(position == 0) 0 else 1
    }
}
