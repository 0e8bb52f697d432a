/*
 * Displays suggestion strings and hands the tapped string to onClick. upViewList replaces the
 * whole list on each call.
 */
package jp.co.obmetra.service.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SearchSuggestAdapter (val onClick: (suggest: String) -> Unit) : RecyclerView.Adapter<SearchSuggestVH>() {

    private val mList: MutableList<String> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchSuggestVH {
        return SearchSuggestVH.createVH(parent)
    }

    override fun onBindViewHolder(holder: SearchSuggestVH, position: Int) {
        holder.bind(mList[position])
        holder.itemView.setOnClickListener {
            // Reads mList at click time, using the position captured when the row was bound.
            onClick.invoke(mList[position])
        }
    }

    fun upViewList(suggestList: ArrayList<String>){
        // Clearing first means each call shows exactly the new list. An empty list leaves no rows.
        mList.clear()
        mList.addAll(suggestList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
       return mList.size
    }
}
