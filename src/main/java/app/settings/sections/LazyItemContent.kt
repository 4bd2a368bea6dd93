/*
 * Holds the footer data and click settings so they can be composed later as a lazy list item.
 * Content puts a large vertical gap above a full-width FooterList built from the footer's content
 * URLs, and passes the click handler, enabled flag and insets through unchanged.
 */
package app.settings.sections

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import app.ui.theme.DimensionsProvider.LocalDimensions as LocalAppDimens
import androidx.compose.runtime.currentComposer
import app.events.ViewEvent as FooterViewEvent
import app.viewmodels.HomeViewModel

class LazyItemContent(
    private val item: HomeViewModel.FooterData,
    private val onClick: (FooterViewEvent) -> Unit,
    private val enabled: Boolean,
    private val windowInsets: WindowInsets
) {
    /**
     * Because it is declared on LazyItemScope, this can only be called from inside a lazy list
     * item.
     */
    @Composable
    fun LazyItemScope.Content() {
        Spacer(
            modifier = Modifier.height(LocalAppDimens.current.spacingLarge)
        )

        FooterList(
            item.contentUrls,
            onClick,
            enabled,
            windowInsets,
            Modifier.fillMaxWidth(),
            currentComposer,
            0
        )
    }
}
