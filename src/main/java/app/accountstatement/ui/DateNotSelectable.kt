/*
 * Date predicate whose invoke returns false for any LocalDate passed.
 */
package app.accountstatement.ui

import java.time.LocalDate

class DateNotSelectable : (LocalDate) -> Boolean {
    override fun invoke(date: LocalDate): Boolean {
        return false
    }
}
