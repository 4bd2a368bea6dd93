package app.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.events.ViewEvent
import app.webview.LambdaAdapter

/**
 * The screen frame over a load state, as the source-form screens call it: its compiled form in ResultContentKt.kt
 * (the progress indicator while loading, the error - its button sends the error's event to [onErrorButtonClick] -
 * when failed, [content] with the data once loaded, nothing while blank).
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
private fun <T> LoadStateFrame(
    state: LoadState<*>,
    onErrorButtonClick: (ViewEvent) -> Unit,
    windowInsets: WindowInsets,
    modifier: Modifier,
    content: @Composable BoxScope.(T) -> Unit,
) {
    // The compiled frame hands the error's notice to its click; the screens take the notice's event (LambdaAdapter 0).
    val onNotice = remember(onErrorButtonClick) { LambdaAdapter(0, onErrorButtonClick) }
    val composer = currentComposer
    ContentForLoadState(state, onNotice, windowInsets, modifier, n1.i_2.b(-1253690461, content, composer), composer, 0)
}
