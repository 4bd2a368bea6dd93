package insets

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.union

/**
 * The insets one row of an event list pads itself by: every row the list's horizontal insets, the first row
 * also its top inset and the last row its bottom inset, so the list's content clears the bars only at its ends.
 */
fun eventItemInsets(windowInsets: WindowInsets, index: Int, events: List<*>): WindowInsets {
    var sides = WindowInsetsSides.Horizontal
    if (index == 0) sides = sides + WindowInsetsSides.Top
    if (index == events.lastIndex) sides = sides + WindowInsetsSides.Bottom
    return windowInsets.only(sides)
}

/**
 * The insets one item of a horizontal row pads itself by: the first item the row's start inset, the last item its
 * end inset, so the row's content clears the screen's edges only at its ends.
 */
fun WindowInsets.itemInsets(index: Int, items: List<*>): WindowInsets {
    var insets = WindowInsets(0, 0, 0, 0)
    if (index == 0) insets = insets.union(only(WindowInsetsSides.Start))
    if (index == items.lastIndex) insets = insets.union(only(WindowInsetsSides.End))
    return insets
}
