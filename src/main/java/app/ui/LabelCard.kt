/*
 * Draws a card with a tinted icon and a text label, placed by a custom MeasurePolicyImpl inside
 * cardPadding() padding.
 */
package app.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import app.icons.IconResource
import ui.icon.IconPainter

class LabelCard(
    private val label: String,
    private val textStyle: TextStyle,
    private val palette: IconResource,
    private val containerColor: Color
) : @Composable (BoxScope) -> Unit {

    @Composable
    override fun invoke(scope: BoxScope) {
        val spacing = cardSpacing()
        val textMeasurer = rememberTextMeasurer()
        val modifier = Modifier.padding(cardPadding())
        // The policy is rebuilt only when spacing, the text measurer, the label or the style
        // changes, so recompositions with equal inputs reuse the same instance.
        val measurePolicy = remember(spacing, textMeasurer, label, textStyle) {
            MeasurePolicyImpl(spacing, textMeasurer, label, textStyle)
        }

        // Layout passes the icon and then the text to the measure policy as measurables, in the
        // order they are emitted.
        Layout(
            content = {
                IconPainter.paintIcon(palette, defaultIconSize, null, tint = containerColor)
                Text(label, style = textStyle)
            },
            modifier = modifier,
            measurePolicy = measurePolicy
        )
    }
}
