package app.viewmodels

import com.belmenix.app.entities.domain.Session
import app.scrollstate.NavigationEvent
import app.events.SideEffectTriggeredEvent
import format.resolveCurrency

/**
 * Builds the settings screen state from its inputs.
 */
class SettingsViewStateCombiner {

    operator fun invoke(
        actionAllowed: Boolean,
        settingItemsDisplayData: List<Any>,
        session: Session,
        sideEffect: NavigationEvent?
    ): SettingsViewModel.SettingsScreenState {
        return SettingsViewModel.SettingsScreenState(
            actionAllowed = actionAllowed,
            sections = settingItemsDisplayData,
            sideEffect = if (session is Session.Unauthenticated) {
                NavigationEvent.BackNavigationEvent(SideEffectTriggeredEvent)
            } else {
                sideEffect
            },
            currency = session.resolveCurrency(),
            session = session
        )
    }
}
