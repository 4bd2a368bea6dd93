package app.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.error.ui.ActionNotice

/**
 * The screen frame over a [LoadState2], as the source-form screens call it: its compiled form in ResultContentKt.kt
 * (the progress indicator while loading, the notice when failed - its button hands the notice's action to
 * [onErrorButtonClick] -, [content] with the data once loaded, nothing while blank).
 */
@Composable
fun <T, A> ContentForState(
    state: LoadState2<T, A>,
    onErrorButtonClick: (A) -> Unit,
    windowInsets: WindowInsets,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.(T) -> Unit,
) {
    // The compiled frame (ResultContentKt.kt) hands the notice to its click; the screens take its button's action.
    val onNotice = remember(onErrorButtonClick) {
        { notice: ActionNotice.GenericActionNotice -> @Suppress("UNCHECKED_CAST") (notice.buttonData?.clickAction as A?)?.let(onErrorButtonClick); Unit }
    }
    val composer = currentComposer
    ContentForState(state, onNotice, windowInsets, modifier, n1.i_2.b(404842937, content, composer), composer, 0)
}
