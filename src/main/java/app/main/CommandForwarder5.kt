package app.main

import command.ViewCommand
import viewmodels.WebContainerViewModel

/** Passes each command to [navigator] together with [viewModel]. */
fun ViewStateForwarder(
    navigator: MainNavigator,
    viewModel: WebContainerViewModel,
): (ViewCommand) -> Unit = { command ->
    navigator.handle(command, viewModel)
}
