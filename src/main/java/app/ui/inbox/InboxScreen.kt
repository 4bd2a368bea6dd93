/*
 * Renders the inbox ticket list. InboxScreenContent reloads tickets on every resume, forwards
 * one-shot navigation events from the state, and wraps the list in an ErrorScaffold driven by the
 * state's error and loading flags. The single onRetry callback carries both retry actions and
 * ticket clicks, and it reaches the list through InboxScreen and TicketListBuilder. showEmptyState
 * is a separate centered message layout.
 */
package app.ui.inbox

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.stringResource
import app.error.ui.ErrorScaffold
import app.events.TicketAction
import app.events.ViewEvent
import app.scrollstate.LifecycleEffect
import app.scrollstate.NavigationEvent
import app.ui.theme.DimensionsProvider
import app.viewmodels.InboxViewModel
import com.belmenix.app.R

@Composable
fun InboxScreen(
    state: InboxViewModel.InboxScreenState,
    windowInsets: WindowInsets,
    modifier: Modifier = Modifier,
    onTicketClick: ((ViewEvent) -> Unit)? = null
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The content lambda is remembered with the insets, state and click callback as keys, so
        // the list content is rebuilt only when one of them changes.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            content = remember(windowInsets, state, onTicketClick) {
                // The arguments pass state as sections and windowInsets as state, as the builder
                // names them. A null click callback becomes a no-op.
                TicketListBuilder(
                    sections = state,
                    state = windowInsets,
                    onTicketClick = onTicketClick ?: {}
                ) as LazyListScope.() -> Unit
            }
        )
    }
}

@Composable
fun showEmptyState(
    windowInsets: WindowInsets,
    modifier: Modifier = Modifier,
) {
    // Insets padding comes before the fixed padding, so the compact padding sits inside the safe
    // area.
    Column(
        modifier = modifier
            .windowInsetsPadding(windowInsets)
            .padding(DimensionsProvider.compactDimensions.padding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.tickets_empty_data_set_label_title),
            textAlign = TextAlign.Center
        )
        Spacer(
            modifier = Modifier.height(DimensionsProvider.compactDimensions.spacing)
        )
        Text(
            text = stringResource(R.string.tickets_empty_data_set_label_desc),
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun InboxScreenContent(
    state: InboxViewModel.InboxScreenState,
    modifier: Modifier = Modifier,
    onRetry: ((ViewEvent) -> Unit)? = null,
    onNavigate: (NavigationEvent) -> Unit = {},
    windowInsets: WindowInsets = WindowInsets.safeDrawing
) {
    // Propagate latest navigation callback into effects to avoid stale lambdas
    val latestOnNavigate = rememberUpdatedState(onNavigate)

    // Each resume dispatches LoadTickets through onRetry. If onRetry is null, nothing reloads.
    LifecycleEffect(onResume = { onRetry?.invoke(TicketAction.LoadTickets) })

    // Handle one-shot navigation side-effect emitted by the ViewModel
    LaunchedEffect(state.sideEffect) {
        // The effect restarts only when sideEffect changes, so an equal event emitted twice in a
        // row navigates once. A null sideEffect does nothing.
        state.sideEffect?.let { nav -> latestOnNavigate.value.invoke(nav) }
    }
    // Retry actions from the scaffold are forwarded to onRetry.
    ErrorScaffold(
        onRetry = { action -> onRetry?.invoke(action) },
        windowInsets = windowInsets,
        modifier = modifier,
        isError = state.uiError,
        isLoading = state.isLoading
    ) {
        // onRetry is also passed as the click handler, so ticket clicks and retries reach the same
        // event sink.
        InboxScreen(
            state = state,
            windowInsets = windowInsets,
            modifier = Modifier.fillMaxSize(),
            onTicketClick = onRetry
        )
    }
}
