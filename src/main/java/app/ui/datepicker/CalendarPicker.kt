/*
 * Renders a horizontally paged month calendar in Compose. CalendarContainer puts a locale-ordered
 * weekday header above MonthHeader. MonthHeader lays out one YearMonthCalendar page per month of
 * the state's viewable range in a snapping LazyRow, and keeps the list position and
 * state.activeMonth in step in both directions. Each page builds whole weeks, padded with days
 * from the neighbouring months, and draws them with WeekRow. WeekRow works out how a range
 * selection crosses the week and records each cell's centre for the range background. DayCell
 * draws one day and sends clicks back to the state through selectDate.
 */
@file:JvmName("CalendarPicker")

package app.ui.datepicker

import android.icu.text.DateFormat
import androidx.collection.IntFloatMap
import androidx.collection.MutableIntFloatMap
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.analytics.ColorTokens
import app.analytics.ContentColors
import app.datepicker.CalendarState
import app.datepicker.DateSelection
import app.datepicker.DayState
import app.ui.monthrange.months
import app.util.getDefaultLocale as currentLocale
import kotlinx.collections.immutable.toImmutableList
import app.ui.theme.AppTypography
import app.ui.theme.NumberTypography
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.TextStyle
import java.time.temporal.WeekFields
import java.time.temporal.ChronoUnit
import java.util.Date

/**
 * Minimum width and height of a day cell, and the height of each filler row that pads a month to
 * six weeks.
 */
val cellSize = 34.dp
/**
 * Shared by the weekday labels and the day cells, so both rows get the same minimum cell size.
 */
val cellPadding =
    Modifier.sizeIn(minWidth = cellSize, minHeight = cellSize)
/**
 * Used both as the vertical gap between week rows and as the horizontal padding of each month
 * page.
 */
val spacing = 4.dp

/**
 * Draws one row of days with the range band behind it; it does not filter dates itself, and relies
 * on the caller to say which dates are enabled.
 */
@Composable
fun WeekRow(
    week: CalendarMonth.Week,
    getDayState: (LocalDate) -> DayState,
    selection: DateSelection,
    isEnabled: (LocalDate) -> Boolean,
    onDateClick: (LocalDate) -> Unit,
    windowInsets: WindowInsets,
    modifier: Modifier,
) {
    // which part of this week is covered by a range selection
    val topDayRange: DayRangeEdge = remember(week, selection) {
        // Empty and single selections never draw a band, so only the range case compares dates.
        when (selection) {
            is DateSelection.EmptySelection,
            is DateSelection.SingleSelection -> DayRangeEdge.NoEdge

            is DateSelection.RangeSelection -> {
                // The branches below first place the range start relative to this row, then the
                // end. For example, with a row from the 3rd to the 9th and a range from the 1st to
                // the 5th, start < firstDate and the end is inside the row, which gives
                // EdgeToEnd(5).
                val firstDate = week.dates[0]
                val lastDate = week.dates[week.dates.lastIndex]
                val start = selection.start
                val end = selection.endInclusive
                when {
                    start < firstDate -> when {
                        end < firstDate -> DayRangeEdge.NoEdge
                        // Edges are given as day of month, the same key used in
                        // cellCenterXOffsets; seven consecutive days never repeat a day number, so
                        // the key is unique within one row.
                        week.contains(end) -> DayRangeEdge.EdgeToEnd(selection.endInclusive.dayOfMonth)
                        end > lastDate -> DayRangeEdge.EdgeToEdge
                        else -> error("Unreachable")
                    }

                    // An end before the row while the start is inside means the end precedes the
                    // start, which is treated as an invalid range.
                    week.contains(start) -> when {
                        end < firstDate -> throwInvalidRange(selection)
                        week.contains(end) -> DayRangeEdge.StartToEnd(
                            selection.start.dayOfMonth,
                            selection.endInclusive.dayOfMonth,
                        )

                        end > lastDate -> DayRangeEdge.StartToEdge(selection.start.dayOfMonth)
                        else -> error("Unreachable")
                    }

                    // When the start lies after the row, only an end also after it is consistent;
                    // any earlier end means an inverted range.
                    start > lastDate -> when {
                        end < firstDate -> throwInvalidRange(selection)
                        week.contains(end) -> throwInvalidRange(selection)
                        end > lastDate -> DayRangeEdge.NoEdge
                        else -> error("Unreachable")
                    }

                    else -> error("Unreachable")
                }
            }
        }
    }

    // horizontal centre of each day cell, keyed by day of month
    val cellCenterXOffsets = remember { mutableStateOf<IntFloatMap>(MutableIntFloatMap(42)) }
    // rangeBackground comes before the inset padding in the chain, so it covers the inset area
    // too; the cell centres are shifted by the start inset to match.
    val layoutDirection = LocalLayoutDirection.current
    Row(
        modifier = modifier
            .rangeBackground(
                state = topDayRange,
                cellCenterXOffsets = cellCenterXOffsets.value,
                layoutDirection = layoutDirection,
            )
            .windowInsetsPadding(windowInsets),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        week.dates.forEach { date ->
            val dayState = getDayState(date)
            // For a range, only the two end dates count as selected; the days between them are
            // shown only by the band.
            val selectedDates = when (selection) {
                is DateSelection.EmptySelection -> emptySet()
                is DateSelection.SingleSelection -> setOf(selection.date)
                is DateSelection.RangeSelection -> setOf(selection.start, selection.endInclusive)
            }
            val isSelected = date in selectedDates
            val density = LocalDensity.current
            // Wrapped in a remembered lambda so the inset is read when a cell is positioned, and
            // onPositioned stays stable while insets, density and direction do not change.
            val startInset = remember(windowInsets, density, layoutDirection) {
                { windowInsets.getLeft(density, layoutDirection) }
            }
            // Each callback copies the current map into a new one and sets this day's centre, then
            // replaces the state value. The new object lets the state notice the change, which a
            // mutation in place would not trigger.
            val onPositioned = remember(startInset, date) {
                { coordinates: LayoutCoordinates ->
                    val centerX = startInset() + coordinates.positionInParent().x + coordinates.size.width / 2f
                    cellCenterXOffsets.value = MutableIntFloatMap().apply {
                        putAll(cellCenterXOffsets.value)
                        set(date.dayOfMonth, centerX)
                    }
                }
            }
            val cellModifier = Modifier.onGloballyPositioned(onPositioned)
            val isDateEnabled = isEnabled(date)
            // Remembered per date so DayCell receives the same lambda across recompositions.
            val onClick = remember(onDateClick, date) {
                { onDateClick(date) }
            }
            DayCell(
                date = date,
                dayState = dayState,
                isSelected = isSelected,
                isEnabled = isDateEnabled,
                onClick = onClick,
                modifier = cellModifier,
            )
        }
    }
}

/**
 * Splits the available width into seven columns. For example, 350dp gives a cellSize of 50dp, and
 * MonthHeader makes each page 7 × 50 = 350dp wide, so one month fills the width.
 */
@Composable
fun CalendarContainer(
    state: CalendarState,
    getDateState: (LocalDate) -> DayState,
    windowInsets: WindowInsets,
    modifier: Modifier,
) {
    BoxWithConstraints(modifier = modifier) {
        Column {
            WeekdayHeader(
                modifier = Modifier
                    .fillMaxWidth()
                    .windowInsetsPadding(windowInsets.only(WindowInsetsSides.Horizontal)),
            )
            MonthHeader(
                state = state,
                cellSize = this@BoxWithConstraints.maxWidth / DayOfWeek.values().size,
                spacing = spacing,
                getDayState = getDateState,
                windowInsets = windowInsets,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

/**
 * Lays out one month as full weeks starting on the locale's first weekday, then adds filler rows
 * up to six.
 */
@Composable
fun YearMonthCalendar(
    month: YearMonth,
    getDayState: (LocalDate) -> DayState,
    selection: DateSelection,
    onDateClick: (LocalDate) -> Unit,
    windowInsets: WindowInsets,
    modifier: Modifier,
) = Column(
    modifier = modifier.windowInsetsPadding(windowInsets.only(WindowInsetsSides.Vertical)),
    verticalArrangement = Arrangement.spacedBy(spacing),
) {
    val locale = currentLocale()
    // The locale decides which weekday opens each row; the grid is rebuilt only when that or the
    // month changes.
    val firstDay = remember(locale) { WeekFields.of(locale).firstDayOfWeek }

    // For example, with Monday first and a month starting on a Wednesday, the backward loop adds
    // Tuesday and then Monday, each at index 0, giving two leading days.
    val calendarMonth = remember(month, firstDay) {
        // month days
        val weekDates = ArrayList<LocalDate>(42)

        // find first dates of week first day dates that could be appear in view
        var firstDateOffset = month.atDay(1)
        while (firstDateOffset.dayOfWeek != firstDay) {
            firstDateOffset = firstDateOffset.minusDays(1)
            weekDates.add(0, firstDateOffset)
        }

        // add all days of month
        (1..month.lengthOfMonth()).forEach { day ->
            weekDates.add(month.atDay(day))
        }

        // find last dates of week last day dates that could be appear in view
        val lastDay = firstDay.minus(1)
        var lastDateOffset = month.atEndOfMonth()
        // lastDay is the weekday before firstDay; DayOfWeek.minus wraps, so a Monday start gives a
        // Sunday end.
        while (lastDateOffset.dayOfWeek != lastDay) {
            lastDateOffset = lastDateOffset.plusDays(1)
            weekDates.add(lastDateOffset)
        }
        // Both padding loops make the list length a multiple of seven, so chunked yields only
        // whole weeks: four to six of them, depending on month length and start day.
        CalendarMonth(
            weeks = weekDates.chunked(DayOfWeek.values().size)
                .map { CalendarMonth.Week(dates = it.toImmutableList()) }
                .toImmutableList(),
        )
    }

    calendarMonth.weeks.forEach { week ->
        val rowModifier = Modifier.fillMaxWidth()
        // Days from the neighbouring months count as not enabled, which only changes their colour
        // in DayCell.
        val isInMonth = remember(month) { { date: LocalDate -> YearMonth.from(date) == month } }
        WeekRow(
            week = week,
            getDayState = getDayState,
            selection = selection,
            isEnabled = isInMonth,
            onDateClick = onDateClick,
            windowInsets = windowInsets.only(WindowInsetsSides.Horizontal),
            modifier = rowModifier,
        )
    }
    // keep every month six rows high
    repeat(6 - calendarMonth.weeks.size) {
        // For example, a five-week month gets one spacer; the Column's spacedBy gap also applies
        // to the spacers, so every page has the same height.
        Spacer(
            modifier = Modifier
                .height(cellSize),
        )
    }
}

/**
 * Pages through the months of state.viewableRange; list item index N is the month N months after
 * the range start.
 */
@Composable
fun MonthHeader(
    state: CalendarState,
    cellSize: Dp,
    spacing: Dp,
    getDayState: (LocalDate) -> DayState,
    windowInsets: WindowInsets,
    modifier: Modifier,
) {
    val monthRange = state.viewableRange
    // For example, a range starting in January with March as the active month gives index 2.
    val currentMonthIndex = remember(state) { derivedStateOf { monthRange.start.until(state.activeMonth, ChronoUnit.MONTHS).toInt() } }
    // Starting at the active month avoids an animated scroll when the calendar first appears.
    val listState = rememberLazyListState(initialFirstVisibleItemIndex = currentMonthIndex.value)
    // Re-runs whenever the active month index changes, for example from outside the list, and
    // animates the list to that page.
    LaunchedEffect(listState, currentMonthIndex.value) {
        listState.animateScrollToItem(currentMonthIndex.value)
    }
    // Together with the effect above this forms a loop. A settled scroll sets activeMonth, which
    // changes the index, and the resulting scroll request targets the page already shown.
    LaunchedEffect(listState, monthRange, state) {
        // Reports the first visible page back to the state as a month offset from the range start,
        // once scrolling has settled.
        snapshotFlow { if (listState.isScrollInProgress) null else listState.firstVisibleItemIndex }
            .collect { index -> if (index != null) state.activeMonth = monthRange.start.plusMonths(index.toLong()) }
    }
    val monthCount = remember(monthRange) { monthRange.months().count() }
    // Snapping makes a fling come to rest on page boundaries instead of partway between two
    // months.
    val snapLayoutInfoProvider = remember(listState) { SnapLayoutInfoProvider(listState) }
    val flingBehavior = rememberSnapFlingBehavior(snapLayoutInfoProvider)
    LazyRow(
        modifier = modifier,
        state = listState,
        flingBehavior = flingBehavior,
    ) {
        // Every page shares the same selection and click handler, so a click on any page updates
        // the one CalendarState.
        items(monthCount) { index ->
            YearMonthCalendar(
                month = monthRange.start.plusMonths(index.toLong()),
                getDayState = getDayState,
                selection = state.selection,
                onDateClick = state::selectDate,
                windowInsets = windowInsets,
                modifier = Modifier
                    .width(cellSize * DayOfWeek.values().size)
                    .padding(horizontal = spacing),
            )
        }
    }
}

/**
 * Shows the seven short weekday names in locale order, aligned with the day columns through
 * cellPadding and SpaceBetween.
 */
@Composable
fun WeekdayHeader(
    modifier: Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        val locale = currentLocale()
        val days = remember(locale) {
            // The sequence starts at the locale's first weekday; DayOfWeek.plus wraps from Sunday
            // to Monday, and take(7) stops after one full week.
            WeekFields.of(locale).firstDayOfWeek
                .let {
                    generateSequence(
                        seed = it,
                        nextFunction = { day -> day.plus(1) },
                    )
                        .take(DayOfWeek.values().size)
                }
                .map { day -> day.getDisplayName(TextStyle.SHORT, locale) }
                .toImmutableList()
        }
        days.forEach { day ->
            Box(
                modifier = cellPadding,
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = day,
                    style = AppTypography.Caption.regular,
                )
            }
        }
    }
}

/**
 * Draws one day. A selected day gets a filled circle in the content colour; otherwise today gets a
 * 1dp outline. Selection takes precedence over today.
 */
@Composable
fun DayCell(
    date: LocalDate,
    dayState: DayState,
    isSelected: Boolean,
    isEnabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    val contentColor = LocalContentColor.current
    var indicator: Modifier = Modifier
    if (isSelected) {
        indicator = indicator.background(
            color = darkenWhenNotEnabled(contentColor, isEnabled),
            shape = CircleShape,
        )
    } else if (date == LocalDate.now()) {
        indicator = indicator.border(
            width = 1.dp,
            color = darkenWhenNotEnabled(ColorTokens.primary30, isEnabled),
            shape = CircleShape,
        )
    }
    // Only SelectableState days take clicks; isEnabled affects colour alone, so a
    // neighbouring-month day can still be clicked if its state is selectable.
    val isSelectable = dayState is DayState.SelectableState
    // Clipping to a circle before the indicator and clickable keeps both the fill and the touch
    // ripple round.
    Box(
        modifier = modifier
            .then(cellPadding)
            .clip(CircleShape)
            .then(indicator)
            .clickable(enabled = isSelectable, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // Selected days use the on-accent colour over the filled circle; otherwise the colour
        // depends on DayState, with muted and non-selectable days sharing neutral60.
        val textColor = when {
            isSelected -> ContentColors.onAccent
            else -> when (dayState) {
                is DayState.SelectableState -> when (dayState.color) {
                    DayState.SelectableState.Color.Default -> contentColor
                    DayState.SelectableState.Color.Muted -> ColorTokens.neutral60
                }

                is DayState.NonSelectableState -> ColorTokens.neutral60
            }
        }
        val dayColor = darkenWhenNotEnabled(textColor, isEnabled)
        // The ICU skeleton "d" yields the locale's own day-of-month form rather than a plain
        // integer.
        val dayFormat = DateFormat.getInstanceForSkeleton("d")
        // Local midnight in the system zone is converted to a Date, and the formatter uses the
        // default zone when it renders the day number.
        val dayText = dayFormat.format(
            date.atStartOfDay().atZone(ZoneId.systemDefault()).toInstant().let { Date.from(it) },
        )
        Text(
            text = dayText,
            color = dayColor,
            textAlign = TextAlign.Center,
            style = NumberTypography.body,
        )
    }
}

/**
 * Returns the colour unchanged when enabled; otherwise it returns the same colour with alpha set
 * to 0.90, replacing any alpha it already had.
 */
fun darkenWhenNotEnabled(
    color: Color,
    isEnabled: Boolean,
): Color = when {
    isEnabled -> color
    else -> color.copy(alpha = .90f)
}
