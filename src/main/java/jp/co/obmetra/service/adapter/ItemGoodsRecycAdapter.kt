/*
 * Shows up to ten goods rows from a list of ItL, binding each one through ItemGoodsRecycVH and
 * adding rank numbers, size/colour labels, a new badge and an image on top. Each row is matched by
 * its code to an Item in oriList, and that Item's URL can supply the colour that is passed on when
 * the row is tapped to open the goods detail route. setRank and setSize turn on extra labels and
 * rebind every row, while submitClear swaps the list.
 */
package jp.co.obmetra.service.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.lantalio.ai.android_sdk.data.result.offers.Item
import jp.co.obmetra.service.net.ItL
import jp.co.obmetra.service.utils.URLUtils

class ItemGoodsRecycAdapter(
	private var mList: List<ItL>,
	private val likeList: MutableSet<String>,
	private val clickCB: ((position: Int, itemData: ItL) -> Unit)? = null,
	private val likeCallback: ((itemData: String, like: Boolean) -> Unit)? = null,
	private val isSmall: Boolean = true,
	private val oriList: ArrayList<Item> = arrayListOf(),
	private var colorId: String = ""
) : RecyclerView.Adapter<ItemGoodsRecycVH>() {
	
	private var isRank = false
	private var isSetSize = false
	/**
	 * Keyed by item name and holding "size/color" text. For example, setSize("M", "Red", "Tee")
	 * stores "Tee" -> "M/Red", and a row whose name has no key gets null text.
	 */
	private var sizeMap = mutableMapOf<String, String>()
	
	fun submitClear(list: List<ItL>, clear: Boolean = false) {
		mList = list
		notifyDataSetChanged()
	}
	
	fun setRank() {
		isRank = true
		notifyDataSetChanged()
	}
	
	/**
	 * With no arguments it only turns the label on. Any null argument becomes an empty string, so
	 * setSize(color = "Red") stores key "" -> "/Red".
	 */
	fun setSize(size: String? = null, color: String? = null, name: String? = null) {
		if (size == null && color == null && name == null) {
			isSetSize = true
			notifyDataSetChanged()
			return
		}
		isSetSize = true
		sizeMap[name ?: ""] = "${size ?: ""}/${color ?: ""}"
		notifyDataSetChanged()
	}
	
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemGoodsRecycVH {
		return ItemGoodsRecycVH.create(parent, isSmall)
	}
	
	override fun onBindViewHolder(holder: ItemGoodsRecycVH, position: Int) {
		val l = mList[position]
		// This is the first Item whose parentSku equals the row's code. When none matches, no
		// image is loaded and colorId stays the fallback colour.
		val item = oriList.find { it.parentSku == l.it.itCd }
		val itemUrl = item?.itemUrl
		var itemColorId = colorId
		if (!itemUrl.isNullOrEmpty()) {
			val urlInfo = URLUtils.getURLInfo(itemUrl)
			if (urlInfo.queries.containsKey("clr_id")) {
				// The matched item's clr_id applies to this row only.
				itemColorId = urlInfo.queries["clr_id"] as String? ?: ""
			}
		}
		if (isRank) {
			holder.binding.tvGoodsRank.visibility = View.VISIBLE
			holder.binding.tvGoodsRank.text = "${position + 1}"
		}
		if (isSetSize) {
			holder.binding.tvSizeOrColor.visibility = View.VISIBLE
			holder.binding.tvSizeOrColor.text = sizeMap[l.it.itNm]
		}
		changeNewVisible(l, holder)
		val noRdCartId = URLUtils.getURLInfo(l.it.itUrl).queries
		// The colour for navigation is the row's own clr_id first, then the matched item's clr_id or colorId, else empty.
		val clrId = if (noRdCartId.containsKey("clr_id")) noRdCartId["clr_id"] as String? ?: "" else if (itemColorId.isNotEmpty()) itemColorId else ""
		holder.bind(l, likeList)
		holder.itemView.setOnClickListener {
			clickCB?.invoke(position, l)
			ARouter.getInstance().build("/goods/detail")
				.withString("goodsId", l.it.itCd)
				.withString("colorId", clrId)
				.navigation(holder.context)
		}
		// Flips isLike on the shared row object and reports the code with the new value. The view
		// is not rebound here.
		holder.binding.ivLike.setOnClickListener {
			l.it.isLike = !l.it.isLike
			likeCallback?.invoke(l.it.itCd, l.it.isLike)
		}
		
		// set picture
		item?.run {
			val binding = holder.binding
			Glide.with(binding.ivImage).load(this.imageUrl).into(binding.ivImage)
			binding.executePendingBindings()
		}
	}
	
	override fun getItemCount(): Int {
		// Caps the list at ten rows, so a list of 15 items shows positions 0 to 9.
		return if (mList.size > 10) 10 else mList.size
	}
	
	/**
	 * The new badge shows only for rows with nFlg set that have rank 0 or less and are bound
	 * outside rank mode. A positive rank or setRank hides it.
	 */
	private fun changeNewVisible(itemData: ItL, holder: ItemGoodsRecycVH) {
		if (itemData.it.rank > 0 || isRank) {
			holder.binding.ivGoodsNew.visibility = View.GONE
		} else {
			if (itemData.it.nFlg) {
				holder.binding.ivGoodsNew.visibility = View.VISIBLE
			} else {
				holder.binding.ivGoodsNew.visibility = View.GONE
			}
		}
	}
}
