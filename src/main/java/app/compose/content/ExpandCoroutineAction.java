/*
 * Action that asks a sheet to expand. It checks state's confirmValueChange for
 * SheetValue.Expanded, and only if that returns true does it launch a SheetExpandBlock for owner
 * on the captured CoroutineScope. It returns true whether or not the expansion was accepted.
 */
package app.compose.content;

import coroutines.jobs.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

public final class ExpandCoroutineAction implements Function0 {
    public final CoroutineScope scope;
    public final SheetState owner;
    public final SheetState state;

    public ExpandCoroutineAction(SheetState state, CoroutineScope scope, SheetState owner) {
        this.state = state;
        this.scope = scope;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        SheetValue targetState = SheetValue.Expanded;
        // Expand only when the sheet accepts the expanded value
        if (state.draggableState.confirmValueChange.invoke(targetState).booleanValue()) {
            SheetExpandBlock expandAction = new SheetExpandBlock(owner, null);
            CoroutineBuilders.launch(scope, null, null, expandAction, 3);
        }
        return true;
    }
}
