/*
 * Defines the app's named colors and builds the Material 3 light and dark color schemes from them.
 * WorldTheme picks between these schemes, and the debug and dialog color schemes reuse the same
 * constants.
 */
package jp.co.obmetra.ui.components.theme

import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

val White = Color(0xFFFFFFFF)
val Black = Color(0xFF000000)
val World = Color(0xFF0B3080)
val Grey900 = Color(0xFF222222)
val Grey300 = Color(0xFFD8D8D8)

val Ladies = Color(0xFFE66473)
val Mens = Color(0xFF3D60F4)

val lightColors = lightColorScheme(
    primary = Grey300,
    onPrimary = Grey900,
    background = White,
    onBackground = Grey900,
    surface = White,
    onSurface = Grey900,
)

val darkColors = darkColorScheme(
    primary = World,
    onPrimary = White,
    background = Black,
    onBackground = White,
    surface = Grey900,
    onSurface = White,
)
