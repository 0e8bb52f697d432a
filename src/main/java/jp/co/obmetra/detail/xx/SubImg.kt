/*
 * Wraps one ImgInfoXX, whereas MainImg wraps the separate ImgInfoX type.
 */
package jp.co.obmetra.detail.xx

data class SubImg(
    val imgInfo: ImgInfoXX
)
