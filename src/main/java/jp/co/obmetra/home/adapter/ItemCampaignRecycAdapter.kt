/*
 * Shows a list of DisplayControlCommonBean items as campaign cards. Each bind writes the title and
 * term, loads the image with Glide, styles the area chip from the icon text, and shows a used
 * marker for used coupons. A tap on the card goes through onBindViewHolderOnClick, which forwards
 * it to itemClickListener only when the coupon is not used.
 */
package jp.co.obmetra.home.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import jp.co.obmetra.home.R
import jp.co.obmetra.service.db.DisplayControlCommonBean

class ItemCampaignRecycAdapter(
    private val context: Context,
    private val mList: List<DisplayControlCommonBean>,
): RecyclerView.Adapter<ItemCampaignRecycVH>() {
    /**
     * When no listener is set, card taps are dropped, because of the safe call below.
     */
    var itemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
        fun onItemLongClick(view: View, position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        itemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemCampaignRecycVH {
        return ItemCampaignRecycVH.create(parent)
    }

    override fun onBindViewHolder(holder: ItemCampaignRecycVH, position: Int) {
        val bean = mList[position]

        println("onBindViewHolder $bean")

        holder.itemView.setOnClickListener { }

        // The position is captured when the row is bound, and it is reported unchanged when the
        // card is tapped.
        holder.binding.clItemCampaign.setOnClickListener { onBindViewHolderOnClick(position, this, bean, holder, it) }

        holder.binding.tvTitle.text = bean.title
        holder.binding.tvTerm.text = bean.term

        val imageUrl = "https://store.example/${bean.imagePath}"
        Glide.with(holder.binding.ivCampaign)
            .load(imageUrl)
            .into(holder.binding.ivCampaign)

        holder.binding.tvArea.text = bean.icon
        // Only these three exact strings change the chip style. Any other value keeps the colour
        // and background that the recycled holder already had.
        when(bean.icon) {
            "店頭" -> {
                holder.binding.tvArea.setTextColor(context.getColor(R.color.colorWhite))
                holder.binding.tvArea.setBackgroundResource(R.drawable.chip_rounded_shape_shop_only)
            }
            "WEB" -> {
                holder.binding.tvArea.setTextColor(context.getColor(R.color.colorBlack))
                holder.binding.tvArea.setBackgroundResource(R.drawable.chip_rounded_shape_web_only)
            }
            "WEB・店頭" -> {
                holder.binding.tvArea.setTextColor(context.getColor(R.color.colorWhite))
                holder.binding.tvArea.setBackgroundResource(R.drawable.chip_rounded_shape_web_shop)
            }
        }

        // 使用済み判定
        if (isUsedCoupon(bean)) {
            holder.binding.tvUseFlag.visibility = View.VISIBLE
            holder.binding.llUsableFlag.setBackgroundResource(R.color.usableFlagBackColor)
        } else {
            // INVISIBLE keeps the label's space in the layout. The transparent background clears a
            // tint left over from an earlier bind of this recycled holder.
            holder.binding.tvUseFlag.visibility = View.INVISIBLE
            holder.binding.llUsableFlag.setBackgroundResource(R.color.zxing_transparent)
        }
    }

    /**
     * The listener receives the holder's itemView, not the tapped clItemCampaign view.
     */
    private fun onBindViewHolderOnClick (i: Int, adapter: ItemCampaignRecycAdapter, bean: DisplayControlCommonBean, vh: ItemCampaignRecycVH, view: View) {
        println("setOnClickListener onItemClick $i")
        if (!adapter.isUsedCoupon(bean)) {//未使用クーポンのみ
            adapter.itemClickListener?.onItemClick(vh.itemView, i)
        }
    }

    override fun getItemCount(): Int = mList.size

    /**
     * 使用済み判定
     * ①campaign_couponが2　and　②use_flgが1　and 　③usable_flgが0
     */
    private fun isUsedCoupon(item: DisplayControlCommonBean): Boolean {
        // All three string checks must match. For example, "2", "1", "1" gives false, so that
        // coupon stays clickable. Null fields fail the equality check and count as unused.
        return (item.campaignCoupon == "2" && item.useFlg == "1" && item.usableFlg == "0")
    }
}
