/*
 * Builds the biometric settings screen: a header picked from biometric availability, then a row
 * with a label and a switch. Availability decides the header text, whether the switch is enabled
 * and whether the row is dimmed, while the switch position comes from biometricState. Switch
 * changes go to onCheckedChange, and prompts are requested through onAuthenticate. The insets are
 * split: the header takes top and sides, the row takes sides, and a spacer takes the bottom.
 */
package app.ui.biometric

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import biometric.ActionSource as BiometricAuthenticator
import androidx.compose.runtime.currentComposer
import app.main2.BiometricAvailability
import app.ui.NoteButtonState as Action
import app.ui.theme.DimensionsProvider
import app.ui.ScreenHeader
import app.viewmodels.BiometricAuthSettingsViewModel.BiometricAuthState
import com.belmenix.app.R

@Composable
internal fun BiometricAuthSettingsContent(
    insets: WindowInsets,
    state: BiometricAvailability,
    onCheckedChange: (Boolean) -> Unit,
    biometricState: BiometricAuthState,
    onAuthenticate: ((Boolean) -> Unit) -> Unit
) {
    Column(Modifier.fillMaxSize()) {
        // The header takes the horizontal and top insets; the bottom inset is added as a spacer below.
        val headerInsets = insets.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Top)
        // When biometrics are available, the header shows the general info text with the biometric
        // label inserted; otherwise reasonForUnavailability picks the text.
        if (state.available) {
            ScreenHeader(
                stringResource(
                    R.string.biometry_info_label_text,
                    stringResource(R.string.biometry_label_biometric_id)
                ),
                headerInsets
            )
        } else {
            when (state.reasonForUnavailability) {
                BiometricAuthenticator.UnavailableReason.CANNOT_USED -> ScreenHeader(
                    stringResource(R.string.biometry_info_biometric_cannot_used_on_device),
                    headerInsets
                )

                // With nothing enrolled, the header gets a button whose click calls
                // onCheckedChange(true), the same callback the switch uses to turn the setting on.
                BiometricAuthenticator.UnavailableReason.NONE_ENROLLED -> ScreenHeader(
                    stringResource(R.string.biometry_info_no_biometric_enrolled),
                    headerInsets,
                    button = Action(
                        stringResource(R.string.biometry_info_no_biometric_enrolled_goto_settings),
                        onClick = { onCheckedChange(true) }
                    )
                )

                // While initializing, the header uses the same text as the available case, so the
                // text stays the same once availability turns true.
                BiometricAuthenticator.UnavailableReason.INITIALIZING -> ScreenHeader(
                    stringResource(
                        R.string.biometry_info_label_text,
                        stringResource(R.string.biometry_label_biometric_id)
                    ),
                    headerInsets
                )

                // An unavailable state with no reason shows no header at all, so the row sits at
                // the top.
                null -> Unit
            }
        }
        Row(
            Modifier
                .fillMaxWidth()
                .padding(top = DimensionsProvider.dimens.spacingMedium)
                .windowInsetsPadding(insets.only(WindowInsetsSides.Horizontal))
                .padding(horizontal = DimensionsProvider.dimens.horizontalPadding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Label and switch are both drawn at half opacity whenever biometrics are unavailable;
            // the label's weight pushes the switch to the row's end.
            Text(
                stringResource(
                    R.string.biometry_label_activate_biometry,
                    stringResource(R.string.biometry_label_biometric_id)
                ),
                modifier = Modifier.weight(1f)
                    .alpha(if (state.available) 1f else 0.5f),
            )
            // The position follows the stored preference even when the switch is disabled, so an
            // unavailable device can still show it switched on.
            BiometricSwitch(
                checked = biometricState.useBiometricAuth,
                enabled = state.available,
                onSwitchEvent = { onCheckedChange(it) },
                showBiometricPrompt = onAuthenticate,
                modifier = Modifier
                    .alpha(if (state.available) 1f else 0.5f),
                composer = currentComposer,
                changed = 0,
            )
        }
        // Only the bottom height of the insets is used here, since the header and row have already
        // taken the other sides.
        Spacer(Modifier.windowInsetsBottomHeight(insets))
    }
}
