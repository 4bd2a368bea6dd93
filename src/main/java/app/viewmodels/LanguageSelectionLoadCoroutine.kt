/*
 * Loads the available languages, keeping isLoading true during the call. On success it publishes
 * the list. On error it emits a UI error tied to ErrorButtonClicked.
 */
package app.viewmodels

import app.error.ui.emitUiError
import app.events.ErrorScreenAction
import com.belmenix.app.entities.domain.base.Resource
import kotlinx.coroutines.flow.update

internal suspend fun LanguageSelectionViewModel.loadAvailableLanguagesCoroutine() {
    isLoading.update { true }
    when (val languagesResult = languageModel.getAvailableLanguages()) {
        is Resource.Success -> {
            isLoading.update { false }
            availableLanguages.update { languagesResult.data }
        }
        is Resource.Error -> {
            // isLoading is cleared before the error is emitted, just as in the success branch.
            isLoading.update { false }
            apiErrorMapper.emitUiError(languagesResult, ErrorScreenAction.ErrorButtonClicked, uiError)
        }
    }
}
