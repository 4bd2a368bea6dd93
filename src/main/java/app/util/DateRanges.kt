package app.util

import java.time.LocalDate

/**
 * Both ends are inclusive; minusMonths moves to the month's last valid day when the day does not
 * exist.
 */
object DateRanges {
    /**
     * Creates a range from two months ago to [today].
     */
    fun lastTwoMonthsRange(today: LocalDate): ClosedRange<LocalDate> =
        today.minusMonths(2)..today
}
