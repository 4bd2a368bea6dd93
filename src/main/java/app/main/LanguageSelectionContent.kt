package app.main

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.events.NoOpEventConsumer
import app.events.toEventHandler
import app.language.languageSelector
import app.viewmodels.LanguageSelectionViewModel
import org.koin.androidx.compose.koinViewModel

/**
 * Content of the language selection destination: the language selector (in compiled form) from
 * LanguageSelectionViewModel; each navigation the view model emits goes to the router. Its effects are one-shot (a
 * shared flow, no pending state), so their finish events have nothing to clear and are dropped.
 */
@Composable
internal fun LanguageSelectionContent(commandRouter: CommandRouter) {
    val viewModel = koinViewModel<LanguageSelectionViewModel>()
    val state by viewModel.viewState.collectAsStateWithLifecycle()
    LaunchedEffect(viewModel, commandRouter) {
        viewModel.effects.collect { commandRouter.dispatch(it, NoOpEventConsumer) }
    }
    languageSelector(state, viewModel::onViewEvent.toEventHandler(commandRouter), Modifier.fillMaxSize(), null, currentComposer, 0)
}
