/*
 * Same fields as ImgInfo, yet a distinct type that never equals it.
 */
package jp.co.obmetra.detail.xx

data class ImgInfoX(
    val comment: String,
    val dcoNm: String,
    val id: String,
    val ord: Int,
    val path: String
)
