package app.main

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.contract.Fetcher
import app.contract.TrackingModel
import app.dialog2.DialogHostState
import app.events.toEventHandler
import app.settings.ui.SettingsScreen
import app.viewmodels.SettingsViewModel
import org.koin.androidx.compose.koinViewModel

/**
 * Content of the settings destination: SettingsScreen from SettingsViewModel with the dialog host, the
 * sideloaded-update fetcher and the tracking model; the pending side effect goes to the router with the view
 * model as consumer (which clears it).
 */
@Composable
internal fun SettingsRouteContent(
    commandRouter: CommandRouter,
    dialogHostState: DialogHostState,
    fetcher: Fetcher<*>,
    trackingModel: TrackingModel,
) {
    val viewModel = koinViewModel<SettingsViewModel>()
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val forwarder = remember(commandRouter, viewModel) { SettingsCommandForwarder(commandRouter, viewModel) }
    LaunchedEffect(state.sideEffect) { state.sideEffect?.let(forwarder) }
    SettingsScreen(
        state,
        dialogHostState,
        fetcher,
        trackingModel,
        Modifier.fillMaxSize(),
        onActionClick = viewModel::onViewEvent.toEventHandler(commandRouter),
    )
}
