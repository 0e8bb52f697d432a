/*
 * Holds one coordinate entry's shop, user, label and image fields as plain strings, plus a derived
 * height label.
 */
package jp.co.obmetra.domain.model

/**
 * displayHeight is built once when the object is created, so an empty userHeight still gives （cm）.
 */
data class CoordinateHorizontal(
    val cid: String,
    val shopName: String,
    val shopId: String,
    val userName: String,
    val userId: String,
    val userHeight: String,
    val mainImageMiddleUrl: String,
    val mainImageOriginalUrl: String,
    val mainImageLargeUrl: String,
    val labelName: String,
    val labelId: String
) {

    /**
     * 身長を `（150cm）` のようなフォーマットで取り出すプロパティ
     */
    val displayHeight = "（${userHeight}cm）"
}
