/*
 * Runs one of two actions, chosen by kind. Kind 0 reads owner, scope and onComplete as a
 * bottom-sheet state, a coroutine scope and a callback, and hides the sheet asynchronously. Any
 * other kind passes the three fields to a static call on the owner's request class and returns its
 * result. The constructor takes kind last, although it is stored first.
 */
package app.compose.content;

import com.braze.models.inappmessage.IInAppMessage;

import coroutines.jobs.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object scope;
    public final Object onComplete;

    public DeferredAction(Object owner, Object scope, Object onComplete, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.scope = scope;
        this.onComplete = onComplete;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                BottomSheetState owner = (BottomSheetState) this.owner;
                CoroutineScope scope = (CoroutineScope) this.scope;
                Function0 onComplete = (Function0) this.onComplete;
                // only hide when the sheet state accepts the Hidden value
                if (owner.anchoredState.confirmValueChange.invoke(SheetValue.Hidden).booleanValue()) {
                    // The hide runs in a launched coroutine. SheetHideCallback, holding the owner
                    // and onComplete, is attached through invokeOnCompletion, so it runs once that
                    // job finishes, whether it completes or is cancelled.
                    CoroutineBuilders.launch(scope, null, null, new HideSheetBlock(owner, null), 3).invokeOnCompletion(new SheetHideCallback(0, owner, onComplete));
                }
                // When the check rejects Hidden, no job starts and onComplete is never called.
                return Unit.INSTANCE;
            default:
                return com.braze.requests.d_2.a((com.braze.requests.d_2) this.owner, (IInAppMessage) this.scope, (String) this.onComplete);
        }
    }
}
