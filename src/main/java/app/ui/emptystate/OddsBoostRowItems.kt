/*
 * Adds up to three items to a caller's lazy list for a valid odds-boost result, so the boost row
 * sits between two spacers sized to the window insets. The boost item gives OddsBoosts only the
 * horizontal insets, because the spacers already take up the vertical ones. It wraps each reported
 * scroll position and each clicked bet in an OddsBoostAction before passing it on.
 */
package app.ui.emptystate

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import app.ui.theme.DimensionsProvider.LocalDimensions
import app.ui.oddsboosts.OddsBoosts

/**
 * The event's odds boosts as list items: the top inset, the boost row (when there are boosts), the bottom
 * inset. Scrolling the row and tapping a boost reach [onAction].
 */
fun LazyListScope.oddsBoostRowItems(state: OddsBoostResult.Valid, insets: WindowInsets, onAction: (OddsBoostAction<Nothing>) -> Unit) {
    item { Spacer(Modifier.windowInsetsTopHeight(insets)) }
    // With an empty list the row item is left out entirely, so only the two spacers remain.
    if (state.oddsBoostUiModels.isNotEmpty()) {
        item {
            OddsBoosts(
                state.oddsBoostUiModels,
                state.initialOddsBoostScrollPosition,
                { onAction(OddsBoostAction.OddsBoostScrollPositionUpdated(it)) },
                { onAction(OddsBoostAction.OddsBoostClicked(it)) },
                insets.only(WindowInsetsSides.Horizontal),
                Modifier.fillMaxWidth().padding(vertical = LocalDimensions.current.verticalSpacing),
            )
        }
    }
    item { Spacer(Modifier.windowInsetsBottomHeight(insets)) }
}
