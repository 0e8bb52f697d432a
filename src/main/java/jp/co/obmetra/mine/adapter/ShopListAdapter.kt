/*
 * Shows stores in one list where some entries are city headings and the rest are store rows,
 * chosen per entry by isTitle. getItemViewType maps a heading to 0 and a store to 1, and
 * onCreateViewHolder picks the holder type from that number. onBindViewHolder fills the holder and
 * wires the row and its two like icons to the three callbacks. The list passed to the constructor
 * is used and changed directly by submitClear.
 */
package jp.co.obmetra.mine.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.obmetra.service.db.StoreBean
import jp.co.obmetra.service.db.cities

class ShopListAdapter(
    val mList : ArrayList<StoreBean>,
    val shopCallback : (StoreBean) -> Unit,
    val likeCallback : (StoreBean) -> Unit,
    val disLikeCallback : (StoreBean) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * With clear false, the new stores are added after the current ones; with true, they replace
     * them. Either way, every row is redrawn.
     */
    fun submitClear(list: List<StoreBean>, clear: Boolean = false) {
        if(clear) {
            mList.clear()
        }
        mList.addAll(list)
        notifyDataSetChanged()
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            0 -> ShopTitleViewHolder.createVH(parent)
            else -> ShopListVH.createVH(parent)
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bean = mList[position]
        if(holder is ShopTitleViewHolder) {

            // The heading text is the name of the first entry in cities whose id equals the bean's
            // city. If nothing matches, the heading is blank.
            val list = cities.filter {
                it.id == bean.city
            }
            var s = ""
            if(list.size > 0) {
                s = list[0].city
            }
            holder.bind(s)
        }else if(holder is ShopListVH) {
            holder.bind(mList[position])
            // ivLikeOff shows when the store is not liked, so tapping it calls likeCallback.
            // ivLikeOn shows when it is liked, so tapping it calls disLikeCallback.
            holder.binding.ivLikeOff.setOnClickListener {
                likeCallback(bean)
            }
            holder.binding.ivLikeOn.setOnClickListener {
                disLikeCallback(bean)
            }
            holder.apply {
                itemView.setOnClickListener {
                    shopCallback(bean)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun getItemViewType(position: Int): Int {
        return mList[position].let {
            if(it.isTitle) {
                return 0
            }else {
                return 1
            }
        }
    }
}
