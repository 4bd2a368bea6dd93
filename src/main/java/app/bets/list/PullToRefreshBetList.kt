/*
 * Chooses the content of a pull-to-refresh box from the entries and the load state. When there are
 * no entries and loading is in progress, a debounced load-state message fills the box. In every
 * other case the bet list is shown with the given callbacks. Insets are passed unchanged to the
 * empty content but cut to the horizontal and bottom sides for the list.
 */
package app.bets.list

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.only
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import aq.ImmutableMap
import com.belmenix.app.entities.domain.BetId
import com.belmenix.app.entities.domain.Odds
import com.belmenix.app.entities.domain.OddsFormat
import kotlin.Unit
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import pp.ComposableFunction3
import xn.LoadState
import app.overlaylock.debounceAsState

private class PullToRefreshBetList(
    private val entries: ImmutableMap<Odds.Type?, BetsOverview.Entry>,
    private val loadState: LoadState,
    private val listState: WindowInsets,
    private val oddsFormat: OddsFormat,
    private val currency: String,
    private val onBetClick: (BetId) -> Unit,
    private val onBetInfoClick: (BetId) -> Unit,
    private val onCashOut: (BetId, Int) -> Unit,
    private val onRetryBet: (BetId) -> Unit,
    private val onRefresh: () -> Unit
) : ComposableFunction3<BoxScope, Composer?, Int, Unit> {
    override fun invoke(p1: BoxScope, p2: Composer?, p3: Int) {
        // The message path is taken only when there is nothing to list and loading is in progress.
        // Existing entries always stay visible during a refresh.
        if (entries.isEmpty() && loadState is LoadState.Loading) {
            // A refreshing state waits 250 ms before it counts, while error and idle states pass
            // through with no delay.
            val debounceMillis = when (loadState) {
                is LoadState.Refreshing -> 250.milliseconds
                is LoadState.Error -> Duration.ZERO
                is LoadState.Idle -> Duration.ZERO
            }

            // Nothing is shown until the debounced state has a value
            val debouncedLoadState = debounceAsState(
                null,
                loadState,
                debounceMillis
            ).value as LoadState.Loading? ?: return
            // Idle makes the empty content full size. The message gets the retry and refresh
            // callbacks.
            ListWithoutBetsContent(
                isFullSize = debouncedLoadState is LoadState.Idle,
                windowInsets = listState,
                modifier = Modifier.fillMaxSize()
            ) {
                LoadStateMessage(debouncedLoadState, onRetryBet, onRefresh)
            }
        } else {
            // Only the horizontal and bottom insets are applied to the list. Cash out, cell and
            // info clicks are routed straight to the list.
            BetsList(
                entries = entries,
                loadState = loadState,
                oddsFormat = oddsFormat,
                currency = currency,
                onCellClick = onBetClick,
                onInfoClick = onBetInfoClick,
                onCashOutClick = onCashOut,
                windowInsets = listState.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom),
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}
