package app.viewmodels

import com.belmenix.app.entities.domain.base.DialogConfig
import app.scrollstate.NavigationEvent

class SelectLanguageCoroutine(
    private val viewModel: LanguageSelectionViewModel,
    private val config: DialogConfig,
) {
    suspend fun invokeSuspend() {
        // Asks the screen to open a dialog built from the supplied config.
        val event = NavigationEvent.DialogNavigationEvent.ShowConfigDialogEvent(config)
        viewModel.eventFlow.emit(event)
    }
}

/** The restart hint the language change shows, as the view model launches it. */
internal suspend fun LanguageSelectionViewModel.showRestartHintDialog(config: DialogConfig) =
    SelectLanguageCoroutine(this, config).invokeSuspend()
