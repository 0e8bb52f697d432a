/*
 * Serializable summary with header and preview images, tags, name, height, location and date
 * fields, so it can be passed whole via Java serialization.
 */
package jp.co.obmetra.snap.ui.entity

import java.io.Serializable

data class StuffBriefIntroduceEntity(
    // ID
    var id: Int,
    // ヘッダ画像
    var headerImage: String,
    // スタイル
    var style: String,
    var location: String,
    var name: String,
    var height: Int,
    var publicDate: String,
    var desc: String,
    // タグ
    var labels: ArrayList<String>,
    // プレビュー
    var previewImage: ArrayList<String>) : Serializable
