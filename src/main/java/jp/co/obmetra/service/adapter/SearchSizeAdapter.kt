/*
 * Lists size options from a list passed in by the caller and flips an option's sel flag on each
 * tap. The selected ids or beans are read back in list order. The flags are written into the
 * caller's list objects.
 */
package jp.co.obmetra.service.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.obmetra.service.net.SizeItemBean

class SearchSizeAdapter(val mList: ArrayList<SizeItemBean>) : RecyclerView.Adapter<SearchSizeVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchSizeVH {
        return SearchSizeVH.createVH(parent)
    }

    override fun onBindViewHolder(holder: SearchSizeVH, position: Int) {
        val data = mList[position]
        holder.bind(data)
        holder.itemView.setOnClickListener {
            mList[position].sel = !mList[position].sel
            // Redraws only the tapped row rather than the whole list.
            notifyItemChanged(position)
        }
    }

    fun getSels():List<String>{
        return mList.filter { it.sel }.map {
            it.id
        }
    }

    fun getSelBeans():List<SizeItemBean>{
        return mList.filter { it.sel }
    }

    override fun getItemCount(): Int {
        return mList.size
    }
}
