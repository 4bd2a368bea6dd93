/*
 * One shared, payload-free view event object, so every use is the same instance.
 */
package app.events

data object ReloadDataOnScreenResume : ViewEvent()
