/*
 * Declares a sealed ViewEvent family whose only member is OpenTransaction, a singleton compared by
 * type with a fixed hash code.
 */
package app.events

sealed class TransactionEvent : ViewEvent() {
    object OpenTransaction : TransactionEvent() {
        override fun equals(other: Any?): Boolean {
            return other is OpenTransaction
        }

        override fun hashCode(): Int {
            return -994329929
        }

        override fun toString(): String {
            return "OpenTransaction"
        }
    }
}
