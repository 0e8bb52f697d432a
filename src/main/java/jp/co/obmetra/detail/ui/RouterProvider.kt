/*
 * Looks up a Router from the Koin container reached through the given ComponentCallbacks, passing
 * the optional qualifier and parameters.
 */
package jp.co.obmetra.detail.ui

import android.content.ComponentCallbacks
import jp.co.obmetra.router.Router
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class RouterProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> Router {
    override fun invoke(): Router =
        callbacks.getKoin().get(Router::class, qualifier, parameters)
}
