package biometric2

import androidx.biometric.auth.AuthPromptCallback
import kotlinx.coroutines.CancellableContinuation

/**
 * Bound to one continuation, so each authentication needs a new instance.
 */
public class DefaultBiometricCallback(continuation: CancellableContinuation<Unit>) :
    AuthPromptCallback() {

    /**
     * Continuation of the coroutine waiting for the authentication
     */
    private val continuation: CancellableContinuation<Unit> = continuation

    override fun toString(): String = "Default BiometricHandler"
}
