/*
 * Resolves GoodsDetailViewModelOld for an owner through Koin's getViewModel, with an optional
 * qualifier and parameter supplier. It uses the same pattern as the GlobalViewModel provider.
 */
package jp.co.obmetra.detail.ui

import androidx.lifecycle.ViewModelStoreOwner
import jp.co.obmetra.detail.GoodsDetailViewModelOld
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class GoodsDetailViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> GoodsDetailViewModelOld {
    /**
     * The owner must be a ComponentActivity, or the cast throws.
     */
    override fun invoke(): GoodsDetailViewModelOld =
        (owner as androidx.activity.ComponentActivity).getViewModel(qualifier, parameters = parameters)
}
