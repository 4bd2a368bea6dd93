/*
 * Actions from an error screen: pressing its button, or choosing a language.
 */
package app.events

import com.belmenix.app.entities.domain.LanguageInfo

sealed class ErrorScreenAction : ViewEvent() {
    data object ErrorButtonClicked : ErrorScreenAction()
    data class LanguageSelected(val languageInfo: LanguageInfo) : ErrorScreenAction()
}
