/*
 * Runs one Huawei face authentication per emit call, suspending until the face manager reports
 * success or an error, and publishes the outcome as UI state. A failure shows NotRecognised and,
 * when a fallback biometric handler is present, hands the same request to it. Success returns the
 * state to Idle.
 */
package biometric.handler

import android.os.CancellationSignal
import androidx.fragment.app.FragmentActivity
import biometric.BiometricResult
import biometric.BiometricUiModel
import biometric.UiEmitter
import biometric.handler.HuaweiFaceIdUIStateable.FaceIDUIState
import com.huawei.hms.support.api.fido.bioauthn.BioAuthnCallback
import com.huawei.hms.support.api.fido.bioauthn.BioAuthnResult
import com.huawei.hms.support.api.fido.bioauthn.FaceManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Huawei face unlock through the face manager, with its own UI state; when the face is not
 * recognised, the biometric handler (null where it cannot authenticate) is asked instead.
 */
class FaceIdHandler(activity: FragmentActivity, private val biometricHandler: UiEmitter?) : UiEmitter, HuaweiFaceIdUIStateable {
    val faceManager = FaceManager(activity)
    private val state = MutableStateFlow<FaceIDUIState>(FaceIDUIState.Idle)
    override val uiState: StateFlow<FaceIDUIState> = state

    override suspend fun emit(uiModel: BiometricUiModel): BiometricResult {
        val result = suspendCancellableCoroutine { continuation ->
            val cancel = CancellationSignal()
            // Cancelling the coroutine also cancels the signal given to auth, so the face scan
            // stops when the caller stops waiting.
            continuation.invokeOnCancellation { cancel.cancel() }
            faceManager.auth(null, cancel, 0, object : BioAuthnCallback() {
                override fun onAuthSucceeded(result: BioAuthnResult) {
                    // The isActive check keeps a late callback, after cancellation or an earlier
                    // resume, from resuming the continuation a second time.
                    if (continuation.isActive) continuation.resume(BiometricResult.Success)
                }

                override fun onAuthError(errMsgId: Int, errString: CharSequence) {
                    if (continuation.isActive) continuation.resume(BiometricResult.Failed(errMsgId, errString))
                }
            }, null)
        }
        if (result is BiometricResult.Failed) {
            state.value = FaceIDUIState.NotRecognised(result.humanReadableErrorMessage)
            // The fallback's result replaces this one while NotRecognised stays set; with no
            // fallback, the Failed result falls through and is returned.
            biometricHandler?.let { return it.emit(uiModel) }
        } else {
            state.value = FaceIDUIState.Idle
        }
        return result
    }
}
