/*
 * Shows the home page as vertical rows. Each row is a LinearLayout built in code that holds an
 * inflated header and a horizontal RecyclerView of goods. The two update methods replace rows and
 * likeList whole and redraw everything. Binding a row sets its title and see-all action and gives
 * the inner list a fresh GoodsAdapter over the row's obj read as ItL items. Each card opens the
 * goods detail route with its item code and first colour id; the cart button calls onCart with the
 * item code and whether that code is in likeList.
 */
package jp.co.obmetra.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import jp.co.obmetra.home.databinding.ItemHomeHeaderBinding
import jp.co.obmetra.home.ui.HomeFragment
import jp.co.obmetra.service.adapter.GoodsViewHolder
import jp.co.obmetra.service.net.ItL

/**
 * The pick-up page's carousels: each row is a header with "see all" above a horizontal list of
 * goods. A goods card opens the goods detail; its cart button hands the item id and like state on.
 */
class HomeAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val onSeeAll: (HomeFragment.HomeData) -> Unit,
    private val onCart: (itemId: String, isLike: Boolean) -> Unit,
) : RecyclerView.Adapter<HomeAdapter.RowHolder>() {

    private val rows = ArrayList<HomeFragment.HomeData>()
    /**
     * Holds the item codes the user likes. It is read when the cart button is tapped, so an update
     * also applies to cards already on screen.
     */
    private val likeList = ArrayList<String>()

    fun upLikeList(list: ArrayList<String>) {
        likeList.clear()
        likeList.addAll(list)
        notifyDataSetChanged()
    }

    fun upRecyclerViewList(list: ArrayList<HomeFragment.HomeData>) {
        rows.clear()
        rows.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val row = LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        val header = ItemHomeHeaderBinding.inflate(LayoutInflater.from(parent.context), row, true)
        // Lets the header's bindings follow the owner's lifecycle.
        header.lifecycleOwner = lifecycleOwner
        val list = RecyclerView(parent.context).apply {
            layoutManager = LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
        }
        row.addView(list)
        return RowHolder(row, header, list)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val data = rows[position]
        holder.header.title = data.title
        holder.header.clickSeeMoreListener = android.view.View.OnClickListener { onSeeAll(data) }
        // Applies the title and listener at once, so a recycled row shows the new title without
        // waiting a frame.
        holder.header.executePendingBindings()
        // Any obj that is not a List gives an empty row. The cast does not check element types.
        @Suppress("UNCHECKED_CAST")
        holder.list.adapter = GoodsAdapter((data.obj as? List<ItL>).orEmpty())
    }

    class RowHolder(row: LinearLayout, val header: ItemHomeHeaderBinding, val list: RecyclerView) :
        RecyclerView.ViewHolder(row)

    private inner class GoodsAdapter(private val goods: List<ItL>) :
        RecyclerView.Adapter<GoodsViewHolder>() {

        override fun getItemCount() = goods.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = GoodsViewHolder.create(parent)

        override fun onBindViewHolder(holder: GoodsViewHolder, position: Int) {
            val item = goods[position]
            holder.bind(false, item)
            holder.binding.textView2.text = item.it.itNm
            holder.itemView.setOnClickListener {
                // colorId is null when the item has no colour entries.
                ARouter.getInstance().build("/goods/detail")
                    .withString("goodsId", item.it.itCd)
                    .withString("colorId", item.it.exCoList.firstOrNull()?.exCo?.id)
                    .navigation(it.context)
            }
            holder.binding.btnCartIn.setOnClickListener {
                // The like state is read at tap time, not bind time.
                onCart(item.it.itCd, likeList.contains(item.it.itCd))
            }
            holder.binding.executePendingBindings()
        }
    }
}
