/*
 * Lists coordinate entries from a response that may be null and shows at most the first ten. Each
 * bound row gets a fixed width and a caption built from the user's height. When a product matches
 * one of the request's comma-separated product codes, the caption also carries that product's
 * size. Taps report the entry and its position through the optional callback.
 */
package jp.co.obmetra.detail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import jp.co.obmetra.detail.databinding.ItemCoordinateBinding
import jp.co.obmetra.service.net.CoordItem
import jp.co.obmetra.service.net.CoordinateListRsp

class ItemSnapRecycAdapter(
    private val coordinateList: CoordinateListRsp?,
    private val clickCB: ((info: CoordItem, index: Int) -> Unit)? = null,
) : RecyclerView.Adapter<ItemSnapRecycAdapter.VH>() {

    /**
     * A null response or a null item list gives an empty adapter rather than failing.
     */
    private val mList = coordinateList?.item ?: emptyList()

    inner class VH(val binding: ItemCoordinateBinding, val context: Context) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: CoordItem) {
            binding.info = data
            binding.clItemGoods.apply {
                // LayoutParams widths are in pixels, so each row is 400 px wide whatever the
                // screen density.
                val loyPar = binding.clItemGoods.layoutParams as RecyclerView.LayoutParams
                loyPar.width = 400
                layoutParams = loyPar
            }
            binding.sizeTextValue = makeHeightAndSizeString(data)

            binding.executePendingBindings()
        }

        private fun makeHeightAndSizeString(data: CoordItem): String {
            // For example, product_code "A1,B2" splits into ["A1","B2"]. A product coded B2 with
            // size M and a height of 170 then gives "170cm / サイズM", and with no match the caption
            // is just "170cm".
            val productCodeList = coordinateList?.params?.product_code?.split(",") ?: emptyList()
            val currentSkuInfoList = data.products.filter { item -> productCodeList.contains(item.product_code)}
            return if (currentSkuInfoList.isNotEmpty()) {
                String.format("%1scm / サイズ%2s", data.user_height, currentSkuInfoList.first().size)
            } else {
                String.format("%1scm", data.user_height)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = ItemCoordinateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val context = parent.context
        return VH(binding, context)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = mList[position]
        holder.bind(item)
        holder.itemView.setOnClickListener { clickCB?.invoke(item,position) }
    }

    override fun getItemCount(): Int {
        return if (mList.size > 10) 10 else mList.size
    }
}
