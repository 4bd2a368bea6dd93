/*
 * A closed set of screen actions: new search text, or an error button click.
 */
package app.ui.callbacks

// Actions
sealed class ScreenAction {
    data class OnSearchQueryChanged(val query: String) : ScreenAction()
    data object ErrorButtonClicked : ScreenAction()
}
