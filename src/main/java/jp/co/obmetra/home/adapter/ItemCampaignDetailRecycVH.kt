/*
 * Builds the view holders for a campaign detail list, where the integer view type chooses which
 * generated binding layout is inflated. Every view type produces the same holder class, which
 * keeps the binding only as the base ViewDataBinding. Code that binds data must therefore cast the
 * binding to the concrete type that matches the view type it passed to create.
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
 * The Context stored here is the parent's context, taken at creation time.
 */
class ItemCampaignDetailRecycVH(
    val binding: ViewDataBinding,
    val context: Context
):
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(parent: ViewGroup, viewType: Int): ItemCampaignDetailRecycVH {
            return when (viewType) {
                0 -> {
                    // attachToRoot is false because the RecyclerView attaches the row view itself.
                    val binding = ItemCampaignDetailTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    ItemCampaignDetailRecycVH(binding, parent.context)
                }
                // View types 1 and 2 share the barcode layout, so they differ only in how the
                // binding code fills it.
                1,2 -> {
                    val binding = ItemCampaignDetailBarcodeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    ItemCampaignDetailRecycVH(binding, parent.context)
                }
                3 -> {
                    val binding = ItemCampaignDetailCouponCodeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    ItemCampaignDetailRecycVH(binding, parent.context)
                }
                4 -> {
                    val binding = ItemCampaignDetailGoodsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    ItemCampaignDetailRecycVH(binding, parent.context)
                }
                5 -> {
                    val binding = ItemCampaignDetailToDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    ItemCampaignDetailRecycVH(binding, parent.context)
                }
                else -> {
                    val binding = ItemCampaignDetailBarcodeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    ItemCampaignDetailRecycVH(binding, parent.context)
                }
            }
        }
    }
}
