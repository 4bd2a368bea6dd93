/*
 * Applies vertical centering by appending the centering element to the given modifier chain.
 */
package ui.centering

import app.ui.layout.Transformer
import androidx.compose.ui.Modifier

internal object CenterVerticalModifier : Transformer {
    override fun transform(input: Modifier): Modifier = input.then(CenterVerticalElement)
}
