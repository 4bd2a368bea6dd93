/*
 * Wraps a call to SportsListScreenKt.SportsListContent as a two-argument function that Compose can
 * call again to redraw it. The constructor captures the view state, insets, modifier, click
 * callback and enabled flag. On each invoke the Composer is passed through, the incoming change
 * mask is ignored, and x2_2.a(385) is used in its place.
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

public final class ToggleComposable implements Function2 {
    public final WindowInsets $colors;
    public final boolean $enabled;
    public final Modifier $modifier;
    public final Function1 $onClick;
    public final HomeViewModel.HomeViewState $state;

    /**
     * The changed argument is dropped; only the fixed value computed in invoke ever reaches
     * SportsListContent.
     */
    public ToggleComposable(HomeViewModel.HomeViewState homeViewState, WindowInsets colors, Modifier modifier, Function1 onClick, boolean enabled, int changed) {
        this.$state = homeViewState;
        this.$colors = colors;
        this.$modifier = modifier;
        this.$onClick = onClick;
        this.$enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        int updatedChanged = x2_2.a(385);
        SportsListScreenKt.SportsListContent(this.$state, this.$colors, this.$modifier, this.$onClick, this.$enabled, (Composer) obj, updatedChanged);
        return Unit.INSTANCE;
    }
}
