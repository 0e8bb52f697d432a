/*
 * Fills a horizontal goods RecyclerView in two stages. First, each item's layout is inflated
 * invisibly inside brandRoot to measure the tallest one; then rows carrying that height are pushed
 * into a GroupieAdapter, reusing an existing adapter. Measuring is asynchronous, with one tree
 * observer per probe view. A counter shared by all the observers decides when the height callback
 * fires. brandRoot is cast to FrameLayout to add and remove the probe views, so it has to be one.
 */
@file:JvmName("HorizontalGoodsListKt")

package jp.co.obmetra.home.ui.item

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.xwray.groupie.GroupieAdapter
import jp.co.obmetra.domain.model.ItemHorizontal
import jp.co.obmetra.home.databinding.ItemGoodsHorizontalBinding
import jp.co.obmetra.ui.components.bindingadapter.treeObserver

@BindingAdapter("horizontal_goods_list", "item_click_listener", "firebase_area", "brand_root", requireAll = false)
fun RecyclerView.setHorizontalGoodsList(
    list: List<ItemHorizontal>?,
    itemClickListener: ((ItemHorizontal) -> Unit)?
, firebaseArea: String?,brandRoot:ViewGroup?)  {
    list?.also {
        // The adapter is set only after every item has been measured. An empty list reports
        // a height of 0 at once, so the adapter is still updated.
        calculateMaxHeight(this,brandRoot,list)  {
            contentsHeight ->
            val listItem = mutableListOf<HorizontalGoodsList>().apply {
                list.forEach { item ->
                    add(HorizontalGoodsList(item, contentsHeight, itemClickListener, firebaseArea))
                }
            }
            when (adapter) {
                is GroupieAdapter -> (adapter as GroupieAdapter).update(listItem)
                else -> adapter = GroupieAdapter().apply { update(listItem) }
            }

        }
    }
}

// Lays out every item invisibly inside root to find the tallest one, then reports that height
private fun calculateMaxHeight(
    recyclerView: RecyclerView,
    root:ViewGroup?,
    list: List<ItemHorizontal>,
    onGetMaxHeight:(height:Int) -> Unit,
){
    if (list.isEmpty()) {
        onGetMaxHeight.invoke(0)
        return
    }
    // Both vars are captured by every observer lambda below, so they accumulate across all items.
    var maxContentsHeight = 0
    var maxContentsHeightCount = 0
    list.forEach { item ->
        val binding = ItemGoodsHorizontalBinding.inflate(LayoutInflater.from(recyclerView.context),root,false)
        binding.item = item
        // An invisible view still takes part in layout and gets a height, but is not drawn.
        binding.root.visibility = View.INVISIBLE
        binding.root.treeObserver { view ->
            if (view.height > 0) {
                if (view.height > maxContentsHeight) { maxContentsHeight = view.height }
                maxContentsHeightCount++
                drawIfComputedLayout(maxContentsHeightCount, list, onGetMaxHeight, maxContentsHeight)

                // Posting defers the removal until after the current observer callback has
                // returned.
                Handler(Looper.getMainLooper()).post {
                    (root as FrameLayout).removeView(binding.root)
                }
            }
        }
        (root as FrameLayout).addView(binding.root)
        // Applying the binding now means the measured height reflects this item's content.
        binding.executePendingBindings()
    }
}

private fun drawIfComputedLayout(
    maxContentsHeightCount: Int,
    list: List<ItemHorizontal>,
    onGetMaxHeight: (height: Int) -> Unit,
    maxHeight: Int
) {
    // The callback fires once every item in the list has reported a height.
    if (maxContentsHeightCount >= list.size) {
        onGetMaxHeight.invoke(maxHeight)
    }
}
