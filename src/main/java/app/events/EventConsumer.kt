/*
 * Single-method view event callback; being a fun interface, a lambda can implement it.
 */
package app.events

fun interface EventConsumer {
    fun accept(event: ViewEvent)
}
