package app.ui.datepicker

import androidx.collection.IntFloatMap
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.LayoutDirection
import app.analytics.ColorTokens
import app.datepicker.DateSelection
import java.time.LocalDate
import kotlinx.collections.immutable.ImmutableList

/** A month as the calendar shows it: whole weeks, leading and trailing days of the neighbouring months included. */
data class CalendarMonth(val weeks: ImmutableList<Week>) {
    /** Seven consecutive dates, in order. */
    data class Week(val dates: ImmutableList<LocalDate>) {
        operator fun contains(date: LocalDate): Boolean = date >= dates.first() && date <= dates.last()
    }
}

/** The part of a week row a range selection covers, by day of month of its ends. */
sealed class DayRangeEdge {
    /** The range does not touch the week. */
    data object NoEdge : DayRangeEdge()
    /** The range runs through the whole week. */
    data object EdgeToEdge : DayRangeEdge()
    /** The range comes from an earlier week and ends on [end]. */
    data class EdgeToEnd(val end: Int) : DayRangeEdge()
    /** The range starts on [start] and goes on past the week. */
    data class StartToEdge(val start: Int) : DayRangeEdge()
    /** The range starts on [start] and ends on [end] within the week. */
    data class StartToEnd(val start: Int, val end: Int) : DayRangeEdge()
}

/** A range whose end falls before its start cannot be drawn. */
fun throwInvalidRange(selection: DateSelection.RangeSelection): Nothing =
    throw IllegalArgumentException("Range end ${selection.endInclusive} is before its start ${selection.start}")

/** The range band's colour and its fill from the row's start side. */
object EdgeDrawUtils {
    val bgColor = ColorTokens.sectionBackground

    /** Fills the band from the row's left edge to [strokeWidth], over the row's height. */
    fun drawBgFill(drawScope: DrawScope, strokeWidth: Float) = HorizontalLineDrawer(0f, strokeWidth).invoke(drawScope)
}

/**
 * Draws the band of [state] behind a week row, between the centres of its end cells ([cellCenterXOffsets], by day
 * of month); a side the range runs past is filled to the row's edge.
 */
fun Modifier.rangeBackground(state: DayRangeEdge, cellCenterXOffsets: IntFloatMap, layoutDirection: LayoutDirection): Modifier =
    drawBehind {
        fun center(day: Int) = cellCenterXOffsets.getOrDefault(day, Float.NaN)
        // In right-to-left rows the start of the week is on the right.
        fun band(fromStart: Float?, toEnd: Float?) {
            val ltr = layoutDirection == LayoutDirection.Ltr
            val startX = fromStart ?: if (ltr) 0f else size.width
            val endX = toEnd ?: if (ltr) size.width else 0f
            if (startX.isNaN() || endX.isNaN()) return
            HorizontalLineDrawer(minOf(startX, endX), maxOf(startX, endX)).invoke(this)
        }
        when (state) {
            DayRangeEdge.NoEdge -> Unit
            DayRangeEdge.EdgeToEdge -> FrameDrawer(size.width).invoke(this)
            is DayRangeEdge.EdgeToEnd -> band(null, center(state.end))
            is DayRangeEdge.StartToEdge -> band(center(state.start), null)
            is DayRangeEdge.StartToEnd -> band(center(state.start), center(state.end))
        }
    }

/** The thin line between the date picker's header and its calendar. */
@Composable
fun Divider(modifier: Modifier = Modifier) = HorizontalDivider(modifier, color = ColorTokens.divider)
