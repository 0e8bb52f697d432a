/*
 * Wraps one CoordinateHorizontal as a Groupie row that is bound through view binding. Both the
 * stable item id and the content check come from cid, so DiffUtil treats rows with an equal cid as
 * unchanged. A tap logs a one-based position event before passing the item to the optional
 * listener.
 */
package jp.co.obmetra.home.ui.item

import android.view.View

import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

import jp.co.obmetra.domain.model.CoordinateHorizontal
import jp.co.obmetra.home.R
import jp.co.obmetra.home.databinding.ItemCoordinateHorizontalBinding
import jp.co.obmetra.service.utils.FireUtils
import jp.co.obmetra.service.utils.FirebasePushButtonEvent

class HorizontalStaffCoordinateList(
    private val coordinateHorizontal: CoordinateHorizontal,
    private val clickListener: ((coordinateHorizontal: CoordinateHorizontal) -> Unit)?,
) : BindableItem<ItemCoordinateHorizontalBinding>(coordinateHorizontal.cid.hashCode().toLong()) {

    override fun getLayout() = R.layout.item_coordinate_horizontal
    override fun initializeViewBinding(view: View): ItemCoordinateHorizontalBinding =
        ItemCoordinateHorizontalBinding.bind(view)

    /**
     * Only cid is compared, so a change in other fields under the same cid does not rebind the
     * row.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean =
        other is HorizontalStaffCoordinateList && other.coordinateHorizontal.cid == coordinateHorizontal.cid

    override fun bind(binding: ItemCoordinateHorizontalBinding, position: Int) {
        binding.item = coordinateHorizontal
        binding.root.setOnClickListener {
            FireUtils.logClick(binding.root.context, FirebasePushButtonEvent.HomeBrandStaffCoordinationItem(position+1, coordinateHorizontal.cid))
            clickListener?.invoke(coordinateHorizontal)
        }
    }
}
