/*
 * Whenever a value is collected, turns the list's first visible index into a year and month and
 * reports the start of that month.
 */
package app.compose.content

import flows.ValueSink
import lazylist.ListState
import pickers.CalendarSource

/**
 * Reports the start of the month shown at the list's first visible index.
 */
class MonthCollector<T>(
    @JvmField val listState: ListState,
    @JvmField val onMonthChanged: (Long) -> Unit,
    @JvmField val calendar: CalendarSource,
    @JvmField val years: IntRange,
) : ValueSink<Any?> {
    override suspend fun emit(value: Any?) {
        (value as Number).toInt()
        val listState = this.listState
        // Each year spans 12 items: index 14 gives year offset 1 and month 3, which is the third
        // month of the range's second year.
        val yearOffset = listState.firstIndex() / 12
        val month = listState.firstIndex() % 12 + 1
        val year = years.first + yearOffset
        val startMillis = calendar.month(year, month).startMillis
        onMonthChanged.invoke(startMillis)
    }
}
