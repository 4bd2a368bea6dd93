/*
 * Supplies a row-scoped button label that draws its text in black, or in black at 0.3 alpha when
 * disabled.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.analytics.BasicColors

class ButtonLabel(
    private val label: String,
    private val enabled: Boolean
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        // A disabled label keeps the same black and only lowers its alpha.
        val color = when (enabled) {
            true -> BasicColors.Black
            else -> BasicColors.Black.copy(alpha = 0.3f)
        }
        Text(label, color = color)
    }
}
