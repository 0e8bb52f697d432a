/*
 * Switches to the main dispatcher and loads the customer's mail magazine brand like list there.
 */
package jp.co.obmetra.service.repo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/** dummy through flow  */
suspend fun GlobalServiceRepo.getFavoriteBrandsMagazineList(customerId: String) {
    // Resumes at once with Unit, so this step does not wait.
    suspendCoroutine<Unit> { cr ->
        cr.resume(Unit)
    }
    withContext(Dispatchers.Main) {
        getFavoriteBrandsMagazineWithContext(customerId)
    }
}
