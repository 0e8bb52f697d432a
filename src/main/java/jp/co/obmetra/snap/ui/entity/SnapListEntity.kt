/*
 * Wraps a mutable list of SnapEntity items, starting with an empty list when none is passed.
 */
package jp.co.obmetra.snap.ui.entity

data class SnapListEntity(val list: ArrayList<SnapEntity> = ArrayList())
