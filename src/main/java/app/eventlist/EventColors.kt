/*
 * Holds the text color and the up and down arrow colors for an event.
 */
package app.eventlist

import androidx.compose.ui.graphics.Color

internal data class EventColors(
    val textColor: Color,
    val arrowUpColor: Color,
    val arrowDownColor: Color,
)
