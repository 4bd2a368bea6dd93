/*
 * Returns a composable flow-row body that draws a boost badge and then a selection header, and
 * passes topPadding to both.
 */
package app.ui.rows

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import t1.j_2

/**
 * Only the badge takes bottom and start padding, and only the header takes endPadding.
 */
fun flowRowContent(
    topPadding: Long,
    bottomPadding: Long,
    startPadding: j_2,
    title: String,
    subtitle: String,
    endPadding: j_2,
): @Composable FlowRowScope.() -> Unit = {
    BoostBadge(topPadding = topPadding, bottomPadding = bottomPadding, startPadding = startPadding)
    SelectionHeader(
        title = title,
        subtitle = subtitle,
        endPadding = endPadding,
        topPadding = topPadding,
    )
}
