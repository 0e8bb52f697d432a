/*
 * Implements Router by building an Intent from each Destination with toIntent, then either
 * starting that activity directly or passing the Intent to a launcher the caller supplies.
 */
package jp.co.obmetra.memberscardapp

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import javax.inject.Inject
import javax.inject.Singleton
import jp.co.obmetra.router.Destination
import jp.co.obmetra.router.Router

@Singleton
@Suppress("unused")
class AppRouter @Inject constructor() : Router {
    override fun navigate(context: Context, destination: Destination) {
        context.startActivity(destination.toIntent(context))
    }

    override fun navigateForResult(
        context: Context,
        destination: Destination,
        launcher: ActivityResultLauncher<Intent>
    ) {
        // The result goes to the callback registered with this launcher, not back through the
        // router.
        launcher.launch(destination.toIntent(context))
    }
}
