/*
 * Groups four dialog colors. Default is the only variant, and its defaults come from the shared
 * color constants, which callers can override per field through the constructor.
 */
package jp.co.obmetra.ui.components.theme

import androidx.compose.ui.graphics.Color

sealed class DialogColorScheme {
    abstract val background: Color
    abstract val text: Color
    abstract val textBackground: Color
    abstract val iconTint: Color

    data class Default(
        override val background: Color = Grey900,
        override val text: Color = Grey900,
        override val textBackground: Color = Grey300,
        override val iconTint: Color = White
    ) : DialogColorScheme()
}
