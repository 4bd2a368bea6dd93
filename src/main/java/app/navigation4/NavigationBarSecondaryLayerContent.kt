/*
 * Builds the secondary navigation bar row with one TopLevelDestinationItem per casino item, each
 * selected when its navRoute equals currentItem.
 */
package app.navigation4

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.navigator.TabNavigator

/**
 * The click lambda is remembered per item, and stateHolder serves only as a key, so the lambda is
 * rebuilt only when stateHolder, the item or onSelect changes.
 */
internal fun navigationBarSecondaryLayerContent(
    items: AppNavigationBarState,
    stateHolder: TabNavigator,
    onSelect: (TopLevelDestination<*>) -> Unit,
    itemColors: NavigationBarItemColors,
): @Composable RowScope.() -> Unit = {
    items.casinoItems.forEach { item ->
        TopLevelDestinationItem(
            isSelected = items.currentItem == item.navRoute,
            onClick = remember(stateHolder, item, onSelect) { { onSelect(item) } },
            item = item,
            itemColors = itemColors
        )
    }
}
