// Stand-in for KARTE in-app messaging's InAppMessagingDelegate (the KARTE SDK is not served here):
// the base of the app's InAppMessagingHandler. The stand-in shows no messages, so nothing asks it.
package io.karte.android.inappmessaging

import android.net.Uri

abstract class InAppMessagingDelegate {

    /** Whether the SDK itself should open a link of a message; true unless a subclass decides. */
    open fun shouldOpenURL(url: Uri): Boolean = true
}
