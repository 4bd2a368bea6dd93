// Stand-in for Huawei Mobile Services FIDO biometrics (com.huawei.hms, not served): with no Huawei
// biometric hardware on this host canAuth answers "no hardware" and a prompt ends in an error.
package com.huawei.hms.support.api.fido.bioauthn

import android.content.Context
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.Executor

class BioAuthnManager(context: Context) {
    fun canAuth(): Int = BIO_AUTHN_ERROR_HW_UNAVAILABLE

    companion object {
        const val BIO_AUTHN_SUCCESS = 0
        const val BIO_AUTHN_ERROR_HW_UNAVAILABLE = 1
    }
}

class BioAuthnResult

abstract class BioAuthnCallback {
    open fun onAuthError(errMsgId: Int, errString: CharSequence) {}

    open fun onAuthSucceeded(result: BioAuthnResult) {}

    open fun onAuthFailed() {}
}

/**
 * The activity is taken but never used, so no dialog appears. Where the Huawei prompt shows a
 * biometric dialog over that activity, this stub's auth only posts the error callback on the
 * executor.
 */
class BioAuthnPrompt(activity: FragmentActivity, private val executor: Executor, private val callback: BioAuthnCallback) {
    fun auth(info: PromptInfo) {
        executor.execute { callback.onAuthError(BioAuthnManager.BIO_AUTHN_ERROR_HW_UNAVAILABLE, "Huawei biometrics are not available") }
    }

    class PromptInfo private constructor(val title: CharSequence?, val description: CharSequence?, val negativeButtonText: CharSequence?, val deviceCredentialAllowed: Boolean) {
        class Builder {
            private var title: CharSequence? = null
            private var description: CharSequence? = null
            private var negativeButtonText: CharSequence? = null
            private var deviceCredentialAllowed = false

            fun setTitle(title: CharSequence) = apply { this.title = title }
            fun setDescription(description: CharSequence) = apply { this.description = description }
            fun setNegativeButtonText(text: CharSequence) = apply { negativeButtonText = text }
            fun setDeviceCredentialAllowed(allowed: Boolean) = apply { deviceCredentialAllowed = allowed }
            fun build() = PromptInfo(title, description, negativeButtonText, deviceCredentialAllowed)
        }
    }
}
