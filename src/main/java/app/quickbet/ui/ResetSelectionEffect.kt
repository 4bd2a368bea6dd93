package app.quickbet.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

// Hides the sheet first, then marks it as closed.
@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun ResetSelectionEffect(sheetState: SheetState,
                                          showState: MutableState<Boolean>) {
    sheetState.hide()
    // hide() returns after the animation ends; clearing the flag earlier would remove the sheet
    // mid-animation.
    showState.value = false
}
