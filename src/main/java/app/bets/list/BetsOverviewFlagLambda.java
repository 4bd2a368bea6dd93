/*
 * Captures an expanded flag, window insets, a modifier and a composable content lambda, then on
 * invocation hands them to BetsOverviewKt.CollapsibleSection with the supplied Composer.
 */
package app.bets.list;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.WindowInsets;

import f1.x2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BetsOverviewFlagLambda implements Function2 {
    public final boolean expanded;
    public final WindowInsets backAction;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * The content lambda is passed through as it is, and this class never invokes it itself.
     */
    public final androidx.compose.runtime.internal.ComposableLambda content;

    public BetsOverviewFlagLambda(boolean expanded, WindowInsets backAction, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.internal.ComposableLambda content, int changed) {
        this.expanded = expanded;
        this.backAction = backAction;
        this.modifier = modifier;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The fixed value 3457 supplies the bits regardless of changedArg, so every invocation
        // forwards the same value.
        int changedBits = x2_2.a(3457);
        BetsOverviewKt.CollapsibleSection(this.expanded, this.backAction, this.modifier, this.content, composer, changedBits);
        return Unit.INSTANCE;
    }
}
