/*
 * Composable destination for the live betting screen. It records the live tab as last visited,
 * obtains a LiveBetViewModel from Koin and renders LiveBetScreen from its lifecycle-aware state.
 * View events reach the view model's accept through createEventHandler, and side-effect commands
 * are dispatched through the router with the view model attached.
 */
package app.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import app.contract.ItemHolder
import app.events.createEventHandler
import app.live.screens.LiveBetScreen
import app.nav.routes.NavRoutes
import app.scrollstate.NavigationEvent
import app.viewmodels.LiveBetViewModel
import org.koin.androidx.compose.koinViewModel

class OddsScreenRoute(
    val itemHolder: ItemHolder,
    val navigator: CommandRouter,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        LastVisitedTabEffect(itemHolder, NavRoutes.LiveRoute.navGroup)

        val viewModel: LiveBetViewModel = koinViewModel()
        val state by viewModel.state.collectAsStateWithLifecycle()
        LiveBetScreen(
            state = state,
            modifier = Modifier.fillMaxSize(),
            eventHandler = createEventHandler(viewModel::accept, navigator),
            onSideEffect = remember(navigator, viewModel) {
                { command: NavigationEvent -> navigator.dispatch(command, viewModel) }
            },
        )

    }
}
