/*
 * Closed set of four singletons, each carrying the fixed parameter string for one sales division.
 */
package jp.co.obmetra.domain.model

sealed class SalesDiv(val parameter: String) {
    object PreSale : SalesDiv(parameter = "1")
    object Proper : SalesDiv(parameter = "2")
    object Sale : SalesDiv(parameter = "3")
    object Outlet : SalesDiv(parameter = "4")
}
