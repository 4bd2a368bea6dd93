/*
 * Lets a composer draw the error message again later by calling invoke with itself and an integer.
 * Every other argument comes from fields set once in the constructor, so each call draws the same
 * error, flag, callbacks and modifier.
 */
package app.quickbet.ui;

import com.belmenix.app.entities.domain.QuickBetError;

import f1.x2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Replays BetSlipComponents.BetErrorMessage with the error, enabled flag, both callbacks and
 * modifier captured at construction.
 */
public final class QuickBetStateWrapper implements Function2 {
    public final QuickBetError error;
    public final boolean enabled;
    public final Function1 onEvent;
    public final Function1 onOpenUrl;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * changed holds the caller's flag bits; invoke sets the lowest bit before passing the value on
     * through x2_2.a.
     */
    public final int changed;

    public QuickBetStateWrapper(QuickBetError error, boolean enabled, Function1 onEvent, Function1 onOpenUrl, androidx.compose.ui.Modifier modifier, int changed) {
        this.error = error;
        this.enabled = enabled;
        this.onEvent = onEvent;
        this.onOpenUrl = onOpenUrl;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // The first argument must be a Composer. The second is cast to Integer and its value is
        // discarded.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).intValue();
        BetSlipComponents.BetErrorMessage(this.error, this.enabled, this.onEvent, this.onOpenUrl, this.modifier, composer, x2_2.a(this.changed | 1));
        return Unit.INSTANCE;
    }
}
