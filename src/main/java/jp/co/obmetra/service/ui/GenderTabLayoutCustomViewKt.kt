/*
 * Lets layouts hide the goods tab with need_goods=false, assuming the tabs are ordered like
 * GenderCategory.
 */
@file:JvmName("GenderTabLayoutCustomViewKt")

package jp.co.obmetra.service.ui

import androidx.databinding.BindingAdapter

import jp.co.obmetra.domain.model.GenderCategory

@BindingAdapter(value = ["need_goods"], requireAll = false)
fun GenderTabLayoutCustomView.setNeedGoods(needGoods: Boolean) {
  // The count check skips removal when that tab is already absent.
  if (!needGoods && tabCount > GenderCategory.GOODS.ordinal) {
    removeTabAt(GenderCategory.GOODS.ordinal)
  }
}
