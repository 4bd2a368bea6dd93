package app.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import destinations.Destination
import org.koin.androidx.compose.koinViewModel
import secondary.SecondaryScreen
import services.ScreenTracker
import viewevent.viewEventHandler
import viewmodels.SecondaryViewModel

/**
 * Content of the secondary destination.
 */
fun SecondaryScreenDestination(
    tracker: ScreenTracker,
    navigator: MainNavigator,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    TrackScreen(tracker, Destination.Secondary.trackingScreen)
    val viewModel = koinViewModel<SecondaryViewModel>()
    val viewState by viewModel.state.collectAsStateWithLifecycle()
    val eventHandler = viewEventHandler(viewModel::onViewEvent, navigator)
    SecondaryScreen(
        viewState,
        null,
        eventHandler,
        { command -> navigator.handle(command, viewModel) },
        { viewModel.onItemClick(it) },
        null,
    )
}
