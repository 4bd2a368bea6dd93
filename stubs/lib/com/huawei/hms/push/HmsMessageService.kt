// Stand-in for Huawei Mobile Services push (com.huawei.hms, not served): the service base class the
// app's push service extends. Nothing delivers Huawei pushes on this host.
package com.huawei.hms.push

import android.app.Service
import android.content.Intent
import android.os.IBinder

open class HmsMessageService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    open fun onNewToken(token: String) {}

    open fun onMessageReceived(message: RemoteMessage) {}
}
