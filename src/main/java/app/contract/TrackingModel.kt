/*
 * Declares, without implementing them, the analytics calls the app makes: Firebase properties and
 * events, AppsFlyer standard and custom events, and named analytics events.
 */
package app.contract

import android.os.Bundle
import com.belmenix.app.entities.domain.FirebaseProperty
import com.belmenix.app.tracking2.AppsFlyerEvent

/**
 * The app's analytics: Firebase events and user properties, Adjust and the attribution tracker.
 */
interface TrackingModel {
    fun setFirebaseUserProperty(property: FirebaseProperty)

    fun logFirebaseEvent(params: Bundle?, eventName: String)

    fun trackAnalyticsEvent(event: AnalyticsEvent)

    fun trackAppsFlyerEvent(event: AppsFlyerEvent, isAdjustEmployee: Boolean)

    fun trackAppsFlyerCustomEvent(event: String, params: Map<String, String>?)

    fun trackFirebaseEvent(params: Bundle?, eventName: String)

    enum class AnalyticsEvent {
        // Login is the only analytics event this enum declares.
        Login,
    }
}
