package jp.co.obmetra.common.ktx

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleOwner

/**
 * The receiver itself, so it can be used before the base context is attached.
 */
fun Context.getContext(): Context = this

fun getContext(activity: Activity): Context = activity

val Context.context: Context
    @JvmName("contextOf") get() = this

/**
 * An activity's views live as long as the activity, so it is its own view lifecycle owner.
 */
fun LifecycleOwner.getViewLifeCycleOwner(): LifecycleOwner = this

val LifecycleOwner.viewLifeCycleOwner: LifecycleOwner
    @JvmName("viewLifeCycleOwnerOf") get() = this
