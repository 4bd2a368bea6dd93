package app.keypad

import androidx.compose.material3.SheetState

/**
 * Suspends until the sheet's hide finishes, then runs onClose; cancellation skips the callback.
 */
suspend fun BottomSheetHideCoroutine(sheetState: SheetState, onClose: () -> Unit) {
    sheetState.hide()
    onClose()
}
