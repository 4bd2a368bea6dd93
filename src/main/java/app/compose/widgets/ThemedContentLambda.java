/*
 * Passes its stored SnackbarHostState, Modifier and BackAction to SnackbarKt.SnackbarHost when
 * invoked with a composer. The changed bits it forwards come from the flags given at construction.
 */
package app.compose.widgets;

import androidx.compose.material3.SnackbarHostState;

import app.compose.layout.BackAction;

import app.compose.flags.ChangedFlags;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedContentLambda implements Function2 {
    public final SnackbarHostState content;
    public final Modifier modifier;
    public final BackAction theme;
    /**
     * Caller-supplied changed bits; invoke sets bit 0 on a copy before they reach
     * ChangedFlags.update.
     */
    public final int flags;

    public ThemedContentLambda(SnackbarHostState content, Modifier modifier2, BackAction backAction, int flags) {
        this.content = content;
        this.modifier = modifier2;
        this.theme = backAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        ((Number) p1).intValue();
        // For example, flags 6 becomes 7 before ChangedFlags.update, and flags 1 stays 1.
        SnackbarKt.SnackbarHost(this.content, this.modifier, this.theme, composer, ChangedFlags.update(this.flags | 1));
        return Unit.INSTANCE;
    }
}
