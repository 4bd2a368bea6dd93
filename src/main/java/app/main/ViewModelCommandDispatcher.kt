/*
 * Navigation-event callback that hands each event to the command router together with the held
 * BestsellerLoader view model.
 */
package app.main

import app.scrollstate.NavigationEvent
import app.viewmodels.BestsellerLoader

class ViewModelCommandDispatcher(
    val commandHandler: CommandRouter,
    val viewModel: BestsellerLoader
) : (NavigationEvent) -> Unit {
    override fun invoke(command: NavigationEvent) {
        commandHandler.dispatch(command, viewModel)
    }
}
