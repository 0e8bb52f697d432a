/*
 * Groupie row for one horizontally listed goods item, bound through data binding. A content height
 * is passed in so every row can share the same height. Tapping logs a Firebase click with the area
 * and 1-based position, but only when an area is given, and then hands the item to the optional
 * listener.
 */
package jp.co.obmetra.home.ui.item

import android.view.View
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import jp.co.obmetra.domain.model.ItemHorizontal
import jp.co.obmetra.home.R
import jp.co.obmetra.home.databinding.ItemGoodsHorizontalBinding
import jp.co.obmetra.service.utils.FireUtils
import jp.co.obmetra.service.utils.FirebasePushButtonEvent

class HorizontalGoodsList(
    private val item: ItemHorizontal,
    private val contentsHeight: Int?,
    private val itemClickListener: ((ItemHorizontal) -> Unit)?,
    private val firebaseArea: String?,
) : BindableItem<ItemGoodsHorizontalBinding>(item.id.hashCode().toLong()) {

    override fun getLayout(): Int = R.layout.item_goods_horizontal

    override fun initializeViewBinding(view: View): ItemGoodsHorizontalBinding =
        ItemGoodsHorizontalBinding.bind(view)

    /**
     * Only ids are compared, so other field changes on an item with the same id do not rebind the
     * row.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is HorizontalGoodsList
                && other.item.id == item.id
    }

    override fun bind(binding: ItemGoodsHorizontalBinding, position: Int) {
        binding.item = item
        // A null height binds as 0.
        binding.contentsHeight = contentsHeight ?: 0
        binding.root.setOnClickListener {
            firebaseArea?.let {
                FireUtils.logClick(
                    binding.root.context,
                    FirebasePushButtonEvent.HomeBrandItem(it, position + 1, item.id)
                )
            }
            itemClickListener?.invoke(item)
        }
    }
}
