package biometric2

import androidx.biometric.auth.AuthPrompt

/**
 * Cancels the running authentication when the waiting coroutine is cancelled
 */
internal class CancelAuthenticationAction(
    private val authenticator: AuthPrompt
) : Function1<Throwable?, Unit> {
    /**
     * The cause is ignored; any cancellation closes the prompt.
     */
    override fun invoke(cause: Throwable?) {
        authenticator.cancelAuthentication()
    }
}
