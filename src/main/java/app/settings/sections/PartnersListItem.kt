/*
 * Shows one partner group's logos and title as a FooterImageList row on white, with 80.dp of
 * content height plus vertical spacing. Each group's scroll position is stored and restored under
 * a key built from its index.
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
fun LazyItemScope.PartnersListItem(
    index: Int,
    section: HomeViewModel.FooterPartners,
    scrollStates: HomeViewModel.HomeScrollState.FooterScrollState,
    windowInsets: WindowInsets,
    onItemClick: (ViewEvent) -> Any?,
    enabled: Boolean
) {
    // The index in the key keeps groups apart: index 2 gives SCROLL_KEY_PARTNERS_2, so one group's
    // scroll never restores another's.
    val scrollKey = "SCROLL_KEY_PARTNERS_$index"

    // The lookup uses the same key handed to FooterImageList; an unknown key starts at
    // ScrollPosition.ZERO.
    FooterImageList(
        itemsList = section.logos,
        scrollKey = scrollKey,
        initialScrollPosition = scrollStates.positions.getOrElse(scrollKey) { ScrollPosition.ZERO },
        windowInsets = windowInsets,
        modifier = Modifier
            .background(BasicColors.White, RectangleShape)
            .padding(vertical = LocalDimensions.current.spacing)
            .height(80.dp)
            .fillMaxWidth(),
        title = section.title,
        onItemClick = onItemClick,
        isClickable = enabled
    )
}
