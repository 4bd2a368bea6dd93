/*
 * Replays SplashScreenScaffold with the state, snackbar host, handler, insets and modifier it
 * captured. Unlike the other invokers, it keeps the caller's change flags and derives the replay
 * flags from them.
 */
package app.splash;

import androidx.compose.material3.SnackbarHostState;
import app.viewmodels.SplashViewModel;
import androidx.compose.foundation.layout.WindowInsets;
import state.ChangedFlags;
import androidx.compose.ui.Modifier;
import app.main2.Observer;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback that re-invokes SnackbarHost with the captured arguments.
 */
public final class PanelInvoker implements Function2 {

    public final SplashViewModel.ViewState state;

    public final SnackbarHostState icon;

    public final Observer handler;

    public final WindowInsets colors;

    public final Modifier modifier;

    /**
     * The change flags from the original call, reused on each replay.
     */
    public final int changed;

    public PanelInvoker(SplashViewModel.ViewState state,SnackbarHostState icon,Observer handler,WindowInsets colors,Modifier modifier,int changed) {
        this.state = state;
        this.icon = icon;
        this.handler = handler;
        this.colors = colors;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj,Object obj2) {
        ((Number) obj2).intValue();
        // Forces the lowest bit on: changed=6 gives 6|1=7, and changed=7 stays 7.
        int changedFlags = ChangedFlags.update(this.changed | 1);
        SplashScreenKt.SplashScreenScaffold(this.state,this.icon,this.handler,this.colors,this.modifier,(Composer) obj,changedFlags);
        return Unit.INSTANCE;
    }
}
