package app.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.error.ui.ActionNotice
import app.error.ui.UiError

/**
 * The screen frame over a [LoadState2]: the progress indicator while loading, the notice when failed (its
 * button hands the notice's action to [onErrorButtonClick]), [content] with the data once loaded, nothing while
 * blank.
 */
@Composable
fun <T, A> ContentForState(
    state: LoadState2<T, A>,
    onErrorButtonClick: (A) -> Unit,
    windowInsets: WindowInsets,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.(T) -> Unit,
) {
    val notice = (state as? LoadState2.Failure<A>)?.error
    val button = (notice as? ActionNotice.Generic<*>)?.buttonData
    BaseScreen(
        onClick = { @Suppress("UNCHECKED_CAST") (button?.clickAction as A?)?.let(onErrorButtonClick) },
        layoutState = windowInsets,
        modifier = modifier,
        error = when (notice) {
            null -> null
            is ActionNotice.Generic<*> -> UiError.UiErrorMessage(notice.title, notice.description, button != null, button?.text.orEmpty())
            ActionNotice.ServerMaintenance -> UiError.UiErrorMaintenance
        },
        isLoading = state is LoadState2.Loading,
    ) {
        if (state is LoadState2.Success<T>) content(state.data)
    }
}
