/*
 * Sends the given authentication result into the owner's biometric auth flow.
 */
package app.viewmodels

class BiometricAuthResultEmitter(private val owner: BiometricAuthSettingsViewModel, private val authenticated: Boolean) {
    suspend operator fun invoke() {
        this.owner.useBiometricAuthFlow.emit(this.authenticated)
    }
}
