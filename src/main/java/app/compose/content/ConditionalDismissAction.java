/*
 * A no-argument action that requests focus on the captured FocusRequester only when enabled was
 * true at construction. Otherwise invoking it does nothing, and it always returns Unit.
 */
package app.compose.content;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalDismissAction implements Function0 {
    public final boolean enabled;
    public final FocusRequester controller;

    public ConditionalDismissAction(boolean enabled, FocusRequester controller) {
        this.enabled = enabled;
        this.controller = controller;
    }

    @Override
    public Object invoke() {
        if (this.enabled) {
            focus.FocusRequests.requestFocus(this.controller);
        }
        return Unit.INSTANCE;
    }
}
