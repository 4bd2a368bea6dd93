package app.util

import android.content.Context
import android.content.ContextWrapper
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.a_2
import com.huawei.hms.api.HuaweiApiAvailability

/**
 * Any status other than 0, the success code, counts as unavailable.
 */
fun Context.isGoogleServicesAvailable(): Boolean = GoogleApiAvailability.e.isGooglePlayServicesAvailable(this, a_2.a) == 0

fun Context.isHuaweiServicesAvailable(): Boolean = HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(this) == 0

/**
 * True only where Huawei services work and Google services do not.
 */
fun ContextWrapper.isHuaweiOnlyAvailable(): Boolean = isHuaweiServicesAvailable() && !isGoogleServicesAvailable()
