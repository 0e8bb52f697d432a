// Stand-in for KARTE's InAppMessaging (the KARTE SDK is not served here): shows no messages and
// keeps the delegate it is given.
package io.karte.android.inappmessaging

object InAppMessaging {

    /** The delegate last given to setDelegate, or null. */
    var currentDelegate: InAppMessagingDelegate? = null
        private set

    fun setDelegate(delegate: InAppMessagingDelegate?) {
        currentDelegate = delegate
    }
}
