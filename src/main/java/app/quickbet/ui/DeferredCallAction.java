/*
 * Performs one of five deferred calls, chosen by a selector, on the single argument stored with
 * it. Each branch casts that argument to its own type, so the selector and argument must be paired
 * correctly when the instance is built.
 */
package app.quickbet.ui;

import com.braze.push.BrazeFirebaseMessagingService;
import com.braze.support.BrazeFileUtils;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredCallAction implements Function0 {
    // Chooses which action this instance performs
    public final int selector;
    /**
     * Its runtime type has to match the branch the selector picks, or invoke throws
     * ClassCastException.
     */
    public final Object argument;

    public DeferredCallAction(int selector, Object argument) {
        this.selector = selector;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                ((Function0) this.argument).invoke();
                return Unit.INSTANCE;
            case 1:
                return BrazeFirebaseMessagingService.Companion.e((String) this.argument);
            case 2:
                {
                    // The node is looked up from the argument on every invoke, not stored.
                    t2.h0_2 node = t2.k_2.f((v0.l_2) this.argument);
                    // The follow-up call runs only when the node's u flag is false. With u true,
                    // this branch only returns Unit.
                    if (!node.u) {
                        t2.l0_2.a(node).o(node);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                // Selector 3 needs a k5.g_2.a_2 argument and returns what the storage call yields.
                return com.braze.storage.w_2.a((k5.g_2.a_2) this.argument);
            default:
                // Selectors above 3 or below 0 treat the argument as a File.
                return BrazeFileUtils.f((File) this.argument);
        }
    }
}
