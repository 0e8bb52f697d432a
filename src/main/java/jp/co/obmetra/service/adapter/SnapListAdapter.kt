/*
 * Shows a fixed list of CoordItem rows in a RecyclerView, each inflated from SnapListItemBinding
 * and filled through data binding. One hideDesc flag, fixed at construction, hides or shows two
 * views in every row. Row clicks go to the listener registered with setOnSnapItemClickListener.
 * That listener is lateinit, so it must be set before any row is clicked.
 */
package jp.co.obmetra.service.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import jp.co.obmetra.service.databinding.SnapListItemBinding
import jp.co.obmetra.service.net.CoordItem

class SnapListAdapter(
    private val mList: List<CoordItem>,
    private val hideDesc: Boolean
) : RecyclerView.Adapter<SnapListAdapter.SnapListViewHolder>() {

    private lateinit var listener: OnSnapItemClickListener


    interface OnSnapItemClickListener {
        fun onItemClick(item: CoordItem, position: Int)
    }

    // カスタムViewHolder オブジェクトを作成する
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SnapListViewHolder {
        return SnapListViewHolder.create(parent)
    }

    // カスタムViewHolderに表示データをセットする
    override fun onBindViewHolder(holder: SnapListViewHolder, position: Int) {
        val item = mList[position]
        holder.bind(item,hideDesc)
        holder.itemView.setOnClickListener {
            listener.onItemClick(item, position)
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    class SnapListViewHolder(private val binding: SnapListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(info: CoordItem, hideDesc: Boolean) {
            binding.info = info
            // Both branches set visibility explicitly, so a recycled holder never keeps the state
            // of the row it showed before.
            if(hideDesc) {
                binding.textView.visibility = View.GONE
                binding.lnNameHeight.visibility = View.GONE
            }else{
                binding.textView.visibility = View.VISIBLE
                binding.lnNameHeight.visibility = View.VISIBLE
            }
            // Applies the new info at once, so the row has its data before RecyclerView measures
            // it.
            binding.executePendingBindings()
        }

        companion object {
            fun create(parent: ViewGroup): SnapListViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView adds the row view itself.
                val binding = SnapListItemBinding.inflate(inflater, parent, false)
                return SnapListViewHolder(binding)
            }
        }
    }

    fun setOnSnapItemClickListener(listener: OnSnapItemClickListener) {
        this.listener = listener
    }
}
