/*
 * Holds one store card row: bind copies brand, shop name, address and phone from a StoreBean into
 * ItemShopBinding and toggles three badge icons, while createVH inflates the layout for a parent
 * without attaching it.
 */
package jp.co.obmetra.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.obmetra.mine.databinding.ItemShopBinding
import jp.co.obmetra.service.db.StoreBean

class BrandSearchListVH(val binding: ItemShopBinding): RecyclerView.ViewHolder(binding.root) {
    fun bind(info: StoreBean) {
        binding.apply {
            tvShopTitle.text = info.brandName
            tvShopName.text = info.shopName
            tvShopAddr.text = info.fullAddress
            // The phone is always shown after a fixed "TEL：" prefix, so a blank phone still shows
            // the prefix.
            tvShopPhone.text = "TEL："+info.phone
            // Each badge is set in both branches because holders are recycled, and GONE lets a
            // hidden icon take no space.
            if (info.isKabu) {
                ivKabu.visibility = View.VISIBLE
            } else {
                ivKabu.visibility = View.GONE
            }
            if (info.isWPC) {
                ivWpc.visibility = View.VISIBLE
            } else {
                ivWpc.visibility = View.GONE
            }
            if (info.isPos) {
                ivPos.visibility = View.VISIBLE
            } else {
                ivPos.visibility = View.GONE
            }
        }

        // Runs any pending data-binding work at once, before the row is laid out.
        binding.executePendingBindings()
    }

    companion object {
        fun createVH(parent: ViewGroup): BrandSearchListVH {
            val from = LayoutInflater.from(parent.context)
            val itemBind = ItemShopBinding.inflate(from, parent, false)
            return BrandSearchListVH(itemBind)
        }
    }
}
