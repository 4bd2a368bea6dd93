/*
 * Builds the text inside a tab badge: the badge number formatted as an integer with at least one
 * digit, in small caption style.
 */
package app.navigation4

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import format.NumberStyle
import format.formatNumber as formattedNumber
import app.typography.AppTypography

/**
 * Requires a non-null badge; the !! throws otherwise.
 */
internal fun tabBadgeContent(item: TopLevelDestination<*>): @Composable RowScope.() -> Unit = {
    Text(
        text = formattedNumber(item.badge!!.number, NumberStyle.IntegerStyle(minDigits = 1)),
        style = AppTypography.caption.smallCaption,
    )
}
