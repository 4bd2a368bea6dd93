/*
 * Supplies a row-scoped button label that draws its text with a caller-supplied TextStyle and
 * ignores the RowScope argument.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

class ButtonText(
    private val label: String,
    private val textStyle: TextStyle
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        Text(label, style = textStyle)
    }
}
