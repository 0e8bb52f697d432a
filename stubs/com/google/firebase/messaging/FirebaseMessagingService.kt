// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (the real messaging needs a
// Firebase project and Google's servers): the base of the app's push service. Nothing delivers
// messages or tokens by itself; a run or test calls onMessageReceived / onNewToken.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {

    open fun onMessageReceived(message: RemoteMessage) {}

    open fun onNewToken(token: String) {}

    override fun onBind(intent: Intent?): IBinder? = null
}
