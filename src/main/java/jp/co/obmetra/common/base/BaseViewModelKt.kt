/*
 * Provides an extension that appends a Job to a given mutable list.
 */
@file:JvmName("BaseViewModelKt")

package jp.co.obmetra.common.base

import kotlinx.coroutines.Job

internal fun Job.addTo(list: MutableList<Job>) {
    list.add(this)
}
