/*
 * Bridges the details view to the bottom sheet. Its close callback launches, in the caller's
 * scope, a suspend step that first hides the sheet and then lowers the show flag.
 */
package app.quickbet.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.quickbet.FreebetItem

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun FreeBetSheetContent(
    freeBet: FreebetItem,
    scope: CoroutineScope,
    sheetState: SheetState,
    showState: MutableState<Boolean>
) {
    // The launch is needed because hiding suspends until the sheet's animation completes.
    FreeBetDetails(
        freeBet,
        { scope.launch { ResetSelectionEffect(sheetState, showState) } },
        Modifier.fillMaxWidth(1.0f)
    )
}
