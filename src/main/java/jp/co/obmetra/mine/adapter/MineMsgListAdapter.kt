/*
 * Lists InfoBean messages one row each from a list the caller passes in, and reports the tapped
 * row's position to onClick.
 */
package jp.co.obmetra.mine.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.obmetra.service.db.InfoBean
import java.util.ArrayList

/**
 * The caller keeps this list; changes it makes appear only after it notifies the adapter, since no
 * method here does.
 */
class MineMsgListAdapter(
    val mList: ArrayList<InfoBean>,
    private val onClick: ((position: Int) -> Unit)): RecyclerView.Adapter<MineMsgListVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MineMsgListVH {
        return MineMsgListVH.createVH(parent)
    }

    override fun onBindViewHolder(holder: MineMsgListVH, position: Int) {
        holder.bind(mList[position])
        holder.itemView.setOnClickListener {
            onClick(position)
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }
}
