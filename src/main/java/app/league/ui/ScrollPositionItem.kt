/*
 * Renders the odds boosts row as a lazy item between two spacers whose height is the current
 * spacing from LocalDimensions. It passes the held scroll position, scroll callback, click
 * callback and insets straight to OddsBoosts. The item stores no state: it only feeds
 * scrollPosition in and reports changes through onScrollChange.
 */
package app.league.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.theme.DimensionsProvider.LocalDimensions
import app.compose.letters.host
import app.oddsboost.OddsBoostUiModel
import app.ui.oddsboosts.OddsBoosts
import com.belmenix.app.entities.domain.BetSelectData
import com.belmenix.app.ui.compose.common.ScrollPosition
import androidx.compose.foundation.layout.WindowInsets
import kotlinx.collections.immutable.ImmutableList

/**
 * Lazy-list item body that puts the same vertical spacing above and below the odds boosts row, so the row
 * sits centred in its gap.
 */
class ScrollPositionItem(
    private val leagues: ImmutableList<OddsBoostUiModel>,
    private val scrollPosition: ScrollPosition?,
    private val onScrollChange: (ScrollPosition) -> Unit,
    private val onEvent: (BetSelectData) -> Unit,
    private val windowInsets: WindowInsets,
) :
    (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, flags: Int) {
        // Same skip test as SpacerItem: only flags whose masked value is 0x10 skip.
        if (composer.shouldExecute((flags and 0x11) != 0x10, flags and 1)) {
            composer.host {
            // Read inside host, so LocalDimensions resolves against this point in the composition.
            val dimensions = LocalDimensions.current.spacing
            Spacer(modifier = Modifier.height(dimensions))

            // The leagues field is passed as boosts, and windowInsets becomes the content padding.
            OddsBoosts(
                boosts = leagues,
                scrollPosition = scrollPosition,
                onScrollPositionChanged = onScrollChange,
                onBoostClick = onEvent,
                contentPadding = windowInsets,
            )

            // The lower spacer reads LocalDimensions again instead of reusing dimensions. Both
            // reads give the same spacing within this call.
            Spacer(modifier = Modifier.height(LocalDimensions.current.spacing))
            }
        } else {
            // Skipping keeps the spacers and boosts row from the previous composition.
            composer.skipToGroupEnd()
        }
    }
}
