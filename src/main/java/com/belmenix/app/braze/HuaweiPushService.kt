/*
 * Forwards Huawei push tokens and messages to Braze only when isHuaweiOnlyAvailable(this) is true;
 * otherwise tokens are just logged and messages get only the base HmsMessageService handling.
 */
package com.belmenix.app.braze

import app.webcookie.AppLogger
import com.braze.Braze
import com.braze.push.BrazeHuaweiPushHandler
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import app.util.isHuaweiOnlyAvailable

class HuaweiPushService : HmsMessageService() {
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        AppLogger.log("On Huawei Push Token received: $token")
        if (isHuaweiOnlyAvailable(this)) {
            // Setting this on every new token keeps the token Braze holds current.
            Braze.getInstance(applicationContext).registeredPushToken = token
        }
    }
    override fun onMessageReceived(hmsRemoteMessage: RemoteMessage) {
        super.onMessageReceived(hmsRemoteMessage)
        if (isHuaweiOnlyAvailable(this)) {
            val messageData = hmsRemoteMessage.dataOfMap
            val handled = BrazeHuaweiPushHandler.handleHmsRemoteMessageData(applicationContext, messageData)
            // handled is false when Braze does not take the message, and that case is not logged.
            if (handled) {
                AppLogger.log("Braze has handled Huawei Push")
            }
        }
    }
}
