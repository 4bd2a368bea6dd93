/*
 * Predicate over LocalDate that returns false for every date given.
 */
package app.accountstatement.ui

import java.time.LocalDate

class DateNotAllowed : (LocalDate) -> Boolean {
    override fun invoke(date: LocalDate): Boolean {
        return false
    }
}
