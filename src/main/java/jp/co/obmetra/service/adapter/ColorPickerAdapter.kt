/*
 * A collapsible colour filter section. Row 0 is a title that toggles expansion. When expanded, the
 * adapter shows itemsCnt rows in all, and each row after the title holds a flow of colour swatches
 * taken from colorsAll and limited to the ids in colorids. The selected ids are kept in colorSet.
 * updateSels seeds that set, and swatch taps change it. After each tap, the whole set is sent to
 * colorPickerCallback as a list. Title drawables and the filtered colour list are loaded only when
 * their view holders are created.
 */
package jp.co.obmetra.service.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import jp.co.obmetra.service.R
import jp.co.obmetra.service.databinding.Item2FilterColorpickerBinding
import jp.co.obmetra.service.databinding.ItemFilterColorpickerBinding
import jp.co.obmetra.service.databinding.ItemFilterTitleBinding
import jp.co.obmetra.service.db.ColorItemBean

class ColorPickerAdapter(private val title: String,
                              private val colorids: List<String>,
                              private val colorPickerCallback: IColorPickerCallback,
                              private val itemsCnt: Int = 2) : RecyclerView.Adapter<ViewHolder>() {
    /**
     * Starts collapsed, so at first only the title row exists.
     */
    private var expanded = false
    private val colorSet = mutableSetOf<String>()
    private lateinit var bgDrawable: Drawable
    private lateinit var bgNoBorderDrawable: Drawable

    /**
     * Replaces the whole selection (duplicates collapse in the set) and rebinds every row so
     * swatches match; it does not notify colorPickerCallback.
     */
    fun updateSels(selsRaw: List<String>) {
        colorSet.clear()
        colorSet.addAll(selsRaw)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            0 -> {
                // Loaded here rather than in the constructor because a Context is only available
                // once a parent exists; the title bind relies on these lateinit drawables being
                // set by this branch.
                bgDrawable = ContextCompat.getDrawable(parent.context, R.drawable.setting_item_border)!!
                bgNoBorderDrawable = ContextCompat.getDrawable(parent.context, R.drawable.setting_item_noborder)!!
                TitleViewHolder.createVH(parent)
            }
            else -> {
                // Rebuilt on each picker holder creation; the filter keeps colorsAll order, so
                // swatches follow colorsAll, not colorids, and an id repeated in colorids still
                // yields one swatch.
                colors.clear()
                val colorsFilter = colorsAll.filter {
                    colorids.contains(it.id)
                }
                colors.addAll(colorsFilter)
                ColorPickerViewHolder.createVH(parent)
            }
        }
    }

    /**
     * Declared after onCreateViewHolder but initialised at construction, before RecyclerView can
     * call either method.
     */
    private val colors = arrayListOf<ColorItemBean>()
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is TitleViewHolder -> {
                // An expanded title uses the borderless background, so it visually joins the
                // picker row below it.
                if (expanded)
                    holder.itemView.background = bgNoBorderDrawable
                else
                    holder.itemView.background = bgDrawable
                holder.binding.tvFilterTitle.text = title
                holder.binding.ivFilterTitleIcon.setImageResource(if (expanded) R.drawable.ic_up else R.drawable.ic_down)
                holder.binding.root.setOnClickListener {
                    toggleExpand()
                }
            }
            is ColorPickerViewHolder -> {
                // bind only appends swatches, so old ones must be cleared first or a rebind (for
                // example after updateSels) would duplicate them.
                holder.binding.flColorpicker.removeAllViews()
                holder.bind(colors, colorSet, object : IColorPickerItemCallback {
                    override fun onChange(colorId: String, checked: Boolean) {
                        if (checked)
                            colorSet.add(colorId)
                        else
                            colorSet.remove(colorId)
                        // Sends a snapshot of the full selection; mutableSetOf keeps insertion
                        // order, so ids appear in the order they were first selected.
                        colorPickerCallback.onChange(colorSet.toList())
                    }
                })
            }
        }
    }

    /**
     * Row 0 is refreshed for its icon and background, then the picker rows are inserted or
     * removed. With the default itemsCnt of 2, one row is added or removed at position 1. With an
     * itemsCnt of 1, the range is empty.
     */
    private fun toggleExpand() {
        expanded = !expanded
        notifyItemChanged(0)
        if (expanded) {
            notifyItemRangeInserted(1, itemsCnt - 1)
        } else
            notifyItemRangeRemoved(1, itemsCnt - 1)
    }

    /**
     * Must stay in step with toggleExpand's insert and remove counts, or RecyclerView detects an
     * inconsistency.
     */
    override fun getItemCount(): Int {
        return if (expanded) itemsCnt else 1
    }

    /**
     * Type 0 is the title and every other position is a picker; onCreateViewHolder switches on
     * these same values.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) 0 else 1
    }

    class TitleViewHolder(val binding: ItemFilterTitleBinding) : ViewHolder(binding.root) {
        companion object {
            fun createVH(parent: ViewGroup): TitleViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val filterTitleBinding = ItemFilterTitleBinding.inflate(layoutInflater, parent, false)
                return TitleViewHolder(filterTitleBinding)
            }
        }
    }

    /**
     * Keeps the parent's Context so that bind can inflate swatches and resolve resources.
     */
    class ColorPickerViewHolder(val binding: ItemFilterColorpickerBinding, private val context: Context) : ViewHolder(binding.root) {
        companion object {
            fun createVH(parent: ViewGroup): ColorPickerViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val filterTitleBinding = ItemFilterColorpickerBinding.inflate(layoutInflater, parent, false)
                return ColorPickerViewHolder(filterTitleBinding, parent.context)
            }
        }

        /**
         * Builds one swatch per colour. The background shows the colour, and the front is a check
         * overlay that is visible when the id is in sels.
         */
        fun bind(colors: List<ColorItemBean>, sels: Set<String>, callback: IColorPickerItemCallback) {
            for (colorItem in colors) {
                // Inflated without a parent and added to the flow layout at the end of each loop.
                val itemBinding=Item2FilterColorpickerBinding.inflate(LayoutInflater.from(context))
                if(colorItem.id=="0")
                {
                    itemBinding.ivColorBg.setImageDrawable(ResourcesCompat.getDrawable(context.resources, R.drawable.ic_color_white, null))
                    itemBinding.ivColorFront.setColorFilter(context.resources.getColor(R.color.colorPrimaryText))
                }
                else if(colorItem.id=="F")
                {
                    itemBinding.ivColorBg.setImageDrawable(ResourcesCompat.getDrawable(context.resources, R.drawable.ic_color_silver, null))
                    itemBinding.ivColorFront.setColorFilter(context.resources.getColor(R.color.colorWhite))

                }
                else if(colorItem.id=="G")
                {
                    itemBinding.ivColorBg.setImageDrawable(ResourcesCompat.getDrawable(context.resources, R.drawable.ic_color_gold, null))
                    itemBinding.ivColorFront.setColorFilter(context.resources.getColor(R.color.colorWhite))
                }
                else if(colorItem.id!="Z")
                {
                    itemBinding.ivColorBg.setColorFilter(Color.parseColor(colorItem.color))
                    itemBinding.ivColorFront.setColorFilter(context.resources.getColor(R.color.colorWhite))
                }
                if (sels.contains(colorItem.id)) {
                    itemBinding.ivColorFront.visibility = View.VISIBLE
                } else {
                    itemBinding.ivColorFront.visibility = View.INVISIBLE
                }
                // Tapping the visible overlay deselects the colour, and tapping the background
                // selects it; a repeat select is harmless because colorSet.add ignores duplicates.
                itemBinding.ivColorFront.setOnClickListener {
                    itemBinding.ivColorFront.visibility = View.INVISIBLE
                    callback.onChange(colorItem.id, false)
                }
                itemBinding.ivColorBg.setOnClickListener {
                    itemBinding.ivColorFront.visibility = View.VISIBLE
                    callback.onChange(colorItem.id, true)
                }
                // "Z" gets its own shape and text label instead of a tint, and its check mark uses
                // the primary text colour.
                if (colorItem.id == "Z") {
                    itemBinding.etcText.visibility=View.VISIBLE
                    itemBinding.ivColorBg.setImageDrawable(ResourcesCompat.getDrawable(context.resources, R.drawable.colorpicker_item_shape_other, null))
                    itemBinding.ivColorFront.setColorFilter(context.resources.getColor(R.color.colorPrimaryText))
                }
                else
                {
                    itemBinding.etcText.visibility=View.GONE
                }
                binding.flColorpicker.addView(itemBinding.root)
            }
        }
    }
}
