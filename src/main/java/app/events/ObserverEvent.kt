/*
 * Observer view events, both payload-free singleton objects that compare equal by identity.
 */
package app.events

sealed class ObserverEvent : ViewEvent() {
    data object StartProductChangedDialogObserver : ObserverEvent()

    data object OnPopupShown : ObserverEvent()
}
