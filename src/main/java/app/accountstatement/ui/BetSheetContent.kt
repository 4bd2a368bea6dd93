/*
 * Supplies the body of a modal bottom sheet. When composition runs, it draws DateRangeFilterSheet
 * with the stored range, filter state, both callback pairs and padding, then a vertical spacer
 * whose height is bottomSheetPadding plus 40. All fields are fixed at construction and passed
 * through unchanged.
 */
package app.accountstatement.ui

import androidx.compose.runtime.Composer
import app.compose.ComposableFunction3
import app.filter.FilterState
import app.ranges.SelectionRange
import layout.ModalBottomSheetScope
import layout.PaddingValues
import layout.SizeKt
import layout.SpacerKt
import app.session2.Modifier

class BetSheetContent(
    @JvmField val sheetState: SelectionRange,
    @JvmField val sheetHeader: FilterState,
    @JvmField val onDismiss: () -> Unit,
    @JvmField val onDismissResult: (Unit) -> Unit,
    @JvmField val onExpand: () -> Unit,
    @JvmField val onExpandResult: (Unit) -> Unit,
    @JvmField val sheetShape: PaddingValues,
) : ComposableFunction3<ModalBottomSheetScope, Composer, Int, Unit> {
    override fun invoke(
        scope: ModalBottomSheetScope,
        composer: Composer,
        flags: Int,
    ) {
        // The body runs unless the flags say nothing changed and the composer lets this group be
        // skipped. In that case skipToGroupEnd keeps the earlier output.
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            DateRangeFilterSheet(
                sheetState,
                sheetHeader,
                onDismiss,
                onDismissResult,
                onExpand,
                onExpandResult,
                sheetShape,
                null,
                composer,
                0
            )
            // Bottom spacing below the sheet content
            val height = bottomSheetPadding(composer) + 40
            // If bottomSheetPadding returned 16, this spacer would be 56 high.
            SpacerKt.Spacer(composer, SizeKt.height(Modifier, height))
        } else {
            composer.skipToGroupEnd()
        }
    }
}
