/*
 * Plugs the recent-transactions dialog into the dialog system: createDialogType receives
 * DialogRenderer, whose render passes the visuals and result callback to RecentTransactionsDialog
 * at full width. RecentTransactionsDialog wraps the content in a white card with 4dp rounded
 * corners, and the content's buttons report to onResult with no change.
 */
package app.model.limits

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.analytics.BasicColors
import app.dialog2.DialogComposable
import app.dialog2.createDialogType
import limits.RecentTransactionsResult as DialogResult

internal val RecentTransactionsDialogType = createDialogType(DialogRenderer)

internal object DialogRenderer : DialogComposable<RecentTransactionsDialogVisuals, DialogResult> {
    @Composable
    override fun render(
        visuals: RecentTransactionsDialogVisuals,
        onResult: (result: DialogResult) -> Unit,
    ) {
        RecentTransactionsDialog(
            visuals = visuals,
            onResult = onResult,
            modifier = Modifier.fillMaxWidth(1f),
        )
    }
}

@Composable
internal fun RecentTransactionsDialog(
    visuals: RecentTransactionsDialogVisuals,
    onResult: (result: DialogResult) -> Unit,
    modifier: Modifier,
) {
    // The modifier from the caller sets the card's width; the card adds no padding of its own,
    // since the content pads itself.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(4.dp),
        colors = CardDefaults.cardColors(containerColor = BasicColors.White),
        content = { RecentTransactionsContent(visuals, onResult) }
    )
}
