/*
 * Pairs a cookie string with untyped, nested lists of items.
 */
package jp.co.obmetra.service.silverrsp

data class RecRsp(
    val cookie: String,
    val items: List<List<Any>>
)
