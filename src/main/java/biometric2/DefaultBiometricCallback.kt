/*
 * Adapts prompt callbacks to a waiting coroutine. Success resumes the continuation with Unit. An
 * error resumes it by throwing AuthPromptErrorException with the code and message, which
 * BiometricHandlerImpl catches. Single failed attempts are not overridden, so they do not resume
 * the coroutine.
 */
package biometric2

import androidx.biometric.BiometricPrompt
import androidx.biometric.auth.AuthPromptCallback
import androidx.biometric.auth.AuthPromptErrorException
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

public class DefaultBiometricCallback(continuation: CancellableContinuation<Unit>) :
    AuthPromptCallback() {

    /**
     * Continuation of the coroutine waiting for the authentication
     */
    private val continuation: CancellableContinuation<Unit> = continuation

    override fun onAuthenticationSucceeded(activity: FragmentActivity?, result: BiometricPrompt.AuthenticationResult) =
        continuation.resume(Unit)

    override fun onAuthenticationError(activity: FragmentActivity?, errorCode: Int, errString: CharSequence) =
        continuation.resumeWithException(AuthPromptErrorException(errorCode, errString))

    override fun toString(): String = "Default BiometricHandler"
}
