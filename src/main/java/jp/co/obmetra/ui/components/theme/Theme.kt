/*
 * Applies MaterialTheme with the light or dark scheme chosen by the darkTheme argument, which
 * defaults to light. Also provides the debug colors, picked by the system dark setting, and the
 * dialog colors.
 */
package jp.co.obmetra.ui.components.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
fun WorldTheme(
    darkTheme: Boolean = false,
    content: @Composable () -> Unit
) {
    MaterialTheme(
        colorScheme = if (darkTheme) darkColors else lightColors,
        content = content,
        typography = WorldTypography
    )
}

@Composable
fun debugColor() = if (isSystemInDarkTheme()) DebugColorScheme.Dark() else DebugColorScheme.Light()

@Composable
fun dialogColor() = DialogColorScheme.Default()
