package app.language

import androidx.compose.runtime.Composer
import app.events.EventHandler
import app.viewmodels.LanguageSelectionViewModel
import runtime.ChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.WindowInsets

/** Runs languageSelector again with the arguments of its last run, when its scope is recomposed on its own. */
internal class LanguageSelectorRestart(
    private val state: LanguageSelectionViewModel.LanguageSelectionViewState,
    private val onViewEvent: EventHandler,
    private val modifier: Modifier?,
    private val backAction: WindowInsets?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        languageSelector(state, onViewEvent, modifier, backAction, composer, ChangedFlags.update(changed or 1))
    }
}
