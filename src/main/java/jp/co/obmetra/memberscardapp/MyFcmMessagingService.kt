/*
 * Receives Firebase push messages and token refreshes and passes them on to two push SDKs,
 * Salesforce Marketing Cloud and KARTE. Each incoming message goes through two separate checks,
 * one per SDK, and the second check runs no matter how the first one turned out. For a KARTE
 * message, createNotification builds the notification and createIntent builds the intent used when
 * it is tapped. Both are then handed to KARTE's MessageHandler. onNewToken sends each new token to
 * both SDKs.
 */
package jp.co.obmetra.memberscardapp

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.salesforce.marketingcloud.messages.push.PushMessageManager
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk

import io.karte.android.KarteApp
import io.karte.android.notifications.KarteAttributes
import io.karte.android.notifications.MessageHandler
import io.karte.android.notifications.registerFCMToken

import timber.log.Timber

class MyFcmMessagingService : FirebaseMessagingService() {
    private lateinit var broadcaster: LocalBroadcastManager

    override fun onCreate(){
        broadcaster = LocalBroadcastManager.getInstance(this)
    }
    override fun onMessageReceived(message: RemoteMessage) {

        // The two checks are not exclusive, so a message that both SDKs accept would be handled
        // twice.
        if (PushMessageManager.isMarketingCloudPush(message)){
            // The message is handed over inside the callback that supplies the SDK instance, not
            // directly in this method.
            SFMCSdk.requestSdk { sdk ->
                sdk.mp { pushSdk ->
                    pushSdk.pushMessageManager.handleMessage(message)
                }
            }
        } else {
            Timber.w("not a push message from SFMC")
        }

        if (MessageHandler.canHandleMessage(message)) {
            // Returning here skips only the KARTE handling, because the Marketing Cloud branch
            // above has already run.
            val attributes = MessageHandler.extractKarteAttributes(message) ?: return
            MessageHandler.handleMessage(
                this,
                message,
                createNotification(attributes),
                createIntent(attributes))
        } else {
            Timber.w("not a push message from KARTE")
        }
    }

    private fun createNotification(attributes: KarteAttributes): Notification {

        val title = attributes.title
        val body = attributes.body
        val imageUrl = attributes.fileUrl

        // An empty channel falls back to a local default channel. Recreating a channel id that
        // already exists does not duplicate it, so calling this on every such message is harmless.
        val channelId: String = if (attributes.channel.isEmpty()) {
            createDefaultChannel()
            "krt_default_channel"
        } else {
            attributes.channel
        }

        val notificationBuilder = NotificationCompat.Builder(this, channelId)

        // The extension is the text after the last dot, so "img/a.png" gives "png". A URL with a
        // query such as "a.jpg?v=1" gives "jpg?v=1", and a URL with no dot gives the whole URL;
        // neither passes the check below.
        val fileExtension = imageUrl.split(".").lastOrNull()
        // The match is case-sensitive, so a mixed-case extension such as "Jpg" falls back to the
        // text style.
        val formatImages = listOf("JPEG","jpeg","PNG","png","JPG","jpg")

        val bitmap: Bitmap? = if (imageUrl.isNotEmpty() && fileExtension != null && formatImages.contains(fileExtension)) {
            // submit().get() blocks until the download finishes. onMessageReceived runs off the
            // main thread, so the wait is allowed. A failed load throws out of get() and the
            // notification falls back to the text style.
            try {
                Glide.with(this)
                    .asBitmap()
                    .load(imageUrl)
                    .submit()
                    .get()
            } catch (e: Exception) {
                Timber.w(e, "failed to load notification image")
                null
            }
        } else {
            null
        }

        // With an image, the body becomes the summary line under the picture. Without one, the
        // body is shown as expanded text.
        if (bitmap != null) {
            notificationBuilder
                .setStyle(NotificationCompat.BigPictureStyle()
                    .bigPicture(bitmap)
                    .setBigContentTitle(title)
                    .setSummaryText(body))
                .setSmallIcon(R.drawable.ic_notification_small)

        } else {
            notificationBuilder
                .setStyle(NotificationCompat.BigTextStyle()
                    .setBigContentTitle(title)
                    .bigText(body))
                .setSmallIcon(R.drawable.ic_notification_small)
        }

        // Auto-cancel removes the notification once the user taps it.
        notificationBuilder.setAutoCancel(true)

        return notificationBuilder.build()
    }

    private fun createDefaultChannel() {
        // Notification channels exist only from API 26; on older versions the builder ignores the
        // channel id.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return

        val channel = NotificationChannel(
            "krt_default_channel", "Default",
            NotificationManager.IMPORTANCE_DEFAULT)

        // Private visibility hides the notification's content on a secure lock screen.
        channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        channel.enableVibration(true)
        channel.setShowBadge(true)

        val manager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE)
        // The type check also covers a null result from getSystemService.
        if (manager is NotificationManager) {
            manager.createNotificationChannel(channel)
        }
    }

    private fun createIntent(properties: KarteAttributes): Intent {
        val intent = Intent(this, SplashActivity::class.java)

        // Tapping the notification starts SplashActivity in a new task and clears any activities
        // already in it.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        // The "NOTIFICATION_URL" extra is added only when the link is non-empty, so the receiving
        // code must treat a missing extra as having no link.
        if (properties.link.isNotEmpty()) {
            intent.putExtra("NOTIFICATION_URL",properties.link)
        }

        return intent
    }

    /**
     * The same token is registered with both SDKs; Marketing Cloud receives it inside the SDK
     * callback.
     */
    override fun onNewToken(token: String) {
        SFMCSdk.requestSdk { sdk ->
            sdk.mp {pushSdk ->
                pushSdk.pushMessageManager.setPushToken(token)
            }
        }
        KarteApp.registerFCMToken(token)
    }
}
