/*
 * Shows a fixed list of SkuInfo entries, one row each, leaving inflation to SizeListVH.createVH
 * and row content to its bind.
 */
package jp.co.obmetra.detail.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import jp.co.obmetra.service.net.SkuInfo

class SizeListAdapter(val mList: List<SkuInfo>) : RecyclerView.Adapter<SizeListVH>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SizeListVH {
        return SizeListVH.createVH(parent)
    }

    override fun onBindViewHolder(holder: SizeListVH, position: Int) {
        holder.bind(mList[position])
    }

    override fun getItemCount() = mList.size
}
