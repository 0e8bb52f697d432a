/*
 * Wraps one ImgInfo record in an imgInfo property, with value equality.
 */
package jp.co.obmetra.detail.xx

data class CoImg(
    val imgInfo: ImgInfo
)
