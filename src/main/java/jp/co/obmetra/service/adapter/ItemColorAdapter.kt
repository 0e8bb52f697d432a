/*
 * Shows a fixed list of CoImg color choices as rows with a name and a rounded image, highlighting
 * the selected one. onBindViewHolder binds each holder and wires a click that passes the item and
 * its position to the listener. That listener comes from setItemClickListener, which must be
 * called before any row is tapped because the field is lateinit.
 */
package jp.co.obmetra.service.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ColorUtils
import com.bumptech.glide.Glide

import jp.co.obmetra.service.R
import jp.co.obmetra.service.databinding.ItemColorBinding
import jp.co.obmetra.service.net.CoImg
import jp.co.obmetra.snap.utils.loadImageWithRadius

class ItemColorAdapter(private val mList: List<CoImg>) :
    RecyclerView.Adapter<ItemColorAdapter.ItemColorViewHolder>() {
    private lateinit var listener: ItemClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemColorViewHolder {
        return ItemColorViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ItemColorViewHolder, position: Int) {
        val img = mList[position]
        // Holders are marked non-recyclable, so RecyclerView does not reuse them for other
        // positions.
        holder.setIsRecyclable(false)
        holder.bind(img)
        // The position passed on click is the one captured at bind time.
        holder.itemView.setOnClickListener {
            listener.onItemClick(img, position)
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    fun setItemClickListener(listener: ItemClickListener) {
        this.listener = listener
    }

    interface ItemClickListener {
        fun onItemClick(item: CoImg, position: Int)
    }

    class ItemColorViewHolder(private val binding: ItemColorBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ItemColorViewHolder {
                val binding = ItemColorBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ItemColorViewHolder(binding)
            }
        }

        fun bind(info: CoImg) {
            if (info.isSelected) {
                binding.clColorItem.setBackgroundResource(R.drawable.rounded_shop_list_blue)
            } else {
                binding.clColorItem.setBackgroundColor(ColorUtils.getColor(R.color.design_default_color_background))
            }
            // indexOf gives null for a null name, which leaves the text null, and -1 when there is
            // no parenthesis, which shows the name unchanged; e.g. Red(A) has idx 3 and becomes
            // Red, a line break, then (A).
            val idx = info.imgInfo.dcoNm?.indexOf("(")
            // Break the colour name before its parenthesised part
            binding.tvColorName.text =
                idx?.let {
                    if (it < 0) info.imgInfo.dcoNm
                    else "${info.imgInfo.dcoNm?.substring(0, it)}\n${info.imgInfo.dcoNm?.substring(it)}"
                }
            Glide.with(binding.ivColorTitleImage)
                .load("https://store.example${info.imgInfo.path}")
                .into(binding.ivColorTitleImage)
            binding.ivColorTitleImage.loadImageWithRadius(
                binding.ivColorTitleImage.context,
                "https://store.example${info.imgInfo.path}",
                30f,
                false
            )
            // Applies bindings immediately rather than on the next frame.
            binding.executePendingBindings()
        }
    }
}
