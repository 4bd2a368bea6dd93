/*
 * Each time the auth state changes, a finished result is sent to the latest navigation callback
 * read from onResult, and states without a result are skipped.
 */
package app.ui.biometric

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import app.scrollstate.NavigationEvent
import app.viewmodels.BiometricAuthState

@Composable
internal fun BiometricResultEffect(
    biometricState: BiometricAuthState,
    onResult: State<(NavigationEvent<BiometricAuthMode>) -> Unit>
) {
    LaunchedEffect(biometricState) {
        val result = biometricState.result
        if (result != null) {
            onResult.value(result)
        }
    }
}
