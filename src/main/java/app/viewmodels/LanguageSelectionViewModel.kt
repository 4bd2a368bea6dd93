/*
 * Holds the language selection screen's state as four separate flows merged into one view state,
 * and reacts to the screen's events. On creation it takes the current language from cultureModel
 * and starts loading the available languages, and the error button retries that load. Picking a
 * language stores it as the user's choice and rereads the selected language from cultureModel. It
 * then launches a restart hint dialog whose texts come from string resources formatted with the
 * new language code.
 */
package app.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.compose.errors.UnhandledComposeViewEventException
import app.contract.LanguageModel
import app.contract.LanguageSelection
import app.contract.ResourceProvider
import app.error.ui.UiError as NoticeVisuals
import app.error.ui.UiErrorMapper
import app.events.ErrorScreenAction
import app.events.EventConsumer
import app.events.ViewEvent
import app.scrollstate.NavigationEvent
import com.belmenix.app.R
import com.belmenix.app.entities.domain.LanguageInfo
import com.belmenix.app.entities.domain.base.DialogButtonConfig
import com.belmenix.app.entities.domain.base.DialogConfig
import com.belmenix.app.entities.domain.base.RuntimeString
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LanguageSelectionViewModel(
    val cultureModel: LanguageSelection,
    val languageModel: LanguageModel,
    val resourceModel: ResourceProvider,
    val apiErrorMapper: UiErrorMapper,
) : ViewModel(), EventConsumer {
    val isLoading = MutableStateFlow(false)
    val selectedLanguage = MutableStateFlow<LanguageInfo?>(null)
    val availableLanguages = MutableStateFlow<List<LanguageInfo>>(emptyList())
    val uiError = MutableStateFlow<NoticeVisuals?>(null)

    /**
     * effects exposes eventFlow read-only, so collectors cannot emit. With no replay or buffer, an
     * event emitted while nobody collects is lost.
     */
    val eventFlow = MutableSharedFlow<NavigationEvent>()
    val effects: SharedFlow<NavigationEvent> = eventFlow

    /**
     * Because sharing starts eagerly, viewState tracks the four flows from construction onward.
     * The constructor reference maps them to the data class fields by position, so the argument
     * order must match the field order. Until combine first emits, viewState holds the default
     * state: not loading, nothing selected, an empty list and no error.
     */
    val viewState: StateFlow<LanguageSelectionViewState> = combine(
        isLoading,
        selectedLanguage,
        availableLanguages,
        uiError,
        ::LanguageSelectionViewState
    ).stateIn(viewModelScope, SharingStarted.Eagerly, LanguageSelectionViewState())

    init {
        // This runs synchronously before the load is launched, so the current language is already
        // set when the first state is shown.
        selectedLanguage.update { cultureModel.currentLanguageInfo() }
        viewModelScope.launch {
            loadAvailableLanguagesCoroutine()
        }
    }

    override fun accept(event: ViewEvent) {
        when (event) {
            is ErrorScreenAction.ErrorButtonClicked -> viewModelScope.launch {
                loadAvailableLanguagesCoroutine()
            }

            is ErrorScreenAction.LanguageSelected -> {
                cultureModel.setChoice(LanguageSelection.LanguageChoice.UserChoice(event.languageInfo))
                // It rereads from cultureModel rather than using event.languageInfo, so the view
                // shows whatever language cultureModel resolved the choice to.
                selectedLanguage.update { cultureModel.currentLanguageInfo() }
                // Dialog texts are resolved in the newly selected language
                val title = RuntimeString.create(
                    resourceModel.formatStringWithArg(
                        R.string.language_selection_restart_hint_dialog_label_title,
                        event.languageInfo.code
                    )
                )
                val description = RuntimeString.create(
                    resourceModel.formatStringWithArg(
                        R.string.language_selection_restart_hint_dialog_label_description,
                        event.languageInfo.code
                    )
                )
                val okLabel = RuntimeString.create(
                    resourceModel.formatStringWithArg(R.string.general_label_ok, event.languageInfo.code)
                )
                val dialogConfig = DialogConfig(title, description, DialogButtonConfig(okLabel))
                viewModelScope.launch {
                    showRestartHintDialog(dialogConfig)
                }
            }

            else -> throw UnhandledComposeViewEventException(event)
        }
    }

    /**
     * Immutable snapshot for the screen; each field mirrors the flow of the same name.
     */
    data class LanguageSelectionViewState(
        val isLoading: Boolean = false,
        val selectedLanguage: LanguageInfo? = null,
        val availableLanguages: List<LanguageInfo> = emptyList(),
        val uiError: NoticeVisuals? = null,
    )
}
