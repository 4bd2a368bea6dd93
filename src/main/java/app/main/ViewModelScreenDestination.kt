package app.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import config.AppConfig
import org.koin.androidx.compose.koinViewModel
import services.SessionService
import services.SettingsService
import viewevent.viewEventHandler
import app.viewmodels.WebViewModel
import web.WebScreen

/**
 * Content of the "Web" destination.
 */
fun WebScreenDestination(
    navigator: MainNavigator,
    config: AppConfig,
    sessionService: SessionService,
    settingsService: SettingsService,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    val viewModel = koinViewModel<WebViewModel>()
    val viewState by viewModel.state.collectAsStateWithLifecycle()
    val eventHandler = viewEventHandler(viewModel::onViewEvent, navigator)
    WebScreen(
        viewState,
        config,
        sessionService,
        settingsService,
        Modifier.fillMaxSize(),
        { command -> navigator.handle(command, viewModel) },
        eventHandler,
        null,
    )
}
