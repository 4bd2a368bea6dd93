package app.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.events.ViewEvent

/**
 * The screen frame over a load state, as the source-form screens call it (its compiled form is in
 * ResultContentKt.kt): the progress indicator while loading, the error (its button sends the error's event to
 * [onErrorButtonClick]) when failed, [content] with the data once loaded, nothing while blank.
 */
@Composable
fun <T> ContentForLoadState(
    state: LoadState<T>,
    onErrorButtonClick: (ViewEvent) -> Unit,
    windowInsets: WindowInsets,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.(T) -> Unit,
) = LoadStateFrame(state, onErrorButtonClick, windowInsets, modifier, content)

/** The same frame for a state whose data type the caller names in its content lambda (ScreenState). */
@Composable
@JvmName("ContentForStarLoadState")
@Suppress("UNCHECKED_CAST")
fun <T> ContentForLoadState(
    state: LoadState<*>,
    onErrorButtonClick: (ViewEvent) -> Unit,
    windowInsets: WindowInsets,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.(T) -> Unit,
) = LoadStateFrame(state, onErrorButtonClick, windowInsets, modifier, content)

@Composable
@Suppress("UNCHECKED_CAST")
private fun <T> LoadStateFrame(
    state: LoadState<*>,
    onErrorButtonClick: (ViewEvent) -> Unit,
    windowInsets: WindowInsets,
    modifier: Modifier,
    content: @Composable BoxScope.(T) -> Unit,
) {
    BaseScreen(
        onClick = { error -> error.actionEvent?.let(onErrorButtonClick) },
        layoutState = windowInsets,
        modifier = modifier,
        error = (state as? LoadState.Failure)?.error,
        isLoading = state is LoadState.Loading,
    ) {
        if (state is LoadState.Success<*>) content(state.data as T)
    }
}
