/*
 * Shows a collapsible filter section made of a title row and, while expanded, one two-thumb slider
 * row. Tapping the title flips expanded, refreshes the title's icon and border, and inserts or
 * removes position 1, so the adapter never reports more than two rows. The slider works on indices
 * from 0 to itemsCnt - 1. The shared vals list holds the current low and high index and is
 * rewritten on each slider change. IRangeCallback receives each new pair through onChange and
 * turns an index into the label shown above the slider.
 */
package jp.co.obmetra.service.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import jp.co.obmetra.service.R
import jp.co.obmetra.service.databinding.ItemFilterRangerBinding
import jp.co.obmetra.service.databinding.ItemFilterTitleBinding

class RangeAdapter(private val title: String,
                   private val rangePickerCallback: IRangeCallback,
                   private val itemsCnt: Int,
                   private val vals: ArrayList<Int>) :

    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Controls both the row count and the title's look; resetAdapter does not reset it.
     */
    private var expanded = false
    /**
     * Both drawables are loaded when the title holder is created, which always happens before any
     * title bind uses them.
     */
    private lateinit var bgDrawable: Drawable
    private lateinit var bgNoBorderDrawable: Drawable
    /**
     * The last accepted pair of indices, used to undo a move that puts both thumbs on the same
     * index.
     */
    private var prevVal0 = 0
    private var prevVal1 = 0

    /**
     * initList must hold at least two entries, the low and high index; the full refresh rebinds
     * the slider from them if it is showing.
     */
    fun resetAdapter(initList: ArrayList<Int>){
        vals.clear()
        vals.addAll(initList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0){
            bgDrawable = ContextCompat.getDrawable(parent.context, R.drawable.setting_item_border)!!
            bgNoBorderDrawable = ContextCompat.getDrawable(parent.context, R.drawable.setting_item_noborder)!!
            return TitleViewHolder.createVH(parent)
        }
        else{
            return RangeViewHolder.createVH(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TitleViewHolder){
            if (expanded){
                holder.itemView.background = bgNoBorderDrawable
            }else{
                holder.itemView.background = bgDrawable
            }

            holder.binding.tvFilterTitle.text = title

            holder.binding.ivFilterTitleIcon.setImageResource(if (expanded) R.drawable.ic_up else R.drawable.ic_down)
            holder.binding.root.setOnClickListener {
                toggleExpand()
            }
        }else if (holder is RangeViewHolder){
            // Seeds the undo pair from vals each time the slider row is bound.
            prevVal0 = vals[0]
            prevVal1 = vals[1]
            // Old listeners are removed first so the setValues call in bind cannot run a listener
            // left over from an earlier bind, and listeners do not pile up on a recycled slider.
            holder.binding.slider.clearOnChangeListeners()
            holder.bind(itemsCnt, vals, rangePickerCallback)
            holder.binding.slider.addOnChangeListener { rangeSlider, value, fromUser ->
                vals[0] = rangeSlider.values[0].toInt()
                vals[1] = rangeSlider.values[1].toInt()

                //滑块首尾重合时，将之前的值重新赋值
                if (vals[0] == vals[1]){
                    holder.binding.slider.setValues(prevVal0.toFloat(), prevVal1.toFloat())
                }else{
                    prevVal0 = vals[0]
                    prevVal1 = vals[1]
                }

                rangePickerCallback.onChange(vals[0], vals[1])
                holder.binding.tvRangeTitle.text = "${rangePickerCallback.getText(vals[0])} ~ ${rangePickerCallback.getText(vals[1])}"
            }
        }
    }

    private fun toggleExpand(){
        expanded = !expanded
        // Position 0 is rebound so its background and arrow match the new state before row 1 is
        // added or removed.
        notifyItemChanged(0)

        if (expanded) notifyItemRangeInserted(1, 1)
        else notifyItemRangeRemoved(1, 1)
    }

    override fun getItemCount(): Int {
        return if (expanded) 2 else 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) 0 else 1
    }

    class TitleViewHolder(val binding: ItemFilterTitleBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun createVH(parent: ViewGroup): TitleViewHolder {
                val binding: ItemFilterTitleBinding = ItemFilterTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return TitleViewHolder(binding)
            }
        }
    }

    class RangeViewHolder(val binding: ItemFilterRangerBinding, val context: Context) : RecyclerView.ViewHolder(binding.root) {
        fun bind(itemsCnt: Int, vals: List<Int>, callback: IRangeCallback){
            binding.run {
                slider.valueFrom = 0.toFloat()
                // Example: itemsCnt 5 gives a slider range of 0 to 4; vals[0] and vals[1] must
                // fall inside this range.
                slider.valueTo = (itemsCnt-1).toFloat()
                slider.setValues(vals[0].toFloat(), vals[1].toFloat())
                // getText turns each index into display text, shown as low ~ high.
                tvRangeTitle.text = "${callback.getText(vals[0])} ~ ${callback.getText(vals[1])}"
            }
        }

        companion object {
            fun createVH(parent: ViewGroup): RangeViewHolder {
                val binding: ItemFilterRangerBinding = ItemFilterRangerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return RangeViewHolder(binding, parent.context)
            }
        }
    }
}
