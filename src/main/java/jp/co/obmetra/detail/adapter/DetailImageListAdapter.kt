/*
 * Shows a fixed list of image paths in a RecyclerView and loads each with Glide from a fixed host
 * prefix plus the path. Taps go to the caller's callback as the position captured at bind time.
 */
package jp.co.obmetra.detail.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

class DetailImageListAdapter(
    private val imagePathList: List<String>,
    private val onClick: (position: Int) -> Unit,
) : RecyclerView.Adapter<DetailImageListVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailImageListVH {
        return DetailImageListVH.createVH(parent)
    }

    override fun onBindViewHolder(holder: DetailImageListVH, position: Int) {
        holder.itemView.setOnClickListener {
            onClick.invoke(position)
        }

        val url = "https://images.shop.example" + imagePathList[position]

        Glide.with(holder.itemView).load(url).into(holder.binding.ivImageListItem)
    }

    override fun getItemCount() = imagePathList.size
}
