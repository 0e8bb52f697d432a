/*
 * Feeds a RecyclerView with search-history rows that slide sideways to reveal a delete button.
 * When there are no entries, it shows a single placeholder row instead. Entries arrive through
 * submitClear. A tap on a row goes out through tapCallback and a delete press through delCallback.
 * Both are lateinit, so they must be assigned before any row is clicked.
 */
package jp.co.obmetra.service.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.obmetra.service.db.SearchHistoryItemData
import jp.co.obmetra.service.utils.ScreenUtils
import jp.co.obmetra.service.widget.SlidingDeleteView

class SearchHistoryEditRecycAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mList: MutableList<SearchHistoryItemData> = mutableListOf()

    /**
     * Receives the position that was captured when the row was bound. The adapter does not remove
     * the entry from mList itself, so the receiver decides what changes before the redraw that
     * follows.
     */
    lateinit var delCallback: (pos: Int) -> Unit
    lateinit var tapCallback: (data: SearchHistoryItemData) -> Unit

    /**
     * Appends unless clear is true. Submitting [a,b] onto [c] gives [c,a,b], or gives [a,b] with
     * clear. Every entry, old or new, then has sel reset to false.
     */
    fun submitClear(list: List<SearchHistoryItemData>, clear: Boolean = false) {
        if (clear) mList.clear()
        mList.addAll(list)
        mList.forEach {
            it.sel = false
        }
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0){
            SearchEditHistoryEmptyVH.createVH(parent)
        }else{
            SearchEditHistoryVH.createVH(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SearchEditHistoryVH) {
            val data = mList[position]
            holder.bind(data)
            val foregroundView = holder.binding.clForeground
            // Stretching the foreground to the full screen width keeps the delete button out of
            // view until the row slides.
            foregroundView.layoutParams.width = ScreenUtils.getScreenWidth(holder.context)
            // Set on every bind because holders are reused for different rows.
            holder.slidingDeleteView.enable = true
            holder.slidingDeleteView.setOnDeleteViewStateChangedListener(object : SlidingDeleteView.OnDeleteViewStateChangedListener {
                override fun onVisibile() {
                    holder.state = true
                }

                override fun onGone() {
                }

                override fun onDownOrMove() {
                }
            })

            holder.binding.clForeground.setOnClickListener {
                // Closes the delete view at once, so the row is shown closed again before the
                // callback runs.
                holder.binding.slidingview.setDeleteViewGoneDirect()
                tapCallback.invoke(data)
            }
            holder.binding.tvDelete.setOnClickListener {
                holder.binding.slidingview.setDeleteViewGoneDirect()
                delCallback.invoke(position)
                notifyDataSetChanged()
            }
        } else if (holder is SearchEditHistoryEmptyVH) {
            holder.bind()
        }
    }

    // An empty list still shows one row: the empty-state placeholder
    override fun getItemCount(): Int {
        return if (mList.size <= 0) 1 else mList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Type 0 makes onCreateViewHolder build the placeholder holder. Once any entry exists,
        // every row is type 1.
        return if (mList.size == 0) 0 else 1
    }
}
