/*
 * Holds header state; the listener sits outside the data class's equals, hashCode and copy.
 */
package jp.co.obmetra.service.widget

import android.view.View

data class TitleHeaderBean(
    var title: String = "アイテムカテゴリー",
    var hasBellCart: Boolean = false,
) {
    var clickListener : View.OnClickListener? = null
}
