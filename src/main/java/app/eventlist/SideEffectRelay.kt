/*
 * Forwards a toast navigation action to onEvent as a ShowSnackBarEvent with the same text.
 */
package app.eventlist

import app.navigation3.NavAction
import app.scrollstate.NavigationEvent

class SideEffectRelay(val onEvent: (NavigationEvent) -> Unit) : (NavAction.ToastNavigation) -> Unit {
    override fun invoke(sideEffect: NavAction.ToastNavigation) {
        val event = NavigationEvent.ShowSnackBarEvent(sideEffect.text)
        onEvent(event)
    }
}
