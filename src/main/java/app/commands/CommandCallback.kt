package app.commands

import app.events.EventConsumer
import app.main.CommandRouter
import app.scrollstate.NavigationEvent

/** A destination's navigation ([kind] 1): each event goes to the router with the view model that asked for it. */
class CommandCallback(
    private val kind: Int,
    private val router: CommandRouter,
    private val consumer: EventConsumer,
) : (NavigationEvent) -> Unit {
    override fun invoke(command: NavigationEvent) {
        router.dispatch(command, consumer)
    }
}
