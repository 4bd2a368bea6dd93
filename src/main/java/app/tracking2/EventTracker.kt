package app.tracking2

import com.belmenix.app.tracking2.AppsFlyerEvent
import timber.log.Timber

/**
 * The attribution tracker the app reports logins and web events to. The attribution SDK it fronts
 * is not part of this build, so this plain stand-in only logs what it is given.
 */
class EventTracker {
    fun initialize() {
        Timber.d("Attribution tracker started")
    }

    fun trackEvent(event: AppsFlyerEvent, isAdjustEmployee: Boolean) {
        Timber.d("Attribution event %s (%s), internal user: %s", event.name, event, isAdjustEmployee)
    }

    fun trackRawEvent(event: String, params: Map<String, String>?) {
        Timber.d("Attribution event %s %s", event, params)
    }
}
