/*
 * Shows boosts in a horizontal lazy row whose scroll position round-trips through the caller. The
 * given index and offset seed the list state, and each later change is pushed back out, so the
 * caller can store it and restore the row.
 */
package app.ui.oddsboosts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.oddsboost.OddsBoostUiModel
import app.ui.rows.BetCard
import com.belmenix.app.entities.domain.BetSelectData
import com.belmenix.app.ui.compose.common.ScrollPosition
import kotlinx.collections.immutable.ImmutableList

/**
 * The odds-boost row: one card a boost, scrolled to [scrollPosition] at first and reporting where the user
 * scrolls it to; a tap on a card hands its outcome to [onBoostClick] (a wider card when [expanded]).
 */
@Composable
fun OddsBoosts(
    boosts: ImmutableList<OddsBoostUiModel>,
    scrollPosition: ScrollPosition?,
    onScrollPositionChanged: (ScrollPosition) -> Unit,
    onBoostClick: (BetSelectData) -> Unit,
    contentPadding: WindowInsets,
    modifier: Modifier = Modifier,
    expanded: Boolean = false,
) {
    // A null position starts at the first item with no offset. The position is read only when the
    // list state is first remembered, so later scrollPosition values do not move the row.
    val position = scrollPosition ?: ScrollPosition.ZERO
    val listState = rememberLazyListState(position.firstVisibleItemIndex, position.firstVisibleItemScrollOffset)
    val onScroll = rememberUpdatedState(onScrollPositionChanged)
    // Keyed on listState, not the callback: rememberUpdatedState lets a new callback take over
    // without restarting collection. snapshotFlow emits the starting pair once, then only distinct
    // changes.
    LaunchedEffect(listState) {
        snapshotFlow { ScrollPosition(listState.firstVisibleItemIndex, listState.firstVisibleItemScrollOffset) }
            .collect { onScroll.value(it) }
    }
    LazyRow(
        modifier = modifier,
        state = listState,
        contentPadding = contentPadding.asPaddingValues(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        items(boosts) { boost ->
            BetCard(boost, true, { onBoostClick(boost.betSelectData) }, Modifier.width(if (expanded) 320.dp else 280.dp))
        }
    }
}
