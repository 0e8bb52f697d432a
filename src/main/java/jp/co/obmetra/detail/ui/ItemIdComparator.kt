/*
 * Sorts ItL entries by where their it.itCd appears in itemIds, so the list order becomes the sort
 * order.
 */
package jp.co.obmetra.detail.ui

import jp.co.obmetra.service.net.ItL

internal class ItemIdComparator<T>(val itemIds: List<Any?>) : Comparator<ItL> {


    /**
     * Codes missing from itemIds get index -1, so they sort before all listed ones.
     */
    override fun compare(a: ItL, b: ItL): Int {
        return compareValues(
            itemIds.indexOf(
                a.it.itCd
            ), itemIds.indexOf(b.it.itCd)
        )
    }
}
