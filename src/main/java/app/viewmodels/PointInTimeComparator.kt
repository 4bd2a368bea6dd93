package app.viewmodels

import com.belmenix.app.entities.domain.Bet

// Orders bets by point in time, latest first.
class PointInTimeComparator<T> : Comparator<T> {
    /**
     * The arguments are swapped to give descending order. Any element that is not a Bet throws
     * ClassCastException.
     */
    override fun compare(
        o: T,
        o1: T,
    ): Int = compareValues((o1 as Bet).pointInTime, (o as Bet).pointInTime)
}
