/*
 * Shows the subcategories of one category as a checklist whose first row stands for all of them.
 * Selection is stored in each CatBean.sel, and isAllSel tracks row 0. Every click updates both,
 * refreshes the affected rows and reports the selected beans through onItemChange.
 */
package jp.co.obmetra.service.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.obmetra.service.db.CatBean

class SearchCat2Adapter(
    val mList: ArrayList<CatBean>,
    private val onItemChange: (List<CatBean>) -> Unit,
) : RecyclerView.Adapter<SearchCat2VH>() {

    /**
     * Tracks whether row 0 is on, and every branch that changes it also sets mList[0].sel to
     * match.
     */
    private var isAllSel = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchCat2VH {
        return SearchCat2VH.createVH(parent)
    }

    override fun onBindViewHolder(holder: SearchCat2VH, position: Int) {
        // A preselected row 0 means everything is selected, so binding it forces every bean on.
        if (mList[position].sel && position == 0) {
            isAllSel = true
            mList.forEach {
                it.sel = true
            }
        }
        holder.bind(position, mList[position])
        holder.itemView.setOnClickListener {
            if (position == 0) {
                //点击全部
                isAllSel = !isAllSel
                if (isAllSel) {
                    mList.forEach {
                        it.sel = true
                    }
                } else {
                    mList.forEach {
                        it.sel = false
                    }
                }
                notifyDataSetChanged()
            } else {
                //点击普通item
                mList[position].sel = !mList[position].sel
                if (isAllSel && !mList[position].sel) {
                    //全部有选，当前item取消
                    isAllSel = false
                    mList[0].sel = false
                    notifyDataSetChanged()
                } else if (!isAllSel && mList.subList(1, mList.size).all { it.sel }) {
                    //没有点击全部，点击普通item，检查是否普通item均点击
                    isAllSel = true
                    mList[0].sel = true
                    notifyItemChanged(0)
                    notifyItemChanged(position)
                } else {
                    //其他情况
                    notifyItemChanged(position)
                }
            }
            onItemChange.invoke(getSelBeans())
        }
    }

    fun getSels(): List<String> {
        return getSelBeans().map {
            it.catId
        }
    }

    fun getSelBeans() : List<CatBean> {
        // subList(0, size) covers the whole list, so the result includes row 0 when it is
        // selected.
        return mList.subList(0, mList.size).filter {
            it.sel
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }
}
