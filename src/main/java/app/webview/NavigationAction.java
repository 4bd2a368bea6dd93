/*
 * Click action whose event depends on a kind code chosen at construction: kind 0 sends
 * WebEvent.OnScreenResume to the callback, and every other value, such as 1 or -1, sends
 * OddsBoostAction.BackNavigationButtonClicked.
 */
package app.webview;

import app.events.WebEvent;

import app.ui.emptystate.OddsBoostAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NavigationAction implements Function0 {
    public final int kind;
    public final Function1 onClick;

    public NavigationAction(int kind, Function1 onClick) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        // Both branches return Unit, so callers see no difference besides the event delivered.
        Function1 onClick = this.onClick;
        switch (this.kind) {
            case 0:
                onClick.invoke(WebEvent.OnScreenResume.INSTANCE);
                return Unit.INSTANCE;
            default:
                onClick.invoke(OddsBoostAction.BackNavigationButtonClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
