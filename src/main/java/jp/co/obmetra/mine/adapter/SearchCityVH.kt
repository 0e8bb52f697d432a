/*
 * Draws one selectable city row: bind sets the city name and, from the sel flag, shows or hides a
 * check icon and shades the foreground, while createVH inflates ItemCityBinding.
 */
package jp.co.obmetra.mine.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.obmetra.mine.databinding.ItemCityBinding
import jp.co.obmetra.service.db.CityBean

class SearchCityVH(val binding: ItemCityBinding):
    RecyclerView.ViewHolder(binding.root) {
    fun bind(info: CityBean) {
        binding.apply {
            tvCityTitle.text = info.city
            // Both branches set the icon and the background because a recycled holder would
            // otherwise keep the previous row's look.
            if (info.sel) {
                ivCheck.visibility = View.VISIBLE
                clForeground.setBackgroundColor(Color.parseColor("#F5F5F5"))
            } else {
                ivCheck.visibility = View.GONE
                clForeground.setBackgroundColor(Color.parseColor("#FFFFFF"))
            }
        }

        binding.executePendingBindings()
    }

    companion object {
        fun createVH(parent: ViewGroup): SearchCityVH {
            val from = LayoutInflater.from(parent.context)
            val itemBind = ItemCityBinding.inflate(from, parent, false)
            return SearchCityVH(itemBind)
        }
    }
}
