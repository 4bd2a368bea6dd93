/*
 * Lays out the pre-match screen as a column, with an optional header text above a full-size lazy
 * list. The top side of contentPadding is held in a MutableWindowInsets, and both the header and
 * the event rows add it to their horizontal padding. The list content is an EventListContent
 * object that is remembered against the screen inputs.
 */
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package app.ui.prematches

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.ui.theme.DimensionsProvider.LocalDimensions as LocalAppDimens
import app.eventlist.ShowConfiguration
import com.belmenix.app.ui.compose.common.ScrollPosition
import androidx.compose.foundation.layout.MutableWindowInsets as InsetsManager
import app.analytics.ThemeColors
import app.viewmodels.PreMatchesBaseViewModel.PreMatchesScreenState

@Composable
internal fun EventListScreen(
    contentPadding: WindowInsets,
    state: PreMatchesScreenState,
    onEvent: (EventListEvent) -> Unit,
    onScrollPositionChanged: (ScrollPosition) -> Unit,
    scrollState: ShowConfiguration,
) {
    Column {
        // Only the top inset is kept here; the horizontal sides are added again wherever
        // insetsManager.insets is used.
        val insetsManager = InsetsManager(contentPadding.only(WindowInsetsSides.Top))
        val header = state.header
        // When header is null, no header row is drawn and the list starts at the top of the
        // column.
        if (header != null) {
            val modifier = Modifier
                .fillMaxWidth()
                .background(ThemeColors.headerBackground, RectangleShape)
                .windowInsetsPadding(
                    contentPadding.only(WindowInsetsSides.Horizontal).union(insetsManager.insets)
                )
                .padding(
                    horizontal = LocalAppDimens.current.horizontalPadding,
                    vertical = LocalAppDimens.current.spacing,
                )
            Text(
                text = header,
                modifier = modifier,
                style = MaterialTheme.typography.headlineSmall,
            )
        }
        // The same content object is reused across recompositions until state, onEvent,
        // scrollState, contentPadding or insetsManager changes.
        val content = remember(state, onEvent, scrollState, contentPadding, insetsManager) {
            EventListContent(state, scrollState, contentPadding, insetsManager, onEvent, onScrollPositionChanged)
        }
        LazyColumn(modifier = Modifier.fillMaxSize(), content = content)
    }
}
