/*
 * Captures the values for one NavigationBarLayers call and replays that call each time invoke
 * runs. It passes the values in constructor order, then the Composer, then the adjusted flags.
 */
package app.compose.widgets2;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.WindowInsets;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import runtime.ChangedFlags;

/**
 * Invoker for the {@link NavigationBarLayerKt#NavigationBarLayers} method.
 */
public final class ButtonInvoker implements kotlin.jvm.functions.Function2 {

    public final NavigationBarLayerState start;

    public final NavigationBarLayerState end;

    public final NavigationBarType type;

    public final Function0 onClick;

    public final boolean enabled;

    public final WindowInsets interaction;

    public final int changed;

    public ButtonInvoker(
            NavigationBarLayerState start,
            NavigationBarLayerState end,
            NavigationBarType type,
            Function0 onClick,
            boolean enabled,
            WindowInsets interaction,
            int changed
    ) {
        this.start = start;
        this.end = end;
        this.type = type;
        this.onClick = onClick;
        this.enabled = enabled;
        this.interaction = interaction;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // A null second argument throws NullPointerException at the getClass check, and a
        // non-Integer one throws ClassCastException. Otherwise its value is never used.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();

        int localChanged;
        // Forcing bit 0 on means changed 0 gives 1 and changed 6 gives 7 before
        // updateChangedFlags.
        int i = this.changed | 1;
        localChanged = ChangedFlags.updateChangedFlags(i);
        NavigationBarLayerKt.NavigationBarLayers(start, end, type, onClick, enabled, interaction, composer, localChanged);

        return Unit.INSTANCE;
    }
}
