/*
 * Callback object that sends each NavigationEvent it receives to CommandRouter.dispatch, always
 * paired with the same SlotsViewModel.
 */
package app.main

import app.scrollstate.NavigationEvent
import app.viewmodels.SlotsViewModel

class NavCommandHandler(
    val navigator: CommandRouter,
    val target: SlotsViewModel,
) : (NavigationEvent) -> Unit {
    override fun invoke(command: NavigationEvent) {
        navigator.dispatch(command, target)
    }
}
