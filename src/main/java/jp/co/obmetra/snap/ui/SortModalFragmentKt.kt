/*
 * Converts a dp count to whole pixels; at density 1.5, 3 becomes 5.
 */
@file:JvmName("SortModalFragmentKt")

package jp.co.obmetra.snap.ui

import android.content.res.Resources

fun Int.dp2Px() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
