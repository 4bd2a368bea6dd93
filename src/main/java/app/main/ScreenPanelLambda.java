/*
 * Composable function object that replays IwMainScreenKt.PopUnauthenticatedBackStack with the
 * captured NavHostController and SessionModel.
 */
package app.main;

import androidx.compose.runtime.Composer;

import androidx.navigation.NavHostController;

import app.contract.SessionModel;

import runtime.ChangedFlags;
import mainscreen.IwMainScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenPanelLambda implements Function2 {

    public final NavHostController backStack;

    public final SessionModel session;

    public final int changed;

    public ScreenPanelLambda(final NavHostController pBackStackEntryState, final SessionModel pSessionModel, final int pInt) {
        backStack = pBackStackEntryState;
        session = pSessionModel;
        changed = pInt;
    }

    @Override
    public final Object invoke(final Object pComposer, final Object pInt) {
        final Composer composer = (Composer) pComposer;
        ((Number) pInt).intValue();
        // The stored changed value gets its lowest bit set before ChangedFlags.updateChangedFlags;
        // for example, a stored 6 becomes 7 and a stored 7 stays 7.
        final int updateChangedFlags = ChangedFlags.updateChangedFlags(changed | 1);
        IwMainScreenKt.PopUnauthenticatedBackStack(backStack, session, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }

}
