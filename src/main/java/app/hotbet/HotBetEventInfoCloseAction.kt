/*
 * Suspends until the bottom sheet has finished hiding, and only then calls onClose, so the caller
 * must run it in a coroutine.
 */
package app.hotbet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun hotBetEventInfoCloseAction(
    sheetState: SheetState,
    onClose: () -> Unit,
) {
    sheetState.hide()
    onClose()
}
