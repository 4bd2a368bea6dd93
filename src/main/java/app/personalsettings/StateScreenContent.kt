/*
 * Renders the personal settings screen by passing each field of the screen data to
 * settingsContent, along with the back action and the current event callback.
 */
package app.personalsettings

import androidx.compose.runtime.Composable
import app.events.ViewEvent
import e0.BackAction
import e0.StateScreenScope
import f1.MutableState
import pp.ComposableDestination

internal class StateScreenContent(
    private val stateHolder: BackAction,
    private val callbackState: MutableState<(ViewEvent) -> Unit>
) : ComposableDestination<PersonalSettingsScreenData> {
    @Composable
    override fun invoke(scope: StateScreenScope, data: PersonalSettingsScreenData) {
        // callbackState is read on each composition, so a callback swapped into the state is used
        // from the next recomposition on.
        settingsContent(
            data.personalSettings,
            data.isRealityCheckEnabled,
            data.isAutoPayoutEnabled,
            data.stakeErrorMessage,
            callbackState.value,
            stateHolder,
            null
        )
    }
}
