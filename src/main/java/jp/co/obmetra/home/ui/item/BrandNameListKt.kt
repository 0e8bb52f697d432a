/*
 * Turns a list of BrandDetail into BrandNameList rows on a RecyclerView. An existing
 * GroupieAdapter is reused so Groupie can diff against the old rows, and a new one is created only
 * when there is none. A null list leaves the view untouched.
 */
@file:JvmName("BrandNameListKt")

package jp.co.obmetra.home.ui.item

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.xwray.groupie.GroupieAdapter
import jp.co.obmetra.domain.model.BrandDetail

@BindingAdapter("brand_list", "select_listener", requireAll = false)
fun RecyclerView.setBrandList(list: List<BrandDetail>?, selectListener: ((exhibitionId: String) -> Unit)?) {
    list?.also {
        val brandItems = mutableListOf<BrandNameList>().apply {
            list.forEach { brand ->
                add(BrandNameList(brand, selectListener))
            }
        }
        when (adapter) {
            is GroupieAdapter -> (adapter as GroupieAdapter).update(brandItems)
            else -> adapter = GroupieAdapter().apply { update(brandItems) }
        }
    }
}
