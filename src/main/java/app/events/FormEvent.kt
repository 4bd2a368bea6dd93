/*
 * Defines the events of a form with current, new and repeated password fields, a date pick and a
 * save click, as a sealed ViewEvent family.
 */
package app.events

import java.time.LocalDate

sealed class FormEvent : ViewEvent() {
    class CurrentPasswordChanged(val password: String) : FormEvent()
    class NewPasswordChanged(val password: String) : FormEvent()
    class RepeatPasswordChanged(val password: String) : FormEvent()
    class DateSelected(val date: LocalDate) : FormEvent()
    /**
     * This singleton is compared by type, and its string form is just "Save".
     */
    object SaveClicked : FormEvent() {
        override fun equals(other: Any?) = other is SaveClicked

        override fun hashCode() = -1430238409

        override fun toString() = "Save"
    }
}
