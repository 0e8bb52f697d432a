/*
 * Holds one row of the coupon detail list and builds that row from a layout type code. create
 * inflates the layout matching the type returned by the adapter's getItemViewType. The holder
 * keeps the binding only as ViewDataBinding, so the adapter must test its concrete class to reach
 * the views.
 */
package jp.co.obmetra.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import jp.co.obmetra.home.databinding.ItemCampaignDetailBarcodeBinding
import jp.co.obmetra.home.databinding.ItemCampaignDetailCouponCodeBinding
import jp.co.obmetra.home.databinding.ItemCampaignDetailGoodsBinding
import jp.co.obmetra.home.databinding.ItemCampaignDetailTitleBinding
import jp.co.obmetra.home.databinding.ItemCampaignDetailToDetailBinding

/**
 * binding is a read-only property, which lets the adapter's is-checks smart-cast it within the
 * same module.
 */
class ItemCouponDetailRecycVH(
    val binding: ViewDataBinding,
    val context: Context
) : RecyclerView.ViewHolder(binding.root) {

    companion object {

        /**
         * Each branch inflates with attachToRoot false because RecyclerView attaches the row
         * itself, and each passes the parent's context along. Types 1 and 2 share one barcode
         * layout, and the adapter tells them apart by position.
         */
        fun create(parent: ViewGroup, viewType: Int): ItemCouponDetailRecycVH {
            return when (viewType) {
                // タイトル
                0 -> {
                    val binding = ItemCampaignDetailTitleBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )

                    ItemCouponDetailRecycVH(binding, parent.context)
                }
                // 会員バーコード、クーポンバーコード
                1, 2 -> {
                    val binding = ItemCampaignDetailBarcodeBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )

                    ItemCouponDetailRecycVH(binding, parent.context)
                }
                // クーポンコード
                3 -> {
                    val binding = ItemCampaignDetailCouponCodeBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )

                    ItemCouponDetailRecycVH(binding, parent.context)
                }
                // 商品・サービス説明
                4 -> {
                    val binding = ItemCampaignDetailGoodsBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )

                    ItemCouponDetailRecycVH(binding, parent.context)
                }
                // 詳細·ご利用方法など
                5 -> {
                    val binding = ItemCampaignDetailToDetailBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )

                    ItemCouponDetailRecycVH(binding, parent.context)
                }
                // 不明な種類はバーコード
                else -> {
                    // Any type outside 0 to 5 also gets the barcode layout. The adapter only
                    // produces types 0 to 5, and a barcode binding bound at a position other than
                    // 1 or 2 is left as inflated.
                    val binding = ItemCampaignDetailBarcodeBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )

                    ItemCouponDetailRecycVH(binding, parent.context)
                }
            }
        }
    }
}
