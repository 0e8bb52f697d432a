/*
 * Binds one goods row from an ItL item. Campaign chips and the discount label come straight from
 * the item's data. The cart button and remaining-stock label are filled in later from a
 * goods-detail lookup through SyncRepo, and only when isLike is true. The row's itemView.tag holds
 * the bound SKU id, and the async result is checked against it before and after the switch to the
 * UI thread. If the holder has since been rebound, the result is dropped. create takes its context
 * from the parent ViewGroup, and that context is kept for drawables and colors.
 */
package jp.co.obmetra.service.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ThreadUtils

import jp.co.obmetra.service.R
import jp.co.obmetra.service.databinding.ItemGoodsPageBinding
import jp.co.obmetra.service.net.ItL
import jp.co.obmetra.service.repo.SyncRepo
import jp.co.obmetra.service.utils.GoodsUtils
import jp.co.obmetra.service.utils.ItemCampaignUtils

class GoodsViewHolder(val binding: ItemGoodsPageBinding, private val context: Context) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(parent: ViewGroup): GoodsViewHolder {
            val binding = ItemGoodsPageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            val context = parent.context
            return GoodsViewHolder(binding, context)
        }
    }

    /**
     * Sets binding.info before the null check, so binding a null item still clears the previous
     * data from the layout; everything else needs a non-null item.
     */
    fun bind(isLike: Boolean, data: ItL?) {
        binding.info = data
        data ?: return
        binding.apply {
            data.it.let { info ->
                tvCampainDiscount.isVisible = false
                tvCampainPoint.isVisible = false
                // The plain discount label shows only when dch is above zero, e.g. 0 hides it and
                // 15 shows it.
                tvDiscount.isVisible = info.dch > 0
                // Campaign flags are parsed from the group ids of all attached campaigns, with
                // null ids skipped.
                val tag = ItemCampaignUtils.parseItemCampaignTag(info.caList.mapNotNull { it.ca.grpId })
                // Passing 0 clears the left icon, which matters because a reused holder could
                // still carry the time-sale icon from an earlier item.
                tvCampainDiscount.setCompoundDrawablesWithIntrinsicBounds(
                    if (tag.isTimeSale) R.drawable.ic_time_white else 0,
                    0,
                    0,
                    0
                )
                tvCampainDiscount.isVisible =
                    tag.isCampaignDiscount or tag.isVipOrMember
                if (tag.isCampaignDiscount or tag.isVipOrMember) {
                    tvCampainDiscount.text = tag.discountText
                }

                // The background is set in both branches so a reused chip never keeps the other
                // style.
                if (tag.isVipOrMember) {
                    //vip
                    tvCampainDiscount.background =
                        ContextCompat.getDrawable(context, R.drawable.chip_rounded_shape_vip)
                } else {
                    tvCampainDiscount.background =
                        ContextCompat.getDrawable(context, R.drawable.chip_rounded_shape_red)
                }

                tvCampainPoint.isVisible = tag.isCampaignPoint
                if (tag.isCampaignPoint) {
                    tvCampainPoint.text = tag.pointText
                }
                ivMatome.isVisible = tag.isMatome
                // The button starts hidden and stays so unless the lookup below finds a matching
                // SKU; the stock label stays hidden until then too.
                if (isLike) {
                    btnCartIn.visibility = View.INVISIBLE
                    tvLikeStockNum.visibility = View.GONE
                    itemView.tag = info.skuId
                    SyncRepo.getGoodsDetailItem(info.itCd) {
                        // A null detail result leaves the button hidden.
                        it ?: return@getGoodsDetailItem
                        // The holder may have been rebound to another item meanwhile
                        if (itemView.tag != data.it.skuId) {
                            return@getGoodsDetailItem
                        }
                        // The tag is checked again on the UI thread because the holder can be
                        // rebound between the first check and this posted block running.
                        ThreadUtils.runOnUiThread {
                            if (itemView.tag != data.it.skuId) {
                                return@runOnUiThread
                            }
                            var txt = "カートに入れる"
                            // Only the first SKU whose code matches the bound skuId is used; with
                            // no match, nothing below runs.
                            val item = it.skuList.filter {
                                it.skuInfo.saSkuCd == data.it.skuId
                            }
                            if (item.isNotEmpty()) {
                                val sku = item[0]
                                // The returned pair is read as availability in first and remaining
                                // count in second.
                                val stockNum = GoodsUtils.getStockNum(
                                    sku.skuInfo.limitedStock,
                                    sku.skuInfo.limitedStockFlg,
                                    sku.skuInfo.sFlg
                                )
                                val isApp = it.saMeDiv != "01" && it.saMeDiv != "60"
                                // The button is reset to the enabled blue state first, and each
                                // later check may override it, with the last match winning. A
                                // reservation re-enables it even when out of stock. The restock
                                // case disables it again but keeps whatever icon was set before
                                // it.
                                btnCartIn.isEnabled = true
                                btnCartIn.setTextColor(Color.parseColor("#0B3080"))
                                btnCartIn.setCompoundDrawablesWithIntrinsicBounds(
                                    R.drawable.ic_cart_blue, 0, 0, 0
                                )
                                if (!stockNum.first || isApp) {
                                    txt = "在庫なし"
                                    binding.btnCartIn.setCompoundDrawablesWithIntrinsicBounds(
                                        0, 0, 0, 0
                                    )
                                    btnCartIn.setTextColor(Color.parseColor("#AFAFAF"))
                                    btnCartIn.isEnabled = false
                                }

                                //アプリからは購入できません
                                if (isApp) {
                                    btnCartIn.setTextColor(Color.parseColor("#AFAFAF"))
                                    btnCartIn.isEnabled = false
                                    binding.btnCartIn.setCompoundDrawablesWithIntrinsicBounds(
                                        0, 0, 0, 0
                                    )
                                    txt = "アプリからは購入できません"
                                }

                                //予約商品
                                if (sku.skuInfo.reFlg) {
                                    //予約商品
                                    txt = "予約する"
                                    btnCartIn.isEnabled = true
                                    btnCartIn.setTextColor(Color.parseColor("#0B3080"))
                                    btnCartIn.setCompoundDrawablesWithIntrinsicBounds(
                                        R.drawable.ic_cart_blue, 0, 0, 0
                                    )
                                }

                                //再入荷商品
                                if (sku.skuInfo.aFlg) {
                                    //再入荷商品
                                    txt = "再入荷お知らせ登録"
                                    btnCartIn.setTextColor(Color.parseColor("#AFAFAF"))
                                    btnCartIn.isEnabled = false
                                }

                                // The count shows only when available and above zero, e.g. second
                                // = 3 gives 残り3点; isLike is always true inside this block.
                                if (isLike && stockNum.first && stockNum.second > 0) {
                                    binding.tvLikeStockNum.text = "残り${stockNum.second}点"
                                    binding.tvLikeStockNum.visibility = View.VISIBLE
                                } else {
                                    binding.tvLikeStockNum.visibility = View.GONE
                                }
                                btnCartIn.text = txt
                                btnCartIn.isVisible = true
                            }
                        }
                    }
                }
                // The heart follows the item's own isLike flag, not the isLike argument.
                if (data.it.isLike) {
                    ivLike.setImageResource(R.drawable.ic_favorite)
                    ivLike.setColorFilter(context.resources.getColor(R.color.colorRed))
                } else {
                    ivLike.setImageResource(R.drawable.ic_favorite_border)
                    ivLike.setColorFilter(context.resources.getColor(R.color.colorPrimaryText))
                }
            }
        }
        // Applies the pending binding now so a reused row does not briefly show the old item.
        binding.executePendingBindings()
    }
}
