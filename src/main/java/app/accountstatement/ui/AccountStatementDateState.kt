/*
 * Maps each calendar day to a date-picker state: days outside the range are never selectable, and
 * days inside it are selectable but muted when isEnabled rejects them.
 */
package app.accountstatement.ui

import app.datepicker.DayColor
import app.datepicker.DayState
import app.ranges.ComparableClosedRange
import java.time.LocalDate

public class AccountStatementDateState(
    private val dates: ComparableClosedRange<LocalDate>,
    private val isEnabled: (LocalDate) -> Boolean
) : (LocalDate) -> DayState {
    override fun invoke(date: LocalDate): DayState {
        // isEnabled is asked only about days inside the range, so a day past the end stays
        // non-selectable even if isEnabled would accept it.
        if (dates.contains(date)) {
            val availability = if (isEnabled(date)) {
                DayColor.Default
            } else {
                DayColor.Muted
            }
            return DayState.SelectableState(availability)
        }
        return DayState.NonSelectableState
    }
}
