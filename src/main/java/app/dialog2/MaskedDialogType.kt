package app.dialog2

import androidx.compose.runtime.Composable

/**
 * Adapts a dialog to other visuals; the composable transform runs on each show.
 */
public data class MaskedVisualsDialogType<V1, V2, R>(
    val baseType: DialogType<V1, R>,
    val transform: @Composable (V2) -> V1,
) : DialogType<V2, R> {
    @Composable
    override fun show(visuals: V2, onResult: (R) -> Unit) {
        baseType.show(transform(visuals), onResult)
    }
}
