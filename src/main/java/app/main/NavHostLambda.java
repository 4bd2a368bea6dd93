/*
 * Composable function object that calls IwMainScreenKt.SetupLogoutPopoverObserver with the
 * captured CommandDispatcher each time it is invoked.
 */
package app.main;

import androidx.compose.runtime.Composer;

import runtime.ChangedFlags;

import kotlin.Unit;
import mainscreen.IwMainScreenKt;
import kotlin.jvm.functions.Function2;

public final class NavHostLambda implements Function2 {

    public final CommandDispatcher dispatcher;

    public NavHostLambda(final CommandDispatcher pCommandDispatcher, final int pInt) {
        dispatcher = pCommandDispatcher;
    }

    @Override
    public final Object invoke(final Object pComposer, final Object pInt) {
        final Composer composer = (Composer) pComposer;
        ((Number) pInt).intValue();
        // The flags come from the constant 1 on every call, so each replay passes the same changed
        // value.
        final int updateChangedFlags = ChangedFlags.updateChangedFlags(1);
        IwMainScreenKt.SetupLogoutPopoverObserver(dispatcher, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }

}
