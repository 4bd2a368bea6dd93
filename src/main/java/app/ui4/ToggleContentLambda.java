/*
 * Captures an expanded flag and a modifier, and on invoke calls ChevronIcons.chevronForState with
 * both, the composer and flags built from the constant 1.
 */
package app.ui4;

import runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

public final class ToggleContentLambda implements Function2 {

    public final boolean expanded;
    public final Modifier modifier;

    public ToggleContentLambda(boolean expanded, Modifier modifier, int changed) {
        this.expanded = expanded;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int flags = ChangedFlags.updateChangedFlags(1);
        // The boolean is passed on as captured; this class does not branch on it.
        ChevronIcons.chevronForState(this.expanded, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
