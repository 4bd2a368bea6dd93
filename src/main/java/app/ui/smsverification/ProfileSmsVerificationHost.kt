package app.ui.smsverification

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.events.ViewEvent
import app.scrollstate.NavigationEvent
import app.viewmodels.ProfileSmsVerificationViewModel

/**
 * The SMS-verification screen (smsverification.ProfileSmsVerificationHost, in compiled form) under the name and
 * source form the route calls; windowInsets null takes the screen's default insets.
 */
@Composable
fun ProfileSmsVerificationHost(
    state: ProfileSmsVerificationViewModel.ProfileSmsVerificationViewState,
    modifier: Modifier,
    eventHandler: (ViewEvent) -> Unit,
    onSideEffect: (NavigationEvent) -> Unit,
    windowInsets: WindowInsets?,
) {
    smsverification.ProfileSmsVerificationHost(state, modifier, eventHandler, onSideEffect, windowInsets, currentComposer, 0)
}
