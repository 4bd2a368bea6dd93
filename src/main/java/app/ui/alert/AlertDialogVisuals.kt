/*
 * Holds the texts shown by the alert card, plus an optional icon slot.
 */
package app.ui.alert

import androidx.compose.runtime.Composable

data class AlertDialogVisuals(
    val title: String,
    val message: String,
    val confirmButton: String,
    val icon: @Composable () -> Unit = AlertDialogVisualsDefaults.defaultIcon,
)
