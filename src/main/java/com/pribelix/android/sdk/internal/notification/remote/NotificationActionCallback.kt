package com.pribelix.android.sdk.internal.notification.remote

import android.content.Context
import android.os.Parcelable

/**
 * Interface for taking action when received a callback from clicking the action button in your
 * notification
 */
interface NotificationActionCallback : Parcelable {

    /**
     * Callback when the action is accepted
     *
     * @param context Application Context
     * @param deepLink Deeplink: can be a web URI or a server defined deep link.
     */
    fun onAccepted(context: Context, deepLink: String)

    /**
     * Callback when the action is rejected
     *
     * @param context Application Context
     * @param deepLink Deeplink: can be a web URI or a server defined deep link.
     */
    fun onRejected(context: Context, deepLink: String)
}
