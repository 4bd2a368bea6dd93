/*
 * Supplies the icon used when none is given, and it draws nothing.
 */
package app.ui.alert

import androidx.compose.runtime.Composable

object AlertDialogVisualsDefaults {
    val defaultIcon: @Composable () -> Unit = {}
}
