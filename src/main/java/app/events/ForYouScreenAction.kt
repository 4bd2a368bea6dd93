/*
 * Sealed event hierarchy with one member, a plain class with no generated equals or toString.
 */
package app.events

sealed class ForYouScreenAction : ViewEvent() {
    class ForYouScreenEmptyAction : ForYouScreenAction()
}
