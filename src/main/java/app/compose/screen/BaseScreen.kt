package app.compose.screen

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.events.ViewEvent
import app.ui.LoadState

/** A screen's load state, as its view model hands it out (loading, failed with an error, loaded with data, blank). */
typealias ScreenState = LoadState<*>

/**
 * A screen frame over a load state: the progress indicator while loading, the error (its button sends the
 * error's event to [onErrorAction]) when failed, [content] with the data once loaded, nothing while blank.
 * The same frame as app.ui.ContentForLoadState (compiled form, app/ui/ResultContentKt.kt, not yet in the build).
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun <T> BaseScreen(
    state: ScreenState,
    onErrorAction: (ViewEvent) -> Unit,
    insets: WindowInsets,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.(T) -> Unit,
) {
    app.ui.BaseScreen(
        onClick = { error -> error.actionEvent?.let(onErrorAction) },
        layoutState = insets,
        modifier = modifier,
        error = (state as? LoadState.Failure)?.error,
        isLoading = state is LoadState.Loading,
    ) {
        if (state is LoadState.Success<*>) content(state.data as T)
    }
}
