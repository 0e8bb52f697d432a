/*
 * Binds one goods row by pushing the ItL into the data binding and then setting the discount,
 * reservation, campaign, point and bundle indicators. These come from the row's flags and from its
 * campaign group ids as parsed by ItemCampaignUtils. Each chip goes through updateCampaignDisplay,
 * which pairs it with a Space whose height follows the chip after layout. In small mode the row
 * width is fixed.
 */
package jp.co.obmetra.service.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import jp.co.obmetra.service.R
import jp.co.obmetra.service.databinding.ItemGoodsRecycBinding
import jp.co.obmetra.service.net.ItL
import jp.co.obmetra.service.utils.ItemCampaignUtils

class ItemGoodsRecycVH(
	val binding: ItemGoodsRecycBinding,
	private val isSmall: Boolean,
	val context: Context
) : RecyclerView.ViewHolder(binding.root) {
	
	fun bind(info: ItL, likeList: Set<String>) {
		binding.info = info
		
		val wrapped = info.it
		
		val campaigns = wrapped.caList
		
		binding.ivLike.visibility = View.GONE
		
		updateCampaignDisplay(
			binding.tvDiscount,
			binding.spaceTvDiscount,
			wrapped.dch > 0
		)
		
		if (wrapped.allReFlg) {
			binding.tvReserved.visibility = View.VISIBLE
		} else {
			binding.tvReserved.visibility = View.GONE
		}
		
		
		// The group ids of every campaign on the item decide the time-sale icon, the discount or
		// member chip and its VIP or red background, the point chip and the bundle icon.
		val grpIds = campaigns.map { it.ca.grpId }
		val tag = ItemCampaignUtils.parseItemCampaignTag(grpIds)
		
		if (tag.isTimeSale) {
			binding.tvCampainDiscount.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_time_white, 0, 0, 0)
		} else {
			binding.tvCampainDiscount.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
		}
		
		updateCampaignDisplay(
			binding.tvCampainDiscount,
			binding.spaceTvCampainDiscount,
			tag.isCampaignDiscount || tag.isVipOrMember,
			tag.discountText
		)
		
		if (tag.isVipOrMember) {
			binding.tvCampainDiscount.background = ContextCompat.getDrawable(context, R.drawable.chip_rounded_shape_vip)
		} else {
			binding.tvCampainDiscount.background = ContextCompat.getDrawable(context, R.drawable.chip_rounded_shape_red)
		}
		
		
		updateCampaignDisplay(
			binding.tvCampainPoint,
			binding.spaceTvCampainPoint,
			tag.isCampaignPoint,
			tag.pointText
		)
		
		binding.ivMatome.visibility = if (tag.isMatome) View.VISIBLE else View.GONE
		
		// Small rows get a fixed width of 400 whatever the screen density.
		if (isSmall) {
			val lp = (binding.clItemGoods.layoutParams) //layout params of the item root layout
			lp.width = 400 // this is in pixels
			binding.clItemGoods.layoutParams = lp
		}
		
		binding.executePendingBindings()
	}
	
	
	private fun updateCampaignDisplay(
		textView: TextView,
		spaceView: Space,
		isVisible: Boolean,
		displayText: String = ""
	) {
		// INVISIBLE rather than GONE keeps the chip in the layout, so the posted block can read
		// its measured height before hiding it.
		textView.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
		
		// match the spacer height to the measured text height once laid out
		textView.post {
			val params = spaceView.layoutParams as ConstraintLayout.LayoutParams
			params.height = textView.height
			spaceView.layoutParams = params
			
			textView.visibility = if (isVisible) View.VISIBLE else View.GONE
			
			// Empty text leaves the chip's current text untouched. The discount chip is always
			// called this way.
			if (displayText.isNotEmpty()) {
				textView.text = displayText
			}
		}
	}
	
	
	companion object {
		fun create(parent: ViewGroup, isSmall: Boolean): ItemGoodsRecycVH {
			val inflater = LayoutInflater.from(parent.context)
			// attachToRoot is false because RecyclerView adds the row view itself.
			val binding = ItemGoodsRecycBinding.inflate(inflater, parent, false)
			return ItemGoodsRecycVH(binding, isSmall, parent.context)
		}
	}
}
