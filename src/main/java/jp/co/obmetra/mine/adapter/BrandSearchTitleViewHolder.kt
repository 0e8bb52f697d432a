/*
 * Holds a city heading row for the brand search list; createVH inflates
 * ItemShopListAreaTitleBinding and bind puts the given city name, possibly empty, into its single
 * text view.
 */
package jp.co.obmetra.mine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.obmetra.mine.databinding.ItemShopListAreaTitleBinding

class BrandSearchTitleViewHolder(val binding: ItemShopListAreaTitleBinding): RecyclerView.ViewHolder(binding.root) {
    fun bind(city: String) {
        binding.tvCityTitle.text = city
    }

    companion object {
        fun createVH(parent: ViewGroup): BrandSearchTitleViewHolder {
            val from = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView attaches the row itself.
            val itemBind = ItemShopListAreaTitleBinding.inflate(from, parent, false)
            return BrandSearchTitleViewHolder(itemBind)
        }
    }
}
