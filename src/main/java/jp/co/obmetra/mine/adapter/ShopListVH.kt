/*
 * Fills one store row. Brand, shop name, address and phone go in as text, three badge icons show
 * only when their flag is set, and one of two like icons is chosen by isLike. Every view's
 * visibility is set on each bind, so a reused row keeps nothing from the store it showed before.
 */
package jp.co.obmetra.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.obmetra.mine.databinding.ItemListShopBinding
import jp.co.obmetra.service.db.StoreBean

class ShopListVH(val binding: ItemListShopBinding)
    : RecyclerView.ViewHolder(binding.root) {

    fun bind(info : StoreBean) {

        with(binding) {

            tvShopTitle.text = info.brandName
            tvShopName.text = info.shopName
            tvShopAddr.text = info.fullAddress
            // The phone number is prefixed with "TEL：", which uses a full-width colon.
            tvShopPhone.text = "TEL：${info.phone}"

            // Both like icons are hidden first, and the isLike branch below then shows exactly one
            // of them.
            ivLikeOff.visibility = View.GONE
            ivLikeOn.visibility = View.GONE

            if(info.isKabu) {
                ivKabu.visibility = View.VISIBLE
            }else {
                ivKabu.visibility = View.GONE
            }

            if(info.isWPC) {
                ivWpc.visibility = View.VISIBLE
            }else {
                ivWpc.visibility = View.GONE
            }

            if(info.isPos) {
                ivPos.visibility = View.VISIBLE
            }else {
                ivPos.visibility = View.GONE
            }

            if(info.isLike) {
                ivLikeOff.visibility = View.GONE
                ivLikeOn.visibility = View.VISIBLE
            }else {
                ivLikeOff.visibility = View.VISIBLE
                ivLikeOn.visibility = View.GONE
            }
        }



        // Applies any pending binding now, so the row is complete before it is drawn rather than
        // on a later frame.
        binding.executePendingBindings()
    }



    companion object {

        fun createVH(parent: ViewGroup) : ShopListVH {
            val binding = ItemListShopBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
            return ShopListVH(binding)
        }
    }
}
