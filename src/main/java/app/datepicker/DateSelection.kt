/*
 * Models a picker's selection as none, one date or an inclusive start-to-end range, and makes it
 * storable through Compose's saveable Saver. RangeSelection is itself a ClosedRange, so `in`
 * checks work on it directly. The saver writes zero, one or two epoch-day numbers, and on restore
 * the list length picks the case.
 */
package app.datepicker

import androidx.compose.runtime.saveable.Saver
import java.time.LocalDate

sealed class DateSelection {
    data object EmptySelection : DateSelection() {
        override fun toString() = "Empty"
    }

    data class SingleSelection(
        val date: LocalDate
    ) : DateSelection() {

        override fun toString() = "Single(date=$date)"
    }

    /**
     * Nothing here enforces start <= endInclusive; CalendarStateHolder orders the dates before
     * building one.
     */
    data class RangeSelection(
        override val start: LocalDate,
        override val endInclusive: LocalDate,
    ) : DateSelection(), ClosedRange<LocalDate> {
        override fun toString() = "StartAndEnd(start=$start, endInclusive=$endInclusive)"
    }

    companion object {
        // Stores a selection as the epoch days of its dates.
        val saver: Saver<DateSelection, List<Long>> = Saver(
            save = { selection ->
                when (selection) {
                    EmptySelection -> emptyList()
                    is SingleSelection -> listOf(selection.date.toEpochDay())
                    is RangeSelection -> listOf(selection.start.toEpochDay(), selection.endInclusive.toEpochDay())
                }
            },
            restore = { saved ->
                val dates = saved.map { LocalDate.ofEpochDay(it) }
                when (dates.size) {
                    // Restore goes by list size: a two-element list becomes a range with the first
                    // entry as start, and entries past the second are ignored.
                    0 -> EmptySelection
                    1 -> SingleSelection(dates[0])
                    else -> RangeSelection(dates[0], dates[1])
                }
            },
        )
    }
}
