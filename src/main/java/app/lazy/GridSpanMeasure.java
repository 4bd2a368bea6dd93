/*
 * Works out column sizes and their positions for a vertical grid from the density and the incoming
 * constraints. The item provider turns the maximum width and the pixel spacing into a list of
 * sizes. The arrangement then fills an equally long positions array in left-to-right order, and
 * both arrays are returned in an l0_2.
 */
package app.lazy;

import app.lazy.b_2;
import app.lazy.l0_2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class GridSpanMeasure implements Function2 {
    public final b_2.a_2 $itemProvider;
    public final e0.d_2.e_2 $spanLayoutProvider;

    public GridSpanMeasure(b_2.a_2 itemProvider, e0.d_2.e_2 spanLayoutProvider) {
        this.$itemProvider = itemProvider;
        this.$spanLayoutProvider = spanLayoutProvider;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) obj;
        q3.b_2 constraints = (q3.b_2) obj2;
        // An unbounded maximum width is only reported through d0.d_2.a; execution continues and
        // uses Integer.MAX_VALUE as the width.
        if (q3.b_2.h(constraints.a) == Integer.MAX_VALUE) {
            d0.d_2.a("LazyVerticalGrid's width should be bound by parent.");
        }
        int maxWidth = q3.b_2.h(constraints.a);
        // The spacing value from the span layout provider is converted to whole pixels with the
        // density's l1.
        int spacing = density.l1(this.$spanLayoutProvider.a());
        b_2.a_2 itemProvider = this.$itemProvider;
        e0.d_2.e_2 arrangement = this.$spanLayoutProvider;
        int[] sizes = CollectionsKt.a0(itemProvider.a(maxWidth, spacing));
        // positions has one slot per size and is filled in place by the arrangement's c call.
        int[] positions = new int[sizes.length];
        arrangement.c(density, maxWidth, sizes, q3.p_2.Ltr, positions);
        return new l0_2(sizes, positions);
    }
}
