package app.accountstatement.ui

import datepicker.Availability
import app.datepicker.DayState
import app.ranges.ComparableClosedRange
import java.time.LocalDate

/**
 * Dates outside the range are never selectable. Inside it, isEnabled decides between Enabled and
 * Disabled.
 */
public class AccountStatementDateState(
    private val dates: ComparableClosedRange<LocalDate>,
    private val isEnabled: (LocalDate) -> Boolean
) : (LocalDate) -> DayState {
    override fun invoke(date: LocalDate): DayState {
        // isEnabled is only called for dates inside the range.
        if (date in dates) {
            val availability = if (isEnabled(date)) {
                Availability.Enabled
            } else {
                Availability.Disabled
            }
            return DayState.SelectableState(availability)
        }
        return DayState.NonSelectableState
    }
}
