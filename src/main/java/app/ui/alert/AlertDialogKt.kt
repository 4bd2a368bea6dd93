/*
 * Wraps the alert body in a white card with corners rounded by 4 percent, and registers it as a
 * dialog type that takes AlertDialogVisuals and yields Unit. Pressing confirm reports that single
 * Unit result through onResult.
 */
package app.ui.alert

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dialog2.DialogComposable
import app.dialog2.createDialogType
import app.analytics.BasicColors

@Composable
fun AlertDialog(
    visuals: AlertDialogVisuals, onConfirm: () -> Unit, modifier: Modifier
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(4),
        colors = CardDefaults.cardColors(containerColor = BasicColors.White),
        content = {
            AlertDialogCardContent(visuals, onConfirm)
        },
    )
}

val visualsRenderer = createDialogType<AlertDialogVisuals, Unit>(
    composable = object : DialogComposable<AlertDialogVisuals, Unit> {
        @Composable
        override fun render(visuals: AlertDialogVisuals, onResult: (Unit) -> Unit) {
            // The confirm click carries no data, so it becomes onResult(Unit), and the card is
            // stretched across the available width.
            AlertDialog(
                visuals, onConfirm = { onResult(Unit) }, modifier = Modifier.fillMaxWidth()
            )
        }
    },
)
