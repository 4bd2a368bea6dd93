/*
 * Composable function object that calls IwMainScreenKt.SetupProductChangedObserver with the
 * captured CommandDispatcher each time it is invoked.
 */
package app.main;

import androidx.compose.runtime.Composer;

import runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavLambda implements Function2 {

    public final CommandDispatcher dispatcher;

    public NavLambda(final CommandDispatcher pCommandDispatcher, final int pInt) {
        dispatcher = pCommandDispatcher;
    }

    @Override
    public final Object invoke(final Object pComposer, final Object pInt) {
        final Composer composer = (Composer) pComposer;
        ((Number) pInt).intValue();
        // The flags come from the constant 1, the same on every invoke.
        final int updateChangedFlags = ChangedFlags.updateChangedFlags(1);
        IwMainScreenKt.SetupProductChangedObserver(dispatcher, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }

}
