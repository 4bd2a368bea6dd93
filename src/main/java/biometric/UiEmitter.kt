/*
 * Contract that takes a BiometricUiModel and suspends until a BiometricResult is returned.
 */
package biometric

interface UiEmitter {
    suspend fun emit(uiModel: BiometricUiModel): BiometricResult
}
