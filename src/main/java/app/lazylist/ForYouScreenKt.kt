/*
 * Renders the For You feed from a load state. ForYouScreen asks for a load on each resume, sets a
 * theme with a list background, and passes the state to ForYouStateHost. The host shows a spinner,
 * an error view or an empty box, or it unwraps the loaded data for ForYouStateContent.
 * ForYouStateContent builds a LazyColumn through forYouContentBuilder, using a scroll state seeded
 * from that data. Load requests, retries and scroll updates leave as ForYouScreenComposeViewEvent
 * values through onViewEvent, which is also handed to the list builder.
 */
package app.lazylist

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import app.certification.GamingCommissionUrls
import app.compose.ui.GreeceHcgFooter
import app.error.ui.UiError as NoticeVisuals
import app.error.ui.UiErrorView
import app.events.ViewEvent
import app.herobanner.HeroBannerData
import app.hotbet.HotBetOfferViewState
import app.hotbet.HotBetData
import app.hotbet.HotBetOfferEventInfo
import app.preview.EventIdSequence
import app.preview.LeagueIdSequence
import app.preview.SportIdSequence
import app.quickbet.QuickBetContainer
import app.scrollstate.rememberPersistedLazyListState
import app.analytics.ThemeColors
import app.events.ForYouScreenComposeViewEvent
import app.ui.LoadState
import com.belmenix.app.entities.domain.Balances
import com.belmenix.app.entities.domain.BetSelectData
import com.belmenix.app.entities.domain.Currency
import com.belmenix.app.entities.domain.EmptyEventBetCell
import com.belmenix.app.entities.domain.EventBetSectionState
import com.belmenix.app.entities.domain.EventItemData
import com.belmenix.app.entities.domain.Html
import com.belmenix.app.entities.domain.foryou.EventType
import com.belmenix.app.entities.domain.foryou.ForYouElementId
import com.belmenix.app.entities.domain.league.LeagueId
import com.belmenix.app.ui.compose.common.ScrollPosition
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toImmutableList

/**
 * Minimum width for the loading, maintenance and blank placeholders, so they never shrink below
 * 192dp when the modifier leaves width open.
 */
private val previewWidth = 192.dp

@Composable
internal fun ForYouScreen(
    state: LoadState<ForYouScreenData>,
    onViewEvent: (ViewEvent) -> Unit,
    modifier: Modifier = Modifier,
    windowInsets: WindowInsets = WindowInsets.safeDrawing,
) {
    // Holding the latest callback lets the resume effect below call the current onViewEvent
    // without being restarted when the caller passes a new lambda.
    val currentOnViewEvent by rememberUpdatedState(onViewEvent)
    // Fires on every ON_RESUME, including the first, so OnLoad is sent again each time the
    // lifecycle resumes, not only when the screen first appears.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        currentOnViewEvent(ForYouScreenComposeViewEvent(ForYouEvent.OnLoad))
    }

    // Only the background colour is replaced, and every other colour comes from the enclosing
    // theme.
    MaterialTheme(
        colorScheme = MaterialTheme.colorScheme.copy(background = ThemeColors.listBackground),
    ) {
        // The retry callback ignores the state it receives and always sends ErrorButtonClicked.
        // The caller's modifier is applied to the host here, so the list inside gets a plain
        // Modifier.
        ForYouStateHost(
            state = state,
            onResult = { onViewEvent(ForYouScreenComposeViewEvent(ForYouEvent.ErrorButtonClicked)) },
            modifier = modifier,
        ) { screenState ->
            ForYouStateContent(
                screenState = screenState,
                onViewEvent = onViewEvent,
                onElementEvent = onViewEvent,
                windowInsets = windowInsets,
                modifier = Modifier,
            )
        }
    }
}

/**
 * Lays out a loaded feed. onViewEvent carries screen-level events such as scroll updates, while
 * onElementEvent goes to the builder for per-element events, and ForYouScreen passes the same
 * callback for both.
 */
@Composable
internal fun ForYouStateContent(
    screenState: ForYouScreenData,
    onViewEvent: (ViewEvent) -> Unit,
    onElementEvent: (ViewEvent) -> Unit,
    windowInsets: WindowInsets,
    modifier: Modifier,
) {
    // The saved position comes from the screen data, and each position reported back is sent as
    // UpdateListScrollPosition, so the caller can store it and supply it again as
    // initialListScrollPosition.
    val listState = rememberPersistedLazyListState(
        initialScrollPosition = screenState.initialListScrollPosition,
        persistPosition = { onViewEvent(ForYouScreenComposeViewEvent(ForYouEvent.UpdateListScrollPosition(it))) },
    )

    LazyColumn(
        modifier = modifier,
        state = listState,
    ) {
        forYouContentBuilder(
            state = screenState,
            windowInsets = windowInsets,
            onViewEvent = onViewEvent,
            onElementEvent = onElementEvent,
        )
    }
}

/**
 * Chooses what to draw for a LoadState. Only SuccessState reaches content, with its data
 * unwrapped, and every other state draws its own view inside the given modifier.
 */
@Composable
fun <T> ForYouStateHost(
    state: LoadState<T>,
    onResult: (LoadState<T>) -> Unit,
    modifier: Modifier,
    content: @Composable BoxScope.(T) -> Unit,
) {
    val shimmerModifier = Modifier.widthIn(min = previewWidth)

    when (state) {
        is LoadState.SuccessState -> Box(modifier) {
            content(state.data)
        }

        is LoadState.LoadingState -> Box(
            modifier = modifier
                .then(shimmerModifier)
                .padding(16.dp),
            contentAlignment = Alignment.Center,
        ) {
            // While loading, a centred spinner sits in a box at least previewWidth wide with 16dp
            // padding.
            CircularProgressIndicator()
        }

        is LoadState.FailureState -> when (val error = state.error) {
            is NoticeVisuals.UiErrorMessage -> {
                // Only message errors offer a retry, and onRetry hands the same failed state back
                // to onResult.
                UiErrorView(
                    error = error,
                    onRetry = { onResult(state) },
                    modifier = modifier,
                )
            }

            is NoticeVisuals.ServerMaintenance -> {
                // Maintenance errors, like BlankState below, render an empty box at least
                // previewWidth wide with no retry.
                Box(modifier.then(shimmerModifier))
            }
        }

        is LoadState.BlankState -> Box(modifier.then(shimmerModifier))
    }
}
