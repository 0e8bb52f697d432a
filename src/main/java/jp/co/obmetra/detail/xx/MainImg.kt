/*
 * Single-field wrapper that nests one ImgInfoX value under the name imgInfo.
 */
package jp.co.obmetra.detail.xx

data class MainImg(
    val imgInfo: ImgInfoX
)
