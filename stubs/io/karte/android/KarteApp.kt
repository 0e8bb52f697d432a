// Stand-in for KARTE's KarteApp (the KARTE SDK is not served here): only the companion that
// io.karte.android.notifications.registerFCMToken extends. It keeps the push token it is given;
// nothing is sent anywhere.
package io.karte.android

class KarteApp private constructor() {

    companion object {
        /** The last token handed to registerFCMToken, or null. */
        var fcmToken: String? = null
    }
}
