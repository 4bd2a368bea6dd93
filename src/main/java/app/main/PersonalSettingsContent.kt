package app.main

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.personalsettings.PersonalSettingsScreen
import app.viewmodels.PersonalSettingsViewModel
import org.koin.androidx.compose.koinViewModel

/**
 * Content of the personal settings destination: PersonalSettingsScreen from PersonalSettingsViewModel; each
 * navigation the view model emits goes to the router with the view model as consumer.
 */
@Composable
internal fun PersonalSettingsContent(commandRouter: CommandRouter) {
    val viewModel = koinViewModel<PersonalSettingsViewModel>()
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val command by viewModel.navigationEvents.collectAsStateWithLifecycle(null)
    LaunchedEffect(command) { CommandDispatchCoroutine(command, commandRouter, viewModel)(this) }
    PersonalSettingsScreen(state, remember(viewModel) { ViewEventForwarderO(viewModel) }, Modifier.fillMaxSize())
}
