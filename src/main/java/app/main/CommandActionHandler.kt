package app.main

import command.ViewCommand
import viewmodels.ContentViewModel
import viewmodels.WebContainerViewModel

/** Passes each command to [navigator] together with [viewModel]. */
fun CommandActionsHandler(
    navigator: MainNavigator,
    viewModel: ContentViewModel,
): (ViewCommand) -> Unit = { command ->
    navigator.handle(command, viewModel)
}

/** Passes each command to [navigator] together with [viewModel]. */
fun WebCommandActionsHandler(
    navigator: MainNavigator,
    viewModel: WebContainerViewModel,
): (ViewCommand) -> Unit = { command ->
    navigator.handle(command, viewModel)
}
