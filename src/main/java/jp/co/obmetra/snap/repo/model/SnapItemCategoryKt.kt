/*
 * Converts a snap item category to the domain model, deriving its gender group from the category
 * string.
 */
package jp.co.obmetra.snap.repo.model

import jp.co.obmetra.domain.model.GenderCategory

/**
 * This conversion never returns null, because any category other than item-k, item-l or item-m
 * falls back to LADIES. parentCategory is copied unchanged.
 */
fun SnapItemCategory.toItemCategory(): jp.co.obmetra.snap.domain.model.ItemCategory = jp.co.obmetra.snap.domain.model.ItemCategory(
    name = this.name,
    genderCategory = this.genderCategory,
    parentCategory = this.parentCategory,
)

// カテゴリ種別(category)からGenderCategoryを算出(パターン：item-k, item-l, item-m)
private val SnapItemCategory.genderCategory: GenderCategory
    get() = when (this.category) {
        "item-k" -> GenderCategory.KIDS
        "item-l" -> GenderCategory.LADIES
        "item-m" -> GenderCategory.MEN
        else -> GenderCategory.LADIES
    }
