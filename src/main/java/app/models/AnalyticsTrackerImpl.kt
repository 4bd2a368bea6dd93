/*
 * Routes tracking calls to three backends: Firebase Analytics for user properties and events,
 * Adjust for the login analytics event, and the injected EventTracker for AppsFlyer events.
 * logFirebaseEvent and trackFirebaseEvent end in the same Firebase logEvent call.
 */
package app.models

import android.app.Application
import android.content.Context
import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import app.contract.TrackingModel
import com.belmenix.app.entities.domain.FirebaseProperty
import app.webcookie.AppLogger
import com.belmenix.app.tracking2.AppsFlyerEvent
import app.tracking2.EventTracker
import app.util.isHuaweiServicesAvailable

@Suppress("TooManyFunctions")
class AnalyticsTrackerImpl(
    applicationContext: Application,
    private val appsFlyer: EventTracker
) : TrackingModel {

    /**
     * The Firebase instance comes from the default FirebaseApp's context, not the Application
     * passed in. FirebaseApp.getInstance() throws if the default app has not been initialized, so
     * construction depends on that.
     */
    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext)

    private val context: Context = applicationContext

    override fun setFirebaseUserProperty(property: FirebaseProperty) {
        with(property) {
            firebaseAnalytics.setUserProperty(name, value)
        }
    }

    override fun logFirebaseEvent(params: Bundle?, eventName: String) {
        trackFirebaseEvent(params, eventName)
    }

    override fun trackAnalyticsEvent(event: TrackingModel.AnalyticsEvent) {
        @Suppress("EXHAUSTIVE_WHEN_ELSE")
        when (event) {
            // Only Login is matched, so for any other event this method does nothing.
            TrackingModel.AnalyticsEvent.Login -> {
                // The Adjust event token depends on Huawei service availability: the HMS token is
                // used when those services are present, otherwise the standard one.
                Adjust.trackEvent(
                    AdjustEvent(
                        if (isHuaweiServicesAvailable(context)) {
                            "ADJUST_LOGIN_EVENT_TOKEN_HMS"
                        } else {
                            "ADJUST_LOGIN_EVENT_TOKEN"
                        }
                    )
                )
            }
        }
    }

    override fun trackAppsFlyerEvent(
        event: AppsFlyerEvent,
        isAdjustEmployee: Boolean
    ) {
        appsFlyer.trackEvent(event, isAdjustEmployee)
    }

    override fun trackAppsFlyerCustomEvent(event: String, params: Map<String, String>?) {
        appsFlyer.trackRawEvent(event, params)
    }

    /**
     * logFirebaseEvent delegates here, so both entry points write the same debug log before
     * forwarding to Firebase.
     */
    override fun trackFirebaseEvent(params: Bundle?, eventName: String) {
        AppLogger.d("Track Firebase Event: $eventName params: $params")
        firebaseAnalytics.logEvent(eventName, params)
    }
}
