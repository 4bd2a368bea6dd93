/*
 * Publishes the authentication result in a separate coroutine, then has the session model load
 * user state without waiting for that emit.
 */
package app.viewmodels

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SetBiometricAuthResult(private val owner: BiometricAuthSettingsViewModel, private val authenticated: Boolean) {
    suspend operator fun invoke(scope: CoroutineScope) {
        scope.launch { BiometricAuthResultEmitter(this@SetBiometricAuthResult.owner, this@SetBiometricAuthResult.authenticated).invoke() }
        this.owner.sessionModel.loadUserState(this.authenticated)
    }
}
