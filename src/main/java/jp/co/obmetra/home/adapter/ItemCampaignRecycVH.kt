/*
 * Wraps one inflated campaign-card binding, and it is created only through create, which inflates
 * with the parent's context and does not attach the view to the parent.
 */
package jp.co.obmetra.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import jp.co.obmetra.home.databinding.ItemCampaignRecycBinding

class ItemCampaignRecycVH(
    val binding: ItemCampaignRecycBinding,
    val context: Context
):
    RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ItemCampaignRecycVH {
                val binding = ItemCampaignRecycBinding.inflate(LayoutInflater.from(parent.context), parent,false)
                return ItemCampaignRecycVH(binding, parent.context)
            }
        }
}
