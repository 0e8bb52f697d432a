package jp.co.obmetra.common.utils

import android.app.Activity
import androidx.core.view.WindowCompat

/**
 * Dark status-bar icons on a light bar when dark is true, light icons otherwise.
 */
fun Activity.darkMode(dark: Boolean) {
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = dark
}

@JvmName("darkModeOf")
fun darkMode(activity: Activity, dark: Boolean) = activity.darkMode(dark)
