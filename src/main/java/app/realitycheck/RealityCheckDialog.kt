/*
 * Plugs the reality check card into the dialog system. Renderer turns the card's OK click into a
 * Unit result. dialogContent is the dialog type built from that renderer. show wraps the content
 * in a white card with 4 dp corners.
 */
package app.realitycheck

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.analytics.BasicColors
import app.dialog2.DialogComposable
import app.dialogs.createDialogType

object RealityCheckDialog {
    object Renderer : DialogComposable<RealityCheckDialogVisuals, Unit> {
        @Composable
        override fun render(visuals: RealityCheckDialogVisuals, onResult: (Unit) -> Unit) {
            // Clicking OK reports Unit through onResult, and the card fills the available width.
            show(
                visuals = visuals,
                onOkClick = { onResult(Unit) },
                modifier = Modifier.fillMaxWidth()
            )
        }
    }

    val dialogContent = Renderer.createDialogType()

    @Composable
    fun show(
        visuals: RealityCheckDialogVisuals,
        onOkClick: () -> Unit,
        modifier: Modifier
    ) {
        Card(
            modifier = modifier,
            shape = RoundedCornerShape(4.dp),
            colors = CardDefaults.cardColors(containerColor = BasicColors.White)
        ) {
            RealityCheckCardContent(visuals, onOkClick)
        }
    }
}
