// Stand-in for Huawei Mobile Services (com.huawei.hms, not served): the push token. Without Huawei
// services on this host no token can be had, so getToken fails as the real one does then.
package com.huawei.hms.aaid

import android.content.Context

class HmsInstanceId private constructor() {
    fun getToken(appId: String, scope: String): String =
        throw IllegalStateException("Huawei Mobile Services are not available")

    companion object {
        @JvmStatic
        fun getInstance(context: Context): HmsInstanceId = HmsInstanceId()
    }
}
