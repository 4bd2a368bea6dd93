/*
 * Shows the footer's label images as one FooterImageList row on white and restores any saved
 * scroll position under a fixed key. It matches the certificates row, but has a 48.dp content
 * height and leaves showDivider unset.
 */
package app.settings.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.analytics.BasicColors
import app.ui.theme.DimensionsProvider.LocalDimensions
import app.viewmodels.HomeViewModel
import com.belmenix.app.ui.compose.common.ScrollPosition
import app.events.ViewEvent

@Composable
fun LazyItemScope.LabelsListItem(
    section: HomeViewModel.FooterData,
    scrollStates: HomeViewModel.HomeScrollState.FooterScrollState,
    windowInsets: WindowInsets,
    onItemClick: (ViewEvent) -> Any?,
    enabled: Boolean
) {
    // Positions are looked up by the same key passed as scrollKey, and an absent key starts at
    // ScrollPosition.ZERO. The height bounds only the content: with spacing of 8.dp the padded row
    // is 64.dp.
    FooterImageList(
        itemsList = section.labels,
        scrollKey = "SCROLL_KEY_LABELS",
        initialScrollPosition = scrollStates.positions.getOrElse("SCROLL_KEY_LABELS") {
            ScrollPosition.ZERO
        },
        windowInsets = windowInsets,
        modifier = Modifier
            .background(BasicColors.White, RectangleShape)
            .padding(vertical = LocalDimensions.current.spacing)
            .height(48.dp)
            .fillMaxWidth(),
        onItemClick = onItemClick,
        isClickable = enabled
    )
}
