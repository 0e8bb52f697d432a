/*
 * Holds the three required string arguments of the snap detail screen and converts them to and
 * from a Bundle or a SavedStateHandle. The property tabAnalytics is stored under the key
 * "tab_analytics", while cid and from use their own names. Both readers throw
 * IllegalArgumentException on a missing key or a null value, so any instance they build holds
 * three non-null strings. The writers always put all three keys, so toBundle output reads back
 * unchanged through fromBundle.
 */
package jp.co.obmetra.snap.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * As a data class, instances with the same three strings are equal, so round-tripped args compare
 * equal to the originals.
 */
data class SnapDetailFragmentArgs(
    val cid: String,
    val from: String,
    val tabAnalytics: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        // Each call builds a fresh Bundle; the key spellings here must match those checked in
        // fromBundle.
        val __outBundle = Bundle()
        __outBundle.putString("cid", this.cid)
        __outBundle.putString("from", this.from)
        __outBundle.putString("tab_analytics", this.tabAnalytics)
        return __outBundle
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Starts empty and receives the same three keys as toBundle, in the form
        // fromSavedStateHandle reads.
        val __outSavedStateHandle = SavedStateHandle()
        __outSavedStateHandle.set("cid", this.cid)
        __outSavedStateHandle.set("from", this.from)
        __outSavedStateHandle.set("tab_analytics", this.tabAnalytics)
        return __outSavedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): jp.co.obmetra.snap.ui.SnapDetailFragmentArgs {
            // Sets the class loader before any read, so unparcelling uses the loader that loaded
            // this class.
            bundle.classLoader = jp.co.obmetra.snap.ui.SnapDetailFragmentArgs::class.java.classLoader
            val __cid : String?
            if (bundle.containsKey("cid")) {
                __cid = bundle.getString("cid")
                if (__cid == null) {
                    throw IllegalArgumentException("Argument \"cid\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cid\" is missing and does not have an android:defaultValue")
            }
            // Checks run in the order cid, from, tab_analytics, so the first bad argument is the
            // one reported.
            val __from : String?
            if (bundle.containsKey("from")) {
                __from = bundle.getString("from")
                if (__from == null) {
                    throw IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"from\" is missing and does not have an android:defaultValue")
            }
            val __tabAnalytics : String?
            if (bundle.containsKey("tab_analytics")) {
                __tabAnalytics = bundle.getString("tab_analytics")
                if (__tabAnalytics == null) {
                    throw IllegalArgumentException("Argument \"tab_analytics\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tab_analytics\" is missing and does not have an android:defaultValue")
            }
            // Reached only after all three checks pass.
            return jp.co.obmetra.snap.ui.SnapDetailFragmentArgs(__cid, __from, __tabAnalytics)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): jp.co.obmetra.snap.ui.SnapDetailFragmentArgs {
            // Applies the same absent-versus-null checks as fromBundle, reading from the handle
            // instead of a bundle.
            val __cid : String?
            if (savedStateHandle.contains("cid")) {
                __cid = savedStateHandle["cid"]
                if (__cid == null) {
                    throw IllegalArgumentException("Argument \"cid\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cid\" is missing and does not have an android:defaultValue")
            }
            val __from : String?
            if (savedStateHandle.contains("from")) {
                __from = savedStateHandle["from"]
                if (__from == null) {
                    throw IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"from\" is missing and does not have an android:defaultValue")
            }
            val __tabAnalytics : String?
            if (savedStateHandle.contains("tab_analytics")) {
                __tabAnalytics = savedStateHandle["tab_analytics"]
                if (__tabAnalytics == null) {
                    throw IllegalArgumentException("Argument \"tab_analytics\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tab_analytics\" is missing and does not have an android:defaultValue")
            }
            return jp.co.obmetra.snap.ui.SnapDetailFragmentArgs(__cid, __from, __tabAnalytics)
        }
    }
}
