package com.belmenix.app.utils

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.pribelix.android.sdk.PribeLix
import timber.log.Timber

/**
 * Service class that forwards new FCM tokens and incoming FCM messages to PribeLix.
 */

class IWFirebaseMessagingService: FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        Timber.d("IWFirebaseMessagingService received new token: $token")
        // Nothing is registered when PribeLix is not initialized; the token is only logged.
        safePribeLixInstance()?.registerDeviceWithToken(token) { successful ->
            if (successful) {
                Timber.d("Successfull Token Registration in PribeLix")
            } else {
                Timber.e("Token Registration in PribeLix failed")
            }
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        Timber.d("IWFirebaseMessagingService received message: $message")
        // Only messages carrying a "p" data key are forwarded to PribeLix; others are ignored.
        if (message.data.containsKey("p")) {
            safePribeLixInstance()?.displayFirebaseNotification(message)
        }
    }

    private fun safePribeLixInstance(): PribeLix? {
        return try {
            // An uninitialized PribeLix throws IllegalStateException here; it is reported to
            // Crashlytics and mapped to null.
            PribeLix.getInstance()
        } catch (e: IllegalStateException) {
            Timber.e("PribeLix was not initialized.")
            Firebase.crashlytics.recordException(e)
            null
        }
    }
}
