package app.update

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dialog.DialogHost

object AppUpdateDialogHost : DialogHost<AppUpdateDialogVisuals, DismissRequestResult> {

    @Composable
    override fun DialogContent(
        visuals: AppUpdateDialogVisuals,
        onResult: (DismissRequestResult) -> Unit,
    ) {
        // Fills the width the dialog gives it, so the card is not only as wide as its text.
        AppUpdateDialog(
            visuals = visuals,
            onResult = onResult,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
