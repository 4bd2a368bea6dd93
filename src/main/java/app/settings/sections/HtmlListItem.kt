/*
 * Renders each footer disclaimer as its own TrustLink on a white, full-width background, padded by
 * the window insets and the spacing.
 */
package app.settings.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.analytics.BasicColors
import app.ui.theme.DimensionsProvider.LocalDimensions
import app.viewmodels.HomeViewModel

@Composable
fun LazyItemScope.HtmlListItem(
    section: HomeViewModel.FooterData,
    windowInsets: WindowInsets
) {
    // Emits one TrustLink per disclaimer in list order; an empty list renders nothing.
    for (html in section.disclaimers) {
        // The insets padding follows the background, so the white fills the inset area; only top
        // and horizontal spacing are added, with no bottom padding.
        TrustLink(
            text = html.value,
            modifier = Modifier
                .background(BasicColors.White, RectangleShape)
                .fillMaxWidth()
                .windowInsetsPadding(windowInsets)
                .padding(top = LocalDimensions.current.spacing)
                .padding(horizontal = LocalDimensions.current.spacing),
            composer = currentComposer,
            i = 0
        )
    }
}
