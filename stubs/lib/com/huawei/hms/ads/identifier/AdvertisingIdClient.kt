// Stand-in for Huawei Mobile Services ads identifier (com.huawei.hms, not served): no Huawei
// advertising id exists on this host, so the lookup fails as the real one does without HMS.
package com.huawei.hms.ads.identifier

import android.content.Context

object AdvertisingIdClient {
    class Info(val id: String)

    @JvmStatic
    fun getAdvertisingIdInfo(context: Context): Info =
        throw IllegalStateException("Huawei Mobile Services are not available")
}
