/*
 * Restart function that re-invokes InfoCardKt.ErrorResourceView with a stored page action,
 * selection callback and modifier.
 */
package app.error.ui;

import androidx.compose.runtime.Composer;

import app.compose.runtime.ChangedFlags;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SelectionHeader implements Function2 {
    /**
     * The holder, callback and modifier are all the state this function keeps between calls.
     */
    public final ErrorPage.PageAction holder;
    public final Function1 onSelect;
    public final Modifier modifier;

    // The int argument is not kept; the call below always uses the base changed flags.
    public SelectionHeader(ErrorPage.PageAction holder, Function1 onSelect, Modifier modifier, int flags) {
        this.holder = holder;
        this.onSelect = onSelect;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags are recomputed from 1 on every call, so no earlier changed bits reach
        // ErrorResourceView; the int argument of invoke is only unboxed.
        int flags = ChangedFlags.updateChangedFlags(1);
        final ErrorPage.PageAction holder = this.holder;
        final Function1 function1 = this.onSelect;
        final Modifier modifier = this.modifier;

        InfoCardKt.ErrorResourceView(holder, function1, modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
