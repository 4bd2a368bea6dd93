/*
 * Asks the sheet's confirmValueChange whether moving to PartiallyExpanded is allowed and, if so,
 * launches ExpandSheetAction in the given scope.
 */
package app.compose.content;

import coroutines.jobs.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

public final class SheetExpandLauncher implements Function0 {
    public final ModalSheetState sheetState;
    public final CoroutineScope scope;

    public SheetExpandLauncher(ModalSheetState sheetState, CoroutineScope scope) {
        this.sheetState = sheetState;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        ModalSheetState state = this.sheetState;
        if (state.anchoredDrag.confirmValueChange.invoke(SheetValue.PartiallyExpanded).booleanValue()) {
            CoroutineBuilders.launch$default(this.scope, null, null, new ExpandSheetAction(state, null), 3);
        }
        // true is returned even when the change is refused and nothing is launched.
        return Boolean.valueOf(true);
    }
}
