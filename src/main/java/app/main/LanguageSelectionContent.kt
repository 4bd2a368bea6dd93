package app.main

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.events.toEventHandler
import app.language.languageSelector
import app.viewmodels.LanguageSelectionViewModel
import org.koin.androidx.compose.koinViewModel

/**
 * Content of the language selection destination: the language selector (in compiled form) from
 * LanguageSelectionViewModel; each navigation the view model emits goes to the router with the view model as consumer.
 */
@Composable
internal fun LanguageSelectionContent(commandRouter: CommandRouter) {
    val viewModel = koinViewModel<LanguageSelectionViewModel>()
    val state by viewModel.viewState.collectAsStateWithLifecycle()
    LaunchedEffect(viewModel, commandRouter) {
        viewModel.effects.collect { commandRouter.dispatch(it, viewModel) }
    }
    languageSelector(state, viewModel::onViewEvent.toEventHandler(commandRouter), Modifier.fillMaxSize(), null, currentComposer, 0)
}
