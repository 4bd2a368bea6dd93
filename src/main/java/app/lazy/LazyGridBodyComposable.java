/*
 * Recomposition callback for the grid body. It captures every argument of a0_2.a together with two
 * change masks, and each invoke forwards them along with the Composer it receives. The int passed
 * to invoke is read and ignored.
 */
package app.lazy;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.PaddingValues;

import f1.x2_2;

import app.lazy.a0_2;
import app.lazy.m0_2;
import app.lazy.y0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import y.f2_2;

public final class LazyGridBodyComposable implements Function2 {
    public final a0.n0_2 $arrangement;
    public final f2_2 $flingBehavior;
    public final m0_2 $layoutInfo;
    public final PaddingValues $measureScope;
    public final Function1 $onMeasure;
    public final e0.d_2.l_2 $spanLayout;
    public final y0_2 $state;
    public final boolean $reverse;
    public final Modifier $itemProvider;
    public final e0.d_2.e_2 $slotLayout;
    public final int $$changed;
    public final int $$changed1;

    /**
     * invoke passes these values to a0_2.a in exactly the order this constructor lists them, so
     * any reordering here has to match that call.
     */
    public LazyGridBodyComposable(Modifier itemProvider, y0_2 state, m0_2 layoutInfo, PaddingValues measureScope, a0.n0_2 arrangement, boolean reverse, f2_2 flingBehavior, e0.d_2.l_2 spanLayout, e0.d_2.e_2 slotLayout, Function1 onMeasure, int changed, int changed1) {
        this.$itemProvider = itemProvider;
        this.$state = state;
        this.$layoutInfo = layoutInfo;
        this.$measureScope = measureScope;
        this.$arrangement = arrangement;
        this.$reverse = reverse;
        this.$flingBehavior = flingBehavior;
        this.$spanLayout = spanLayout;
        this.$slotLayout = slotLayout;
        this.$onMeasure = onMeasure;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The first mask gets its lowest bit set before x2_2.a, so a stored 6 goes in as 7.
        int updatedChanged = x2_2.a(this.$$changed | 1);
        // Unlike the first mask, this one goes through x2_2.a without its lowest bit being forced
        // on.
        int updatedChanged1 = x2_2.a(this.$$changed1);
        a0_2.a(this.$itemProvider, this.$state, this.$layoutInfo, this.$measureScope, this.$arrangement, this.$reverse, this.$flingBehavior, this.$spanLayout, this.$slotLayout, this.$onMeasure, (Composer) obj, updatedChanged, updatedChanged1);
        return Unit.INSTANCE;
    }
}
