/*
 * Checks whether Google Play services and Huawei Mobile Services are available; result code 0 is
 * SUCCESS in both APIs. isHuaweiOnlyAvailable is true only when Huawei services work and Google's
 * do not.
 */
package app.util

import android.content.Context
import android.content.ContextWrapper
import com.google.android.gms.common.GoogleApiAvailability
import com.huawei.hms.api.HuaweiApiAvailability

fun isGoogleServicesAvailable(context: Context): Boolean = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == 0

fun isHuaweiServicesAvailable(context: Context): Boolean = HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context) == 0

fun isHuaweiOnlyAvailable(context: ContextWrapper): Boolean = isHuaweiServicesAvailable(context) && !isGoogleServicesAvailable(context)
