/*
 * Immutable pair of pattern and saSkuCd strings; data-class equality compares both.
 */
package jp.co.obmetra.detail.xx

data class VPt(
    val pattern: String,
    val saSkuCd: String
)
