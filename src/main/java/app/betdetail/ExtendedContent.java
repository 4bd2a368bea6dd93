/*
 * Calls BetDetailOverviewKt.BetDetailScreen with the captured load state, action callback,
 * modifier and window insets when invoked with a Composer. The stored changed and defaults ints
 * are sent along as well.
 */
package app.betdetail;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.WindowInsets;

import f1.x2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.LoadState;

public final class ExtendedContent implements Function2 {
    public final LoadState loadState;
    /**
     * This is handed to BetDetailScreen and is never called inside this class.
     */
    public final Function1 onAction;
    public final androidx.compose.ui.Modifier modifier;
    public final WindowInsets insets;
    public final int changed;
    public final int defaults;

    public ExtendedContent(LoadState loadState, Function1 onAction, androidx.compose.ui.Modifier modifier, WindowInsets insets, int changed, int defaults) {
        this.loadState = loadState;
        this.onAction = onAction;
        this.modifier = modifier;
        this.insets = insets;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is always set before conversion. For example, changed = 6 gives 7, and changed = 7
        // stays 7.
        int changedFlags = x2_2.a(this.changed | 1);
        BetDetailOverviewKt.BetDetailScreen(this.loadState, this.onAction, this.modifier, this.insets, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
