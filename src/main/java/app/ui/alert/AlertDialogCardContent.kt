/*
 * Lays out the alert body as a centered column: the caller's icon, then title, message and a
 * full-width confirm button, each spaced by top padding, with the button calling onConfirm
 * directly.
 */
package app.ui.alert

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.TextButton

@Composable
internal fun AlertDialogCardContent(
    visuals: AlertDialogVisuals, onConfirm: () -> Unit
) {
    Column(Modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // The icon slot is always invoked; the default icon emits nothing, so the title's 8dp top
        // padding becomes the first visible gap.
        visuals.icon.invoke()
        Text(
            visuals.title,
            Modifier.padding(top = 8.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge
        )
        Text(
            visuals.message,
            Modifier.padding(top = 8.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )
        TextButton(
            visuals.confirmButton,
            onConfirm,
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
        )
    }
}
