/*
 * Reports whether Huawei or Google mobile services are usable on the device. isHmsOnly combines
 * the two checks.
 */
package com.belmenix.app.utils

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.huawei.hms.api.HuaweiApiAvailability
import kotlin.jvm.JvmStatic

object HuaweiUtils {
    @JvmStatic
    fun isHmsAvailable(context: Context): Boolean{
    // The Huawei check compares the returned status against 0.
    val apiAvailability: HuaweiApiAvailability = HuaweiApiAvailability.getInstance()
    // 0 means the services are available
    return apiAvailability.isHuaweiMobileServicesAvailable(context) == 0
    }

    @JvmStatic
    fun isGmsAvailable(context: Context): Boolean {
        val apiAvailability = GoogleApiAvailability.getInstance()
        // Any result other than SUCCESS, such as a missing or outdated Play Services, counts as
        // unavailable.
        return apiAvailability.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
    }

    @JvmStatic
    fun isHmsOnly(context: Context): Boolean = isHmsAvailable(context) && !isGmsAvailable(context)
}
