/*
 * Lays out a card body with a tinted icon beside a column that holds the label and then a flow
 * row. The flow row pairs FlowContent, an underlined clickable link built from item, with
 * IconContent, which wraps trailingContent. All gaps come from cardPadding() and cardSpacing(), so
 * these pieces line up with each other.
 */
package app.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import app.icons.IconResource
import ui.icon.IconPainter
import app.compose.layout2.TwoComponentFlowRow
import app.util.dpFromSp

class CardContent(
    private val palette: IconResource,
    private val containerColor: Color,
    private val label: String,
    private val textStyle: TextStyle,
    private val item: CardLink,
    private val trailingContent: @Composable BoxScope.() -> Unit
) : @Composable (BoxScope) -> Unit {

    @Composable
    override fun invoke(scope: BoxScope) {
        // No bottom padding is set here because FlowContent and IconContent each add their own
        // bottom space.
        Row(Modifier.padding(start = cardPadding(), top = cardPadding(), end = cardPadding())) {
            IconPainter.paintIcon(palette, defaultIconSize, null, tint = containerColor)
            Column {
                // A 3.sp gap, converted by dpFromSp, sits above the label row.
                Spacer(Modifier.height(dpFromSp(3.sp)))
                Row {
                    Spacer(Modifier.width(cardSpacing()))
                    Text(label, style = textStyle)
                }
                TwoComponentFlowRow(FlowContent(item), IconContent(trailingContent))
            }
        }
    }
}
