/*
 * Holds a month's dates as weeks: iterating the grid yields weeks, and iterating a week yields its
 * dates.
 */
package app.ui.datepicker

import androidx.compose.runtime.Immutable
import java.time.LocalDate
import kotlinx.collections.immutable.ImmutableList

@Immutable
internal data class MonthDatesGrid(
    val weeks: ImmutableList<Week>,
) : Iterable<MonthDatesGrid.Week> by weeks {
    @Immutable
    data class Week(
        val dates: ImmutableList<LocalDate>,
    ) : ClosedRange<LocalDate>,
        Iterable<LocalDate> by dates {
        /**
         * A week's range runs from its first to its last date, so dates must be non-empty and in
         * order for range checks to hold.
         */
        override val start: LocalDate
            get() = dates[0]

        override val endInclusive: LocalDate
            get() = dates[dates.lastIndex]
    }
}
