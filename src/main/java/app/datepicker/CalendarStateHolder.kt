/*
 * Keeps the calendar's active month and date selection in Compose mutable state, so composables
 * that read them recompose on change. The active month setter drops any month outside
 * viewableRange, while the constructor stores the initial month unchecked. selectDate cycles the
 * selection: empty becomes single, single becomes a range or clears, and a range restarts as a
 * single date.
 */
package app.datepicker

import androidx.compose.runtime.mutableStateOf
import java.time.LocalDate
import java.time.YearMonth

class CalendarStateHolder(
    override val viewableRange: ClosedRange<YearMonth>,
    initialActiveMonth: YearMonth,
    initialDateRangeSelection: DateSelection,
) : CalendarState {

    private val activeMonthState = mutableStateOf(initialActiveMonth)
    private val selectionState = mutableStateOf(initialDateRangeSelection)

    override val selection get() = selectionState.value

    override var activeMonth: YearMonth
        get() = activeMonthState.value
        set(value) {
            // Out-of-range values are ignored, so stepping past the last viewable month leaves the
            // month unchanged.
            if (value in viewableRange)
                activeMonthState.value = value
        }

    override fun selectDate(date: LocalDate) {
        selectionState.value = when (val r = selection) {
            DateSelection.EmptySelection -> DateSelection.SingleSelection(date)
            is DateSelection.SingleSelection -> {
                // Picking the same day again clears the selection.
                if (date == r.date) {
                    DateSelection.EmptySelection
                } else {
                    // Orders the two days, e.g. picking the 3rd after the 10th gives the range 3rd
                    // to 10th.
                    val start = if (date <= r.date) date else r.date
                    val end = maxOf(date, r.date)
                    DateSelection.RangeSelection(start = start, endInclusive = end)
                }
            }
            is DateSelection.RangeSelection -> DateSelection.SingleSelection(date)
        }
    }
}
