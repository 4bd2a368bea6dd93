/*
 * Recomposition callback for h_2.a. It captures that function's ten value arguments and two change
 * masks, then forwards them with the Composer on each invoke. The field named $state holds the
 * Modifier, and $density holds the y0_2 grid state.
 */
package app.lazy;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.PaddingValues;

import f1.x2_2;

import app.lazy.b_2;
import app.lazy.h_2;
import app.lazy.y0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import y.f2_2;

public final class LazyGridComposable implements Function2 {
    public final b_2.a_2 $itemProvider;
    public final e0.d_2.e_2 $slotLayout;
    public final PaddingValues $measureScope;
    public final Function1 $onMeasure;
    public final f2_2 $flingBehavior;
    public final a0.n0_2 $arrangement;
    public final e0.d_2.l_2 $spanLayout;
    public final y0_2 $density;
    public final Modifier $state;
    public final boolean $reverse;
    public final int $$changed;
    public final int $$changed1;

    /**
     * The values are passed to h_2.a in the same order as these parameters, so any reordering here
     * has to match that call.
     */
    public LazyGridComposable(b_2.a_2 itemProvider, Modifier state, y0_2 density, PaddingValues measureScope, e0.d_2.l_2 spanLayout, e0.d_2.e_2 slotLayout, a0.n0_2 arrangement, boolean reverse, f2_2 flingBehavior, Function1 onMeasure, int changed, int changed1) {
        this.$itemProvider = itemProvider;
        this.$state = state;
        this.$density = density;
        this.$measureScope = measureScope;
        this.$spanLayout = spanLayout;
        this.$slotLayout = slotLayout;
        this.$arrangement = arrangement;
        this.$reverse = reverse;
        this.$flingBehavior = flingBehavior;
        this.$onMeasure = onMeasure;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Only the first mask gets its lowest bit set and goes through x2_2.a; $$changed1 is
        // passed on exactly as stored.
        int updatedChanged = x2_2.a(this.$$changed | 1);
        h_2.a(this.$itemProvider, this.$state, this.$density, this.$measureScope, this.$spanLayout, this.$slotLayout, this.$arrangement, this.$reverse, this.$flingBehavior, this.$onMeasure, (Composer) obj, updatedChanged, this.$$changed1);
        return Unit.INSTANCE;
    }
}
