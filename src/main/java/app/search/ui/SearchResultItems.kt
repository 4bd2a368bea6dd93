/*
 * Draws one search result as a row: a sport icon picked from the result's sportId, the result
 * name, and a trailing chevron only when a click handler is given. Because clickable comes before
 * the insets and padding in the modifier chain, the tap area covers the whole row including that
 * spacing. The row stays clickable when onClick is null, but a tap then does nothing.
 */
package app.search.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.analytics.AppIcons
import app.compose.content.Templates
import app.compose.content.Text
import app.icons.toIconResource as iconForIconName
import app.icons.SportIcons.iconForSportId
import app.overlaylock.pxToDp
import app.ui.theme.DimensionsProvider
import ui.icon.AppIcon
import com.belmenix.app.entities.domain.SearchResult

@Composable
fun SearchResultItem(
    modifier: Modifier,
    searchResult: SearchResult,
    onClick: (() -> Unit)?,
    windowInsets: WindowInsets,
) {
    // Insets are applied before the padding, so the compact spacing is added inside the area the
    // insets leave.
    Row(
        modifier = modifier
            .clickable(onClick = { onClick?.invoke() })
            .windowInsetsPadding(windowInsets)
            .padding(vertical = DimensionsProvider.compactDimensions.spacing, horizontal = DimensionsProvider.compactDimensions.horizontalPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AppIcon(
            fontSize = 24.sp.pxToDp(),
            icon = iconForSportId(searchResult.sportId),
            modifier = Modifier.size(28.dp),
        )
        Spacer(modifier = Modifier.width(DimensionsProvider.compactDimensions.spacing))
        // Weight 1 gives the name all the width the icon and chevron leave, so the chevron sits at
        // the end.
        Text(
            text = searchResult.name,
            template = Templates.CompactBold,
            modifier = Modifier.weight(1f),
        )
        // The chevron is only shown for clickable results.
        if (onClick != null) {
            Spacer(modifier = Modifier.width(DimensionsProvider.compactDimensions.spacing))
            AppIcon(
                fontSize = 18.sp.pxToDp(),
                icon = AppIcons.ChevronRight.iconForIconName(),
            )
        }
    }
}
