/*
 * Orders map entries ascending by their value's order, ignoring keys; entries with equal order
 * compare as equal.
 */
package app.viewmodels

import java.util.Comparator

class ValueComparator<T> : Comparator<Map.Entry<T, SportDetailsWithLeagueEventsAndOrder>> {
    override fun compare(first: Map.Entry<T, SportDetailsWithLeagueEventsAndOrder>, second: Map.Entry<T, SportDetailsWithLeagueEventsAndOrder>): Int =
        compareValues(first.value.order, second.value.order)
}
