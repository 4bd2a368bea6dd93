/*
 * Exposes debug-screen helpers backed by the app's Context: setTrackingOn switches collection on
 * or off in one of four analytics or crash SDKs, getDebugInfo gathers build, service-availability
 * and SDK identifiers into a DebugInfo, and copyToClipBoard passes text to the Context clipboard
 * extension. The class holds no state besides the Context, so the calls may come in any order.
 */
package com.belmenix.app.models

import android.content.Context
import com.adjust.sdk.Adjust
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.huawei.hms.analytics.HiAnalytics
import com.huawei.hms.common.util.AGCUtils
import com.belmenix.app.utils.PreferenceTrackerName
import com.belmenix.app.utils.copyToClipboard
import com.belmenix.app.utils.hasGMS
import com.belmenix.app.utils.hasHMS
import com.pribelix.android.sdk.PribeLix

class DebugSettingsModel(private val context: Context) {

    /**
     * Every field has a default, so DebugInfo() alone yields a complete object, while getDebugInfo
     * sets all ten positionally.
     */
    data class DebugInfo(
        val appVersion: String = "2.2.0-debug",
        val versionNumber: Int = 606,
        val packageName: String = "com.belmenix.app.debug",
        val isGMS: Boolean = true,
        val isHMS: Boolean = true,
        val country: String = "COM",
        val targetPlatform: String = "APK",
        val hmsAppID: String = "12345678",
        val otherLevelAppKey: String = "asd786asdasd76sa87d687asd",
        val pribeLixTrackingId: String = "Some Key"

    )

    fun setTrackingOn(trackerName: PreferenceTrackerName, enabled: Boolean) {
        /**
         * Each branch calls the matching SDK singleton with the same flag; any other tracker name
         * reaches the empty else and changes nothing.
         */
        when (trackerName) {
            PreferenceTrackerName.FIREBASE_ANALYTICS -> {
                FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(enabled)
            }
            PreferenceTrackerName.FIREBASE_CRASHLYTICS -> {
                FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(enabled)
            }
            PreferenceTrackerName.HUAWEI_ANALYTICS -> {
                HiAnalytics.getInstance(context).setAnalyticsEnabled(enabled)
            }
            PreferenceTrackerName.ADJUST_ANALYTICS -> {
                Adjust.setEnabled(enabled)
            }
            else -> {
            }
        }
    }

    /**
     * Arguments are positional and must keep DebugInfo's field order: version, version number,
     * package, GMS, HMS, country, platform, HMS app id, PribeLix key, tracking id.
     */
    fun getDebugInfo(): DebugInfo {
        // Package name, GMS and HMS availability, the HMS app id and the tracking id are read at
        // call time, so each call reflects the current device and SDK state; the other values are
        // literals.
        return DebugInfo(
            "2.2.1",
            617,
            context.packageName,
            context.hasGMS(),
            context.hasHMS(),
            "com",
            "Huawei",
            AGCUtils.getAppId(context),
            "YOUR_PRIBELIX_APP_KEY",
            PribeLix.getInstance().trackingId
        )
    }

    fun copyToClipBoard(text: String) {
        context.copyToClipboard(text)
    }
}
