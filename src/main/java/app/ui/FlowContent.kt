/*
 * Renders a card's link as underlined text in item's color and style, and calls item.onClick when
 * it is clicked.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

class FlowContent(
    private val item: CardLink
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope) {
        // Bottom padding never goes below zero
        val bottomPadding = (cardPadding() - cardSpacing()).coerceAtLeast(0.dp)
        // Modifier order matters here. The bottom padding sits outside the click area, while the
        // later cardSpacing() padding sits inside it and enlarges the touch target. For example,
        // padding 16.dp with spacing 4.dp leaves a 12.dp bottom gap.
        val modifier = Modifier
            .padding(bottom = bottomPadding)
            .semantics(mergeDescendants = false, properties = remember { CardSemantics(0) })
            .clickable(onClick = item.onClick)
            .padding(cardSpacing())
        Text(
            item.text, modifier, item.color,
            textDecoration = TextDecoration.Underline, style = item.style
        )
    }
}
