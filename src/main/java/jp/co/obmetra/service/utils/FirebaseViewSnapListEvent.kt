/*
 * Holds analytics payloads as Bundles; the single subclass turns a list of coordinate items into
 * one Bundle that is built as soon as the event is constructed and exposed through value.
 */
package jp.co.obmetra.service.utils

import android.os.Bundle
import androidx.core.os.bundleOf
import jp.co.obmetra.domain.model.CoordinateHorizontal

sealed class FirebaseViewSnapListEvent(val value: Bundle) {
    class BrandStaffCoordinationList(items: List<CoordinateHorizontal>) : FirebaseViewSnapListEvent(
        createBundle(items)
    )

    companion object {
        private fun createBundle(items: List<CoordinateHorizontal>): Bundle {
            // Each item becomes its own Bundle of seven keys, and list order is kept in the
            // resulting array.
            val itemsBundle = items.map { item ->
                bundleOf(
                    "cid" to item.cid,
                    "user_id" to item.userId,
                    "user_name" to item.userName,
                    "shop_id" to item.shopId,
                    "shop_name" to item.shopName,
                    "label_id" to item.labelId,
                    "label_name" to item.labelName,
                )
            }.toTypedArray()
            // An empty list still produces a Bundle with an empty "snaps" array rather than
            // leaving the key out.
            return Bundle().also { it.putParcelableArray("snaps", itemsBundle) }
        }
    }
}
