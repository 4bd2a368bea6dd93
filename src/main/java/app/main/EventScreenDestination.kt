package app.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import event.EventScreen
import org.koin.androidx.compose.koinViewModel
import viewevent.viewEventHandler
import viewmodels.EventViewModel

/**
 * Content of the "Event" destination.
 */
fun EventScreenDestination(
    navigator: MainNavigator,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    val viewModel = koinViewModel<EventViewModel>()
    val viewState by viewModel.state.collectAsStateWithLifecycle()
    HandleNavigation(navigator, viewModel.navigationEvents, EventScreenMapper)
    EventScreen(
        viewState,
        viewEventHandler(viewModel::onViewEvent, navigator),
        Modifier.fillMaxSize(),
        null,
    )
}
