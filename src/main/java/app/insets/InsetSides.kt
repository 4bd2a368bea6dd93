package app.insets

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only

/** The sides a screen's title takes of the screen's insets; the list below it takes the horizontal and bottom. */
fun titleInsetSides(): WindowInsetsSides = WindowInsetsSides.Horizontal + WindowInsetsSides.Top

/**
 * The part of a row's insets that item index of items pads itself with: the first item takes the
 * start side, the last the end side, a single item both, the others none.
 */
fun placeholderModifier(insets: WindowInsets, index: Int, items: List<*>): WindowInsets = when {
    items.size == 1 && index == 0 -> insets.only(WindowInsetsSides.Horizontal)
    index == 0 -> insets.only(WindowInsetsSides.Start)
    index == items.lastIndex -> insets.only(WindowInsetsSides.End)
    else -> WindowInsets(0, 0, 0, 0)
}
