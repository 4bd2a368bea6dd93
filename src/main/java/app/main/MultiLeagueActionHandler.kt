package app.main

import app.scrollstate.NavigationEvent
import app.viewmodels.MultiLeagueViewModel

/** Hands the several-leagues screen's navigation to the router, with its view model as the consumer. */
internal class MultiLeagueActionHandler(
    private val commandHandler: CommandRouter,
    private val viewModel: MultiLeagueViewModel,
) : (NavigationEvent) -> Unit {
    override fun invoke(command: NavigationEvent) {
        commandHandler.dispatch(command, viewModel)
    }
}
