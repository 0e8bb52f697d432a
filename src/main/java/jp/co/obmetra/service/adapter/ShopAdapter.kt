/*
 * Shows a list of store entries in which some entries act as section headers and the rest are
 * tappable store rows. getItemViewType reads each StoreBean's isTitle flag, and onCreateViewHolder
 * turns that type into a title or brand holder. onBindViewHolder fills the holder and, for store
 * rows, wires taps to the caller's two callbacks. Position lookups, view types and the item count
 * all read the same mList, so they stay consistent with each other.
 */
package jp.co.obmetra.service.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import jp.co.obmetra.service.databinding.ItemMineBrandBinding
import jp.co.obmetra.service.databinding.ItemMineBrandTitleBinding
import jp.co.obmetra.service.db.StoreBean

class ShopAdapter(
    val context: Context,
    val mList: ArrayList<StoreBean>,
    val shopCallback: (StoreBean) -> Unit,
    val likeCallback: (StoreBean) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Type 0 yields a title holder; every other value, including the 1 returned for non-title
     * beans, yields a brand holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            return TitleViewHolder.createVH(parent)
        } else {
            return BrandViewHolder.createVH(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = mList[position]

        if (holder is TitleViewHolder) {
            holder.bind(data.brandName)
        } else if (holder is BrandViewHolder) {
            holder.bind(data)

            // Listeners are replaced on every bind, so the captured data is the bean at the
            // current position and not one left from the holder's previous use.
            holder.binding.ivLikeBg.setOnClickListener {
                likeCallback.invoke(data)
            }
            holder.itemView.setOnClickListener {
                shopCallback.invoke(data)
            }
        }
    }

    override fun getItemCount(): Int = mList.size

    /**
     * Example: a bean with isTitle true gives 0 and is shown by TitleViewHolder with its
     * brandName; false gives 1 and a brand row.
     */
    override fun getItemViewType(position: Int): Int {
        val bean = mList[position]
        return if (bean.isTitle) {
            0
        } else {
            1
        }
    }

    class TitleViewHolder(val binding: ItemMineBrandTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(shopName: String) {
            binding.tvBrandIndex.text = shopName
        }

        companion object {
            fun createVH(parent: ViewGroup): TitleViewHolder {
                val binding =
                    ItemMineBrandTitleBinding.inflate(LayoutInflater.from(parent.context),
                        parent,
                        false)
                return TitleViewHolder(binding)
            }
        }
    }

    class BrandViewHolder(val binding: ItemMineBrandBinding, private val context: Context) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Every view this holder touches is set on each bind, so a reused holder keeps no state
         * from its previous bean; the like background ends up visible in both branches, and isLike
         * only picks which of the on and off icons shows.
         */
        fun bind(data: StoreBean) {
            binding.apply {
                tvBrandTitle.text = data.shopName
                tvBrandKana.text = ""
                ivLikeBg.visibility = View.INVISIBLE
                ivLineIcon.visibility = View.GONE
                if (data.isLike) {
                    ivLikeBg.visibility = View.VISIBLE
                    ivLikeOff.visibility = View.GONE
                    ivLikeOn.visibility = View.VISIBLE
                } else {
                    ivLikeBg.visibility = View.VISIBLE
                    ivLikeOff.visibility = View.VISIBLE
                    ivLikeOn.visibility = View.GONE
                }
            }
        }

        companion object {
            fun createVH(parent: ViewGroup): BrandViewHolder {
                val binding =
                    ItemMineBrandBinding.inflate(LayoutInflater.from(parent.context),
                        parent,
                        false)
                return BrandViewHolder(binding, parent.context)
            }
        }
    }

}
