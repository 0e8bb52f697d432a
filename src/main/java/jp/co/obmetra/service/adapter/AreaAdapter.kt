/*
 * Shows a fixed list of seven regional groups as RecyclerView rows, each displaying the group
 * title, and passes the tapped group and its position to a registered ItemClickListener. Rows are
 * built by AreaViewHolder.create and filled by bind. setItemClickListener must be called before
 * any row can be tapped.
 */
package jp.co.obmetra.service.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import jp.co.obmetra.service.databinding.ItemAreaBinding

class AreaAdapter : RecyclerView.Adapter<AreaAdapter.AreaViewHolder>() {
    interface ItemClickListener {
        fun onItemClick(item: AreaData, position: Int)
    }

    /**
     * lateinit, so a row tap before setItemClickListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: ItemClickListener
    /**
     * Never changes, so getItemCount is always 7 and list order sets row positions; each group
     * carries its own list of two-digit code strings.
     */
    private val dataList=listOf(AreaData("北海道・東北", listOf("01","02","03","04","05","06","07")),
        AreaData("甲信越・北陸", listOf("15","16","17","18","19","20")),
        AreaData("関東", listOf("08","09","10","11","12","13","14")),
        AreaData("中部", listOf("21","22","23","24","25")),
        AreaData("関西", listOf("26","27","28","29","30")),
        AreaData("中国・四国", listOf("31","32","33","34","35","36","37","38","39")),
        AreaData("九州・沖縄", listOf("40","41","42","43","44","45","46","47")))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AreaViewHolder {
        return AreaViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: AreaViewHolder, position: Int) {
        val data=dataList[position]
        // Marks the holder as not recyclable, so RecyclerView does not put this holder back in its
        // pool for reuse.
        holder.setIsRecyclable(false)
        holder.bind(data)
        // Replaced on every bind, so the lambda always reports the data and position from the
        // latest bind of this row.
        holder.itemView.setOnClickListener {
            listener.onItemClick(data,position)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun setItemClickListener(listener: ItemClickListener) {
        this.listener = listener
    }
    class AreaViewHolder(private val binding: ItemAreaBinding) : RecyclerView.ViewHolder(binding.root)
    {
        companion object {
            fun create(parent: ViewGroup): AreaViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ItemAreaBinding.inflate(inflater, parent, false)
                return AreaViewHolder(binding)
            }
        }
        fun bind(data: AreaData) {
            binding.tvAreaName.text=data.title
            // Applies the text change to the layout at once rather than on the next frame.
            binding.executePendingBindings()
        }
    }
    data class AreaData(val title:String,val prefectures:List<String>)
}
