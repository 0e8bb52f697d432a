// Stand-in for KARTE notifications' registerFCMToken (the KARTE SDK is not served here): keeps the
// token on KarteApp; nothing is sent anywhere.
package io.karte.android.notifications

import io.karte.android.KarteApp

fun KarteApp.Companion.registerFCMToken(token: String) {
    fcmToken = token
}
