/*
 * Derives flags and a gender group from a goods category's id and type, and turns recognised
 * categories into domain ItemCategory values.
 */
package jp.co.obmetra.snap.repo.model

import jp.co.obmetra.domain.model.GenderCategory

/**
 * Only ids of exactly two characters count as parents, and any longer or shorter id does not.
 */
val ItemCategory.isParentCategory:Boolean
    get() = this.catId.length == 2

val ItemCategory.isHiddenCategory: Boolean
    get() = catType != "1" // 1:表示

private val ItemCategory.genderCategory: GenderCategory?
    get() = when {
        catId.startsWith("W") ->
            GenderCategory.LADIES

        catId.startsWith("X") ->
            GenderCategory.MEN

        catId.startsWith("Q") ->
            GenderCategory.KIDS
        catId.startsWith("A") ->
            GenderCategory.GOODS
        else -> null
    }

/**
 * Returns null unless catId starts with W, X, Q or A. The catId itself becomes parentCategory.
 */
fun ItemCategory.toItemCategory(): jp.co.obmetra.snap.domain.model.ItemCategory? {
    val genderCategory = this.genderCategory ?: return null
    return jp.co.obmetra.snap.domain.model.ItemCategory(
        name = this.catName,
        genderCategory = genderCategory,
        parentCategory = this.catId
    )
}
