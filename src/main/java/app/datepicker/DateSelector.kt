/*
 * Lays out a month picker as a header with previous and next controls, a divider and the calendar
 * grid, all driven by one CalendarState. The column takes the vertical insets, while horizontal
 * insets plus the theme's horizontal padding go to the header and the grid separately. The
 * header's arrows run actions that change activeMonth, and derived flags hide an arrow by passing
 * null once the active month reaches an edge of viewableRange.
 */
package app.datepicker

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.add
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.theme.DimensionsProvider
import app.ui.datepicker.CalendarContainer
import app.ui.datepicker.Divider
import app.ui.datepicker.monthHeader
import java.time.LocalDate

@Composable
fun DateSelector(
    state: CalendarState,
    getDateState: (LocalDate) -> DayState,
    modifier: Modifier,
    windowInsets: WindowInsets,
) {
    Column(
        modifier = modifier.windowInsetsPadding(windowInsets.only(WindowInsetsSides.Vertical)),
    ) {
        // Navigation is disabled at the edges of the viewable range.
        val isFirstMonth by remember(state) {
            // derivedStateOf recomputes when the Compose state read inside it changes; keying
            // remember on state gives a new state object fresh flags.
            derivedStateOf { state.activeMonth <= state.viewableRange.start }
        }
        val isLastMonth by remember(state) {
            derivedStateOf { state.activeMonth >= state.viewableRange.endInclusive }
        }
        val dimens = DimensionsProvider.current
        val headerModifier = Modifier
            .fillMaxWidth()
            .windowInsetsPadding(windowInsets.only(WindowInsetsSides.Horizontal))
            .padding(horizontal = dimens.horizontalPadding)
        // Reading activeMonth here makes this composable recompose when the month changes.
        val currentMonth = state.activeMonth
        // The lambdas are remembered per state, so the header gets the same instances across
        // recompositions.
        val previousAction = remember(state) { prevMonthAction(state) }
        val nextAction = remember(state) { nextMonthAction(state) }

        // A null callback marks an arrow as unavailable, e.g. with activeMonth equal to
        // viewableRange.start, onPrevious is null.
        monthHeader(
            month = currentMonth,
            onPrevious = if (isFirstMonth) null else previousAction,
            onNext = if (isLastMonth) null else nextAction,
            modifier = headerModifier,
        )
        Divider()
        // The grid gets the horizontal insets widened by the same padding on each side, passed as
        // insets rather than as a modifier.
        CalendarContainer(
            state,
            getDateState,
            windowInsets.only(WindowInsetsSides.Horizontal).add(
                WindowInsets(
                    left = DimensionsProvider.current.horizontalPadding,
                    right = DimensionsProvider.current.horizontalPadding,
                )
            ),
            Modifier.fillMaxWidth(),
        )
    }
}
