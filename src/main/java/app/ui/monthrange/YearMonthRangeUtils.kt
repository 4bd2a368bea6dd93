package app.ui.monthrange

import java.time.YearMonth
import kotlin.ranges.ClosedRange
import app.ranges.e
import app.ranges.g

// Walks the months of the range from start to end (inclusive) and returns the one at the given index.
operator fun ClosedRange<YearMonth>.get(index: Int): YearMonth {
    // Index 0 gives e() and index 2 gives e() plus two months, as long as that month is not after
    // g().
    var i = 0
    var current = e()
    // This walk takes time linear in the index. If e() is after g(), it always throws.
    while (current <= g()) {
        if (i == index) {
            return current
        }
        i++
        current = current.plusMonths(1)
    }
    // Reached for a negative index or one past g().
    throw NoSuchElementException("Sequence contains no element matching the predicate.")
}

/** The months of the range from start to end (inclusive), in order. */
fun ClosedRange<YearMonth>.months(): Sequence<YearMonth> =
    generateSequence(start) { it.plusMonths(1) }.takeWhile { it <= endInclusive }
