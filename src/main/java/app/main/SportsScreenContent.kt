package app.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import app.viewmodels.OccupationSearchViewModel
import app.events.toEventHandler
import app.navigation.ComposableDestination
import app.ui.callbacks.OccupationScreenContent as SectionHeaderContent
import androidx.navigation.NavHostController
import org.koin.androidx.compose.koinViewModel

/**
 * Composes an occupation search destination. A Koin-provided OccupationSearchViewModel supplies
 * lifecycle-collected uiState to OccupationScreenContent, imported here as SectionHeaderContent.
 * View events are forwarded through toEventHandler with the command router. Occupation clicks go
 * to an OccupationSelectedHandler built from the nav controller, the router and the view model.
 */
internal class SportsScreenContent(
    private val commandRouter: CommandRouter,
    private val navController: NavHostController,
) : ComposableDestination {

    @Composable
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        val viewModel: OccupationSearchViewModel = koinViewModel()
        SectionHeaderContent(
            state = viewModel.uiState.collectAsStateWithLifecycle().value,
            onViewEvent = viewModel::onViewEvent.toEventHandler(commandRouter = commandRouter),
            onOccupationClick = remember(navController, commandRouter, viewModel) {
                OccupationSelectedHandler(
                    navController,
                    commandRouter,
                    viewModel
                )
            },
        )
    }
}
