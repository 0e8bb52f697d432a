/*
 * Shows CityBean rows as a multi-select list in which each tap flips the bean's sel flag and
 * redraws that row; getSels and getSelBeans read the current picks back from the same list.
 */
package jp.co.obmetra.mine.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.obmetra.service.db.CityBean
import java.util.ArrayList

class SearchCityAdapterOld(
    val mList: ArrayList<CityBean>): RecyclerView.Adapter<SearchCityVH>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchCityVH {
        return SearchCityVH.createVH(parent)
    }

    override fun onBindViewHolder(holder: SearchCityVH, position: Int) {
        holder.bind(mList[position])
        holder.itemView.setOnClickListener {
            // The flag is stored on the bean itself, so anything else holding these beans sees the
            // same selection.
            mList[position].sel = !mList[position].sel
            notifyItemChanged(position)
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Returns the ids of selected cities in list order, or an empty list when nothing is picked.
     */
    fun getSels(): List<String> {
        return mList.filter {
            it.sel
        }.map {
            it.id
        }
    }

    fun getSelBeans(): List<CityBean> {
        return mList.filter {
            it.sel
        }
    }
}
