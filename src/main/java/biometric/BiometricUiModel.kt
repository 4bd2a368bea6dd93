package biometric

/**
 * Text payload that UiEmitter.emit hands to the UI.
 */
data class BiometricUIModel(val title: String, val description: String)
