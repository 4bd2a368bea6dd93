/*
 * Wraps a call to SportsListScreenKt.SportsListScaffold as a two-argument function that Compose
 * can call again to redraw it. The constructor captures the view state, modifier, both callbacks
 * and insets. When Compose calls invoke with a Composer and a change mask, the mask is read and
 * thrown away. Invoke then passes the captured values on, together with the fixed result of
 * x2_2.a(49).
 */
package app.callbacks3;

import androidx.compose.runtime.Composer;

import app.viewmodels.HomeViewModel;

import androidx.compose.foundation.layout.WindowInsets;

import f1.x2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ComposableBinder implements Function2 {
    public final HomeViewModel.HomeViewState $state;
    public final WindowInsets $shape;
    public final Function1 $onValueChange;
    public final Function1 $onClose;
    public final Modifier $modifier;

    /**
     * The changed argument is accepted but not stored, so every recomposition uses the fixed flags
     * built in invoke rather than the caller's mask.
     */
    public ComposableBinder(HomeViewModel.HomeViewState homeViewState, Modifier modifier, Function1 onValueChange, Function1 onClose, WindowInsets shape, int changed) {
        this.$state = homeViewState;
        this.$modifier = modifier;
        this.$onValueChange = onValueChange;
        this.$onClose = onClose;
        this.$shape = shape;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        int updatedChanged = x2_2.a(49);
        SportsListScreenKt.SportsListScaffold(this.$state, this.$modifier, this.$onValueChange, this.$onClose, this.$shape, (Composer) obj, updatedChanged);
        return Unit.INSTANCE;
    }
}
