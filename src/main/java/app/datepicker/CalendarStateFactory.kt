/*
 * Creates a state holder whose starting month comes from the initial selection, so the calendar
 * opens on the chosen date.
 */
package app.datepicker

import java.time.YearMonth

fun fromRange(
    viewableRange: ClosedRange<YearMonth>,
    initialSelection: DateSelection,
): CalendarStateHolder {

    // For a range, the end date decides the month; an empty selection gives null.
    val date = when (initialSelection) {
        DateSelection.EmptySelection -> null
        is DateSelection.SingleSelection -> initialSelection.date
        is DateSelection.RangeSelection -> initialSelection.endInclusive
    }

    // With no date, the current month from the system clock is used, unchecked against
    // viewableRange.
    val yearMonth = if (date != null) YearMonth.of(date.year, date.month) else YearMonth.now()

    return CalendarStateHolder(
        viewableRange = viewableRange,
        initialActiveMonth = yearMonth,
        initialDateRangeSelection = initialSelection,
    )
}
