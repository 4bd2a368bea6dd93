/*
 * Fills a column with a StakeDialog followed by bottom spacing taken from the theme dimensions.
 * The dialog's dismiss and select actions both hide the sheet. Each launches sheetState.hide() in
 * a remembered coroutine scope and calls onDismiss only when that job ends. Selecting also passes
 * the chosen value to onSelect before hiding starts.
 */
package app.keypad

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.ui.theme.DimensionsProvider.LocalDimensions as LocalAppDimens
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ColumnScope.ModalSheetContent(
    maxHeight: Double,
    title: String,
    peekHeight: Double,
    content: @Composable (() -> Unit),
    sheetState: SheetState,
    onDismiss: () -> Unit,
    onSelect: (String) -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    val modifier = Modifier.fillMaxWidth()
    StakeDialog(
        maxHeight,
        peekHeight,
        title,
        {
            // invokeOnCompletion also runs when the hide job is cancelled, so onDismiss still
            // fires if the scope leaves composition during the animation.
            coroutineScope.launch { sheetState.hide() }.invokeOnCompletion { onDismiss() }
        },
        { value ->
            onSelect(value)
            coroutineScope.launch { sheetState.hide() }.invokeOnCompletion { onDismiss() }
        },
        content,
        modifier,
    )
    Spacer(Modifier.height(LocalAppDimens.current.sheetBottomSpacing))
}
