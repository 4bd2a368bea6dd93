/*
 * Captures a text, a modifier, a ComposableLambda content block and changed bits, and when invoked
 * hands them with the composer to IconRowKt.IconRowWithChevron.
 */
package app.ui4;

import runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class ThemedContentLambda implements Function2 {

    public final String text;
    public final Modifier modifier;
    /**
     * Passed through as is; this class never invokes it itself.
     */
    public final ComposableLambda content;
    public final int changed;

    public ThemedContentLambda(String text, Modifier modifier, ComposableLambda content, int changed) {
        this.text = text;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // changed | 1 forces bit 0 on while keeping the rest, so 0 becomes 1 and 5 stays 5.
        int flags = ChangedFlags.updateChangedFlags(this.changed | 1);
        IconRowKt.IconRowWithChevron(this.text, this.modifier, this.content, composer, flags);
        return Unit.INSTANCE;
    }
}
