/*
 * Holds one RecyclerView row that shows an area title string. createVH builds a holder from a
 * freshly inflated row, and bind then writes the city text each time the row is reused.
 */
package jp.co.obmetra.mine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import jp.co.obmetra.mine.databinding.ItemShopListAreaTitleBinding

class ShopTitleViewHolder(val binding: ItemShopListAreaTitleBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun createVH(parent: ViewGroup): ShopTitleViewHolder {
            val binding =
                ItemShopListAreaTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ShopTitleViewHolder(binding)
        }
    }

    fun bind(city: String) {
        binding.tvCityTitle.text = city
    }
}
