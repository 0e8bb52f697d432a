/*
 * Constant keys for filter parameter and selected item category results; FILTER_PARAM holds the
 * same string as BundleKeys.FILTER_PARAM.
 */
package jp.co.obmetra.snap.utils

object FragmentResultKeys {
    const val FILTER_PARAM = "filterParam"
    const val SELECTED_ITEM_CATEGORY = "selectedItemCategory"
}
