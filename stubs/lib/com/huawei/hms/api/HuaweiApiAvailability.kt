// Stand-in for Huawei Mobile Services (com.huawei.hms, not served by any registry): the availability
// check, with only the members the app calls. No Huawei services run on this host, so each check
// answers 1 (SERVICE_MISSING) and the app takes its Google or no-push path.
package com.huawei.hms.api

import android.content.Context

class HuaweiApiAvailability private constructor() {
    fun isHuaweiMobileServicesAvailable(context: Context): Int = SERVICE_MISSING

    fun isGooglePlayServicesAvailable(context: Context): Int = SERVICE_MISSING

    companion object {
        const val SERVICE_MISSING = 1
        private val instance = HuaweiApiAvailability()

        @JvmStatic
        fun getInstance(): HuaweiApiAvailability = instance
    }
}
