// Stand-in for KARTE notifications' KarteAttributes (the KARTE SDK is not served here): the parts
// of a KARTE push message that MyFcmMessagingService builds its notification from.
package io.karte.android.notifications

class KarteAttributes(
    val title: String,
    val body: String,
    val fileUrl: String,
    val channel: String,
    val link: String
)
