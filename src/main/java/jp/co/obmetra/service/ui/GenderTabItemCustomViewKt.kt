/*
 * Maps each GenderCategory to the resources its tab uses: the icon, the label text, and a
 * background and text colour for each state. Each when has no else branch, so adding a category
 * fails to compile until every mapping here covers it.
 */
package jp.co.obmetra.service.ui

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.RestrictTo
import androidx.annotation.StringRes

import jp.co.obmetra.domain.model.GenderCategory
import jp.co.obmetra.service.R

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@DrawableRes
internal fun tabIcon(genderCategory: GenderCategory) = when(genderCategory) {
  GenderCategory.LADIES -> R.drawable.ic_tab_ladies_on
  GenderCategory.MEN -> R.drawable.ic_tab_men_on
  GenderCategory.KIDS -> R.drawable.ic_tab_kids_on
  GenderCategory.GOODS -> R.drawable.ic_tab_goods_on
}

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@DrawableRes
internal fun tabIconBg(genderCategory: GenderCategory, isSelected: Boolean) = if (isSelected) when(genderCategory) {
  GenderCategory.LADIES -> R.drawable.gender_rounded_shape1
  GenderCategory.MEN -> R.drawable.gender_rounded_shape2
  GenderCategory.KIDS -> R.drawable.gender_rounded_shape3
  GenderCategory.GOODS -> R.drawable.gender_rounded_shape4
} else R.drawable.rounded_dialog

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@ColorRes
internal fun tabTextColor(genderCategory: GenderCategory, isSelected: Boolean) = if (isSelected) when(genderCategory) {
  GenderCategory.LADIES -> R.color.genderCategoryLadies
  GenderCategory.MEN -> R.color.genderCategoryMen
  GenderCategory.KIDS -> R.color.genderCategoryKids
  GenderCategory.GOODS -> R.color.genderCategoryGoods
} else R.color.genderCategoryUnselected

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@StringRes
internal fun tabText(genderCategory: GenderCategory) = when(genderCategory) {
  GenderCategory.LADIES -> R.string.ladies
  GenderCategory.MEN -> R.string.men
  GenderCategory.KIDS -> R.string.kids
  GenderCategory.GOODS -> R.string.goods
}
