/*
 * Sends analytics events to Adjust, Evergage, Firebase Analytics and Huawei Analytics. track()
 * routes app events to Adjust tokens and Evergage actions, and drops a repeat of an equal event
 * that comes within 2 seconds of the previous call. The per-event timestamps live in an in-memory
 * map, so the 2-second window starts over whenever a new instance is created. The Firebase methods
 * log straight through without that window, except trackFirebaseOneTimeEvent. That method keeps a
 * per-name flag in SharedPrefsModel so each name is logged once until the flag is cleared. Huawei
 * events are sent only when HMS is available.
 */
package com.belmenix.app.models

import android.content.Context
import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.evergage.android.Evergage
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.huawei.hms.analytics.HiAnalytics
import com.belmenix.app.entities.domain.FirebaseProperty
import com.belmenix.app.entities.domain.TrackingEvent
import com.belmenix.app.models.interfaces.SharedPrefsModel
import com.belmenix.app.models.interfaces.TrackingModel
import com.belmenix.app.models.interfaces.TrackingModel.EvergageAction
import com.belmenix.app.models.interfaces.TrackingModel.TrackingEventFirebase
import com.belmenix.app.utils.HuaweiUtils
import com.belmenix.app.utils.trackAction
import timber.log.Timber
import app.compose.letters.*

class TrackingModelImpl(
    private val applicationContext: Context,
    private val sharedPrefsModel: SharedPrefsModel
) : TrackingModel {

    // Obtained once when the model is constructed and reused by all the Firebase methods.
    private val firebaseAnalytics: FirebaseAnalytics = Firebase.analytics

    // Keyed by event equality, so events that compare equal share a timestamp and events that
    // differ in their fields are debounced separately.
    private val lastTrackingEvents = HashMap<TrackingEvent, Long>()

    override fun track(event: TrackingEvent) {
        Timber.d("Track: ${event::class.java}")

        // The timestamp is updated before the check, so a skipped repeat also restarts the window.
        // For example, with calls at 10000, 11500 and 13000 ms: the first is tracked (last is 0,
        // so delta equals now), and the second and third are skipped with delta 1500.
        val lastTrackingTime = lastTrackingEvents.getOrElse(event) { 0L }
        lastTrackingEvents[event] = System.currentTimeMillis()
        val now = System.currentTimeMillis()
        val delta = now - lastTrackingTime

        //  Skip repeats of the same event within 2 seconds; the first occurrence is always tracked
        if (delta == now || delta > 2000) {
            // The global context may be null, so every Evergage action call below is made through
            // ?. and is skipped in that case.
            val evergage: Evergage = Evergage.getInstance()
            val evergageGlobalContext = evergage.globalContext
            when (event) {
                is TrackingEvent.LoginEvent -> {
                    //  Separate Adjust tokens for HMS-only devices and all others.
                    when {
                        HuaweiUtils.isHmsOnly(applicationContext) -> {
                            Adjust.trackEvent(AdjustEvent("2ou5hf"))
                        }
                        else -> {
                            Adjust.trackEvent(AdjustEvent("a28dk4"))
                        }
                    }
                    // Login sends no Evergage action; it only sets the Evergage user id, and only
                    // when customerId is present.
                    event.customerId?.let { evergage.userId = it }
                }
                is TrackingEvent.RegisterEvent -> {
                    //  Separate Adjust tokens for HMS-only devices and all others.
                    when {
                        HuaweiUtils.isHmsOnly(applicationContext) -> {
                            Adjust.trackEvent(AdjustEvent("9cg47i"))
                        }
                        else -> {
                            Adjust.trackEvent(AdjustEvent("gj16u8"))
                        }
                    }
                    evergageGlobalContext?.trackAction(EvergageAction.RegisterSuccess)
                }
                is TrackingEvent.OnLoginScreenEvent -> {
                    evergageGlobalContext?.trackAction(EvergageAction.OnLoginScreen)
                }
                TrackingEvent.OnRegisterScreenEvent -> {
                    evergageGlobalContext?.trackAction(EvergageAction.OnRegisterScreen)
                }
                TrackingEvent.OnHomeTabSelected -> {
                    evergageGlobalContext?.trackAction(EvergageAction.OnHomeTabSelected)
                }
                // Tabs handled here make no Adjust or Evergage call, yet they still update the
                // timestamp in lastTrackingEvents.
                TrackingEvent.OnLiveTabSelected -> {
                    //  Tracked by Web
                    Timber.v("Evergage tracked by Web - $event")
                }
                TrackingEvent.OnBettingTabSelected -> {
                    evergageGlobalContext?.trackAction(EvergageAction.OnBettingTabSelected)
                }
                TrackingEvent.OnCasinoTabselected -> {
                    //  Tracked by Web
                    Timber.v("Evergage tracked by Web - $event")
                }
                TrackingEvent.OnMyBetsTabSelected -> {
                    //  Tracked by Web
                    Timber.v("Evergage tracked by Web - $event")
                }
            }
        } else {
            // A skipped event reaches none of the trackers in this method.
            Timber.i("Adjust/Evergage skipped tracking event: $event - delta: $delta")
        }
    }

    override fun trackFirebaseEvent(event: TrackingEventFirebase) {
        Timber.d("Track Firebase: ${event::class.java}")
        // Logs with no parameters and no 2-second window, so every call is sent.
        firebaseAnalytics.logEvent(event.eventName, null)
    }

    override fun trackFirebaseEventWeb(eventName: String, params: Bundle) {
        Timber.d("Track Firebase Web Event: $eventName")
        // The bundle is passed to Firebase exactly as given.
        firebaseAnalytics.logEvent(eventName, params)
    }

    override fun trackHuaweiAnalyticsEvent(eventId: String, params: Bundle) {
        // When HMS is unavailable, the event is dropped without a log entry.
        if (HuaweiUtils.isHmsAvailable(applicationContext)) {
            Timber.d("Track Huawei Analytics Web Event: $eventId params: $params")
            HiAnalytics.getInstance(applicationContext).onEvent(eventId, params)
        }
    }

    override fun trackFirebaseOneTimeEvent(eventName: String, params: Bundle) {
        // The flag is checked before logging and set only after logEvent, under the raw event
        // name. After that, later calls with the same name are skipped, even across app restarts.
        if (!sharedPrefsModel.checkOneTimeEventAlreadyTracked(eventName)) {
            Timber.d("Track One Time Firebase Event: $eventName (params: $params)")
            firebaseAnalytics.logEvent(eventName, params)
            sharedPrefsModel.setOnTimeEventTracked(eventName, true)
        } else {
            Timber.d("Skipped tracking of One Time Firebase Event: $eventName - already tracked")
        }
    }

    override fun setFirebaseProperty(property: FirebaseProperty) {
        // The property's name and value are passed to Firebase unchanged.
        firebaseAnalytics.setUserProperty(property.name, property.value)
    }
}
