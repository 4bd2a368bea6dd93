/*
 * Singleton ViewEvent matched by type with a fixed hash code, logged as OnSideEffectTriggered.
 */
package app.events

object SideEffectTriggeredEvent : ViewEvent() {
    override fun equals(other: Any?): Boolean = other is SideEffectTriggeredEvent

    override fun hashCode(): Int = -1784428875

    override fun toString(): String = "OnSideEffectTriggered"
}
