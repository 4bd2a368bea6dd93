/*
 * Handles taps on notification action buttons, where the action extra selects accept ("1") or
 * reject ("2"). Accept reads the "_1" extras and reject the "_2" extras. Each path may register an
 * SDK event, hands a deep link or an empty string to the parcelled callback, and for a web link
 * also starts a VIEW activity. Any other action value skips both paths. The notification is still
 * cancelled whenever its id was supplied.
 */
package com.pribelix.android.sdk.internal.notification.remote

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import com.pribelix.android.sdk.PribeLix

/**
 * This class is used to capture when a notification action button is tapped
 *
 * @suppress
 */
class NotificationBroadcastReceiver : BroadcastReceiver() {

    val TAG = "NotificationBroadcastReceiver"

    companion object {
        const val EXTRA_NOTIFICATION_ACTION = "NOTIFICATION_ACTION"
        const val EXTRA_NOTIFICATION_CALLBACK = "NOTIFICATION_CALLBACK"
        const val EXTRA_OL_EVENT = "ol_event_1"
        const val EXTRA_OL_EVENT_2 = "ol_event_2"
        const val EXTRA_NOTIFICATION_ID = "notification_id"
        const val EXTRA_DEEP_LINK = "ol_deeplink_url_1"
        const val EXTRA_DEEP_LINK_APP = "ol_deeplink_app_1"
        const val EXTRA_DEEP_LINK_2 = "ol_deeplink_url_2"
        const val EXTRA_DEEP_LINK_APP_2 = "ol_deeplink_app_2"
        const val ACTION_NOTIFICATION_ACCEPT = "1"
        const val ACTION_NOTIFICATION_REJECT = "2"
    }

    override fun onReceive(context: Context, intent: Intent) {

        // Logs each extra at error level; an exception while reading the bundle is caught so the
        // action is still handled.
        intent.extras?.let { bundle ->
            try {
                bundle.keySet().forEach { key ->
                    Log.e(TAG, "onReceive: $key : ${bundle.get(key)}")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        val action = intent.getStringExtra(EXTRA_NOTIFICATION_ACTION)
        // Null when no callback was attached; the event and browser launch still happen.
        val notificationCallback: NotificationActionCallback? = intent.getParcelableExtra(EXTRA_NOTIFICATION_CALLBACK)
        val isAccepted = action == ACTION_NOTIFICATION_ACCEPT

        if (isAccepted) {
            if (intent.hasExtra(EXTRA_OL_EVENT)) {
                // The same extra is passed as both arguments.
                PribeLix.getInstance().registerEvent(intent.getStringExtra(EXTRA_OL_EVENT)!!, intent.getStringExtra(EXTRA_OL_EVENT))
            }
            if (intent.hasExtra(EXTRA_DEEP_LINK)) {
                // The callback receives the raw link, before any scheme is added.
                notificationCallback?.onAccepted(context, intent.getStringExtra(EXTRA_DEEP_LINK)!!)

                val url = intent.getStringExtra(EXTRA_DEEP_LINK)
                with(Intent(Intent.ACTION_VIEW)) {
                    data = Uri.parse(if (!url!!.startsWith("http://") && !url.startsWith("https://")) {
                        "http://$url"
                    } else url)
                    // Needed because a receiver's context is not an Activity, and starting an
                    // activity from it requires a new task.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(this)
                }
            } else if (intent.hasExtra(EXTRA_DEEP_LINK_APP)) {
                notificationCallback?.onAccepted(context, intent.getStringExtra(EXTRA_DEEP_LINK_APP)!!)
            } else {
                // With neither link present, the callback still fires with an empty string.
                notificationCallback?.onAccepted(context, "")
            }
        } else if (action == ACTION_NOTIFICATION_REJECT) {
            if (intent.hasExtra(EXTRA_OL_EVENT_2)) {
                PribeLix.getInstance().registerEvent(intent.getStringExtra(EXTRA_OL_EVENT_2)!!, intent.getStringExtra(EXTRA_OL_EVENT_2))
            }
            // A web link opens in the browser and its raw value goes to the callback. Otherwise the
            // app link goes to the callback.
            if (intent.hasExtra(EXTRA_DEEP_LINK_2)) {
                notificationCallback?.onRejected(context, intent.getStringExtra(EXTRA_DEEP_LINK_2)!!)

                val url = intent.getStringExtra(EXTRA_DEEP_LINK_2)
                with(Intent(Intent.ACTION_VIEW)) {
                    // Same scheme fixing as the accept path.
                    data = Uri.parse(if (!url!!.startsWith("http://") && !url.startsWith("https://")) {
                        "http://$url"
                    } else url)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(this)
                }
            } else if (intent.hasExtra(EXTRA_DEEP_LINK_APP_2)) {
                notificationCallback?.onRejected(context, intent.getStringExtra(EXTRA_DEEP_LINK_APP_2)!!)
            } else {
                notificationCallback?.onRejected(context, "")
            }
        }

        // Checked with hasExtra, so the 0 default is never used to cancel a notification.
        if (intent.hasExtra(EXTRA_NOTIFICATION_ID)) {
            val notificationId = intent.getIntExtra(EXTRA_NOTIFICATION_ID, 0)

            val notificationManagerCompat = NotificationManagerCompat.from(context)
            notificationManagerCompat.cancel(notificationId)
        }
    }
}
