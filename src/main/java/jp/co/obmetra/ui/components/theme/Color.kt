package jp.co.obmetra.ui.components.theme

import androidx.compose.ui.graphics.Color

/**
 * Values are ARGB; every colour here has alpha FF, fully opaque.
 */
val White = Color(0xFFFFFFFF)
val Black = Color(0xFF000000)
val World = Color(0xFF0B3080)
val Grey900 = Color(0xFF222222)
val Grey300 = Color(0xFFD8D8D8)

val Ladies = Color(0xFFE66473)
val Mens = Color(0xFF3D60F4)
