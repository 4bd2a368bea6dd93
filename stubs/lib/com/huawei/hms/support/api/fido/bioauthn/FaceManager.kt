// Stand-in for Huawei Mobile Services face unlock (com.huawei.hms, not served): with no Huawei face
// hardware on this host canAuth answers "no hardware" and authentication ends in an error.
package com.huawei.hms.support.api.fido.bioauthn

import android.content.Context
import android.os.CancellationSignal
import android.os.Handler

class FaceManager(context: Context) {
    fun canAuth(): Int = BioAuthnManager.BIO_AUTHN_ERROR_HW_UNAVAILABLE

    fun auth(crypto: Any?, cancel: CancellationSignal?, flags: Int, callback: BioAuthnCallback, handler: Handler?) {
        callback.onAuthError(BioAuthnManager.BIO_AUTHN_ERROR_HW_UNAVAILABLE, "Huawei face unlock is not available")
    }
}
