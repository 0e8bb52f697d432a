/*
 * Single-field wrapper that nests one SkuInfo value under the name skuInfo.
 */
package jp.co.obmetra.detail.xx

data class Sku(
    val skuInfo: SkuInfo
)
