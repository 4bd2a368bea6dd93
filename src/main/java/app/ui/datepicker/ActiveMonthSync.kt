/*
 * Watches the grid's layout info through a snapshot flow, maps each layout to a month looked up in
 * monthRange by the first visible item's index, drops repeats, and writes each new month into the
 * calendar state's activeMonth. MonthFlow wraps the layout flow, MonthMapCollector does the
 * mapping and forwarding, and ActiveMonthSetter writes through ActiveMonthProperty. The call
 * suspends for as long as collection runs.
 */
package app.ui.datepicker

import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.snapshotFlow
import app.datepicker.CalendarState
import app.ui.monthrange.get
import java.time.YearMonth
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

// Keeps the active month of the calendar in sync with the first visible month of the grid.
internal suspend fun ActiveMonthSync(
    viewModel: CalendarState,
    gridState: LazyGridState,
    monthRange: ClosedRange<YearMonth>,
) {
    // Layout info changes on every scroll frame, so without distinctUntilChanged the same month
    // would be written again for each frame.
    MonthFlow(snapshotFlow { gridState.layoutInfo }, monthRange)
        .distinctUntilChanged()
        .collect(ActiveMonthSetter(ActiveMonthProperty(viewModel)))
}

internal class ActiveMonthSetter(private val viewModelModifier: ActiveMonthProperty) :
    FlowCollector<YearMonth> {
    override suspend fun emit(value: YearMonth) {
        viewModelModifier.value = value
    }
}

internal class ActiveMonthProperty(private val receiver: CalendarState) {
    var value: YearMonth
        get() = receiver.activeMonth
        set(value) {
            receiver.activeMonth = value
        }
}

internal class MonthFlow(
    private val layoutInfoFlow: Flow<LazyGridLayoutInfo>,
    private val monthRange: ClosedRange<YearMonth>,
) : Flow<YearMonth> {
    override suspend fun collect(collector: FlowCollector<YearMonth>) {
        layoutInfoFlow.collect(MonthMapCollector(collector, monthRange))
    }
}

internal class MonthMapCollector(
    private val collector: FlowCollector<YearMonth>,
    private val monthRange: ClosedRange<YearMonth>,
) : FlowCollector<LazyGridLayoutInfo> {
    override suspend fun emit(value: LazyGridLayoutInfo) {
        // An empty grid has no visible items, so the index is null and nothing is emitted; an
        // index of 3 looks up monthRange[3].
        val firstVisibleIndex = value.visibleItemsInfo.firstOrNull()?.index
        val month = firstVisibleIndex?.let { monthRange[it] }
        if (month != null) {
            collector.emit(month)
        }
    }
}
