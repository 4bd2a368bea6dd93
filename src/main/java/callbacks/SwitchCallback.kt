package callbacks

import app.ui.biometric.BiometricSwitchEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The biometric switch's change handler (BiometricSwitch remembers it per scope): switching on first runs the
 * biometric prompt and reports its outcome, switching off reports false at once.
 */
class SwitchCallback(
    private val scope: CoroutineScope,
    private val onSwitchEvent: (Boolean) -> Unit,
    private val showBiometricPrompt: ((Boolean) -> Unit) -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        scope.launch {
            if (checked) BiometricSwitchEffect(showBiometricPrompt, onSwitchEvent) else onSwitchEvent(false)
        }
    }
}
