/*
 * Captures a modifier and, on each invoke, passes it with the composer and flags derived from the
 * constant 1 to ThemeLogoKt.ThemeLogo.
 */
package app.ui4;

import runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

public final class StateOnlyPreviewLambda implements Function2 {

    public final Modifier modifier;

    public StateOnlyPreviewLambda(Modifier modifier, int changed) {
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The Integer cast above only checks the argument's type; its value never reaches the
        // flags.
        int flags = ChangedFlags.updateChangedFlags(1);
        ThemeLogoKt.ThemeLogo(this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
