/*
 * Lists top-level categories in a RecyclerView, where each row shows a name, an optional thumbnail
 * and a comma-joined summary of the chosen subcategories. The selection lives in catSels, and the
 * caller replaces it through updateSels. Each bind filters catSels by catId prefix and reduces the
 * result with SearchUtils.getCatsNoRoot before showing it. Tapping a row passes that row's CatBean
 * to clickCallback.
 */
package jp.co.obmetra.service.adapter

import android.view.ViewGroup
import com.bumptech.glide.Glide
import androidx.recyclerview.widget.RecyclerView
import jp.co.obmetra.service.R
import jp.co.obmetra.service.db.CatBean
import jp.co.obmetra.service.utils.SearchUtils

class SearchCat1Adapter(
    val isNail: Boolean,
    val mList: ArrayList<CatBean>,
    val clickCallback: (CatBean) -> Unit
) : RecyclerView.Adapter<SearchCat1VH>() {

    /**
     * Selected categories across all rows, read on every bind, so changes should go through
     * updateSels to trigger a redraw.
     */
    val catSels = mutableSetOf<CatBean>()

    fun updateSels(sels: Set<CatBean>) {
        catSels.clear()
        catSels.addAll(sels)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchCat1VH {
        return SearchCat1VH.createVH(parent)
    }

    override fun onBindViewHolder(holder: SearchCat1VH, position: Int) {
        val beanItem = mList[position]
        holder.bind(isNail, beanItem)
        holder.itemView.setOnClickListener {
            clickCallback.invoke(mList[position])
        }

        //显示该分类下已选中的子分类
        val itemCats = catSels.filter {
            // Prefix match: a row with catId 01 picks up selected 01 and 0105 but not 02.
            it.catId.startsWith(beanItem.catId)
        }
        val selCats = SearchUtils.getCatsNoRoot(itemCats.toMutableList())
        if (selCats.isNotEmpty() == true) {
            val appendStr = selCats.map {
                // A catId two characters long is shown with すべて appended, and longer ids show the
                // bare name.
                if (it.catId.length == 2) "${it.catName}すべて" else "${it.catName}"
            }.joinToString(",")
            holder.binding.tvCatVal.text = appendStr
        } else {
            holder.binding.tvCatVal.text = ""
        }

        if(beanItem.nail.isNotEmpty()) {
            Glide.with(holder.itemView)
                .load("https://shop.example" + beanItem.nail)
                .circleCrop()
                .into(holder.binding.ivNail)
        } else {
            Glide.with(holder.itemView).clear(holder.binding.ivNail)
            holder.binding.ivNail.setImageResource(R.drawable.icon_server_host)
        }
    }

    fun getSels(): List<String> {
        return mList.filter {
            it.sel
        }.map {
            it.catId
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }
}
