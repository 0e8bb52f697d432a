/*
 * Resolves the GlobalViewModel for an owner through Koin's getViewModel, passing the optional
 * qualifier and parameter supplier through unchanged.
 */
package jp.co.obmetra.detail.ui

import androidx.lifecycle.ViewModelStoreOwner
import jp.co.obmetra.service.GlobalViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class GlobalViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> GlobalViewModel {
    /**
     * The owner is cast to ComponentActivity, so any other ViewModelStoreOwner throws
     * ClassCastException.
     */
    override fun invoke(): GlobalViewModel =
        (owner as androidx.activity.ComponentActivity).getViewModel(qualifier, parameters = parameters)
}
