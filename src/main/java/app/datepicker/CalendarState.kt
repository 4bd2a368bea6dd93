/*
 * Contract for a month calendar: viewable month range, current selection, settable active month,
 * date picking.
 */
package app.datepicker

import java.time.LocalDate
import java.time.YearMonth

interface CalendarState {
    val viewableRange: ClosedRange<YearMonth>
    val selection: DateSelection
    var activeMonth: YearMonth
    fun selectDate(date: LocalDate)

}
