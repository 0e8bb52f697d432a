/*
 * Shows favorite brands in a RecyclerView, filling each row with the brand name and kana name.
 * Taps are routed to four caller-supplied lambdas, and title and detail share the select callback.
 * Rows are read straight from mList, so the adapter must be notified after that list changes.
 */
package jp.co.obmetra.like.ui.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import jp.co.obmetra.like.databinding.ItemFavoriteBrandBinding
import jp.co.obmetra.service.db.MineBrandBean

/**
 * mList is kept by reference, so the owner and this adapter share one list.
 */
class FavoriteBrandRecyclerViewAdapter(
    val context: Context,
    val mList: ArrayList<MineBrandBean>,
    val likeCallback: (bean: MineBrandBean) -> Unit,
    val selectCallback: (bean: MineBrandBean) -> Unit,
    val newArrivalCallback: (bean: MineBrandBean) -> Unit,
    val rankingCallback: (bean: MineBrandBean) -> Unit
) : RecyclerView.Adapter<FavoriteBrandRecyclerViewAdapter.ViewHolder>() {

    /**
     * Caches the row's views once at creation, so binding does no further lookups.
     */
    inner class ViewHolder(binding: ItemFavoriteBrandBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val title: TextView = binding.title
        val detail: TextView = binding.detail
        val newArrivalButton: TextView = binding.newArrival
        val rankingButton: TextView = binding.ranking
        val ivLikeOn: ImageView = binding.ivLikeOn
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemFavoriteBrandBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    /**
     * Listeners are reset on every bind, so a recycled holder calls back with its current item.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mList[position]
        holder.title.text = item.brandName
        holder.detail.text = item.brandNameKana

        // Title and detail both send the same item to selectCallback.
        holder.title.setOnClickListener {
            selectCallback.invoke(item)
        }

        holder.detail.setOnClickListener {
            selectCallback.invoke(item)
        }

        holder.newArrivalButton.setOnClickListener {
            newArrivalCallback.invoke(item)
        }

        holder.rankingButton.setOnClickListener {
            rankingCallback.invoke(item)
        }

        // The adapter never edits mList here, so removing an unliked brand is left to
        // likeCallback's owner.
        holder.ivLikeOn.setOnClickListener {
            likeCallback.invoke(item)
        }
    }

    /**
     * The count is read live from mList, so it follows the shared list's current size.
     */
    override fun getItemCount(): Int {
        return mList.size
    }
}
