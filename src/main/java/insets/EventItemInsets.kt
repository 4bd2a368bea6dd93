package insets

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only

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
