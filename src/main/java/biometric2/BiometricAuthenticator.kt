/*
 * Suspends the caller until a class 2 biometric prompt finishes. The prompt's callback is bound to
 * the coroutine's continuation, so success returns normally, an error throws
 * AuthPromptErrorException, and cancelling the coroutine cancels the prompt.
 */
package biometric2

import androidx.biometric.auth.AuthPrompt
import androidx.biometric.auth.AuthPromptCallback
import androidx.biometric.auth.AuthPromptHost
import androidx.biometric.auth.Class2BiometricAuthPrompt
import java.util.concurrent.Executor
import kotlinx.coroutines.suspendCancellableCoroutine

public object BiometricAuthenticator {
    public suspend fun authenticate(
        promptInfoModel: Class2BiometricAuthPrompt,
        authenticationHost: AuthPromptHost
    ): Unit {
        suspendCancellableCoroutine<Unit> { cancellableContinuation ->
            // Callbacks run directly on the calling thread
            val executor: Executor = Executor { command -> command.run() }
            val authenticationCallback: AuthPromptCallback =
                DefaultBiometricCallback(cancellableContinuation)
            // The prompt has to be started before the cancellation handler is registered, because
            // the handler needs the returned AuthPrompt in order to cancel it.
            val authPrompt: AuthPrompt = promptInfoModel.startAuthentication(
                authenticationHost,
                executor,
                authenticationCallback
            )
            cancellableContinuation.invokeOnCancellation(
                CancelAuthenticationAction(authPrompt)
            )
        }
    }
}
