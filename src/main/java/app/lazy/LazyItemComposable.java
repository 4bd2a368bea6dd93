/*
 * Composes one item of a lazy layout by its index. The item provider's interval list finds the
 * interval that holds the index, and that interval's content lambda is called with t_2.a, the
 * local index, the composer and 6.
 */
package app.lazy;

import androidx.compose.runtime.Composer;

import app.lazy.i_2;
import app.lazy.p_2;
import app.lazy.t_2;

import i0.y1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.compose.letters.Letters;

public final class LazyItemComposable implements Function2 {
    public final p_2 $this_run;
    public final int $index;

    public LazyItemComposable(p_2 itemProvider, int index) {
        this.$this_run = itemProvider;
        this.$index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // changed & 3 equal to 2 is passed to Letters.B as false, and any other low two bits as
        // true. When B returns false, Letters.w is called and nothing is composed.
        if (!Letters.B(composer, changed & 1, (changed & 3) != 2)) {
            Letters.w(composer);
            return Unit.INSTANCE;
        }
        p_2 itemProvider = $this_run;
        y1_2<i_2> intervals = itemProvider.b.b;
        int index = $index;
        // For example, an interval starting at 10 that holds index 13 gives a localIndex of 3.
        i0.g_2 interval = intervals.b(index);
        // Index relative to the start of the interval that holds the item.
        int localIndex = index - interval.a;
        androidx.compose.runtime.internal.ComposableLambda content = ((i_2) interval.c).c;
        content.invoke(t_2.a, Integer.valueOf(localIndex), composer, 6);
        return Unit.INSTANCE;
    }
}
