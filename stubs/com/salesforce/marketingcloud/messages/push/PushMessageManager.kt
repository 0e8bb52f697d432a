// Stand-in for Marketing Cloud's PushMessageManager (the Marketing Cloud SDK is not served here):
// keeps whether push is enabled (true until disablePush), the push token and the messages it is
// given; shows nothing and sends nothing. A message is Marketing Cloud's when its data has
// "sender" = "sfmc".
package com.salesforce.marketingcloud.messages.push

import com.google.firebase.messaging.RemoteMessage

class PushMessageManager {

    var isPushEnabled = true
        private set
    var token: String? = null
        private set
    val handled = mutableListOf<RemoteMessage>()

    fun enablePush() {
        isPushEnabled = true
    }

    fun disablePush() {
        isPushEnabled = false
    }

    fun setPushToken(token: String) {
        this.token = token
    }

    fun handleMessage(message: RemoteMessage): Boolean {
        if (!isMarketingCloudPush(message)) return false
        handled.add(message)
        return true
    }

    companion object {
        @JvmStatic
        fun isMarketingCloudPush(message: RemoteMessage): Boolean = message.data["sender"] == "sfmc"
    }
}
