/*
 * Forwards each biometric tracking event, with its optional bundle, to the app's feature model for
 * Firebase logging.
 */
package app.analytics

import android.os.Bundle
import biometric.BiometricTracking.TrackingEvent
import com.belmenix.app.BelmenixApp

class TrackingListener(
    val app : BelmenixApp)
    : (TrackingEvent, Bundle?) -> Unit {
    override fun invoke(event: TrackingEvent, bundle: Bundle?) {
        BelmenixApp.initialized
        val trackingModel = app.featureModel
        trackingModel.logFirebaseEvent(bundle, event.payload)
    }
}
