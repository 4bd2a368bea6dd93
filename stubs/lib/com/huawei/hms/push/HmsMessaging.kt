// Stand-in for Huawei Mobile Services push (com.huawei.hms, not served): only the auto-init switch
// the app sets; it is kept, and nothing registers for push on this host.
package com.huawei.hms.push

import android.content.Context

class HmsMessaging private constructor() {
    var isAutoInitEnabled: Boolean = false

    companion object {
        private val instance = HmsMessaging()

        @JvmStatic
        fun getInstance(context: Context): HmsMessaging = instance
    }
}
