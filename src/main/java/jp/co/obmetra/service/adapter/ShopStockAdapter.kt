/*
 * Lists shops with address, phone, distance and a stock level, and each row opens a shop modal for
 * its shopID when tapped. The caller swaps the whole list through submitClear or allClear, and
 * both redraw every row. Each row binds into a holder kept out of recycling, because
 * AreaViewHolder.bind switches on one stock icon and may hide the divider without ever resetting
 * those views.
 */
package jp.co.obmetra.service.adapter

import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.text.util.LinkifyCompat
import androidx.recyclerview.widget.RecyclerView

import jp.co.obmetra.service.databinding.ItemShopStockBinding
import jp.co.obmetra.service.navigation.ARouterNavigation

class ShopStockAdapter(var mList: List<ShopStockData>) :
    RecyclerView.Adapter<ShopStockAdapter.AreaViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AreaViewHolder =
        AreaViewHolder.create(parent)

    override fun onBindViewHolder(holder: AreaViewHolder, position: Int) {
        val data = mList[position]
        // Keeping the holder out of the recycle pool means each row starts from its freshly
        // inflated views, which bind depends on since it never hides the stock icons or divider it
        // leaves unused.
        holder.setIsRecyclable(false)
        holder.bind(data, position == mList.size - 1)
    }

    override fun getItemCount(): Int = mList.size

    data class ShopStockData(
        val shopID: String,
        val title: String,
        val prefectureId: String,
        val address: String,
        val telNo: String,
        val distance: String,
        val stock: Double
    )

    /**
     * The list reference is replaced rather than merged, and every row is redrawn, so the rows
     * show exactly the list given.
     */
    fun submitClear(list: List<ShopStockData>) {
        this.mList = list
        notifyDataSetChanged()
    }

    fun allClear() {
        this.mList = emptyList()
        notifyDataSetChanged()
    }

    class AreaViewHolder(private val binding: ItemShopStockBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: ShopStockData, isLast: Boolean = false) {
            binding.apply {
                tvShopTitle.text = data.title
                tvShopAddress.text = data.address
                tvTelNo.text = "TEL:" + data.telNo
                phoneLinksClickable(tvTelNo)
                // The link colour is set back to the view's own text colours, so the linkified
                // number looks like the surrounding text.
                tvTelNo.setLinkTextColor(tvTelNo.textColors)
                root.setOnClickListener {
                    ARouterNavigation.navigateToShopModal(root.context, data.shopID)
                }

                // Example: a distance of "1.2" shows "1.2km"; a blank or whitespace-only value
                // shows nothing rather than a bare "km".
                if (data.distance.isNotBlank()) {
                    tvDistance.text = data.distance + "km"
                } else {
                    tvDistance.text = ""
                }

                when {
                    // Exactly zero shows "out of stock", any value above 3.0 shows "in stock", and
                    // everything else (3.0, 0.5 or a negative number) shows "low stock" with its
                    // own icon.
                    data.stock == 0.0 -> {
                        ivNotStock.visibility = View.VISIBLE
                        tvStock.text = "在庫なし"
                    }
                    data.stock > 3.0 -> {
                        ivInStock.visibility = View.VISIBLE
                        tvStock.text = "在庫あり"
                    }
                    else -> {
                        ivInStockRow.visibility = View.VISIBLE
                        tvStock.text = "在庫わずか"
                    }
                }

                if (isLast) {
                    // INVISIBLE rather than GONE hides the last row's divider while keeping its
                    // space, so the last row keeps the same height as the others.
                    dividerView.visibility = View.INVISIBLE
                }
                // Applies the binding changes at once instead of waiting for the next frame.
                executePendingBindings()
            }
        }

        /**
         * 電話リンク
         * @param textView TextView
         */
        private fun phoneLinksClickable(textView: TextView) {

            //web link
            LinkifyCompat.addLinks(textView,
                Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS or Linkify.MAP_ADDRESSES)

            //pure phone number xxxx-xxx-xxx to link
            Linkify.addLinks(textView,
                Patterns.PHONE,
                "tel:",
                Linkify.sPhoneNumberMatchFilter,
                Linkify.sPhoneNumberTransformFilter)

            // Links come from two passes: the standard web, email, phone and map detectors, then
            // the platform phone pattern with a "tel:" scheme; without this movement method the
            // added spans would be drawn but would not react to taps.
            textView.movementMethod = LinkMovementMethod.getInstance()
        }


        companion object {
            fun create(parent: ViewGroup): AreaViewHolder {
                val binding = ItemShopStockBinding.inflate(LayoutInflater.from(parent.context),
                    parent,
                    false)
                return AreaViewHolder(binding)
            }
        }
    }
}
