/*
 * Three popup view events, each a singleton object with no data.
 */
package app.events

sealed class PopupCommand : ViewEvent() {
    data object PopupDisplayed : PopupCommand()

    data object PopupConfirmed : PopupCommand()

    data object StartPopupCommandObserver : PopupCommand()
}
