/*
 * Turns incoming Firebase Cloud Messaging messages into system notifications and stores refreshed
 * push tokens in app preferences. For a message with a notification payload, it first builds a
 * PendingIntent that reopens SplashActivity with the message's "custom" JSON attached as a
 * PushData extra. It then builds the notification around that intent and posts it under a fixed id
 * after making sure the channel exists.
 */
package com.valvalix.hoteltime.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.valvalix.hoteltime.R
import com.valvalix.hoteltime.pages.splash.SplashActivity
import com.valvalix.hoteltime.service.data.PushData
import app.preferences.AppPreferences
import app.log.Logger

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Messages with only a data payload have a null notification here, so they are logged but
     * never shown.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        Logger.v(">> onMessageReceived($remoteMessage)")

        (remoteMessage.notification)?.let { notification ->

            val data = remoteMessage.data

            val pendingIntent = this.makePendingIntent(data)

            val builder = this.makeNotificationBuilder(notification, pendingIntent)

            /**
             * 수신된 Notification 을 system NotificationManger 에 전달.
             */
            notificationNotify(builder)
        }
    }

    private fun makeNotificationBuilder(
        notification: RemoteMessage.Notification,
        pendingIntent: PendingIntent
    ): NotificationCompat.Builder {

        Logger.v(">> makeNotificationBuilder()")

        Logger.v("notification.title = ${notification.title}")
        Logger.v("notification.body = ${notification.body}")

        // The channel id must match the one created in notificationNotify, since Android 8+ does
        // not post notifications for an unknown channel; BigTextStyle lets a long body expand past
        // one line.
        return NotificationCompat.Builder(
            applicationContext,
            getString(R.string.default_notification_channel_id)
        )
            .setContentTitle(notification.title)
            .setContentText(notification.body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(notification.body))
            .setSmallIcon(R.drawable.icon_noti_hoteltime)
            .setLargeIcon(BitmapFactory.decodeResource(applicationContext.resources, R.mipmap.ic_launcher))
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
    }

    private fun notificationNotify(builder: NotificationCompat.Builder) {

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only from API 26, and creating one with an id that is already registered
        // does not add a second channel, so this runs again on every message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                getString(R.string.default_notification_channel_id),
                getString(R.string.default_notification_channel_name),
                NotificationManager.IMPORTANCE_HIGH
            )

            notificationManager.createNotificationChannel(channel)
        }

        // A constant id of 0 means each new push replaces the notification already shown instead
        // of stacking beside it.
        notificationManager.notify(0, builder.build())
    }

    private fun makePendingIntent(data: MutableMap<String, String>): PendingIntent {

        Logger.v(">> makePendingIntent()")

        val intent = Intent(applicationContext, SplashActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        var pendingIntentFlag = PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT
        // FLAG_IMMUTABLE exists from API 23, and newer Android versions require every
        // PendingIntent to declare its mutability.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntentFlag = pendingIntentFlag or PendingIntent.FLAG_IMMUTABLE
        }

        // Only a key equal to "custom" in any letter case is used, and other keys are just logged.
        // Its value is parsed as JSON into the Serializable PushData so it can travel as an extra;
        // a malformed value is logged, and the splash screen then opens without push data.
        data.keys.forEach {

            Logger.d("PUSH REMOTE DATA $it : ${data[it]}")

            when {
                PARAM_KEY_CUSTOM.equals(it, ignoreCase = true) -> {

                    try {
                        Gson().getAdapter(PushData::class.java).fromJson(data[it])?.let {
                            intent.putExtra("EXTRA_SERIALIZATION_PUSH_DATA", it)
                        }
                    } catch (e: Exception) {
                        Logger.e(e)
                    }
                }
            }
        }

        // Request code 0 is shared by every push: FLAG_UPDATE_CURRENT puts the newest push's data in
        // the intent the shown notification taps, and FLAG_ONE_SHOT lets it fire only once.
        return PendingIntent.getActivity(this, 0, intent, pendingIntentFlag)
    }

    override fun onNewToken(token: String) {
        Logger.v("onNewToken($token)")
        super.onNewToken(token)

        // Each refreshed token overwrites the previous value stored under this key.
        AppPreferences.getInstance(applicationContext).put("KEY_STR_PUSH_TOKEN", token)
    }

    companion object {

        const val PARAM_KEY_CUSTOM = "custom"
    }
}
