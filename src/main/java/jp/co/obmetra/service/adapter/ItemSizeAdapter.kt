/*
 * Lists sizes as tappable chips. Each S is drawn highlighted or grey according to its isSelected
 * flag and labelled with its name. A tap reports the item and its position to the listener given
 * through setItemClickListener, which must be set before any row is tapped.
 */
package jp.co.obmetra.service.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import jp.co.obmetra.service.R
import jp.co.obmetra.service.databinding.ItemDetailSizeBinding
import jp.co.obmetra.service.net.S

class ItemSizeAdapter(
	private val mList: MutableList<S>,
) :
	RecyclerView.Adapter<ItemSizeAdapter.ItemSizeViewHolder>() {
	
	/**
	 * Because this is lateinit, a tap before setItemClickListener throws
	 * UninitializedPropertyAccessException.
	 */
	private lateinit var listener: ItemClickListener
	
	interface ItemClickListener {
		fun onItemClick(item: S, position: Int)
	}
	
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemSizeViewHolder {
		return ItemSizeViewHolder.create(parent)
	}
	
	override fun onBindViewHolder(holder: ItemSizeViewHolder, position: Int) {
 
		val s = mList[position]
		// Marks the holder as not recyclable, so RecyclerView does not reuse it for other
		// positions while this flag is set.
		holder.setIsRecyclable(false)
		holder.bind(s)
		holder.itemView.setOnClickListener {
			// The position is captured at bind time and reported as it was then.
			listener.onItemClick(s, position)
		}
 
	}
	
	override fun getItemCount(): Int {
		return mList.size
	}
	
	class ItemSizeViewHolder(private val binding: ItemDetailSizeBinding) :
		RecyclerView.ViewHolder(binding.root) {
		
		fun bind(info: S) {
			if (info.isSelected) {
				binding.tvSizeName.setBackgroundColor(ColorUtils.getColor(R.color.shopBtnTapColor))
				binding.tvSizeName.setTextColor(ColorUtils.getColor(R.color.colorWhite))
			} else {
				binding.tvSizeName.setBackgroundColor(ColorUtils.getColor(R.color.shopListGray))
				binding.tvSizeName.setTextColor(ColorUtils.getColor(R.color.shopListDark))
			}
			binding.tvSizeName.text = info.sInfo.nm
			binding.executePendingBindings()
		}
		
		companion object {
			fun create(parent: ViewGroup): ItemSizeViewHolder {
				val binding = ItemDetailSizeBinding.inflate(
					LayoutInflater.from(parent.context),
					parent,
					false
				)
				return ItemSizeViewHolder(binding)
			}
		}
	}
	
	fun setItemClickListener(listener: ItemClickListener) {
		this.listener = listener
	}
}
