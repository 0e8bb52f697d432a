/*
 * Pages ItL goods into GoodsViewHolder rows, with a favourites mode (isLike) and a ranking mode
 * (setRank). onBindViewHolder fills the name, reserved, like, rank and new badges from the item,
 * and it wires row, cart and like taps to the constructor callbacks using the holder's current
 * position. It loads an image URL found by matching the item's itCd, first in the JSON goods list
 * and, only when that list is empty, in the SyteItem list. differCallback lets the paging library
 * tell rows apart by itCd and skuId. onClickFav flips the item's like flag in place, reports it
 * and redraws the row.
 */
package jp.co.obmetra.service.adapter

import android.view.View
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import jp.co.obmetra.service.db.SyteItem
import jp.co.obmetra.service.net.ItL

import org.json.JSONObject

class GoodsPagingAdapter(
    private val isLike: Boolean,
    private val callback: (ItL, Int) -> Unit,
    private val cartCallback: (ItL, Int) -> Unit,
    private val likeCallback: (String, Boolean, ItL, Int) -> Unit
) :
    PagingDataAdapter<ItL, GoodsViewHolder>(differCallback) {
    /**
     * Set only by setRank. Once true it also hides the new badge in changeNewVisible.
     */
    private var isRank = false
    /**
     * Image sources searched in onBindViewHolder. goodsList wins whenever it has entries, and
     * syteItems is searched only when goodsList is empty.
     */
    private var goodsList: List<JSONObject> = arrayListOf()
    private var syteItems = arrayListOf<SyteItem>()
    fun setRank() {
        isRank = true
        notifyDataSetChanged()
    }

    /**
     * No notify call follows, so new images show up as rows are next bound.
     */
    fun setGoodsImage(goods: List<JSONObject>) {
        goodsList = goods
    }

    fun setSyteItems(goods: ArrayList<SyteItem>) {
        syteItems = goods
    }

    override fun onBindViewHolder(holder: GoodsViewHolder, position: Int) {
        // getItem returns null for a placeholder, in which case the holder is left as it was.
        val itemdata = getItem(position) ?: return
        holder.bind(isLike, itemdata)
        holder.itemView.setOnClickListener {
            // The position is read at click time rather than taken from bind, so the callback gets
            // the row's current place after inserts or removals.
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) callback.invoke(itemdata, pos)
        }
        holder.binding.apply {
            textView2.text = itemdata.it.itNm
            viewCartBorder.visibility = View.GONE
            if (itemdata.it.allReFlg) {
                tvReserved.visibility = View.VISIBLE
            } else {
                tvReserved.visibility = View.GONE
            }
            //お気に入り表示
            if (isLike) {
                // In favourites mode the reserved badge is always hidden, and sdCoNm replaces itNm
                // as the title.
                tvReserved.visibility = View.GONE
                textView2.text = itemdata.it.sdCoNm
                ivLike.visibility = View.VISIBLE
                btnCartIn.setOnClickListener {
                    val pos = holder.bindingAdapterPosition
                    if (pos != RecyclerView.NO_POSITION) cartCallback.invoke(itemdata, pos)
                }
                viewCartBorder.visibility = View.VISIBLE
            } else {
                ivLike.visibility = View.GONE
            }
            //実績表示
            if (isRank) {
                tvGoodsRank.visibility = View.VISIBLE
                // Position is zero-based. Index 0 shows "1", index 99 shows "100", and from index
                // 100 on the label is "99+".
                tvGoodsRank.text = if (position > 99) "99+" else "${position + 1}"
            }
            //新着表示
            changeNewVisible(itemdata,holder)
        }
        holder.binding.ivLike.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) {
                // The item is fetched again by its current position, so the toggle acts on
                // whatever now sits in that row.
                getItem(pos)?.let {
                    onClickFav(pos,it)
                }

            }
        }
        holder.binding.ivLike2.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) {
                getItem(pos)?.let {
                    onClickFav(pos,it)
                }
            }

        }
        with(holder.binding) {
            if (goodsList.size > 0) {
                // find returns the first object whose Parent_SKU equals itCd. getString throws
                // JSONException if an object lacks that key.
                val info = goodsList.find {
                    it.getString("Parent_SKU") == itemdata.it.itCd
                }
                info?.let {
                    Glide.with(ivImage).load(it.getString("Main_Image_URL")).into(ivImage)
                }
            }else{
                if (syteItems.size > 0){
                    val info = syteItems.find {
                        it.parentSku == itemdata.it.itCd
                    }
                    info?.let {
                        Glide.with(ivImage).load(it.imageUrl).into(ivImage)
                    }

                }
            }
        }
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsViewHolder {
        val holder = GoodsViewHolder.create(parent)
        return holder
    }



    companion object {
        private val differCallback = object : DiffUtil.ItemCallback<ItL>() {
            override fun areItemsTheSame(
                oldItem: ItL,
                newItem: ItL
            ): Boolean {
                // Rows count as the same only when both itCd and skuId match, so two SKUs under
                // one item code stay separate rows.
                return oldItem.it.itCd == newItem.it.itCd && oldItem.it.skuId == newItem.it.skuId
            }

            override fun areContentsTheSame(
                oldItem: ItL,
                newItem: ItL
            ): Boolean {
                // Relies on ItL's equals to decide whether a row must be rebound.
                return oldItem == newItem
            }
        }
    }
    fun onClickFav(position: Int, itemdata: ItL) {
        // The flag changes on the ItL object the pager holds, and notifyItemChanged then rebinds
        // the row from it.
        itemdata.it.isLike = !itemdata.it.isLike
        // Favourites mode reports skuId and other modes report itCd, each sent with the new flag.
        if (isLike) {
            likeCallback.invoke(itemdata.it.skuId, itemdata.it.isLike, itemdata, position)
        } else {
            likeCallback.invoke(itemdata.it.itCd, itemdata.it.isLike, itemdata, position)
        }
        notifyItemChanged(position)
    }
    private fun changeNewVisible(itemData: ItL, holder: GoodsViewHolder) {
        // Items with rank above zero, and every row in ranking mode, never show the new badge.
        // Otherwise the badge follows nFlg.
        if(itemData.it.rank > 0 || isRank) {
            holder.binding.ivGoodsNew.visibility = View.GONE
            return
        }
        if (itemData.it.nFlg) {
            holder.binding.ivGoodsNew.visibility = View.VISIBLE

        } else {
            holder.binding.ivGoodsNew.visibility = View.GONE
        }
    }

    fun upLikeList(likeList: ArrayList<String>) {
    }

}
