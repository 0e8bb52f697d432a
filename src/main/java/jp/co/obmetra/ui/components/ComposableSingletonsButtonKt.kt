/*
 * Holds two fixed composable lambdas, each rendering one button with a no-op click handler and
 * created once as an object value.
 */
package jp.co.obmetra.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsButtonKt {
  internal val `lambda-1`: @Composable () -> Unit = @Composable {
      DialogCloseIconButton(
        onClick = { },
        modifier = Modifier,
      )
  }

  internal val `lambda-2`: @Composable () -> Unit = @Composable {
      RightArrowIconButton(onClick = { })
  }
}
