package app.viewmodels

import app.error.ui.emitUiError
import app.events.ErrorScreenAction
import com.belmenix.app.entities.domain.base.Resource
import kotlinx.coroutines.flow.update

private suspend fun LanguageSelectionViewModel.loadAvailableLanguages() {
    // isLoading is reset on both branches before the result or error is published.
    isLoading.update { true }
    when (val languagesResult = languageModel()) {
        is Resource.Success -> {
            isLoading.update { false }
            availableLanguages.update { languagesResult.data as List }
        }
        is Resource.Error -> {
            isLoading.update { false }
            // The error carries ErrorButtonClicked as the event its button sends back.
            emitUiError(
                viewEvent = ErrorScreenAction.ErrorButtonClicked,
                error = languagesResult,
                apiErrorMapper = apiErrorMapper,
                uiErrorPublisher = uiError,
            )
        }
    }
}
