/*
 * Holds one fixed composable lambda rendering RoundedCornerText with a sample label.
 */
package jp.co.obmetra.ui.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsTextKt {
  internal val `lambda-1`: @Composable () -> Unit = @Composable {
      RoundedCornerText(text = "角丸テキスト")
  }
}
