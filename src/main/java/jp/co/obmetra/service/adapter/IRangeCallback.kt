/*
 * Callback reporting a chosen from/to index range and supplying each index's label.
 */
package jp.co.obmetra.service.adapter

interface IRangeCallback {
    fun onChange(from: Int, to: Int)
    fun getText(idx: Int): String
}
