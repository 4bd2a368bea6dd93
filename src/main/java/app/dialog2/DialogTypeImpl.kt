/*
 * Wraps dialog content in a Compose Dialog whose outside-click and back-press dismissal depend on
 * a per-value dismiss result.
 */
package app.dialog2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

data class DialogTypeImpl<V, R>(
    private val createDismissRequestResult: (V) -> R?,
    private val content: DialogComposable<V, R>
) : DialogType<V, R> {

    @Composable
    override fun show(value: V, onResult: (R) -> Unit) {
        // Recomputed on every recomposition; a non-null result is what enables dismissal.
        val result: R? = createDismissRequestResult(value)
        // True when a dismiss result exists; it switches on both back-press and outside-click
        // dismissal below.
        val isNothing = result != null
        val dismissAction: () -> Unit =
            remember(isNothing, onResult, result) {
                DismissableDialogAction(
                    isNothing,
                    onResult,
                    result
                )
            } as () -> Unit
        Dialog(
            onDismissRequest = dismissAction,
            DialogProperties(
                dismissOnBackPress = isNothing,
                dismissOnClickOutside = isNothing
            )
        ) {
            content.render(value, onResult)
        }
    }
}
