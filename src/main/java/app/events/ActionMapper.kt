/*
 * Declares one read-only property that exposes an optional ViewEvent, which may be null.
 */
package app.events

interface ActionMapper {
    val foreignComposeViewEvent: ViewEvent?
}
