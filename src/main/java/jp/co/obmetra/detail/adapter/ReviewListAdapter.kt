/*
 * Holds a growing list of reviews and wires each row's two vote buttons. A vote saves the row's
 * position in MySpUtils under "review_position" and records the choice in the shared isHelp field.
 * It then disables the row's vote layout and passes the id, choice and position to onClickHelp.
 * The view holder later reads that saved position to decide which row shows the vote state.
 */
package jp.co.obmetra.detail.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import jp.co.obmetra.common.utils.MySpUtils
import jp.co.obmetra.detail.net.ReviewBean

class ReviewListAdapter(
    private val onClickReport: (id: String) -> Unit,
    private val onClickHelp: (id: String, isHelp: Boolean?, position: Int) -> Unit
) : RecyclerView.Adapter<ReviewListVH>() {
    var isHelp: Boolean? = null
    var isFeedback: Boolean = false

    private val mList = mutableListOf<ReviewBean>()

    /**
     * With clear false the new reviews are appended to the list, and with clear true they replace
     * it.
     */
    fun submitClear(list: List<ReviewBean>,clear:Boolean = false) {
        if (clear) {
            this.mList.clear()
        }
        this.mList.addAll(list)
        notifyDataSetChanged()

    }
    fun updateReview(position: Int) {
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ReviewListVH.createVH(parent)

    override fun onBindViewHolder(holder: ReviewListVH, position: Int) {
        val item = mList[position]
        val id = mList[position].id
        holder.bind(item,isHelp,isFeedback,position)


        holder.binding.btnHelp.setOnClickListener {
            MySpUtils.put("review_position", position)
            isHelp =true
            holder.binding.helpLayout.isEnabled = false
            onClickHelp(id, true,position)

        }

        holder.binding.btnHelpless.setOnClickListener {
            MySpUtils.put("review_position", position)
            isHelp =false
            holder.binding.helpLayout.isEnabled = false
            onClickHelp(id, false,position)

        }
    }

    override fun getItemCount() = mList.size

}
