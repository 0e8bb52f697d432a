/*
 * Holds debug background and text colors in light and dark variants, with defaults taken from the
 * theme colors; debugColor chooses one by the system dark setting.
 */
package jp.co.obmetra.ui.components.theme

import androidx.compose.ui.graphics.Color

sealed class DebugColorScheme {
    abstract val background: Color
    abstract val basicText: Color

    data class Light(
        override val background: Color = White,
        override val basicText: Color = Mens
    ) : DebugColorScheme()

    data class Dark(
        override val background: Color = Grey900,
        override val basicText: Color = Ladies
    ) : DebugColorScheme()
}
