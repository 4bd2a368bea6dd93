/*
 * Singleton view event carrying no data for navigating back.
 */
package app.events

data object NavigateBackEvent : ViewEvent()
