package app.main

import app.scrollstate.NavigationEvent
import app.viewmodels.ValriVelViewModel

/** Hands the several-leagues screen's navigation to the router, with its view model as the consumer. */
internal class ValriVelActionHandler(
    private val commandHandler: CommandRouter,
    private val viewModel: ValriVelViewModel,
) : (NavigationEvent) -> Unit {
    override fun invoke(command: NavigationEvent) {
        commandHandler.dispatch(command, viewModel)
    }
}
