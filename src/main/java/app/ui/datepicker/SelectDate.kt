/*
 * A LocalDate callback that passes each date it receives to CalendarState.selectDate.
 */
package app.ui.datepicker

import app.datepicker.CalendarState
import java.time.LocalDate

internal class SelectDate(private val calendarState: CalendarState) :
    Function1<LocalDate, Unit> {
    override fun invoke(date: LocalDate) {
        calendarState.selectDate(date)
    }
}
