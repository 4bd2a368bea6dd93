/*
 * Sticky-header composable for one league that draws LeagueHeader at full width with the league's
 * name and sport id in the prominent style. Only the horizontal sides of the insets are passed,
 * matching the event rows in LeagueListContent, so header and rows share the same side padding
 * while top and bottom insets are left to the rest of the screen.
 */
package app.ui.actions

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.sports.LeagueHeader
import app.ui.sports.LeagueHeaderStyle

class LeagueHeaderContent(
        private val section: LeagueSection,
        private val listState: WindowInsets
) {
        @Composable
        operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
            LeagueHeader(
                    name = section.name,
                    windowInsets = listState.only(WindowInsetsSides.Horizontal),
                    modifier = Modifier.fillMaxWidth(),
                    sportId = section.sportId,
                    style = LeagueHeaderStyle.PROMINENT
            )
    }
}
