/*
 * Supplies the body of a modal bottom sheet: the bonus info content, which gets the dismiss
 * callback unchanged.
 */
package app.ui4

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.theme.DimensionsProvider.LocalDimensions as LocalAppDimens

/**
 * The function returns a lambda, so the padding dimensions are read only when the sheet composes
 * it.
 */
fun ModalBottomSheetContent(onDismiss: () -> Unit): @Composable ColumnScope.() -> Unit = {
    BonusInfoSheetContent(
        onDismiss,
        Modifier
            .padding(horizontal = LocalAppDimens.current.contentPadding)
            .padding(bottom = LocalAppDimens.current.itemSpacing),
    )
}
