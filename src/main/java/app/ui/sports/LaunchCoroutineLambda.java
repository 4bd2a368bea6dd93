/*
 * Each invocation starts a new coroutine in the stored scope that runs a PreventUserInputEffect
 * bound to the stored sheet state, then returns at once without waiting for it.
 */
package app.ui.sports;

import app.compose.content.SheetState;

import coroutines.jobs.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchCoroutineLambda implements Function0 {
    public final CoroutineScope scope;
    public final SheetState state;

    public LaunchCoroutineLambda(CoroutineScope coroutineScope, SheetState sheetState) {
        this.scope = coroutineScope;
        this.state = sheetState;
    }

    @Override
    public final Object invoke() {
        // A fresh effect is built on each call, so repeated invocations start separate coroutines.
        CoroutineBuilders.launch(this.scope, null, null, new PreventUserInputEffect(this.state, null), 3);
        return Unit.INSTANCE;
    }
}
