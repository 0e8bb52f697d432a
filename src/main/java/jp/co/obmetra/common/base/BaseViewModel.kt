/*
 * Launches coroutine blocks in viewModelScope, counts the running ones to drive isLoading, and
 * records their jobs so onCleared can cancel them.
 */
package jp.co.obmetra.common.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class BaseViewModel : ViewModel() {

    private val jobs: MutableList<Job> = mutableListOf()
    private var loadingCount = 0
    val isLoading = MutableLiveData<Boolean>()

    // Runs the block in the view model scope, flagging isLoading while it runs.
    protected fun serverAwait(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch {
            loadingCount++
            isLoading.value = true
            block()
            // With two overlapping calls the count goes from 2 to 1 here, so isLoading stays true
            // until the second call ends.
            loadingCount--
            isLoading.value = loadingCount > 0
        }.addTo(jobs)
    }

    override fun onCleared() {
        // Jobs are never removed from the list, and cancelling a finished job has no effect.
        jobs.forEach { it.cancel() }
        super.onCleared()
    }
}
