/*
 * Wraps a lambda as a LiveData Observer and exposes it through FunctionAdapter, so wrappers are
 * compared by the lambda they hold.
 */
package jp.co.obmetra.home.ui

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

private class HomeObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * A new wrapper of the same lambda equals one registered earlier, and hashCode below stays
     * consistent with that.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
