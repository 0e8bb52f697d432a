/*
 * Holds a selectable category, with its gender group and a mutable selection flag.
 */
package jp.co.obmetra.snap.domain.model

import jp.co.obmetra.domain.model.GenderCategory

data class ItemCategory(
    // 商品カテゴリ名
    val name: String,
    // 性別カテゴリ
    val genderCategory: GenderCategory,
    // 親カテゴリID
    val parentCategory: String,
    // カテゴリを選択にするかどうか
    var isSelected: Boolean = false
)
