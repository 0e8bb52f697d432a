package jp.co.obmetra.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.obmetra.detail.databinding.ItemSizeStockBinding
import jp.co.obmetra.service.net.SkuInfo

/**
 * One size of the chosen colour: its name and whether it is in stock (sFlg = sold out).
 */
class SizeListVH(val binding: ItemSizeStockBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(info: SkuInfo) {
        binding.tvSizeName.text = info.sNm
        binding.tvSizeStock.text = if (info.sFlg) "在庫なし" else "在庫あり"
    }

    companion object {
        fun createVH(parent: ViewGroup): SizeListVH =
            SizeListVH(ItemSizeStockBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
