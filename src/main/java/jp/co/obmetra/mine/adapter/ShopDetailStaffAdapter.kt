/*
 * Shows a list of staff entries, each with a title, an optional height label and an optional round
 * photo, and passes the tapped entry to the callback. The owner fills or empties the list with
 * upRecyclerViewList or clearRecyclerViewList, and both redraw every row. For each row,
 * onBindViewHolder hands the entry to ModelViewHolder.bind, which sets the text, and then loads
 * the photo itself with Glide.
 */
package jp.co.obmetra.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import jp.co.obmetra.mine.databinding.ItemShopDetailModalBinding

class ShopDetailStaffAdapter(
    private val viewLifecycleOwner: LifecycleOwner,
    val callback : (StaffData) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The adapter owns this list. upRecyclerViewList copies the given entries into it, so later
     * changes to the caller's list only show after another call.
     */
    private val dataList = ArrayList<StaffData>()

    class ModelViewHolder(
        val binding: ItemShopDetailModalBinding,
        private val context: Context,
    ) : RecyclerView.ViewHolder(binding.root) {

        // viewLifecycleOwner is passed in but not read here. Only title and height are applied,
        // and the photo is set by the adapter.
        fun bind(viewLifecycleOwner: LifecycleOwner, data: StaffData) {
            with(binding) {
                if (StringUtils.isEmpty(data.height)) {
                    ivShopStaffTitle.text = data.title
                    // When the height is empty the label is hidden with INVISIBLE rather than
                    // GONE, so it still takes up its space in the row.
                    ivShopStaffHeight.visibility = View.INVISIBLE

                }else {
                    ivShopStaffTitle.text = data.title
                    // For example, a height of "172" shows as "(172cm)".
                    ivShopStaffHeight.text = "(${data.height}cm)"
                    ivShopStaffHeight.visibility = View.VISIBLE
                }

            }
            binding.executePendingBindings()
        }



        companion object {

            fun createVH(parent: ViewGroup): ModelViewHolder {
                val binding = ItemShopDetailModalBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return ModelViewHolder(binding, parent.context)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ModelViewHolder.createVH(parent)
    }

    override fun onBindViewHolder(holderRaw: RecyclerView.ViewHolder, position: Int) {
        val data = dataList[position]
        val holder = holderRaw as ModelViewHolder
        holder.bind(viewLifecycleOwner, dataList[position])
        holder.apply {
            // A non-empty src is loaded and cropped to a circle.
            if (!StringUtils.isEmpty(data.src)) {

                    Glide.with(itemView)
                        .load(data.src)
                        .circleCrop()
                        .into(binding.ivShopStaffItemImage)
            } else {
                // Holders are reused. Without this clear, a row with no src could keep the photo
                // of the entry it showed before, or receive that entry's late-finishing load.
                Glide.with(itemView).clear(binding.ivShopStaffItemImage)
            }
            // The listener is set again on each bind, so a tap always reports the entry bound to
            // this row.
            itemView.setOnClickListener {
                callback.invoke(data)
            }
        }

    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    // 动态设置数据
    fun upRecyclerViewList(homeList: ArrayList<StaffData>) {
        // Clearing first makes this a full replace rather than an append.
        dataList.clear()
        dataList.addAll(homeList)
        notifyDataSetChanged()
    }

    fun clearRecyclerViewList() {
        dataList.clear()
        notifyDataSetChanged()
    }


    data class StaffData(
        val title : String,
        val src : String,
        val height : String,
        val user_id : String
    )


  }
