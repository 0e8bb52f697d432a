/*
 * Builds one tab for a gender category. The label, icon, colours and backgrounds are looked up
 * once, at construction, from the category. After that, bindAsSelect or bindAsUnselect repaints
 * the label colour, the icon tint and the background for the chosen state.
 */
package jp.co.obmetra.service.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import jp.co.obmetra.domain.model.GenderCategory
import jp.co.obmetra.service.databinding.GenderTabBinding

import org.koin.core.component.KoinComponent

/**
 * Only the three-argument constructor exists, so this view is built in code rather than inflated
 * from XML.
 */
@SuppressLint("ViewConstructor")
class GenderTabItemCustomView(
  context: Context,
  private val genderCategory: GenderCategory,
  isSelected: Boolean
) : LinearLayout(context), KoinComponent{
  private val binding = GenderTabBinding.inflate(LayoutInflater.from(context), this, true)
  private val selectedTextColor = ContextCompat.getColor(context, tabTextColor(genderCategory, true))
  private val unselectedTextColor = ContextCompat.getColor(context, tabTextColor(genderCategory, false))
  private val selectedBackground = tabIconBg(genderCategory, true)
  private val unselectedBackground = tabIconBg(genderCategory, false)
  private val tabIcon = tabIcon(genderCategory)
  private val tabText = tabText(genderCategory)

  init {
    binding.topTabLabel.setText(tabText)
    if (isSelected) bindAsSelect() else bindAsUnselect()
    binding.topTabImg.setImageResource(tabIcon)
  }

  fun bindAsSelect() {
    binding.topTabLabel.setTextColor(selectedTextColor)
    // The icon is tinted with the same colour as the label; SRC_IN keeps the icon's shape and
    // replaces its colours.
    binding.topTabImg.setColorFilter(selectedTextColor, PorterDuff.Mode.SRC_IN)
    binding.llTabBg.setBackgroundResource(selectedBackground)
  }

  fun bindAsUnselect() {
    binding.topTabLabel.setTextColor(unselectedTextColor)
    binding.topTabImg.setColorFilter(unselectedTextColor, PorterDuff.Mode.SRC_IN)
    binding.llTabBg.setBackgroundResource(unselectedBackground)
  }
}
