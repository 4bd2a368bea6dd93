/*
 * Holds the title and description passed to UiEmitter.emit.
 */
package biometric

data class BiometricUiModel(val title: String, val description: String)
