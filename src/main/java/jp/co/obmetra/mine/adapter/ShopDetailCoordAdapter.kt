/*
 * Renders CoordData items as image tiles. The caller fills the list with upRecyclerViewList or
 * empties it with clearRecyclerViewList, each bind loads the item's src with Glide using rounded
 * corners, and a tap passes the whole CoordData to callback.
 */
package jp.co.obmetra.mine.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import jp.co.obmetra.mine.databinding.ItemShopDetailModal2Binding

class ShopDetailCoordAdapter(
    private val viewLifecycleOwner: LifecycleOwner,
    val callback: (CoordData) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * One tile's data: src is what Glide loads, while id and title reach the caller only through
     * callback.
     */
    data class CoordData(
        val id: String,
        val title: String,
        val src: String,
    )
    /**
     * The adapter's own list; upRecyclerViewList copies entries into it, so later changes to the
     * caller's list do not alter it.
     */
    private val dataList = ArrayList<CoordData>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return Model2ViewHolder.createVH(parent)
    }

    override fun onBindViewHolder(holderRaw: RecyclerView.ViewHolder, position: Int) {
        val data = dataList[position]
        // The cast holds because onCreateViewHolder builds only Model2ViewHolder.
        val holder = holderRaw as Model2ViewHolder
        holder.bind(viewLifecycleOwner ,dataList[position])
        holder.binding.apply {

        }
        // Glide.with on the item view ties the request to that view's host lifecycle, and into()
        // on a recycled ImageView replaces its earlier request.
        Glide.with(holder.itemView).load(data.src)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(14)))
            .into(holder.binding.ivShopModal2ItemImage)

        holder.itemView.setOnClickListener {
            callback(data)
        }
    }

    class Model2ViewHolder(
        val binding: ItemShopDetailModal2Binding,
        private val context: Context)
        :RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun createVH(parent: ViewGroup): Model2ViewHolder {
                val from = LayoutInflater.from(parent.context)
                val itemBind = ItemShopDetailModal2Binding.inflate(from, parent, false)
                return Model2ViewHolder(itemBind, parent.context)
            }
        }

        fun bind(viewLifecycleOwner: LifecycleOwner, data: CoordData) {
            binding.executePendingBindings()
        }

    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun upRecyclerViewList(homeList: ArrayList<CoordData>) {
        dataList.clear()
        dataList.addAll(homeList)
        notifyDataSetChanged()
    }

    fun clearRecyclerViewList() {
        dataList.clear()
        notifyDataSetChanged()
    }
}
