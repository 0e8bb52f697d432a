/*
 * Shows up to ten categories as circular images with names and marks one of them as selected with
 * a ring border. Tapping a row reports the category and its position through touchCategory, stores
 * the tapped index in catIndex and redraws every row so the ring moves. Before any tap, the first
 * row carries the ring.
 */
package jp.co.obmetra.service.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import jp.co.obmetra.service.R
import jp.co.obmetra.service.databinding.SimilarCategoryBinding
import jp.co.obmetra.service.db.CatBean

/**
 * 類似カテゴリアダプター
 *
 * @property mList ArrayList<CatBean>
 * @property context Context?
 * @constructor
 */
class SimilarCategoryAdapter(
    private val mList: ArrayList<CatBean>,
    private val context: Context?,
    private val touchCategory: (CatBean, Int) -> Unit,
) : RecyclerView.Adapter<SimilarCategoryAdapter.SimilarCategoryViewHolder>() {

    /**
     * -1 means no row has been tapped yet, which makes position 0 the default selection.
     */
    private var catIndex = -1

    private val limit = 10

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimilarCategoryViewHolder =
        SimilarCategoryViewHolder.create(parent)

    /**
     * Example: 15 categories show 10 rows; 4 categories show 4.
     */
    override fun getItemCount(): Int {
        return if (mList.size > limit) {
            limit
        } else {
            mList.size
        }
    }

    override fun onBindViewHolder(holder: SimilarCategoryViewHolder, position: Int) {
        val data = mList[position]
        if (data.nail.isNotEmpty()) {
            Glide.with(holder.itemView)
                .asBitmap()
                .load(data.nail.toString())
                .circleCrop()
                .into(holder.binding.ivCatImage)
        } else {
            // Clearing the pending request and the drawable keeps a reused row from showing the
            // previous category's image.
            Glide.with(holder.itemView).clear(holder.binding.ivCatImage)
            holder.binding.ivCatImage.setImageDrawable(null)
        }

        holder.binding.tvCatName.text = data.catName

        holder.itemView.setOnClickListener {
            touchCategory(data, position)
            // A full redraw is needed because the previously ringed row must lose its border, not
            // only the tapped row gain one.
            catIndex = holder.bindingAdapterPosition
            notifyDataSetChanged()
        }
        //ボーダーを初期化
        holder.binding.ivCatImage.setBackgroundResource(R.drawable.ring_border)
        // clickでデフォルトボーダーを消す

        if (catIndex != position) {
            // Example: after a tap on row 3, catIndex is 3 and only row 3 keeps the ring; while
            // catIndex is -1, the check below restores the ring on row 0.
            holder.binding.ivCatImage.background = null
        }
        //初期状態の処置
        if (catIndex == -1 && position == 0) {
            holder.binding.ivCatImage.setBackgroundResource(R.drawable.ring_border)
        }
    }

    class SimilarCategoryViewHolder(val binding: SimilarCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): SimilarCategoryViewHolder {
                val binding = SimilarCategoryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return SimilarCategoryViewHolder(binding)
            }
        }
    }
}
