/*
 * Zero-argument action that launches BottomSheetDismissCoroutine in the captured scope with the
 * store and onDismissed, then returns at once without waiting for it.
 */
package app.keypad;

import app.compose.content.Store;

import coroutines.jobs.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchStoreAction implements Function0 {

    public final CoroutineScope scope;

    public final Store store;

    public final Function0 onDismissed;

    public LaunchStoreAction(Store store, CoroutineScope scope, Function0 onDismissed) {
        this.scope = scope;
        this.store = store;
        this.onDismissed = onDismissed;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // onDismissed is handed to the coroutine rather than called here, so it can run only when
        // that coroutine does.
        CoroutineBuilders.launch(this.scope, null, null, new BottomSheetDismissCoroutine(this.store, this.onDismissed, null), 3);
        return Unit.INSTANCE;
    }
}
