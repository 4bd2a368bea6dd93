// Stand-in for Huawei Mobile Services analytics (com.huawei.hms, not served): events go nowhere on
// this host; the collection switch is kept.
package com.huawei.hms.analytics

import android.content.Context
import android.os.Bundle

object HiAnalytics {
    private val instance = HiAnalyticsInstance()

    @JvmStatic
    fun getInstance(context: Context): HiAnalyticsInstance = instance
}

class HiAnalyticsInstance {
    var analyticsEnabled: Boolean = true
        private set

    fun setAnalyticsEnabled(enabled: Boolean) {
        analyticsEnabled = enabled
    }

    fun onEvent(eventId: String, params: Bundle) {}
}
