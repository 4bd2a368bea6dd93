/*
 * Adapts a dialog type to other visuals. A composable transform converts each V2 into V1 during
 * composition, the base type shows it, and results pass through unchanged.
 */
package app.dialog2

import androidx.compose.runtime.Composable

public data class MaskedVisualsDialogType<V1, V2, R>(
    val baseType: DialogType<V1, R>,
    val transform: @Composable (V2) -> V1,
) : DialogType<V2, R> {
    @Composable
    override fun show(visuals: V2, onResult: (R) -> Unit) {
        // transform runs on every composition of show.
        baseType.show(transform(visuals), onResult)
    }
}

/** The masked dialog with its transform in compiled form (visuals, composer, changed). */
public fun <V1, V2, R> MaskedDialogType(
    baseType: DialogType<V1, R>,
    transform: Function3<V2, androidx.compose.runtime.Composer, Int, V1>,
): MaskedVisualsDialogType<V1, V2, R> =
    MaskedVisualsDialogType(baseType) { visuals -> transform.invoke(visuals, androidx.compose.runtime.currentComposer, 0) }
