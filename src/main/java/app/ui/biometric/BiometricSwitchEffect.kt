/*
 * Starts authentication and passes its boolean outcome on to onCheckedChange.
 */
package app.ui.biometric

internal fun BiometricSwitchEffect(
    onAuthenticate: ((Boolean) -> Unit) -> Unit, onCheckedChange: (Boolean) -> Unit
) {
    onAuthenticate { onCheckedChange(it) }
}
