package app.main

import app.main2.HardwareAvailabilities
import app.main2.ScreenNavigator

/**
 * The biometric settings' prompt: where biometrics are available the navigator runs the device's biometric
 * check and hands its outcome to onResult; elsewhere the check fails at once.
 */
class BiometricSwitchAction(
    private val bindings: HardwareAvailabilities,
    private val callbacks: ScreenNavigator,
) : ((Boolean) -> Unit) -> Unit {
    override fun invoke(onResult: (Boolean) -> Unit) {
        if (bindings.biometric.available) callbacks.setBackHandler(onResult) else onResult(false)
    }
}
