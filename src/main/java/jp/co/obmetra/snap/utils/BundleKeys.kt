/*
 * Shared constant string keys for the search parameter, filter parameter and snap type values.
 */
package jp.co.obmetra.snap.utils

object BundleKeys {
    const val SEARCH_PARAM = "searchParam"
    const val FILTER_PARAM = "filterParam"
    const val SNAP_TYPE = "snapType"
}
