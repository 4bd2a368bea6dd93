@file:JvmName("SportsRowComposables")

package app.ui.sports

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belmenix.app.entities.domain.sport.Sport
import com.belmenix.app.entities.domain.sport.SportDetails
import com.belmenix.app.entities.domain.sport.SportId
import com.belmenix.app.ui.compose.common.ScrollPosition
import ui.icon.AppIcon as SportIcon
import insets.itemInsets
import kotlinx.collections.immutable.ImmutableMap
import lazylist.firstVisibleIndex
import lazylist.lastVisibleIndex
import app.scrollstate.rememberPersistedLazyListState
import app.icons.SportIcons.iconForSport as getIconForSport
import app.overlaylock.pxToDp as nonScaled
import theme.AccentColor
import theme.InactiveIndicatorColor
import theme.SportNameColor

/**
 * Renders a horizontal scrolling row of sport items with a divider below it.
 *
 * The scroll position starts at [initialScrollPosition] and is reported through
 * [onPersistScrollPosition].
 *
 * When [selectedSportId] changes and the selected sport lies outside the visible
 * items, the row scrolls to it.
 *
 * @param windowInsets Insets applied to the items and to the spacer below the row.
 * @param sports Map of sport IDs to their detail data.
 * @param selectedSportId Currently selected sport.
 * @param onSportClick Callback when a sport is selected.
 * @param enabled When true, sports can be clicked. When false, clicks are disabled.
 * @param showIcons When true, items show their event count and scale their width with the font scale.
 */
@Composable
fun SportsRow(
    windowInsets: WindowInsets,
    sports: ImmutableMap<SportId, SportDetails>,
    initialScrollPosition: ScrollPosition,
    onPersistScrollPosition: (ScrollPosition) -> Unit,
    selectedSportId: SportId,
    onSportClick: (SportId) -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    showIcons: Boolean = true,
) {
    // Row order and every index used below follow the map's iteration order.
    val uiSports = sports.map { (id, details) -> Sport(id = id, details = details) }

    val selectedIndex = remember(uiSports, selectedSportId) {
        // A selected ID missing from the map gives -1 from indexOfFirst, so the first item is used
        // as a fallback.
        mutableIntStateOf(uiSports.indexOfFirst { it.id == selectedSportId }.coerceAtLeast(0))
    }

    val listState = rememberPersistedLazyListState(initialScrollPosition, onPersistScrollPosition)

    // Scroll to the selected item when it is outside the visible items
    LaunchedEffect(selectedSportId) {
        // The effect is keyed only on selectedSportId, so reordering or replacing the sports never
        // scrolls the row by itself. The range is inclusive at both ends.
        val visibleRange = listState.firstVisibleIndex()..listState.lastVisibleIndex()
        if (selectedIndex.intValue !in visibleRange) {
            // scrollToItem jumps without animation and puts the selected item first in the
            // viewport.
            listState.scrollToItem(selectedIndex.intValue)
        }
    }

    Column(modifier = modifier.background(Color.White)) {
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            state = listState,
        ) {
            // Map keys are unique, so the item keys are too. Each item's state then follows its
            // sport when the order changes.
            itemsIndexed(uiSports, key = { _, sport -> sport.id.toString() }) { index, sport ->
                SportItem(
                    sport = sport,
                    isSelected = sport.id == selectedSportId,
                    windowInsets = windowInsets.only(WindowInsetsSides.Horizontal).itemInsets(index, uiSports),
                    modifier = Modifier,
                    onClick = { onSportClick(sport.id) },
                    enabled = enabled,
                    showIcons = showIcons,
                )
            }
        }
        HorizontalDivider(thickness = 2.dp, color = AccentColor)
        // This consumes the bottom insets below the divider, while the items only receive
        // horizontal insets.
        Spacer(Modifier.windowInsetsBottomHeight(windowInsets))
    }
}

/**
 * Individual sport item rendered inside the [LazyRow].
 *
 * Displays a sport icon, the sport name, an optional event count and an
 * indicator line that is highlighted while the sport is selected.
 */
@Composable
fun SportItem(
    sport: Sport,
    isSelected: Boolean,
    windowInsets: WindowInsets,
    modifier: Modifier,
    onClick: (() -> Unit)?,
    enabled: Boolean,
    showIcons: Boolean,
) {
    // Items with an event count grow with the font scale
    val widthScale = if (showIcons) LocalDensity.current.fontScale else 1f
    Column(
        modifier = modifier
            .width((80 * widthScale).dp)
            .clickable(enabled = enabled) { onClick?.invoke() },
    ) {
        // Inset padding sits inside the fixed item width, so it narrows the content rather than
        // widening the item.
        Box(modifier = Modifier.windowInsetsPadding(windowInsets)) {
            if (showIcons) {
                // Width grows with font scale, for example 32 * 1.5 = 48.dp. TopEnd keeps the
                // count in the item's upper right corner, overlapping the icon column.
                Text(
                    text = sport.details.eventCount.toString(),
                    modifier = Modifier
                        .width((LocalDensity.current.fontScale * 32).dp)
                        .align(Alignment.TopEnd),
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                )
            }
            Column(modifier = Modifier) {
                val icon = remember(sport) { getIconForSport(sport) }
                // The larger top padding with showIcons leaves room for the event count above the
                // icon.
                SportIcon(
                    36.sp.nonScaled(),
                    icon,
                    Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = if (showIcons) 14.dp else 4.dp)
                        .size(40.dp),
                )
                // One line with an ellipsis keeps long names inside the fixed item width.
                Text(
                    text = sport.details.name,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 2.dp),
                    color = SportNameColor,
                    fontWeight = if (isSelected) FontWeight.Bold else null,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
        // This indicator sits outside the inset padding, so it spans the full item width.
        HorizontalDivider(
            thickness = 4.dp,
            color = if (isSelected) AccentColor else InactiveIndicatorColor,
        )
    }
}
