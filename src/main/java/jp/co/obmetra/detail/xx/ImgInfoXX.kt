/*
 * Immutable image record holding comment, id, path, an integer ord and an untyped dcoNm.
 */
package jp.co.obmetra.detail.xx

data class ImgInfoXX(
    val comment: String,
    val dcoNm: Any,
    val id: String,
    val ord: Int,
    val path: String
)
