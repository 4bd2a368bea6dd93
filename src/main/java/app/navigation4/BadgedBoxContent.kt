/*
 * Returns a BoxScope composable that draws a Material 3 Badge, coloured by the item's badge and
 * filled by tabBadgeContent.
 */
package app.navigation4

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Badge
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import app.colors.BadgeContentColor

/**
 * item.badge must be non-null; the !! throws otherwise.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal fun badgedBoxContent(
    item: TopLevelDestination<*>,
): @Composable BoxScope.() -> Unit = {
    Badge(
        containerColor = item.badge!!.color,
        contentColor = BadgeContentColor,
        content = tabBadgeContent(item),
    )
}
