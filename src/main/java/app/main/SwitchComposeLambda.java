/*
 * Composable function object whose behaviour is fixed by the constructor that built it, so kind is
 * only ever 0 or 1. The CommandDispatcher constructor sets kind 0, which runs
 * IwMainScreenKt.SetupPopoverTicketsObserver with flags from the constant 1 and returns Unit. The
 * WindowInsets constructor sets kind 1, which returns the captured WindowInsets as the call's
 * result.
 */
package app.main;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.WindowInsets;
import app.compose.letters.Letters;

import runtime.ChangedFlags;
import mainscreen.IwMainScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchComposeLambda implements Function2 {

    public final int kind;

    public final Object value;

    public SwitchComposeLambda(final WindowInsets pP) {
        kind = 1;
        value = pP;
    }

    @Override
    public final Object invoke(final Object pComposer, final Object pInt) {
        final int kind = this.kind;
        Object obj = value;
        switch (kind) {
            case 0:
                CommandDispatcher navigator = (CommandDispatcher) obj;
                final Composer composer = (Composer) pComposer;
                ((Number) pInt).intValue();
                final int updateChangedFlags = ChangedFlags.updateChangedFlags(1);
                IwMainScreenKt.SetupPopoverTicketsObserver(navigator, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                WindowInsets formFieldState = (WindowInsets) obj;
                final Composer composer2 = (Composer) pComposer;
                ((Number) pInt).intValue();
                // Letters.K with this branch's own constant is followed directly by Letters.C,
                // with nothing emitted between them, before the insets are returned.
                Letters.K(composer2, -762188392);
                Letters.C(composer2);
                return formFieldState;
        }
    }

    public SwitchComposeLambda(final CommandDispatcher pCommandDispatcher, final int pInt) {
        kind = 0;
        value = pCommandDispatcher;
    }
}
