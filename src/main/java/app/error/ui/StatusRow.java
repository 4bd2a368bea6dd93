/*
 * Restart function that re-invokes ErrorContentKt.PageActionView with the stored page action,
 * selection callback, BackAction and modifier, taking the Composer from its first argument.
 */
package app.error.ui;

import androidx.compose.runtime.Composer;

import app.compose.layout.BackAction;
import app.compose.runtime.ChangedFlags;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StatusRow implements Function2 {
    public final ErrorPage.PageAction holder;
    public final Function1 onSelect;
    public final BackAction style;
    public final Modifier modifier;
    public final int changedFlags;

    public StatusRow(ErrorPage.PageAction holder, Function1 onSelect, BackAction style, Modifier modifier, int changedFlags) {
        this.holder = holder;
        this.onSelect = onSelect;
        this.style = style;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The stored flags get bit 0 ORed in before the update, so 16 becomes 17, and no defaults
        // mask is passed on.
        int flags = ChangedFlags.updateChangedFlags(changedFlags | 1);
        final ErrorPage.PageAction holder = this.holder;
        final Function1 function1 = this.onSelect;
        final BackAction style = this.style;
        final Modifier modifier = this.modifier;

        // The composer is passed after the four data arguments and before the flags.
        ErrorContentKt.PageActionView(holder, function1, style, modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
