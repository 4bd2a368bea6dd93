package app.keypad

import androidx.compose.material3.SheetState

/**
 * Suspends until the sheet's hide animation ends, then calls onDismiss; cancellation skips the
 * callback.
 */
suspend fun BottomSheetDismissCoroutine(sheetState: SheetState, onDismiss: () -> Unit) {
    sheetState.hide()
    onDismiss()
}
