/*
 * Defines shared text styles for the Compose UI: a Material 3 typography built entirely from
 * library defaults, plus standalone TextStyle values that set only font size, weight and letter
 * spacing, leaving font family, line height and color unspecified.
 */
package jp.co.obmetra.ui.components.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Built with no arguments, so every slot keeps the Material 3 default; none of the styles below
 * are passed into it.
 */
val WorldTypography = Typography()

val h1 = TextStyle(
    fontSize = 17.sp,
    fontWeight = FontWeight.Medium,
    letterSpacing = 0.sp
)
val h2 = TextStyle(
    fontSize = 14.sp,
    fontWeight = FontWeight.Bold,
    letterSpacing = 0.sp
)
val subtitle1 = TextStyle(
    fontSize = 16.sp,
    fontWeight = FontWeight.Normal,
    letterSpacing = 0.sp
)
val subtitle2 = TextStyle(
    fontSize = 14.sp,
    fontWeight = FontWeight.Normal,
    letterSpacing = 0.sp
)
val body1 = TextStyle(
    fontSize = 12.sp,
    fontWeight = FontWeight.Normal,
    letterSpacing = 0.sp
)
/**
 * Shares the 10 sp size with body3 and differs from it only by medium weight.
 */
val body2 = TextStyle(
    fontSize = 10.sp,
    fontWeight = FontWeight.Medium,
    letterSpacing = 0.sp
)
val body3 = TextStyle(
    fontSize = 10.sp,
    fontWeight = FontWeight.Normal,
    letterSpacing = 0.sp
)
val emphasis1 = TextStyle(
    fontSize = 26.sp,
    fontWeight = FontWeight.Medium,
    letterSpacing = 0.sp
)
val emphasis2 = TextStyle(
    fontSize = 16.sp,
    fontWeight = FontWeight.Medium,
    letterSpacing = 0.sp
)
/**
 * Both button styles add 1.25 sp letter spacing, while every other style here uses 0 sp.
 */
val button1 = TextStyle(
    fontSize = 16.sp,
    fontWeight = FontWeight.Medium,
    letterSpacing = 1.25.sp
)
val button2 = TextStyle(
    fontSize = 12.sp,
    fontWeight = FontWeight.Medium,
    letterSpacing = 1.25.sp
)
