package insets

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.union

/** The sides the bets screen's sport selector is padded by. */
val selectorInsetsSides: WindowInsetsSides = WindowInsetsSides.Horizontal

/** These insets together with the shared top insets, if no one has taken them yet. */
fun WindowInsets.unionWith(padding: ListPadding): WindowInsets = union(padding.current())

/**
 * The insets one item of a horizontal row pads itself by: the first item takes the start side, the last one the
 * end side, so the row's content clears the bars only at its ends.
 */
fun WindowInsets.itemInsets(index: Int, items: List<*>): WindowInsets {
    val sides = when {
        index == 0 && index == items.lastIndex -> WindowInsetsSides.Horizontal
        index == 0 -> WindowInsetsSides.Start
        index == items.lastIndex -> WindowInsetsSides.End
        else -> return WindowInsets(0, 0, 0, 0)
    }
    return only(sides)
}
