/*
 * Data binding adapter that turns a CoordinateHorizontal list into HorizontalStaffCoordinateList
 * rows. It reuses the RecyclerView's existing GroupieAdapter or creates and attaches a new one.
 */
@file:JvmName("HorizontalStaffCoordinateListKt")

package jp.co.obmetra.home.ui.item

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.xwray.groupie.GroupieAdapter

import jp.co.obmetra.domain.model.CoordinateHorizontal

@BindingAdapter(value = ["horizontal_staff_coordinate_list", "staff_click_listener"], requireAll = false)
fun RecyclerView.setHorizontalStaffCoordinateList(
    list: List<CoordinateHorizontal>?,
    clickListener: ((CoordinateHorizontal) -> Unit)?,
) {
    // A null list leaves the current rows in place rather than clearing them.
    if(list == null) return
    val groupList = ArrayList<HorizontalStaffCoordinateList>()
    for (item in list) {
        groupList.add(HorizontalStaffCoordinateList(item, clickListener))
    }

    (adapter as? GroupieAdapter)?.also {
        it.update(groupList)
    } ?: GroupieAdapter().also {
        it.update(groupList)
        adapter = it
    }
}
