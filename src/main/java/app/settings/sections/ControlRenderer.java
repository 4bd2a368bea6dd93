/*
 * Stores the arguments for FooterSection.FooterList (a list, change callback, enabled flag,
 * WindowInsets value and modifier) and forwards them unchanged each time it is invoked with a
 * Composer.
 */
package app.settings.sections;

import androidx.compose.runtime.Composer;
import kotlinx.collections.immutable.ImmutableList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.WindowInsets;
import runtime.ChangedFlags;
import androidx.compose.ui.Modifier;

public final class ControlRenderer implements Function2 {
    public final ImmutableList state;

    public final Function1 onChange;

    public final boolean enabled;

    public final WindowInsets colors;

    public final Modifier modifier;

    public ControlRenderer(ImmutableList immutableList,
                           Function1 function1,
                           boolean enabled,
                           WindowInsets formFieldState,
                           Modifier modifier2,
                           int changed) {
        super();
        this.state = immutableList;
        this.onChange = function1;
        this.enabled = enabled;
        this.colors = formFieldState;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Flags come from the constant 24577 every time, so the same input reaches FooterList on
        // each invoke.
        int changedFlags = ChangedFlags.update(24577);
        FooterSection.FooterList(this.state, this.onChange, this.enabled, this.colors, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
