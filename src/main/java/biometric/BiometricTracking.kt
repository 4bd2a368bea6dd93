package biometric

import android.os.Bundle

/**
 * Hands the biometric prompt's outcomes to the app's tracking; the app sets the listener at start.
 * Events raised before that are dropped.
 */
object BiometricTracking {
    private var listener: ((TrackingEvent, Bundle?) -> Unit)? = null

    fun init(listener: (TrackingEvent, Bundle?) -> Unit) {
        this.listener = listener
    }

    fun trackLiveData(event: TrackingEvent, bundle: Bundle?) {
        listener?.invoke(event, bundle)
    }

    enum class TrackingEvent(val payload: String) {
        BiometricSuccess("biometric_success"),
        BiometricFailed("biometric_failed"),
    }
}
