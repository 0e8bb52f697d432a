/*
 * Contract for opening a Destination directly, or through a launcher that delivers an activity
 * result.
 */
package jp.co.obmetra.router

import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

interface Router {
    fun navigate(context: Context, destination: Destination)
    fun navigateForResult(context: Context, destination: Destination, launcher: ActivityResultLauncher<Intent>)
}
