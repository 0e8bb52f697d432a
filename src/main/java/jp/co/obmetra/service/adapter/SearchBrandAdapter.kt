/*
 * Lists brands for multi-selection. Each tap flips the row's sel flag in mList and rebinds only
 * that row, and callers later read the selection back with getSels or getSelBeans.
 */
package jp.co.obmetra.service.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.obmetra.service.db.BrandBean

class SearchBrandAdapter(
    val mList: ArrayList<BrandBean>
) : RecyclerView.Adapter<SearchBrandVH>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchBrandVH {
        return SearchBrandVH.createVH(parent)
    }

    override fun onBindViewHolder(holder: SearchBrandVH, position: Int) {
        val data = mList[position]
        holder.bind(data)
        holder.itemView.setOnClickListener {
            mList[position].sel = !mList[position].sel
            notifyItemChanged(position)
        }
    }

    fun getSels(): List<String> {
        // Returns the brandID of each selected bean in list order; an empty list or no selection
        // gives an empty result.
        return mList.filter { it.sel }.map { it.brandID }
    }

    fun getSelBeans(): List<BrandBean> {
        // Same selection as getSels, but returns the beans themselves.
        return mList.filter { it.sel }
    }

    override fun getItemCount(): Int {
        return mList.size
    }
}
