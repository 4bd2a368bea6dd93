/*
 * Holds the arguments of one SplashScreen call so the composer can replay it. The composer is
 * taken from invoke's first argument, and the change flags are rebuilt from a constant rather than
 * from the original call.
 */
package app.splash;

import biometric.ActionSource;
import app.viewmodels.SplashViewModel;
import androidx.compose.foundation.layout.WindowInsets;
import state.ChangedFlags;
import androidx.compose.ui.Modifier;
import app.main2.Observer;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback that re-invokes SplashScreen with the captured arguments.
 */
public final class CardInvoker implements Function2 {

    public final SplashViewModel.State uiState;

    public final Function1 item;

    public final ActionSource presenter;

    public final Observer progressProvider;

    public final Function1 onClick;

    public final Modifier state;

    public final WindowInsets colors;

    /**
     * changed is not kept; only the seven screen arguments are stored, in the order SplashScreen
     * expects them.
     */
    public CardInvoker(SplashViewModel.State uiState,Function1 item,ActionSource presenter,Observer progressProvider,Function1 onClick,Modifier state,WindowInsets colors,int changed) {
        this.uiState = uiState;
        this.item = item;
        this.presenter = presenter;
        this.progressProvider = progressProvider;
        this.onClick = onClick;
        this.state = state;
        this.colors = colors;
    }

    /**
     * The second argument is unboxed as a Number and then discarded, so a non-Number value fails
     * with a ClassCastException.
     */
    @Override
    public final Object invoke(Object obj,Object obj2) {
        ((Number) obj2).intValue();
        // The same constant is used on every replay, whatever flags the first call had.
        int changedFlags = ChangedFlags.update(196609);
        SplashScreenKt.SplashScreen(this.uiState,this.item,this.presenter,this.progressProvider,this.onClick,this.state,this.colors,(Composer) obj,changedFlags);
        return Unit.INSTANCE;
    }
}
