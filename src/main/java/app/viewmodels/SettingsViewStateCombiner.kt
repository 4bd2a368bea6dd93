/*
 * Builds the settings screen state from the loading flag, the settings entries, the session and
 * any pending side effect.
 */
package app.viewmodels

import com.belmenix.app.entities.domain.Session
import com.belmenix.app.entities.domain.SettingsItemData
import app.scrollstate.NavigationEvent
import app.events.SideEffectTriggeredEvent
import format.resolveCurrency

class SettingsViewStateCombiner {

    operator fun invoke(
        actionAllowed: Boolean,
        settingItemsDisplayData: List<SettingsItemData>,
        session: Session,
        sideEffect: NavigationEvent?
    ): SettingsViewModel.SettingsScreenState {
        // isLoading takes actionAllowed unchanged, and the currency comes from the session. For an
        // unauthenticated session, the pending side effect is replaced by a back navigation
        // carrying SideEffectTriggeredEvent.
        return SettingsViewModel.SettingsScreenState(
            isLoading = actionAllowed,
            settingsEntries = settingItemsDisplayData,
            sideEffect = if (session is Session.Unauthenticated) {
                NavigationEvent.BackNavigationEvent(SideEffectTriggeredEvent)
            } else {
                sideEffect
            },
            accountCurrency = session.resolveCurrency(),
            session = session
        )
    }
}
