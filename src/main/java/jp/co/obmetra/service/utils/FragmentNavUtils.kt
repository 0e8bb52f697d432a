/*
 * Passes results between navigation destinations through back-stack SavedStateHandles: setResult
 * writes into the previous entry's handle, and the getters read the current entry's handle. So
 * setResult must be called in the destination being left, and the getters in the one returned to.
 */
package jp.co.obmetra.service.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController

fun <T> Fragment.setResult(key: String, value: T) {
    findNavController().previousBackStackEntry?.savedStateHandle?.set(key, value)
}

fun <T : Any> Fragment.getResultLiveData(key: String): LiveData<T>? =
    findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData(key)

fun <T : Any> Fragment.getResult(key: String): T? =
    findNavController().currentBackStackEntry?.savedStateHandle?.get(key)

/**
 * The key is removed after each delivery, so a value is handled once; without a current entry
 * nothing is observed.
 */
fun <T> Fragment.getResultOnce(owner: LifecycleOwner, key: String, onChanged: (T) -> Unit) {
    val handle = findNavController().currentBackStackEntry?.savedStateHandle
    handle?.getLiveData<T>(key)?.observe(owner) {
        onChanged(it)
        handle.remove<T>(key)
    }
}
