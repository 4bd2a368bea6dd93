package app.league.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.jalvedor.DimensionsProvider.LocalDimensions
import app.ui.rows.EventRow
import com.belmenix.app.ui.compose.common.ScrollPosition
import e0.h2_2
import kotlinx.collections.immutable.ImmutableList

/**
 * Lazy-list item body that puts the same vertical spacing above and below the EventRow, so the row
 * sits centred in its gap.
 */
class ScrollPositionItem(
    private val leagues: ImmutableList<DisplayableLeague>,
    private val scrollPosition: ScrollPosition,
    private val onEvent: (LeagueEvent) -> Unit,
    private val onScrollChange: (offsetIndex: Int) -> Unit,
    private val windowInsets: h2_2,
) :
    (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, flags: Int) {
        // The body runs unless the flags allow skipping; the lowest bit forces it to run. When
        // skipped, the earlier output is kept.
        if (composer.shouldExecute((flags and 0x11) != 0x10, flags and 1)) {
            val dimensions = LocalDimensions.current.spacing
            Spacer(modifier = Modifier.height(dimensions))

            EventRow(
                leagues = leagues,
                scrollPosition = scrollPosition,
                onEvent = onEvent,
                onScrollChange = onScrollChange,
                windowInsets = windowInsets,
            )

            Spacer(modifier = Modifier.height(LocalDimensions.current.spacing))
        } else {
            composer.skipToGroupEnd()
        }
    }
}
