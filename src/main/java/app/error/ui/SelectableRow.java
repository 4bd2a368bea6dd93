/*
 * Restart function for ErrorContentKt.ErrorPageView that replays the stored page, selection
 * callback, BackAction, modifier and enabled state whenever the composer calls it.
 */
package app.error.ui;

import androidx.compose.runtime.Composer;

import app.compose.layout.BackAction;
import app.compose.runtime.ChangedFlags;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SelectableRow implements Function2 {
    public final ErrorPage info;
    public final Function1 onSelect;
    public final BackAction style;
    public final Modifier modifier;
    public final boolean enabled;
    public final int changedFlags;

    public SelectableRow(ErrorPage info, Function1 onSelect, BackAction style, Modifier modifier, boolean enabled, int changedFlags) {
        this.info = info;
        this.onSelect = onSelect;
        this.style = style;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is ORed into the stored flags before the update, so 2 becomes 3; unlike OptionRow,
        // there is no defaults mask to pass on.
        int flags = ChangedFlags.updateChangedFlags(changedFlags | 1);
        final ErrorPage info = this.info;
        final Function1 function1 = this.onSelect;
        final BackAction style = this.style;
        final Modifier modifier = this.modifier;
        final boolean z = this.enabled;

        // The composer goes in after the five data arguments and before the flags.
        ErrorContentKt.ErrorPageView(info, function1, style, modifier, z, composer, flags);
        return Unit.INSTANCE;
    }
}
