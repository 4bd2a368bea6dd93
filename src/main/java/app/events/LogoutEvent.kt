/*
 * Payload-free singleton view event; all uses share one instance.
 */
package app.events

data object Logout : ViewEvent()
