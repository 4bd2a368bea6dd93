package app.main

import app.scrollstate.NavigationEvent
import app.viewmodels.InboxViewModel

/**
 * Sends each navigation event to the router, paired with InboxViewModel.
 */
internal class InboxCommandHandler(
    private val host: CommandRouter,
    private val target: InboxViewModel,
) : Function1<NavigationEvent, Unit> {
    override fun invoke(command: NavigationEvent) {
        return host.dispatch(command, target)
    }
}
