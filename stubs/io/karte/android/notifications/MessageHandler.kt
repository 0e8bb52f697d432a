// Stand-in for KARTE notifications' MessageHandler (the KARTE SDK is not served here). A message is
// KARTE's when its data has "sender" = "karte"; its attributes are the data values of the same
// names (a missing one is ""). handleMessage shows nothing: it keeps what it was given.
package io.karte.android.notifications

import android.app.Notification
import android.content.Context
import android.content.Intent
import com.google.firebase.messaging.RemoteMessage

object MessageHandler {

    class Handled(val message: RemoteMessage, val notification: Notification?, val intent: Intent?)

    /** The messages handed to handleMessage, in order. */
    val handled = mutableListOf<Handled>()

    fun canHandleMessage(message: RemoteMessage): Boolean = message.data["sender"] == "karte"

    fun extractKarteAttributes(message: RemoteMessage): KarteAttributes? {
        if (!canHandleMessage(message)) return null
        val data = message.data
        return KarteAttributes(
            data["title"] ?: "",
            data["body"] ?: "",
            data["fileUrl"] ?: "",
            data["channel"] ?: "",
            data["link"] ?: ""
        )
    }

    fun handleMessage(context: Context, message: RemoteMessage, notification: Notification?, intent: Intent?): Boolean {
        if (!canHandleMessage(message)) return false
        handled.add(Handled(message, notification, intent))
        return true
    }
}
