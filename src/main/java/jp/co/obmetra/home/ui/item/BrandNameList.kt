/*
 * Shows one brand name as a selectable button in a Groupie list. Each row's stable id is the hash
 * of its exhibition id. Tapping logs a Firebase click and, only for an unselected brand, passes
 * the exhibition id to the optional listener.
 */
package jp.co.obmetra.home.ui.item

import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import jp.co.obmetra.domain.model.BrandDetail
import jp.co.obmetra.home.R
import jp.co.obmetra.home.databinding.ItemBrandNameBinding
import jp.co.obmetra.service.utils.FireUtils
import jp.co.obmetra.service.utils.FirebasePushButtonEvent

class BrandNameList(
    private val brand: BrandDetail,
    private val selectListener: ((exhibitionId: String) -> Unit)?
) : BindableItem<ItemBrandNameBinding>(brand.exhibitionId.hashCode().toLong()) {

    override fun getLayout(): Int = R.layout.item_brand_name

    override fun initializeViewBinding(view: View): ItemBrandNameBinding =
        ItemBrandNameBinding.bind(view)

    /**
     * A renamed brand with the same id and selection counts as unchanged, so Groupie does not
     * rebind it.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is BrandNameList
            && other.brand.exhibitionId == brand.exhibitionId
            && other.brand.isSelected == brand.isSelected
    }

    override fun bind(binding: ItemBrandNameBinding, position: Int) {
        binding.brandNameButton.apply {
            text = brand.name
            isSelected = brand.isSelected
            // Inside apply, this is the button, so the row is captured by name to reach its
            // selectListener.
            val bcmItem = this@BrandNameList
            setOnClickListener {
                FireUtils.logClick(binding.root.context,
                    FirebasePushButtonEvent.HomeBrandFavorite(brand.exhibitionId)
                )
                // This reads the button's own flag, set above from brand.isSelected, and the click
                // has already been logged even when this returns.
                if (isSelected) {
                    return@setOnClickListener
                }
                bcmItem.selectListener?.invoke(brand.exhibitionId)
            }
            setTextColor(if (brand.isSelected) resources.getColor(R.color.colorPrimaryText, context.theme) else resources.getColor(R.color.darkGray, context.theme))
            // A selected brand gets primary-text colour for text and stroke; an unselected one
            // gets dark-gray text and a white stroke.
            setStrokeColor(if (brand.isSelected) ResourcesCompat.getColorStateList(resources, R.color.colorPrimaryText, context.theme) else ResourcesCompat.getColorStateList(resources, R.color.colorWhite, context.theme))
        }
    }
}
