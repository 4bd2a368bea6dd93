/*
 * Returns a BoxScope composable that draws the item's icon resource at TabIconSize.
 */
package app.navigation4

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/**
 * A null contentDescription gives the icon no accessibility text of its own.
 */
internal fun badgedBoxIcon(
    item: TopLevelDestination<*>,
): @Composable BoxScope.() -> Unit = {
    Icon(
        painter = painterResource(item.icon),
        contentDescription = null,
        modifier = Modifier.size(TabIconSize),
    )
}
